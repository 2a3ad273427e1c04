/*
 * Adapts one of two MediaLibraryServiceLegacyStub helpers to Guava's AsyncFunction, so it can be
 * chained onto a future of LibraryResult. Kind 0 picks the first helper and any other kind the
 * second.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;

public final class h1_2 implements AsyncFunction {
    public final int e;
    public final MediaLibraryServiceLegacyStub o;

    public h1_2(MediaLibraryServiceLegacyStub stub, int i) {
        this.e = i;
        this.o = stub;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        return switch (e) {
            case 0 -> {
                yield MediaLibraryServiceLegacyStub.k(o, (LibraryResult) obj);
            }
            default -> {
                yield MediaLibraryServiceLegacyStub.n(o, (LibraryResult) obj);
            }
        };
    }
}
