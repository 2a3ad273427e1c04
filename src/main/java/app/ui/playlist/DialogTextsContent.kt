/*
 * Supplies the fixed pieces of the settings dialogs as two-argument content lambdas. The companion
 * object holds eight shared instances for modes 0 to 7, and each draws one icon or one text label.
 * The single-argument constructor yields mode 8, which renders the home screen content instead.
 * Modes 0 to 7 share one guard: when the masked second argument equals 2 and composer.z() returns
 * true, they call composer.M() and draw nothing. Every branch returns Unit.
 */
package app.ui.playlist

import home.HomeScreen

/**
 * Small composable pieces used by the settings dialogs; [mode] selects the icon or text drawn.
 */
class DialogTextsContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int

    /**
     * Whatever value is passed, this constructor selects mode 8, which only the else branch of
     * invoke handles.
     */
    constructor(changed: Int) : super(2) {
        mode = 8
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val currentMode = mode
        val result = Unit
        when (currentMode) {
            0 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Builds the "Filled.Close" vector once and caches it.
                    var icon = e8.l1_2.a_3
                    // The cache is a static field, so because of this null check only the first
                    // draw across all instances builds the path, and later draws reuse the stored
                    // vector.
                    if (icon == null) {
                        val builder = h1.d_2("Filled.Close")
                        val fillType = h1.y_2.a
                        val fill = d1.m0_2(d1.t_2.b)
                        val path = h1.f_2(0)
                        path.i(19.0f, 6.41f)
                        path.g(17.59f, 5.0f)
                        path.g(12.0f, 10.59f)
                        path.g(6.41f, 5.0f)
                        path.g(5.0f, 6.41f)
                        path.g(10.59f, 12.0f)
                        path.g(5.0f, 17.59f)
                        path.g(6.41f, 19.0f)
                        path.g(12.0f, 13.41f)
                        path.g(17.59f, 19.0f)
                        path.g(19.0f, 17.59f)
                        path.g(13.41f, 12.0f)
                        path.b()
                        h1.d_2.a(builder, path.e, fill)
                        icon = builder.b()
                        e8.l1_2.a_3 = icon
                    }
                    // This call is the same as the one in mode 1 except that it passes a non-null
                    // second argument.
                    j0.k0_2.b(icon, "\u0110\u00f3ng", null, d1.t_2.d, composer, 3120, 4)
                }
                return result
            }
            1 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The image comes from r7.b_2.B() on every draw, without the caching used in
                    // mode 0.
                    j0.k0_2.b(r7.b_2.B(), null, null, d1.t_2.d, composer, 3120, 4)
                }
                return result
            }
            2 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Modes 2, 3 and 6 differ only in their text. All three pass the value derived
                    // from d1.t_2.d with 0.6f and the same trailing flags, 390 and 131066.
                    j0.m2_2.b(
                        "T\u00ean playlist", null, d1.t_2.b(d1.t_2.d, 0.6f), 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 390, 0, 131066
                    )
                }
                return result
            }
            3 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    j0.m2_2.b(
                        "URL (https://...)", null, d1.t_2.b(d1.t_2.d, 0.6f), 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 390, 0, 131066
                    )
                }
                return result
            }
            4 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Modes 4 and 5 pass 0L where the input labels pass a derived value, and they
                    // use the flags 6 and 131070.
                    j0.m2_2.b(
                        "X\u00e1c nh\u1eadn x\u00f3a Playlist", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070
                    )
                }
                return result
            }
            5 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    j0.m2_2.b(
                        "X\u00e1c nh\u1eadn x\u00f3a EPG", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070
                    )
                }
                return result
            }
            6 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    j0.m2_2.b(
                        "EPG URL", null, d1.t_2.b(d1.t_2.d, 0.6f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066
                    )
                }
                return result
            }
            7 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Only this label passes e2.l_2.r in the fifth argument, and it has its own
                    // flag values, 196614 and 131038.
                    j0.m2_2.b(
                        "K\u1ebft qu\u1ea3 \u0111\u1ed3ng b\u1ed9", null, 0L, 0L, e2.l_2.r, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196614, 0, 131038
                    )
                }
                return result
            }
            else -> {
                // Mode 8 skips the guard used above. It casts the first argument and calls
                // HomeScreen.Content with l0.p_2.J(1) every time, ignoring the second argument.
                val composer = first as l0.o_2
                HomeScreen.Content(l0.p_2.J(1), composer)
                return result
            }
        }
    }

    /**
     * The companion object uses this constructor. mode must be 0 to 7 to draw a label or icon; any
     * other value falls through to the home screen branch.
     */
    constructor(arity: Int, mode: Int) : super(arity) {
        this.mode = mode
    }

    /**
     * Each val fixes one mode from 0 to 7. The instances hold no state beyond mode, so one copy
     * serves every caller.
     */
    companion object {
        @JvmField
        val closeIcon = DialogTextsContent(2, 0)

        @JvmField
        val whiteIcon = DialogTextsContent(2, 1)

        @JvmField
        val playlistNameLabel = DialogTextsContent(2, 2)

        @JvmField
        val urlLabel = DialogTextsContent(2, 3)

        @JvmField
        val deletePlaylistTitle = DialogTextsContent(2, 4)

        @JvmField
        val deleteEpgTitle = DialogTextsContent(2, 5)

        @JvmField
        val epgUrlLabel = DialogTextsContent(2, 6)

        @JvmField
        val syncResultTitle = DialogTextsContent(2, 7)
    }
}
