// Stand-in for Compose's lazy-layout key-to-index map (renamed): holds its range and content.
package foundation

class KeyIndexMap(val range: Any?, val content: Any?)
