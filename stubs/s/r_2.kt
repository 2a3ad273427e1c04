// Stand-in for a Compose draw modifier under its obfuscated name (s.r_2; library internal): keeps its
// size and padding; nothing is drawn.
package s

class r_2(@JvmField val size: Long, @JvmField val padding: y.y_2)
