// Stand-in for a view factory under its obfuscated name (u.i1_2; library internal): holds nothing.
package u

class i1_2
