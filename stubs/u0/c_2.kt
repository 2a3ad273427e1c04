// Stand-in for Compose's SaveableStateHolder under its obfuscated name (u0.c_2; library internal).
package u0

interface c_2
