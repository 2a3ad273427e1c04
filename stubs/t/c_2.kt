// Stand-in for Compose animation's Animatable under its obfuscated name (t.c_2; library
// internal): value is where it sits (animations land at once).
package t

class c_2(@JvmField var value: Float)
