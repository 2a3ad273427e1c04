// Stand-in for a Compose foundation type under its obfuscated name (b0.w; library internal).
package b0

class w
