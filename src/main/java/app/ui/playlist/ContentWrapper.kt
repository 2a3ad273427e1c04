/*
 * Holds the arguments for one of two AppUtils items to be rendered later with a composer: a
 * no-argument action renders SourceCard, a Boolean callback renders CheckableItem.
 */
package app.ui.playlist

import app.shared.AppUtils

class ContentWrapper private constructor(
    val text: String,
    val enabled: Boolean,
    val content: Function<*>,
    val changedFlags: Int,
    val kind: Int,
) : (l0.o_2, Int) -> Unit {

    /**
     * The public constructors fix kind from the lambda's type, so the cast in invoke always
     * matches the stored content; the private primary constructor allows no other pairing.
     */
    constructor(text: String, enabled: Boolean, content: () -> Unit, changedFlags: Int) :
        this(text, enabled, content, changedFlags, 0)

    constructor(text: String, enabled: Boolean, content: (Boolean) -> Unit, changedFlags: Int) :
        this(text, enabled, content, changedFlags, 1)

    /**
     * The changed argument is unused; the mask is changedFlags with bit 0 set, passed through
     * l0.p_2.J.
     */
    override fun invoke(composer: l0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = content as () -> Unit
                val mask = l0.p_2.J(changedFlags or 1)
                AppUtils.SourceCard(text, enabled, action, composer, mask)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val toggle = content as (Boolean) -> Unit
                val mask = l0.p_2.J(changedFlags or 1)
                AppUtils.CheckableItem(text, enabled, toggle, composer, mask)
            }
        }
    }
}
