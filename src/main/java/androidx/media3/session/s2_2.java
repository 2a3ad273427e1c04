/*
 * Defers a call that passes two ints to one of two static methods on a PlayerWrapper$1 instance.
 * The code decides which method.
 */
package androidx.media3.session;

public final class s2_2 implements Runnable {
  public final int e;
  public final PlayerWrapper$1 o;
  public final int p;
  public final int q;

  public s2_2(PlayerWrapper$1 wrapper, int start, int end, int kind) {
    this.e = kind;
    this.o = wrapper;
    this.p = start;
    this.q = end;
  }

  @Override
  public final void run() {
    // Code 0 calls b and any other value calls a; start and end keep their order in both.
    switch (this.e) {
      case 0:
        int start = this.p;
        int end = this.q;
        PlayerWrapper$1.b(this.o, start, end);
        return;
      default:
        int start2 = this.p;
        int end2 = this.q;
        PlayerWrapper$1.a(this.o, start2, end2);
        return;
    }
  }
}
