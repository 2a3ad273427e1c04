/*
 * Single-argument block whose three captured states mean different things per tag. For tag 0 they
 * are a rotation angle and two gradient colours; for any other tag they are alpha, scale and
 * transform origin, each optional.
 */
package app.ui.tvguide

import d1.h0
import d1.n0_2
import d1.o0_2
import kotlin.jvm.internal.Lambda
import l0.i2_2

/**
 * Tag 0 draws a rotated gradient behind the content; any other tag applies
 * alpha, scale and transform origin to a graphics layer.
 */
class ChannelStyleLambda(val alphaState: i2_2<*>?, val scaleState: i2_2<*>?, val colorState: i2_2<*>?, val tag: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                val scope = p1 as f1.d_2
                // Tag 0 requires all three states to be non-null, because each !! throws
                // otherwise.
                val angle = (alphaState!!.value as Number).toFloat()
                val center = scope.a0()
                val context = scope.U()
                // The value read from context.f() is handed back to context.j() after drawing.
                // context.d().i() is paired with context.d().r(), and together they bracket the
                // rotate and draw calls.
                val previousSize = context.f()
                context.d().i()
                (context.e as b9.c_2).r(center, angle)
                val scale = scaleState!!
                val first = (scale.value as d1.t_2).a
                val second = (colorState!!.value as d1.t_2).a
                val third = (scale.value as d1.t_2).a
                // The stops are scale colour, colorState colour, scale colour, so the gradient
                // starts and ends on the same colour.
                val colors = listOf(d1.t_2(first), d1.t_2(second), d1.t_2(third))
                val offset = c1.c_2.d
                val brush = n0_2(offset, colors)
                val width = c1.f_2.d(scope.d())
                val height = c1.f_2.b(scope.d())
                // The size argument is 1.5 times the larger side: for 200 by 100 it is 300.
                scope.Q(brush, 1.5f * (if (width < height) height else width), scope.a0(), f1.g_2.a)
                context.d().r()
                context.j(previousSize)
            }
            else -> {
                val layer = p1 as h0
                val alpha = alphaState
                // A null state falls back to 1.0. The one scale value is passed to both layer.c
                // and layer.e.
                layer.b(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = scaleState
                layer.c(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layer.e(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = colorState
                val l: Long
                if (origin != null) {
                    // When colorState is set, its value is the transform origin (an o0_2; the
                    // cast throws otherwise).
                    l = (origin.value as o0_2).packedValue
                } else {
                    // With no colorState, the origin is the constant o0_2.a.
                    l = o0_2.a
                }
                layer.g(l)
            }
        }
    }
}
