// Stand-in for Compose's AlignmentLine under its obfuscated name (p1.o_2; library internal).
package p1

class o_2
