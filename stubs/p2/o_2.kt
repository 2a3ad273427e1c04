// Stand-in for Compose UI's DialogProperties under its obfuscated name (p2.o_2; library internal).
package p2

class o_2
