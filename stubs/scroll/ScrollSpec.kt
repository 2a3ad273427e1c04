// Stand-in for Compose's AnimationSpec of a scroll (library internal): holds nothing.
package scroll

class ScrollSpec
