// Stand-in for appcompat's listener of the action-mode fade (appcompat, not used here): when the
// fade ends, the action-mode view is hidden and the fade forgotten.
package delegate

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import holder.ResourceHolder

class ActionModeListener(private val kind: Int, private val owner: ResourceHolder) : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {}

    override fun onAnimationEnd(view: View) {
        val delegate = owner.second as WindowDelegate
        delegate.actionModeView?.visibility = View.GONE
        delegate.fadeAnimation = null
    }

    override fun onAnimationCancel(view: View) {}
}
