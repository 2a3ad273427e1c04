// Stand-in for Compose's MultiParagraph range walk (library internal): no paragraph lies in the range.
package paragraph

object ParagraphWalker {
    @JvmStatic
    fun forEachInRange(paragraphs: List<Any?>, range: Long, action: Any?) {}
}
