// Stand-in for the material3 value that ContentLambda reads and drops (obfuscated j0.l_2.a_3;
// library internal): a plain value.
package j0

object l_2 {
    @JvmField val a_3: Any = Any()
}
