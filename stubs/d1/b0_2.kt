// Stand-in for Compose's Matrix under its obfuscated name (d1.b0_2; library internal): its values (a_3).
package d1

class b0_2(@JvmField val a_3: FloatArray)
