/*
 * Gives a MediaControllerImplLegacy two listener-set roles: a per-listener event, and an
 * iteration-finished event that also gets the FlagSet of events.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class v0_2 implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {
  public final MediaControllerImplLegacy e;

  public v0_2(MediaControllerImplLegacy legacyImpl) {
    this.e = legacyImpl;
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public void invoke(Object listener) {
    MediaControllerImplLegacy.o(this.e, (Player.Listener) listener);
  }

  @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
  public void invoke(Object listener, FlagSet flags) {
    MediaControllerImplLegacy.t(this.e, (Player.Listener) listener, flags);
  }
}
