package submit

import l0.v0_2

/** The form's submit: hands the two fields to onAdd, then clears and hides the form. */
class SubmitAction(
    val onAdd: Function2<Any?, Any?, Any?>,
    val firstText: v0_2<*>,
    val secondText: v0_2<*>,
    val formVisible: v0_2<*>,
    val kind: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        onAdd.invoke(firstText.value as String, secondText.value as String)
        (firstText as v0_2<Any?>).value = ""
        (secondText as v0_2<Any?>).value = ""
        (formVisible as v0_2<Any?>).value = false
    }
}
