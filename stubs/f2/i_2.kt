// Stand-in for Compose's EditCommand under its obfuscated name (f2.i_2; library internal).
package f2

interface i_2
