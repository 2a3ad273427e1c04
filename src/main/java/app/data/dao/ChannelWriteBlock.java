package app.data.dao;

import com.calveren.mp.data.model.TvChannel;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes a list of channels in one transaction: kind 0 inserts them, kind 1 updates them by id, any
 * other kind deletes them by id.
 */
public final class ChannelWriteBlock implements Callable<Unit> {
   public final int kind;
   public final ChannelDaoHolder owner;
   public final List<TvChannel> channels;

   public ChannelWriteBlock(ChannelDaoHolder owner, List<TvChannel> channels, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.channels = channels;
   }

   @Override
   public Unit call() {
      owner.database.beginTransaction();
      try {
         switch (kind) {
            case 0:
               owner.__insertAdapterOfTvChannel.insert(channels);
               break;
            case 1:
               owner.__updateAdapterOfTvChannel.handleMultiple(channels);
               break;
            default:
               owner.__deleteAdapterOfTvChannel.handleMultiple(channels);
               break;
         }
         owner.database.setTransactionSuccessful();
      } finally {
         owner.database.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
