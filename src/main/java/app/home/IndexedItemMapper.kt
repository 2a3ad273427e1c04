/*
 * Turns an index into a value taken from items, with kind picking the rule, mostly to give list
 * items keys. Kinds 0, 2, 4, 9, 11, 13 and 15 return a field or value of the item, kind 8 treats
 * items as callbacks, and every other kind only reads the item and returns null. Each index-based
 * kind casts obj to Number, and an index outside items throws from get.
 */
package app.home

import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.YouTubeChannel
import com.calveren.mp.data.model.YouTubeVideo
import kotlin.jvm.internal.Lambda

class IndexedItemMapper(kind: Int, items: List<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {

  val kind: Int
  val items: List<Any?>

  init {
    this.kind = kind
    this.items = items
  }

  override fun invoke(obj: Any?): Any? {
    when (kind) {
      18 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      17 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      16 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      15 ->  {
        return (items.get((obj as Number).toInt()) as TvChannel).id
      }
      14 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      13 ->  {
        return (items.get((obj as Number).toInt()) as EpgProgram).start
      }
      12 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      11 ->  {
        return (items.get((obj as Number).toInt()) as TvChannel).id
      }
      10 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      9 ->  {
        return items.get((obj as Number).toInt()) as String
      }
      8 ->  {
        // Kind 8 uses no index: every element must be a one-argument function, and each is called
        // in list order with the same obj.
        var iterator: Iterator<Any?> = items.iterator()
        while (iterator.hasNext()) {
          (iterator.next() as Function1<Any?, Any?>).invoke(obj)
        }
        return Unit
      }
      7 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      6 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      5 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      4 ->  {
        val channel: TvChannel = items.get((obj as Number).toInt()) as TvChannel
        // Joins three fields with underscores, so source "s", position 3 and name "News" give
        // "s_3_News".
        return channel.sourceUrl + "_" + channel.position + "_" + channel.name
      }
      3 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      2 ->  {
        // Items here are map entries whose key is the channel; its channelId is the result.
        return ((items.get((obj as Number).toInt()) as Map.Entry<*, *>).key as YouTubeChannel).channelId
      }
      1 ->  {
        items.get((obj as Number).toInt())
        return null
      }
      0 ->  {
        return (items.get((obj as Number).toInt()) as YouTubeVideo).videoId
      }
      else ->  {
        items.get((obj as Number).toInt())
        return null
      }
    }
  }
}
