/*
 * Reference-counted node that sits in its registry's node list while it is held. The first acquire
 * adds the node and also acquires its current parent, recording that parent. The matching last
 * release then frees the same parent even if the parent changed in between. The count and the
 * parent links are held in state objects.
 */
package app.compose;

import androidx.compose.runtime.MutableIntState;

import l0.c1_2;

public final class RefCountedNode {

    public final Object key;
    public final NodeRegistry owner;

    public final MutableIntState slot = l0.p_2.A(-1);
    public final MutableIntState refCount = l0.p_2.A(0);
    public final c1_2 heldParent;
    public final c1_2 parent = l0.p_2.B(null, l0.q0_2.r);

    public RefCountedNode(Object obj, NodeRegistry registry) {
        this.key = obj;
        this.owner = registry;
        l0.q0_2 policy = l0.q0_2.r;
        this.heldParent = l0.p_2.B(null, policy);
    }

    public final RefCountedNode acquire() {
        MutableIntState count = this.refCount;
        // Only the step from 0 to 1 registers the node and acquires the parent; nested acquires
        // just raise the count.
        if (count.d() == 0) {
            this.owner.nodes.add(this);
            RefCountedNode refCountedNode = (RefCountedNode) this.parent.getValue();
            if (refCountedNode != null) {
                refCountedNode.acquire();
            } else {
                refCountedNode = null;
            }
            // Records the parent actually acquired, or null, so that release pairs with it and not
            // with whatever the parent is later.
            this.heldParent.setValue(refCountedNode);
        }
        count.f(count.d() + 1);
        return this;
    }

    public final void release() {
        MutableIntState count = this.refCount;
        // Releasing more often than acquiring throws; one acquire followed by two releases fails
        // on the second release.
        if (count.d() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        count.f(count.d() - 1);
        // On reaching zero the node leaves the registry and releases the recorded parent, which
        // can cascade up the chain.
        if (count.d() == 0) {
            this.owner.nodes.remove(this);
            c1_2 held = this.heldParent;
            RefCountedNode refCountedNode = (RefCountedNode) held.getValue();
            if (refCountedNode != null) {
                refCountedNode.release();
            }
            held.setValue(null);
        }
    }
}
