package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.home.HomeSectionLambda
import app.home.HomeSectionsLambda
import app.home.HomeViewModel
import app.home.IndexedItemMapper
import app.home.ChannelRowContent
import app.home.YouTubeUiState
import com.calveren.mp.data.model.YouTubeVideo
import components.ChannelSection
import components.RetryButton
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import home.HomeAction

/**
 * The screens of ComposeHelpers.kt under the names their callers use, written for the Compose
 * stand-in while that file (mostly Compose internals) stays out of the build.
 */
abstract class ComposeHelpers {
    companion object {
        /** The Boolean that a state holds (ComposeHelpers.kt's unboxBoolean). */
        @JvmStatic
        fun unboxBoolean(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

        /**
         * The YouTube screen: "Đang tải..." while loading, the error with "Thử lại", else the
         * header with "↻ Tải lại", the home and trending rows and one row per fixed channel.
         * With bit 0 of [changed] the given view model is used, else the Hilt one of the activity.
         */
        @JvmStatic
        fun HomeScreen(viewModel: HomeViewModel?, composer: Composer, changed: Int) {
            val vm = if ((changed and 1) != 0 && viewModel != null) viewModel else hiltHomeViewModel(composer.context)
            val context = composer.context
            val uiState = vm.uiState.collectAsState()
            val state by uiState
            Box(Modifier.fillMaxSize().background(Color(0xFF0F0F0F))) {
                if (state.isLoading) {
                    Column(Modifier.align(Alignment.Center), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
                        CircularProgressIndicator(Modifier.size(56.dp), Color(0xFFFF0000))
                        Text("Đang tải...", color = Color.White.copy(alpha = 0.6f), fontSize = 16.sp)
                    }
                } else if (state.error != null) {
                    Column(Modifier.align(Alignment.Center), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
                        Text("⚠️ Không tải được dữ liệu", fontSize = 18.sp)
                        // Retry is bound to the resolved view model.
                        RetryButton(HomeAction(vm, 0), "Thử lại")
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val sections = uiState as MutableState<YouTubeUiState>
                    val rows = state.channelRows.entries.toList()
                    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 32.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                        item { HomeSectionLambda(0, vm).invoke(this, composer, 0) }
                        if (state.home.isNotEmpty()) item { HomeSectionsLambda(0, context, sections).invoke(this, composer, 0) }
                        if (state.trending.isNotEmpty()) item { HomeSectionsLambda(1, context, sections).invoke(this, composer, 0) }
                        val key = IndexedItemMapper(2, rows)
                        items(rows.size, { key(it)!! }) { index -> ChannelRowContent(rows, context, 1).invoke(this, index, composer, 0) }
                    }
                }
            }
        }

        /** A titled row of video cards, the title opening [onSeeAll] when given (bit 3 of defaults: none). */
        @JvmStatic
        fun ChannelSection(title: String, items: List<*>, onItemClick: (String) -> Any?, onSeeAll: (() -> Any?)?, composer: Composer, changed: Int, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            ChannelSection(title, items as List<YouTubeVideo>, { id: String -> onItemClick(id) }, if ((defaults and 8) != 0 || onSeeAll == null) null else { { onSeeAll() } })
        }

        @JvmStatic
        fun VideoCard(video: YouTubeVideo, onClick: () -> Any?, composer: Composer, changed: Int) = components.VideoCard(video, onClick)

        /** The Hilt view model of the activity that hosts [context], as HomeScreen resolves it. */
        private fun hiltHomeViewModel(context: Context): HomeViewModel {
            var c = context
            while (c !is Activity) {
                c = (c as? ContextWrapper)?.baseContext
                    ?: throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
            }
            val activity = c as androidx.activity.ComponentActivity
            val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
            return ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[HomeViewModel::class.java]
        }
    }
}
