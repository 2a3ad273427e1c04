// Stand-in for Compose's LocalView and LocalContext under the names ComposeHelpers gives them: the composer's host view and context.
package platform

import androidx.compose.runtime.ComposerLocal

object PlatformLocals {
    @JvmField val LOCAL_VIEW = ComposerLocal { it.host }
    @JvmField val LOCAL_CONTEXT = ComposerLocal { it.context }
}
