// Stand-in for SolidColor under its obfuscated name (d1.m0_2): a brush of one colour.
package d1

class m0_2(@JvmField val a: Long)
