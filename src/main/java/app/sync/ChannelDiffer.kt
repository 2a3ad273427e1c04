package app.sync

import com.calveren.mp.data.model.TvChannel

/**
 * Both list checks compare by position, so reordered channels count as changed.
 */
object ChannelDiffer {
   // Same size and every channel keeps its id and url
   val CONTENT_DIFF: (List<TvChannel>, List<TvChannel>) -> Boolean = { old, new ->
      old.size == new.size && old.zip(new).all { (previous, current) ->
         previous.id == current.id && previous.url == current.url
      }
   }

   // Same size and every channel keeps its id
   val ID_DIFF: (List<TvChannel>, List<TvChannel>) -> Boolean = { old, new ->
      old.size == new.size && old.zip(new).all { (previous, current) ->
         previous.id == current.id
      }
   }

   /**
    * Two nulls count as the same item.
    */
   val KEY_DIFF: (TvChannel?, TvChannel?) -> Boolean = { first, second ->
      first?.id == second?.id
   }
}
