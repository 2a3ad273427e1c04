// Stand-in for Compose's draw transform under its obfuscated name (b9.c_2): rotate (r) records nothing.
package b9

class c_2 { fun r(pivot: Long, degrees: Float) {} }
