package app.home

import androidx.lifecycle.viewModelScope
import app.deeplink.SuspendBlock
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class CacheClearAction(viewModel: HomeViewModel, kind: Int) : Lambda<Any?>(0), Function0<Any?> {

  val kind: Int

  val viewModel: HomeViewModel

  init {
    this.viewModel = viewModel
    this.kind = kind
  }

  override fun invoke(): Any? {
    // Both kinds clear the cache first and then launch SuspendBlock kind 1 on the view model's
    // scope.
    when (kind) {
      0 ->  {
        viewModel.repository.clearCache()
        viewModel.viewModelScope.launch(block = SuspendBlock(viewModel, null, 1))
        return Unit
      }
      else ->  {
        viewModel.repository.clearCache()
        viewModel.viewModelScope.launch(block = SuspendBlock(viewModel, null, 1))
        return Unit
      }
    }
  }
}
