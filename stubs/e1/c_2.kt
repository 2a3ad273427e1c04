// Stand-in for Compose's ColorSpace under its obfuscated name (e1.c_2; library internal).
package e1

open class c_2
