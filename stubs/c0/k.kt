// Stand-in for a Compose foundation value under its obfuscated name (c0.k; library internal): holds nothing.
package c0

class k
