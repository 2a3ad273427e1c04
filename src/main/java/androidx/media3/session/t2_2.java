/*
 * Defines a Callable whose call loads from either a Uri or a byte array by code, so bitmap work
 * can go to an executor.
 */
package androidx.media3.session;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class t2_2 implements Callable {
  public final int a;
  public final Object b;

  public t2_2(int i, Object obj) {
    this.a = i;
    this.b = obj;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    // Code 0 casts b to Uri and anything else to byte[], so b must match the code. An exception
    // from the loader escapes call to whoever runs it.
    switch (this.a) {
      case 0:
        return SimpleBitmapLoader.a((Uri) this.b);
      default:
        return SimpleBitmapLoader.b((byte[]) this.b);
    }
  }
}
