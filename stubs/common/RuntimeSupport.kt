// Stand-in for a merged library static (Compose's FocusTargetNode.activeChild).
package common

import focus.FocusTarget

object RuntimeSupport {
    /** The focused child of an ActiveParent; the stand-in's focus targets have no children. */
    @JvmStatic
    fun activeChild(node: FocusTarget): FocusTarget? = null
}
