// Stand-in for the string-building helpers under their obfuscated name (c4.a_2.m: the three parts
// joined, as a StringBuilder would; c4.a_2.p: the builder with a number and a closing character).
package c4

object a_2 {
    @JvmStatic fun m(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    @JvmStatic fun p(builder: StringBuilder, value: Int, suffix: Char): String = builder.append(value).append(suffix).toString()
}
