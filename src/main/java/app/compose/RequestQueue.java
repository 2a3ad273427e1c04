package app.compose;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The element type of the list depends on kind: 1 holds m1.g_2, 2 holds v.j_2, and anything else
 * holds Interval. Each method casts to one of these, so use only the methods that match kind.
 */
public class RequestQueue {
    public final n0.f_2 requests;

    public RequestQueue(int kind) {
        switch (kind) {
            case 1:
                this.requests = new n0.f_2(new m1.g_2[16]);
                break;
            case 2:
                this.requests = new n0.f_2(new v.j_2[16]);
                break;
            default:
                this.requests = new n0.f_2(new Interval[16]);
                break;
        }
    }

    /**
     * Every request sees the event, even after one accepts it. Returns true if any request did,
     * and false for an empty list.
     */
    public boolean dispatchRequests(q.k event, p1.s_2 layout, b1.q_2 state, boolean z) {
        n0.f_2 list = this.requests;
        int i2 = list.p;
        if (i2 <= 0) {
            return false;
        }
        Object[] items = list.e;
        int i3 = 0;
        boolean z2 = false;
        do {
            if (!((m1.g_2) items[i3]).a(event, layout, state, z)) {
                if (!z2) {
                    z2 = false;
                }
            } else {
                z2 = true;
            }
            i3++;
        } while (i3 < i2);
        return z2;
    }

    public void cancelRequests(CancellationException cancellationException) {
        n0.f_2 list = this.requests;
        int i2 = list.p;
        // Continuations are copied out first. Cancelling is expected to remove entries, which
        // would shift the list under a direct loop.
        CancellableContinuation[] cancellableContinuationArr = new CancellableContinuation[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            cancellableContinuationArr[i3] = ((v.j_2) list.e[i3]).b;
        }
        for (int i4 = 0; i4 < i2; i4++) {
            cancellableContinuationArr[i4].cancel(cancellationException);
        }
        // Every request must have left the list once its continuation was cancelled. Anything
        // remaining throws.
        if (!list.l()) {
            throw new IllegalStateException("uncancelled requests present");
        }
    }

    public void removeCancelledRequests(b1.q_2 state) {
        n0.f_2 list = this.requests;
        // Walks backwards so removing at i2 does not shift the entries still to visit.
        for (int i2 = list.p - 1; -1 < i2; i2--) {
            if (((m1.g_2) list.e[i2]).c.b == 0) {
                list.o(i2);
            }
        }
    }

    public void resumeRequests() {
        int i2 = 0;
        while (true) {
            n0.f_2 list = this.requests;
            if (i2 >= list.p) {
                return;
            }
            m1.g_2 request = (m1.g_2) list.e[i2];
            // The index advances only when the request stays. After a removal the next entry moves
            // into the same index.
            if (request.b.z) {
                i2++;
                request.d();
            } else {
                list.o(i2);
                request.f();
            }
        }
    }

    public void completeRequests() {
        n0.f_2 list = this.requests;
        // With an empty list the range ends at -1, so no continuation is resumed. The list is
        // cleared in either case.
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, list.p - 1);
        int i2 = range.getLast();
        if (i2 >= 0) {
            int i3 = 0;
            while (true) {
                ((v.j_2) list.e[i3]).b.resumeWith(kotlin.Unit.INSTANCE);
                if (i3 == i2) {
                    break;
                } else {
                    i3++;
                }
            }
        }
        list.g();
    }
}
