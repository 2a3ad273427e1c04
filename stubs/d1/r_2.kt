// Stand-in for a Compose graphics value under its obfuscated name (d1.r_2; library internal).
package d1

class r_2
