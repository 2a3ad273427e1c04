// Stand-in for lifecycle's view-model lookup under the obfuscated names HomeScreen gives it: ViewModelStoreOwner (h1_2), HasDefaultViewModelProviderFactory (k), ViewTreeViewModelStoreOwner.get (t0_2.f, in t0_2.kt), Factory (d1_2), ViewModelProvider (f1_2), NewInstanceFactory (e1_2); they hand on to the real lifecycle classes.
package androidx.lifecycle

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras

/** A ViewModelStoreOwner: d() is its store. */
interface h1_2 { fun d(): ViewModelStore }

/** A HasDefaultViewModelProviderFactory: b() is its factory, c() its creation extras. */
interface k {
    fun b(): ViewModelProvider.Factory
    fun c(): CreationExtras
}

typealias d1_2 = ViewModelProvider.Factory

/** The view tree's ViewModelStoreOwner (ViewTreeViewModelStoreOwner.get, t0_2.f), or null. */
internal fun viewTreeOwner(view: View): h1_2? = view.findViewTreeViewModelStoreOwner()?.let { owner ->
    if (owner is HasDefaultViewModelProviderFactory) DefaultsOwner(owner, owner) else Owner(owner)
}

private open class Owner(val owner: ViewModelStoreOwner) : h1_2 {
    override fun d(): ViewModelStore = owner.viewModelStore
}

private class DefaultsOwner(owner: ViewModelStoreOwner, val defaults: HasDefaultViewModelProviderFactory) : Owner(owner), k {
    override fun b(): ViewModelProvider.Factory = defaults.defaultViewModelProviderFactory
    override fun c(): CreationExtras = defaults.defaultViewModelCreationExtras
}

/** ViewModelProvider(store, factory, extras); a(cls) is get(cls). */
class f1_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, extras)
    fun <T : ViewModel> a(modelClass: Class<T>): T = provider[modelClass]
}

/** NewInstanceFactory, with its shared instance (a). */
class e1_2 : ViewModelProvider.NewInstanceFactory() {
    companion object { @JvmField var a: e1_2? = null }
}
