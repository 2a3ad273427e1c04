// Lifecycle's LifecycleOwner under its obfuscated name (androidx.lifecycle.x_2): the real interface.
package androidx.lifecycle

typealias x_2 = LifecycleOwner
