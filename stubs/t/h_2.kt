// Stand-in for Compose animation's AnimationScope under its obfuscated name (t.h_2; library
// internal): e holds the animated value, a() cancels the animation.
package t

interface h_2 {
    val e: androidx.compose.runtime.State<Any?>
    fun a()
}
