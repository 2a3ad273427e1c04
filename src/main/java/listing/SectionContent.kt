package listing

import android.content.Context
import androidx.compose.runtime.MutableState
import app.home.HomeSectionsLambda
import app.home.YouTubeUiState

/** The YouTube list's home (0) or trending (1) section over the screen's state: HomeSectionsLambda. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SectionContent(kind: Int, context: Context, state: MutableState<Any?>): HomeSectionsLambda =
    HomeSectionsLambda(kind, context, state as MutableState<YouTubeUiState>)
