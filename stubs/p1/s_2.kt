// Stand-in for a Compose modifier node under its obfuscated name (p1.s_2; library internal).
package p1

interface s_2
