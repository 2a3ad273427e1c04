/*
 * Continuation that, when resumed, records the resumed value and re-enters l1_2.o with itself,
 * carrying lifecycle, ref, result and label as its state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.image

import androidx.lifecycle.Lifecycle
import app.tv.ui.l1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ImageLoadContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var lifecycle: Lifecycle? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing in Int.MIN_VALUE sets only the sign bit, so label 1 becomes Int.MIN_VALUE + 1 and
        // its low bits survive.
        this.label = label or Int.MIN_VALUE
        return l1_2.o(null, this)
    }
}
