/*
 * Performs one frame step of an animated scroll toward targetPage, using refs that persist between
 * frames. While the target is not visible, it clamps the animated value to targetOffsetPx and
 * passes the step to spatialExpoDecay.a. If the result equals the step, the step is added to the
 * running total, and after at least two counted frames the position may be moved to within 100
 * items of the target. If the result differs, animationScope.a() is called and decayOptKey is
 * cleared. Afterwards an overshoot snaps to targetPage, and a visible target ends the step by
 * throwing ItemFoundException.
 */
package app.compose

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Frame step of an animated scroll towards [targetPage]: scrolls by the animated delta,
 * jumps closer when the target is more than 100 items away, and stops once the target
 * has been reached or passed.
 */
class ScrollSyncAction(
    val pagerState: q5.c_2,
    val targetPage: Int,
    val targetOffsetPx: Float,
    val currentOffsetState: Ref.FloatRef,
    val spatialExpoDecay: v.u0_2,
    val decayOptKey: Ref.BooleanRef,
    val isPageForward: Boolean,
    val safePxPerFrame: Float,
    val velocityFrameCount: Ref.IntRef,
    val targetOffsetForZero: Ref.ObjectRef<*>
) : Lambda<Unit>(1), Function1<t.h_2, Unit> {
    /**
     * decayOptKey is set false on the short-result path and on the overshoot path; the
     * visible-target path throws instead of returning.
     */
    override fun invoke(animationScope: t.h_2) {
        val isOnPage = LazyUtils.isItemVisible(pagerState, targetPage)
        val zeroOffset = EmptyLayoutInfo
        val shouldClear = decayOptKey
        val targetPageIsForward = isPageForward
        if (!isOnPage) {
            val dyPx = (animationScope.e.value as Number).toFloat()
            // Clamps the value so it never passes the target in its direction; for example, with
            // target 300 a value of 350 gives 300 and 120 stays 120, and with target -300 a value
            // of -350 gives -300.
            val targetSign = if (targetOffsetPx > 0f) dyPx > targetOffsetPx else dyPx < targetOffsetPx
            val effectiveOffset: Float = if (targetSign) targetOffsetPx else dyPx
            // The step is measured from the running total in currentOffsetState, not from zero.
            val remainingOffset = effectiveOffset - currentOffsetState.element
            val maxDependency = spatialExpoDecay.a(remainingOffset)
            // Visibility is checked again here; a target that is visible now skips the step and
            // falls through to the checks below.
            val isReacquired = !LazyUtils.isItemVisible(pagerState, targetPage)
            if (isReacquired && !ScrollSyncHelper.isOvershot(targetPageIsForward, pagerState, targetPage)) {
                val overshoot = remainingOffset != maxDependency
                if (!overshoot) {
                    // Adds the full step to the total, so the next frame's step starts from here.
                    currentOffsetState.element = currentOffsetState.element + remainingOffset
                    val overshootThreshold = safePxPerFrame
                    // Forward calls animationScope.a() when the value exceeds safePxPerFrame;
                    // backward does so when it is below -safePxPerFrame.
                    if (targetPageIsForward) {
                        if ((animationScope.e.value as Number).toFloat() > overshootThreshold) animationScope.a()
                    } else {
                        if ((animationScope.e.value as Number).toFloat() < -overshootThreshold) animationScope.a()
                    }
                    val epoch = velocityFrameCount
                    val isPriorFocusLineage: Boolean
                    if (targetPageIsForward) {
                        // Forward example with at least 2 counted frames: target 500 and last
                        // visible index 350 give a gap of 150 > 100, so c.a(400, 0) is called;
                        // with no visible items the index defaults to 0.
                        isPriorFocusLineage = epoch.element >= 2
                        if (isPriorFocusLineage) {
                            val cachedValue = pagerState.o as z.s_2
                            val lastVisible = (cachedValue.j().g as List<*>).lastOrNull() as z.o_2?
                            val lastIndex = lastVisible?.a_3 ?: 0
                            if (targetPage - lastIndex > 100) {
                                cachedValue.c.a(targetPage - 100, 0)
                                cachedValue.c.e = null
                                (cachedValue.q.a_3 as LinkedHashMap<*, *>).clear()
                                cachedValue.q.b = zeroOffset
                                cachedValue.n?.j()
                            }
                        }
                    } else {
                        isPriorFocusLineage = epoch.element >= 2
                        if (isPriorFocusLineage) {
                            val cachedValue = pagerState.o as z.s_2
                            // Backward example: h() of 900 and target 700 give 200 > 100, so
                            // c.a(800, 0) is called.
                            if (cachedValue.h() - targetPage > 100) {
                                cachedValue.c.a(targetPage + 100, 0)
                                cachedValue.c.e = null
                                (cachedValue.q.a_3 as LinkedHashMap<*, *>).clear()
                                cachedValue.q.b = zeroOffset
                                cachedValue.n?.j()
                            }
                        }
                    }
                } else {
                    // Reached when spatialExpoDecay.a returned a value different from the
                    // requested step.
                    animationScope.a()
                    shouldClear.element = false
                    return
                }
            }
        }
        // Also runs when the target was visible at the start; an overshoot calls c.a(targetPage,
        // 0) before the same reset.
        if (ScrollSyncHelper.isOvershot(targetPageIsForward, pagerState, targetPage)) {
            val cachedValue = pagerState.o as z.s_2
            cachedValue.c.a(targetPage, 0)
            cachedValue.c.e = null
            (cachedValue.q.a_3 as LinkedHashMap<*, *>).clear()
            cachedValue.q.b = zeroOffset
            cachedValue.n?.j()
            shouldClear.element = false
            animationScope.a()
        } else if (LazyUtils.isItemVisible(pagerState, targetPage)) {
            val page = pagerState.u(targetPage)
            // Ends the frame with an exception that carries the page and the t.j_2 held in
            // targetOffsetForZero, instead of returning.
            throw ItemFoundException(page, targetOffsetForZero.element as t.j_2)
        }
    }
}
