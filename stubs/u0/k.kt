// Stand-in for Compose's SaveableStateRegistry under its obfuscated name (u0.k; library internal).
package u0

interface k
