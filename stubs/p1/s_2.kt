// Stand-in for Compose UI's LayoutCoordinates under its obfuscated name (p1.s_2; library
// internal): a plain type.
package p1

interface s_2
