/*
 * Array-backed list of pending requests whose element type is fixed by the constructor kind, each
 * list starting with room for 16. Dispatch, removal and resume cast elements to the kind-1 type,
 * while cancel and complete cast them to the kind-2 type. Any other kind stores Intervals, which
 * none of these methods read. A queue must therefore only be used with the methods that match its
 * kind.
 */
package app.compose;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;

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
     * Offers the event to every stored request in order. One accepting request makes the result
     * true, but the requests after it are still called. An empty queue returns false at once.
     */
    public boolean dispatchRequests(q.k event, p1.s_2 layout, b1.q_2 state, boolean z) {
        n0.f_2 list = this.requests;
        int count = list.p;
        if (count <= 0) {
            return false;
        }
        Object[] items = list.e;
        int index = 0;
        boolean accepted = false;
        do {
            if (!((m1.g_2) items[index]).a(event, layout, state, z)) {
                if (!accepted) {
                    accepted = false;
                }
            } else {
                accepted = true;
            }
            index++;
        } while (index < count);
        return accepted;
    }

    public void cancelRequests(CancellationException cancellationException) {
        n0.f_2 list = this.requests;
        int count = list.p;
        // Continuations are copied out before any is cancelled, so cancel callbacks that change
        // the list do not disturb the walk.
        CancellableContinuation[] continuations = new CancellableContinuation[count];
        for (int i = 0; i < count; i++) {
            continuations[i] = ((v.j_2) list.e[i]).b;
        }
        for (int i = 0; i < count; i++) {
            continuations[i].cancel(cancellationException);
        }
        if (!list.l()) {
            throw new IllegalStateException("uncancelled requests present");
        }
    }

    public void removeCancelledRequests(b1.q_2 state) {
        n0.f_2 list = this.requests;
        // Walks backwards so removing at index does not shift the entries still to visit.
        for (int index = list.p - 1; -1 < index; index--) {
            if (((m1.g_2) list.e[index]).c.b == 0) {
                list.o(index);
            }
        }
    }

    /**
     * Visits every request. A request that passes the check stays and the index moves on. A
     * failing request is removed without advancing the index, so the element that shifts into that
     * slot is examined next.
     */
    public void resumeRequests() {
        int index = 0;
        while (true) {
            n0.f_2 list = this.requests;
            if (index >= list.p) {
                return;
            }
            m1.g_2 request = (m1.g_2) list.e[index];
            if (request.b.z) {
                index++;
                request.d();
            } else {
                list.o(index);
                request.f();
            }
        }
    }

    public void completeRequests() {
        n0.f_2 list = this.requests;
        // With an empty list the last index is -1, so no continuation is resumed. The list is
        // cleared in either case.
        int last = list.p - 1;
        if (last >= 0) {
            int index = 0;
            while (true) {
                ((v.j_2) list.e[index]).b.resumeWith(kotlin.Unit.INSTANCE);
                if (index == last) {
                    break;
                } else {
                    index++;
                }
            }
        }
        list.g();
    }
}
