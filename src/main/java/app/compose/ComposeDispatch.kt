/*
 * Dispatches one two-argument call to one of five behaviours chosen by kind, and reuses the four
 * stored slots (first, second, callback, ref) with a different meaning in each branch. Kinds 0, 2,
 * 3 and 4 call a composable with the captured arguments. Kind 1 reads a zip extended-timestamp
 * extra field from a source and writes the times into three Ref holders. Each constructor fixes
 * both the kind and the slot layout, and invoke must cast each slot to match that layout.
 */
package app.compose

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.shared.AppUtils
import app.shared.f
import app.ui.overlay.GuideOverlay
import app.ui.remote.PlayerScreen

/**
 * Two-argument lambda whose behaviour is chosen by [kind]: it either recomposes a composable
 * with the captured arguments or reads the timestamps of a zip extended-timestamp extra field.
 */
@Suppress("UNCHECKED_CAST")
class ComposeDispatch private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val callback: Any?,
    val ref: Any?
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Generic constructor in which the caller supplies kind; changed is not stored, because invoke
     * passes its own fixed flag value for kinds 0 and 3.
     */
    constructor(first: Any?, second: Any?, callback: Any?, ref: Function<*>, changed: Int, kind: Int) :
        this(kind, first, second, callback, ref)

    /**
     * Puts onBack in first and the list in second, so the kind 3 branch reads second, callback and
     * ref first and passes first last, as the back action.
     */
    constructor(items: List<*>, viewModel: app.sync.PlayerViewModel, settings: w9.p0_2, onBack: Function0<Unit>, changed: Int) :
        this(3, onBack, items, viewModel, settings)

    /**
     * Kind 1 fills second, callback and ref with the modified, accessed and created times, in that
     * order; the source is read sequentially, so each matching call consumes the field's bytes.
     */
    constructor(
        source: okio.BufferedSource,
        modifiedAt: Ref.ObjectRef<Long?>,
        accessedAt: Ref.ObjectRef<Long?>,
        createdAt: Ref.ObjectRef<Long?>
    ) : this(1, source, modifiedAt, accessedAt, createdAt)

    /**
     * Stores kind 4, which invoke handles in its else branch; modifier and changed are not kept.
     */
    constructor(first: app.sync.PlayerViewModel, second: app.watchnext.WatchNextViewModel, callback: app.sync.PlayerHolder, ref: app.navigation.Navigator, modifier: x0.l_2, changed: Int) :
        this(4, first, second, callback, ref)

    /**
     * p1 is the composer for kinds 0 and 3 and the header id for kind 1, and p2 is used only as
     * the data size for kind 1; every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                a7.h_2.g(
                    first as Function0<Any?>,
                    second as x0.l_2,
                    callback as b9.c_2?,
                    ref as Function2<Any?, Any?, Any?>,
                    p1 as l0.o_2,
                    l0.p_2.J(1)
                )
                Unit
            }
            1 -> {
                // For any header id other than 21589, nothing is read from the source and the call
                // returns Unit.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                val source = first as okio.BufferedSource
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // The flags byte alone needs at least one byte of data.
                    if (dataSize < 1L) throw IOException("bad zip: extended timestamp extra too short")
                    val flags = source.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // For example, flags 0b011 sets modified and accessed, so expectedSize is 1 +
                    // 4 + 4 = 9; a dataSize of 5 then throws, while 9 or more reads two
                    // little-endian ints.
                    var expectedSize = 1L
                    if (hasModified) expectedSize += 4L
                    if (hasAccessed) expectedSize += 4L
                    if (hasCreated) expectedSize += 4L
                    if (dataSize >= expectedSize) {
                        // Times are read in the order of flag bits 1, 2 and 4 and multiplied by
                        // 1000; bytes beyond expectedSize are not consumed.
                        if (hasModified) (second as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1_000L
                        if (hasAccessed) (callback as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1_000L
                        if (hasCreated) (ref as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1_000L
                    } else {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                }
                Unit
            }
            2 -> {
                GuideOverlay(
                    first as app.sync.PlayerViewModel,
                    second as () -> Unit,
                    callback as (com.calveren.mp.data.model.TvChannel) -> Unit,
                    ref as app.navigation.Navigator
                )
                Unit
            }
            3 -> {
                AppUtils.f(
                    second as List<Nothing>,
                    callback as app.sync.PlayerViewModel,
                    ref as w9.p0_2,
                    first as Function0<Unit>,
                    p1 as l0.o_2,
                    l0.p_2.J(3081)
                )
                Unit
            }
            else -> {
                PlayerScreen(
                    first as app.sync.PlayerViewModel,
                    second as app.watchnext.WatchNextViewModel,
                    callback as app.sync.PlayerHolder,
                    ref as app.navigation.Navigator
                )
                Unit
            }
        }
    }
}
