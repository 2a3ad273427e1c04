/*
 * Holds a MediaControllerImplBase and one code, serving four different callback roles. A
 * listener-set event reads the code one way, a remote session task reads it another, and two roles
 * ignore it. The same instance can act as a Consumer or a flagged iteration-finished event without
 * the code mattering. For the single-listener event and the remote task, the meaning of e depends
 * on which interface the caller uses.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class p_2
    implements MediaControllerImplBase.RemoteSessionTask,
        ListenerSet.IterationFinishedEvent,
        ListenerSet.Event,
        Consumer {
  /**
   * Interpreted separately by invoke(Object), where only 19 is singled out, and by run, which maps
   * 0–17.
   */
  public final int e;
  public final MediaControllerImplBase o;

  public p_2(MediaControllerImplBase base, int kind) {
    this.e = kind;
    this.o = base;
  }

  @Override // androidx.media3.common.util.Consumer
  public void accept(Object listener) {
    // Ignores e; the listener is always cast to MediaController.Listener.
    MediaControllerImplBase.s0(this.o, (MediaController.Listener) listener);
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public void invoke(Object listener) {
    // Code 19 selects G0; any other value, including those used by run, falls to y0.
    switch (this.e) {
      case 19:
        MediaControllerImplBase.G0(this.o, (Player.Listener) listener);
        return;
      default:
        MediaControllerImplBase.y0(this.o, (Player.Listener) listener);
        return;
    }
  }

  @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public void run(IMediaSession iSession, int seq) {
    // Cases 0–11 and 13–17 each map to one method. The default branch sits among them and catches
    // 12 plus any value outside those ranges. For example, an instance built with 19 for invoke
    // would reach n if run were called on it.
    switch (this.e) {
      case 0:
        MediaControllerImplBase.w(this.o, iSession, seq);
        return;
      case 1:
        MediaControllerImplBase.c(this.o, iSession, seq);
        return;
      case 2:
        MediaControllerImplBase.o0(this.o, iSession, seq);
        return;
      case 3:
        MediaControllerImplBase.B0(this.o, iSession, seq);
        return;
      case 4:
        MediaControllerImplBase.V(this.o, iSession, seq);
        return;
      case 5:
        MediaControllerImplBase.H0(this.o, iSession, seq);
        return;
      case 6:
        MediaControllerImplBase.N0(this.o, iSession, seq);
        return;
      case 7:
        MediaControllerImplBase.y(this.o, iSession, seq);
        return;
      case 8:
        MediaControllerImplBase.b1(this.o, iSession, seq);
        return;
      case 9:
        MediaControllerImplBase.g1(this.o, iSession, seq);
        return;
      case 10:
        MediaControllerImplBase.e1(this.o, iSession, seq);
        return;
      case 11:
        MediaControllerImplBase.r0(this.o, iSession, seq);
        return;
      default:
        MediaControllerImplBase.n(this.o, iSession, seq);
        return;
      case 13:
        MediaControllerImplBase.l(this.o, iSession, seq);
        return;
      case 14:
        MediaControllerImplBase.i1(this.o, iSession, seq);
        return;
      case 15:
        MediaControllerImplBase.u0(this.o, iSession, seq);
        return;
      case 16:
        MediaControllerImplBase.t(this.o, iSession, seq);
        return;
      case 17:
        MediaControllerImplBase.T0(this.o, iSession, seq);
        return;
    }
  }

  @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
  public void invoke(Object listener, FlagSet flags) {
    // Ignores e and forwards the listener with the FlagSet of events gathered during the
    // iteration.
    MediaControllerImplBase.w0(this.o, (Player.Listener) listener, flags);
  }
}
