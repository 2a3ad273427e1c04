// Stand-in for Compose's OffsetMapping under its obfuscated name (f2.o_2; library internal).
package f2

interface o_2
