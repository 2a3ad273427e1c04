// Stand-in for Compose's FinishComposingTextCommand under its obfuscated name (f2.k; library internal).
package f2

class k : i_2
