// Stand-in for Compose's lazy-layout item animation under its obfuscated name (a0.d_2; library
// internal): a plain type.
package a0

class d_2
