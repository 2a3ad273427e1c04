// Stand-in for the selection-path builder of Compose's text field (library internal): collects nothing.
package selection

class HighlightCollector(val path: Any?, val start: Int, val end: Int)
