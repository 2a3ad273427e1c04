/*
 * Disposable that undoes a registration; the kind decides how owner and target are cast and used.
 * Kind 0 adds the target back to a ComposeState's items. Kind 1 clears a mutable state after
 * passing a wrapper of its old value to the target callback. Kind 2 unregisters component
 * callbacks from the application context. Higher kinds remove the target, or a value derived from
 * it, through the owner.
 */
package app.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class ListenerDisposable implements l0.c0_2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ListenerDisposable(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // Casts depend on the kind, so objects of other types for a kind fail with
        // ClassCastException at dispose time.
        switch (kind) {
            case 0:
                ((ComposeState) owner).items.add(target);
                return;
            case 1:
                MutableState state = (MutableState) owner;
                x.m_2 config = (x.m_2) state.getValue();
                // When the state already holds null nothing happens, so a second dispose is a
                // no-op.
                if (config != null) {
                    x.l_2 listener = new x.l_2(config);
                    x.k callback = (x.k) target;
                    // A null callback still lets the state be cleared.
                    if (callback != null) {
                        callback.b(listener);
                    }
                    state.setValue(null);
                }
                return;
            case 2:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((s1.p0_2) target);
                return;
            case 3:
                t.f0_2 history = (t.f0_2) owner;
                t.d0_2 item = (t.d0_2) target;
                history.a.n(item);
                return;
            case 4: {
                t.y0_2 service = (t.y0_2) owner;
                t.y0_2 receiver = (t.y0_2) target;
                service.i.remove(receiver);
                return;
            }
            case 5: {
                t.y0_2 service = (t.y0_2) owner;
                t.u0_2 destination = (t.u0_2) target;
                t.t0_2 backStackEntry = (t.t0_2) destination.b.getValue();
                // No entry is removed when the destination's current value is null.
                if (backStackEntry != null) {
                    t.w0_2 route = backStackEntry.e;
                    service.h.remove(route);
                }
                return;
            }
            // Kind 6 and any unlisted value land here.
            default: {
                t.y0_2 service = (t.y0_2) owner;
                t.w0_2 entry = (t.w0_2) target;
                service.h.remove(entry);
                return;
            }
        }
    }
}
