/*
 * Implements a single Function1 whose behaviour is fixed by the integer opcode given at
 * construction. The target holds the object that branch acts on, and each call supplies its own
 * argument. invoke switches on opcode and casts both argument and target to the types that branch
 * expects, so pairing an opcode with the wrong target type fails only when invoke runs. Branches
 * cover drag consumption with fractional pending-scroll bookkeeping, center/enter key handling,
 * style copying with change bits, and log strings for edit commands, collections and maps. Others
 * handle cancellation and shutdown callbacks, clamped drags, and a fallback color conversion.
 */
package app.dispatch

import android.view.KeyEvent
import app.compose.ComposeHost
import app.home.CacheClearAction
import kotlinx.coroutines.CancellationException
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Opcodes 0 to 28 each have their own branch, and any other value falls through to the color
 * branch at the end of invoke.
 */
class DispatchLambda(val opcode: Int, val target: Any?) : Function1<Any?, Any?> {

    // Formats edit commands for logging (opcode 10).
    constructor(
        editCommand: f2.i_2,
        @Suppress("UNUSED_PARAMETER") verifyCompiledReference: ComposeHost,
    ) : this(
        opcode = 10,
        target = editCommand,
    )


    /**
     * The declared return type is Any, but branches return Float, Boolean, String, Unit or other
     * objects, so a caller must know which opcode it built to read the result.
     */
    override fun invoke(argument: Any?): Any {
        return when (opcode) {

            0 -> {
                // Reading through Number lets Int or Double deltas work as well as Float.
                val dragDelta = (argument as Number).toFloat()
                target as a0.l0_2

                // Negated here and negated again on return, so the bookkeeping below runs in the
                // opposite sign from the incoming delta.
                var remainingScroll = -dragDelta

                // When target.a() refuses a negative amount or target.c() refuses a positive one,
                // nothing is consumed and the branch returns -0f without touching target.d.
                if (remainingScroll < 0 && !target.a()) {
                    return -0f
                }
                if (remainingScroll > 0 && !target.c()) {
                    return -0f
                }

                // This is a precondition: the step at the end of each earlier call must already
                // have brought target.d back within 0.5.
                check(abs(target.d) <= 0.5f) {
                    "entered drag with non-zero pending scroll: ${target.d}"
                }

                // The delta is accumulated, so pieces of 0.5 or less carry over to later calls and
                // layout work starts only once the total passes 0.5 in magnitude.
                target.d += remainingScroll
                if (abs(target.d) > 0.5f) {
                    val oldState = target.b.value as a0.a0_2
                    val pendingScroll = target.d
                    // Whole-number shift; for example, pendingScroll 2.6 gives 3 and -1.4 gives
                    // -1.
                    val visualPagesScrolled = pendingScroll.roundToInt()
                    val viewportEndOffset = oldState.h
                    val viewportStartOffset = oldState.g
                    val layoutInfo = oldState.j
                    val items = oldState.f

                    // Shift the current layout in place when the scroll stays within the visible items
                    var applied = false
                    // The in-place path is tried only when oldState.e is false, the item list is
                    // non-empty and oldState.a is non-null; in every other case the fallback below
                    // runs.
                    if (!oldState.e && !(items as List<*>).isEmpty()) {
                        val measuredPage = oldState.a
                        if (measuredPage != null) {
                            // oldState.b moves opposite to the shift, and the result must stay in
                            // [0, measuredPage.g).
                            val newIndex = oldState.b - visualPagesScrolled
                            if (newIndex >= 0 && newIndex < measuredPage.g) {
                                val first = items.first() as a0.b0_2
                                val last = items.last() as a0.b0_2
                                // Uses strict inequalities, so room exactly equal to the shift
                                // falls back. For example, visualPagesScrolled 3 needs
                                // min(viewportStartOffset - f0(first), viewportEndOffset -
                                // f0(last)) to be at least 4.
                                if (
                                    if (visualPagesScrolled < 0) {
                                        minOf(
                                            a.a_2.f0(first, layoutInfo) + first.j - viewportStartOffset,
                                            a.a_2.f0(last, layoutInfo) + last.j - viewportEndOffset
                                        ) > -visualPagesScrolled
                                    } else {
                                        minOf(
                                            viewportStartOffset - a.a_2.f0(first, layoutInfo),
                                            viewportEndOffset - a.a_2.f0(last, layoutInfo)
                                        ) > visualPagesScrolled
                                    }
                                ) {
                                    oldState.b -= visualPagesScrolled
                                    for (index in 0 until items.size) {
                                        val item = items[index] as a0.b0_2
                                        val offset = item.l
                                        // The Long in item.l holds two Ints. The high 32 bits are
                                        // kept and only the low 32 bits get visualPagesScrolled
                                        // added before a.a_2.d repacks them.
                                        item.l = a.a_2.d(
                                            (offset shr 32).toInt(),
                                            (offset and 0xffffffffL).toInt() + visualPagesScrolled
                                        )
                                        for (placeableIndex in 0 until item.e.size) {
                                            val animations = item.h.a_3 as q.q_2
                                            if (animations.e != 0) {
                                                animations.e(item.b) as a0.d_2
                                            }
                                        }
                                    }
                                    // Records the whole-number shift that was applied on oldState.
                                    oldState.d = visualPagesScrolled
                                    if (!oldState.c && visualPagesScrolled > 0) {
                                        oldState.c = true
                                    }
                                    // Order matters here: target.f gets the shifted state first,
                                    // then target.s is set, and then target.g receives
                                    // pendingScroll minus target.d as read after target.f returns.
                                    target.f(oldState, true)
                                    target.s.value = Unit
                                    target.g(pendingScroll - target.d, oldState)
                                    applied = true
                                }
                            }
                        }
                    }
                    // Fallback: target.l?.j() runs only when l is non-null, and target.g then gets
                    // the same difference with whatever state target.b currently holds.
                    if (!applied) {
                        target.l?.j()
                        target.g(pendingScroll - target.d, target.b.value as a0.a0_2)
                    }
                }

                // For example, a delta of -5 gives remainingScroll 5. If target.d is 2 at this
                // point, remainingScroll drops to 3 and the branch returns -3.
                if (!(abs(target.d) <= 0.5f)) {
                    // the pending scroll that could not be applied is not consumed
                    remainingScroll -= target.d
                    // Clearing target.d here lets the entry check pass on the next call.
                    target.d = 0f
                }

                -remainingScroll
            }

            1 -> {
                // Ignores argument and returns a new b0.u_2 built from 0 and the target.
                b0.u_2(0, target as b0.w)
            }

            2 -> {
                // Ignores argument and returns a new b0.u_2 built from 1 and the target.
                b0.u_2(1, target as b0.g0_2)
            }

            // Both ends of the IntRange are included, and a range outside target's length throws.
            3 -> {
                (target as CharSequence).substring(argument as IntRange)
            }

            4 -> {
                // A center or enter key returns true on both down and up, so both events count as
                // handled, but the action runs only on ACTION_DOWN; any other key returns false.
                val keyEvent = (argument as k1.b_2).a

                if ((keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        (target as CacheClearAction).invoke()
                    }
                    true
                } else {
                    false
                }
            }

            5 -> {
                // Gives the same key handling as opcode 4 under a different opcode number.
                val keyEvent = (argument as k1.b_2).a
                if ((keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        (target as CacheClearAction).invoke()
                    }
                    true
                } else {
                    false
                }
            }

            6 -> {
                // Copies styleInfo into style. Fields A, B, C and F go through method calls. Each
                // directly assigned field ORs its own bit into style.e only when the value
                // differs, so repeating the call with unchanged styleInfo leaves style.e as it
                // was.
                val style = argument as d1.h0
                val styleInfo = target as d1.l0_2
                style.c(styleInfo.A)
                style.e(styleInfo.B)
                style.b(styleInfo.C)
                if (style.r != styleInfo.D) {
                    style.e = style.e or 32
                    style.r = styleInfo.D
                }
                if (style.u != styleInfo.E) {
                    style.e = style.e or 2048
                    style.u = styleInfo.E
                }
                style.g(styleInfo.F)
                if (style.w != styleInfo.G) {
                    style.e = style.e or 8192
                    style.w = styleInfo.G
                }
                if (style.x != styleInfo.H) {
                    style.e = style.e or 16384
                    style.x = styleInfo.H
                }
                // Fields s and t are compared with d1.t_2.c rather than with != and set bits 64
                // and 128.
                if (!d1.t_2.c(style.s, styleInfo.I)) {
                    style.e = style.e or 64
                    style.s = styleInfo.I
                }
                if (!d1.t_2.c(style.t, styleInfo.J)) {
                    style.e = style.e or 128
                    style.t = styleInfo.J
                }
                Unit
            }

            7 -> {
                // Passes the a_3 field of the argument, together with the target, to the object
                // returned by p1.u0_2.e(target).
                val matrix = (argument as d1.b0_2).a_3
                val modifierTraversableScope = target as p1.s_2
                p1.u0_2.e(modifierTraversableScope)
                    .g(modifierTraversableScope, matrix)
                Unit
            }

            8 -> {
                var dragAmount = (argument as Number).toFloat()
                target as e0.p1_2

                // Clamps so that target.a.d() + dragAmount stays within [0, target.b.d()]. For
                // example, with a.d() 80 and b.d() 100, a drag of 30 becomes 20 and a drag of -90
                // becomes -80; the clamped amount is returned.
                if (target.a.d() + dragAmount > target.b.d()) {
                    dragAmount = target.b.d() - target.a.d()
                } else if (target.a.d() + dragAmount < 0f) {
                    dragAmount = -target.a.d()
                }

                target.a.f(target.a.d() + dragAmount)

                dragAmount
            }

            9 -> {
                argument as e2.s_2

                target as e2.f_2
                // Builds a new e2.s_2 with null first and the argument's fields b through e
                // copied, passes it to target.a and returns field e of the result.
                target.a(
                    e2.s_2(
                        null,
                        argument.b,
                        argument.c,
                        argument.d,
                        argument.e
                    )
                ).e
            }

            10 -> {
                argument as f2.i_2
                // The command that is identical to the one given at construction gets " > ", and
                // all others get three spaces so logged lines stay aligned.
                val left = if (target === argument) " > " else "   "
                // Commit and composing-text commands log only the text length, never the text
                // itself. Unmatched subtypes log their simple class name, or a placeholder when
                // the class is anonymous.
                left + when (argument) {
                    is f2.a_2 -> {
                        "CommitTextCommand(" +
                                "text.length=${argument.a.e.length}, " +
                                "newCursorPosition=${argument.b}" +
                                ")"
                    }

                    is f2.r_2 -> {
                        "SetComposingTextCommand(" +
                                "text.length=${argument.a.e.length}, " +
                                "newCursorPosition=${argument.b}" +
                                ")"
                    }

                    is f2.q_2 -> {
                        argument.toString()
                    }

                    is f2.g_2 -> {
                        argument.toString()
                    }

                    is f2.h_2 -> {
                        argument.toString()
                    }

                    is f2.s_2 -> {
                        argument.toString()
                    }

                    is f2.k -> {
                        "FinishComposingTextCommand()"
                    }

                    is f2.f_2 -> {
                        "DeleteAllCommand()"
                    }

                    else -> {
                        "Unknown EditCommand: ${argument::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
                }
            }

            // An identity check stops a collection that contains itself from recursing through its
            // own toString; a null element prints as "null".
            11 -> if (argument === (target as AbstractCollection<*>)) {
                "(this Collection)"
            } else {
                argument.toString()
            }

            12 -> {
                argument as Map.Entry<*, *>
                target as AbstractMap<*, *>
                buildString {
                    // Keys and values equal by identity to the map print as "(this Map)", which
                    // avoids self-recursion.
                    append(if (argument.key === target) "(this Map)" else argument.key.toString())
                    append('=')
                    append(if (argument.value === target) "(this Map)" else argument.value.toString())
                }
            }

            13 -> {
                val index = (argument as Number).toInt()
                target as gb.f_2
                // Produces "name: value" from target.e and target.f at the same index, and an
                // index outside either array throws.
                target.e[index] + ": " + target.f[index].a()
            }

            14 -> {
                argument as h1.t_2
                target as h1.b_2
                // target.g runs first, then the optional target.i callback runs with the same
                // argument.
                target.g(argument)
                target.i?.invoke(argument)
                Unit
            }

            15 -> {
                val index = (argument as Number).toInt()
                target as ib.p0_2
                target.e[index] + ": " + target.i(index).a()
            }

            16 -> {
                val cause = argument as Throwable?
                if (cause != null) {
                    (target as j3.z_2).t.value = j3.g_2(cause)
                }
                // Removal under the shared lock j3.z_2.x runs for every call, while target.t
                // changes only when the cause is non-null.
                synchronized(j3.z_2.x) { j3.z_2.w.remove((target as j3.z_2).b().absolutePath) }
                Unit
            }

            17 -> {
                l0.y_2.o.removeFrameCallback(target as l0.x_2)
                Unit
            }

            18 -> {
                val cause = argument as Throwable?
                val closeException = CancellationException("Recomposer effect job completed", cause)
                target as l0.o1_2
                // Under target.b's lock, a present job moves state to ShuttingDown, is cancelled,
                // clears target.o and gets a0.u_2 built from target and cause as its completion
                // handler. Without a job, the exception goes into target.d and state goes straight
                // to ShutDown.
                synchronized(target.b) {
                    val effectJob = target.c
                    if (effectJob != null) {
                        target.r.value = l0.l1_2.ShuttingDown
                        effectJob.cancel(closeException)
                        target.o = null
                        effectJob.invokeOnCompletion(a0.u_2(target, cause, 16))
                    } else {
                        target.d = closeException
                        target.r.value = l0.l1_2.ShutDown
                    }
                }
                Unit
            }

            19 -> {
                (target as l0.t_2).w(argument)
                Unit
            }

            20 -> {
                (target as l5.d_2).x = true
                Unit
            }

            21 -> {
                argument as m1.k
                @Suppress("UNCHECKED_CAST")
                val foundNode = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // Only the first node with A true is kept, because later matches find element
                // already set; the branch always returns true.
                if (foundNode.element == null && argument.A) {
                    foundNode.element = argument
                }
                true
            }

            22 -> {
                // The first node with A true clears the flag and cancels the traversal, and every
                // other node lets it continue.
                if ((argument as m1.k).A) {
                    (target as kotlin.jvm.internal.Ref.BooleanRef).element = false
                    r1.h1_2.CancelTraversal
                } else {
                    r1.h1_2.ContinueTraversal
                }
            }

            23 -> {
                val cause = argument as Throwable?
                target as m1.a0_2
                // Clearing p after cancelling makes a repeated call do nothing.
                target.p?.cancel(cause)
                target.p = null
                Unit
            }


            24 -> {
                (target as androidx.compose.ui.node.a_2).T(argument as l2.b_2)
                Unit
            }

            25 -> {
                argument as Map.Entry<*, *>
                val invalidKey = argument.key
                val handle = argument.value as p1.v0_2
                target as p1.e0_2

                // Returns false only for a position in [0, target.r). A negative position, or one
                // at or past r, disposes the handle and returns true, so with r 3 position 3 is
                // disposed.
                val position = target.z.k(invalidKey)
                if (position >= 0 && position < target.r) {
                    false
                } else {
                    handle.dispose()
                    true
                }
            }

            26 -> {
                argument as r1.a_2
                target as r1.a0_2
                // Nothing runs unless argument.M() is true, and argument.G() runs before c().g is
                // read only when c().b is set.
                if (argument.M()) {
                    if (argument.c().b) {
                        argument.G()
                    }
                    for (entry in argument.c().g.entries) {
                        r1.a0_2.a(target, entry.key as p1.o_2, (entry.value as Number).toInt(), argument.h())
                    }

                    // Walk up the coordinator chain until the target's own coordinator is reached
                    var current = argument.h().x!!
                    while (current != (target.a_3 as r1.a_2).h()) {
                        for (alignmentLine in target.b(current).keys) {
                            alignmentLine as p1.o_2
                            r1.a0_2.a(target, alignmentLine, target.c(current, alignmentLine), current)
                        }
                        current = current.x!!
                    }
                }
                Unit
            }

            27 -> {
                (target as n0.f_2).b(argument as x0.j_2)
                // Always reports true after target.b runs.
                true
            }

            28 -> {
                argument as d1.r_2

                target as r1.u0_2
                val owners = target.v
                // When D() is true, the work runs through the snapshot observer and M is cleared;
                // otherwise only M is set to true.
                if (owners.D()) {
                    val modelParent = r1.c0_2.z(owners) as s1.t_2
                    modelParent.snapshotObserver.a(target, r1.c_2.p, a0.r_2(target, argument, 17))
                    target.M = false
                } else {
                    target.M = true
                }
                Unit
            }

            else -> {
                // Any opcode not listed above lands here. Fields b and a are passed to e8.l1_2.u
                // with 0f and 1f, and c and d with -0.5f and 0.5f, before d1.f0_2.a combines them
                // with e1.d_2.t.
                val baseColor = argument as t.n_2
                val brightness =
                    d1.f0_2.a(
                        e8.l1_2.u(baseColor.b, 0f, 1f),
                        e8.l1_2.u(baseColor.c, -0.5f, 0.5f),
                        e8.l1_2.u(baseColor.d, -0.5f, 0.5f),
                        e8.l1_2.u(baseColor.a, 0f, 1f),
                        e1.d_2.t
                    )

                val a1 = d1.t_2.a(brightness, target as e1.c_2)
                d1.t_2(a1)
            }
        }
    }
}
