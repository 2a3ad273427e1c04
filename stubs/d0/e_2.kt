// Stand-in for Compose's RoundedCornerShape under its obfuscated name (d0.e_2.a): only keeps the radius.
package d0

object e_2 { @JvmStatic fun a(radius: Float): Any = radius }
