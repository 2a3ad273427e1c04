// Stand-in for Compose's TextStyle under its obfuscated name (z1.x_2; library internal).
package z1

class x_2
