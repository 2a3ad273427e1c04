/*
 * Two guide composables, written as extensions on TvUiUtils. PlayActionButton keeps its own
 * remembered focus flag and swaps its colours on that flag. HeaderSection holds no state: it puts
 * the caller's lambdas in a focusable, clickable column that the caller focuses through its
 * FocusRequester. Neither body reads its composer or changed parameters.
 */
package app.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyListState
import java.text.SimpleDateFormat
import java.util.Locale

// The guide's composables that TvUiUtils' callers name (ChannelHeaderLambda, PlayerControlsLambda).

/** "▶ [title]" with its times when [endTime] is after [startTime]; Enter runs [onClick]. */
fun TvUiUtils.PlayActionButton(title: String, startTime: Long, endTime: Long, onClick: () -> Unit, modifier: Modifier,
                               composer: Composer, changed: Int, changed1: Int) {
    // Remembered so the flag lasts across recompositions; the onFocusChanged step below keeps it
    // current.
    var focused by remember { mutableStateOf(false) }
    // Built once per composition with the device locale at that time, not again on each
    // recomposition.
    val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    // The outer vertical padding comes before the background, so the 8dp gap is left uncoloured.
    // onFocusChanged sits ahead of focusable so it sees that element's focus. The inner padding
    // comes after clickable, so it still takes clicks.
    Row(modifier.padding(vertical = 8.dp).background(if (focused) Color.White else Color(0xFF7E57C2), RoundedCornerShape(6.dp))
        .onFocusChanged { focused = it.isFocused }.focusable().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp)) {
        // When focused, the text turns black so it stays readable on the white background.
        Text("▶ $title", color = if (focused) Color.Black else Color.White)
        // The times only show when end is after start. EpgScreen passes 0 and 0 when no programme
        // is on air, and then this line is skipped. A start of 20:00 and an end of 20:30 gives
        // "20:00 - 20:30".
        if (endTime > startTime) Text("${format.format(startTime)} - ${format.format(endTime)}", Modifier.padding(start = 12.dp),
            if (focused) Color.Black else Color.White.copy(alpha = 0.7f), 13.sp)
    }
}

/**
 * A focusable header (its [focusRequester]) holding [leadingContent], [trailingContent] and
 * [actions] in a row over [footer]; Enter runs [onClick]. [kind], [index] and [pagerState] do not
 * change what it shows.
 */
fun TvUiUtils.HeaderSection(kind: Int, index: Int, pagerState: LazyListState, leadingContent: () -> Unit, trailingContent: () -> Unit,
                            onClick: () -> Unit, actions: () -> Unit, footer: () -> Unit, focusRequester: FocusRequester,
                            composer: Composer, changed: Int) {
    // focusRequester is placed before focusable, so a requestFocus lands on this column.
    Column(Modifier.focusRequester(focusRequester).focusable().clickable(onClick = onClick)) {
        // The three slots are laid out left to right in this order, and the footer goes under the
        // whole row.
        Row { leadingContent(); trailingContent(); actions() }
        footer()
    }
}
