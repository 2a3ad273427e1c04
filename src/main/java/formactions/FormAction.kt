package formactions

import l0.v0_2

/** The form's cancel: hides the form and clears its two fields. */
class FormAction(val formVisible: v0_2<*>, val firstText: v0_2<*>, val secondText: v0_2<*>, val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (formVisible as v0_2<Any?>).value = false
        (firstText as v0_2<Any?>).value = ""
        (secondText as v0_2<Any?>).value = ""
    }
}
