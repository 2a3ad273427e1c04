// Stand-in for the material3 holder of a text style under its obfuscated name (j0.n2; library
// internal): j is the style.
package j0

class n2(@JvmField val j: Any?)
