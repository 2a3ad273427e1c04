// Stand-in for Kotlin's Result.box-impl (kotlin stdlib), which the compiler writes into
// continuation classes and Java can't name: the value wrapped in a kotlin.Result.
package fa

object Results {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
