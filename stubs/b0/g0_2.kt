// Stand-in for a Compose foundation type under its obfuscated name (b0.g0_2; library internal).
package b0

class g0_2
