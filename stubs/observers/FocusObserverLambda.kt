// Stand-in for the R8-merged lambda that a focus target runs under observeReads (Compose internal): nothing is observed.
package observers

class FocusObserverLambda(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {}
}
