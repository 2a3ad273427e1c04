/*
 * Disposable whose kind decides the teardown run on its single target. The cases clear a slot
 * entry's current value, fully release a reference-counted node, or cancel every item in a list.
 * Others dismiss a dialog, detach and remove a view, or invoke a stored callback.
 */
package app.compose;

import java.util.concurrent.CopyOnWriteArrayList;

import s1.g1_2;

public final class MultiDisposable implements l0.c0_2 {
    public final int kind;
    public final Object target;

    public MultiDisposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((SlotEntry) target).current = null;
                return;
            case 1:
                RefCountedNode node = (RefCountedNode) target;
                // The count is read once before the loop and each release lowers it by one. A
                // count of 3 gives three releases and ends at zero, which also releases the parent
                // chain.
                int c2 = node.refCount.d();
                for (int i4 = 0; i4 < c2; i4++) {
                    node.release();
                }
                return;
            case 2:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so cancels that change the
                // list do not disturb the loop.
                for (d.c_2 item : (CopyOnWriteArrayList<d.c_2>) ((e.c_2) target).b) {
                    item.cancel();
                }
                return;
            case 3:
                ((g0.j0_2) target).j();
                return;
            case 4:
                p2.q_2 dialog = (p2.q_2) target;
                dialog.dismiss();
                dialog.t.c();
                return;
            case 5:
                p2.s_2 view = (p2.s_2) target;
                view.c();
                view.getClass();
                // Clears the view's lifecycle owner before removeViewImmediate takes it out of its
                // window.
                androidx.lifecycle.ViewTreeLifecycleOwner.set(view, null);
                view.z.removeViewImmediate(view);
                return;
            case 6:
                ((g1_2) target).a.invoke();
                return;
            // Kind 7 and any unlisted value land here.
            default:
                ((t.y0_2) target).f();
                return;
        }
    }
}
