// Stand-in for a Compose foundation value under its obfuscated name (b0.x_2; library internal): holds nothing.
package b0

class x_2
