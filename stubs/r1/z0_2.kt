// Stand-in for Compose's node Owner under its obfuscated name (r1.z0_2; library internal): holds nothing.
package r1

class z0_2
