// Stand-in for androidx.compose.animation.core.Transition: every animation is at its target.
package androidx.compose.animation.core

class Transition<S>(val targetState: S)
