/*
 * Shows a TV channel list for remote-control navigation: a top row of menu and search buttons plus
 * category chips, and below it a scrolling list of numbered channel rows. ChannelListContent takes
 * one snapshot of the channels, builds the category labels from group titles, and filters the rows
 * by the chosen chip. It places initial focus on the requested channel once, and lets digit keys
 * queue a timed jump to a row number. CircleIconButton, ChannelItem and FilterChip each track
 * their own focus flag and use SelectedColor as the focus highlight.
 */
package app.ui.playlist

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.actions.CategoryClickAction
import app.ui.actions.ChannelSwitchAction
import coil.compose.AsyncImage
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val NO_INDEX = 0

// Highlight colour of a focused channel, chip or button.
val SelectedColor = Color(0xFF7E57C2)

/**
 * Lays out the chip row and channel list and handles digit, Back and Up keys on the list. The
 * channels, the start channel and the category labels are fixed from the first composition; only
 * selectedCategory, focus and the digit buffer change after that.
 */
@Composable
fun ChannelListContent(
    channels: List<TvChannel>,
    selectedChannel: TvChannel?,
    onChannelSelect: (TvChannel) -> Unit,
    onChannelFocused: (TvChannel) -> Unit,
    onBack: () -> Unit,
    onMenuClick: () -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier
) {
    // An empty list returns before anything is remembered or emitted, so nothing is drawn.
    if (channels.isEmpty()) return
    val currentChannels = remember { channels.toList() }
    val resolvedChannelId = remember { selectedChannel?.id }
    // Keep the requested channel if it is in the list, otherwise start at the first one.
    val startChannelId = remember(currentChannels) {
        // The empty branch is never reached after the early return above.
        when {
            currentChannels.isEmpty() -> null
            resolvedChannelId != null && currentChannels.any { it.id == resolvedChannelId } -> resolvedChannelId
            else -> currentChannels.first().id
        }
    }
    // Builds the labels from the first label plus the distinct trimmed group titles in first-seen
    // order, with blank titles mapped to the fallback label and then dropped. For example, titles
    // " News", "Sport", "" and "News" give [first label, "News", "Sport"]. Channels with a blank
    // group therefore appear only under the first label.
    val resolvedCategories = remember(currentChannels) {
        listOf("T\u1ea5t c\u1ea3") + currentChannels
            .map { it.groupTitle.trim().ifEmpty { "Kh\u00e1c" } }
            .distinct()
            .filter { it != "Kh\u00e1c" }
    }
    // A plain state holder is kept, not just the delegate, so CategoryClickAction can read and
    // write the same state.
    val selectedCategoryState = remember { mutableStateOf("T\u1ea5t c\u1ea3") }
    var selectedCategory by selectedCategoryState

    // Keyed on selectedCategory, so choosing a chip builds a new derived state. The state object
    // itself is passed to CategoryClickAction.
    val filteredChannelsState = remember(currentChannels, selectedCategory) {
        derivedStateOf {
            if (selectedCategory == "T\u1ea5t c\u1ea3") currentChannels
            else currentChannels.filter { it.groupTitle.trim().ifEmpty { "Kh\u00e1c" } == selectedCategory }
        }
    }
    val filteredChannels by filteredChannelsState

    // Gives the position of the start channel within the rows now visible, using the same filter
    // as filteredChannels. It is -1 when the chosen category does not contain that channel, and
    // then no row takes initialFocusRequester.
    val selectedIndex by remember(startChannelId, currentChannels, selectedCategory) {
        derivedStateOf {
            val visible =
                if (selectedCategory == "T\u1ea5t c\u1ea3") currentChannels
                else currentChannels.filter { it.groupTitle.trim().ifEmpty { "Kh\u00e1c" } == selectedCategory }
            visible.indexOfFirst { it.id == startChannelId }
        }
    }

    val channelListState = rememberLazyListState()
    val categoryListState = rememberLazyListState()
    val listScope = rememberCoroutineScope()
    val menuFocusRequester = remember { FocusRequester() }
    val searchFocusRequester = remember { FocusRequester() }
    // Holds one requester per category label, in the same order, so index i here matches chip i
    // (row item i + 2 after the two buttons).
    val categoryFocusRequesters = remember(resolvedCategories.size) { List(resolvedCategories.size) { FocusRequester() } }
    val initialFocusRequester = remember { FocusRequester() }
    val jumpFocusRequester = remember { FocusRequester() }

    // Target of a number jump; -1 means none pending.
    var focusedIndex by remember { mutableIntStateOf(-1) }
    // Holds the index, within filteredChannels, of the row that last gained focus. The Up key
    // reads it to decide whether focus should leave the list.
    var currentIndex by remember { mutableIntStateOf(0) }
    var channelNoInput by remember { mutableStateOf("") }
    // Holds the pending digit-jump coroutine. Each new digit cancels it, so the 1500 ms wait
    // restarts on every key press.
    var jumpJob by remember { mutableStateOf<Job?>(null) }
    // Stays false until the start-up effect finishes, which keeps onChannelFocused quiet during
    // initial focus placement.
    var initialFocusDone by remember { mutableStateOf(false) }

    // Runs once. It scrolls the start row into view first, so that its requester is attached
    // before focus is requested. runCatching absorbs the exception requestFocus throws when no
    // node holds the requester.
    LaunchedEffect(Unit) {
        val index = currentChannels.indexOfFirst { it.id == startChannelId }
        if (index >= 0) {
            channelListState.scrollToItem(index)
            runCatching { initialFocusRequester.requestFocus() }
        }
        initialFocusDone = true
    }

    // Runs again whenever focusedIndex changes; the row is scrolled into view before it is
    // focused. The target is then cleared, so typing the same number again jumps again.
    LaunchedEffect(focusedIndex) {
        if (focusedIndex >= 0) {
            channelListState.animateScrollToItem(focusedIndex)
            runCatching { jumpFocusRequester.requestFocus() }
            focusedIndex = -1
        }
    }

    // Rows keep lambdas from the composition that created them; these holders make those lambdas
    // call the newest callbacks.
    val currentOnChannelFocused by rememberUpdatedState(onChannelFocused)
    val currentOnChannelSelect by rememberUpdatedState(onChannelSelect)

    // The gradient's alpha falls from left to right, so the list is darkest at its leading edge.
    Column(
        modifier = modifier
            .background(Brush.horizontalGradient(listOf(Color(0xEE000000), Color(0xCC000000), Color(0x99000000))))
            .padding(vertical = 16.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(100.dp).padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().focusGroup(),
                state = categoryListState,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The menu and search buttons come before the chips, so they are the first two
                // items in the row.
                item { CircleIconButton(Icons.Default.Menu, menuFocusRequester, onMenuClick) }
                item { CircleIconButton(Icons.Default.Search, searchFocusRequester, onSearchClick) }
                itemsIndexed(resolvedCategories) { index, category ->
                    FilterChip(
                        text = category,
                        isSelected = category == selectedCategory,
                        focusRequester = categoryFocusRequesters[index],
                        onClick = CategoryClickAction(category, selectedCategoryState, listScope, channelListState, filteredChannelsState)
                    )
                }
            }
            // Shows the digits typed so far over the right end of the chip row, until the jump job
            // clears them.
            if (channelNoInput.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = "K\u00eanh: " + channelNoInput,
                        color = Color.Yellow,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = Color.White.copy(alpha = 0.1f))
        Spacer(Modifier.height(8.dp))

        // Key events from the focused row bubble up to here. Returning true consumes the event;
        // returning false lets the default focus movement handle it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .focusGroup()
                .onKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                    val keyCode = event.key.nativeKeyCode
                    when {
                        // Digits build a channel number; the jump happens after a short pause.
                        keyCode in AndroidKeyEvent.KEYCODE_0..AndroidKeyEvent.KEYCODE_9 -> {
                            // Android key codes 0 to 9 are consecutive, so subtracting KEYCODE_0
                            // gives the digit. Only the last four digits are kept: typing 1, 2, 3,
                            // 4, 5 leaves "2345".
                            val newInput = (channelNoInput + (keyCode - AndroidKeyEvent.KEYCODE_0)).takeLast(4)
                            channelNoInput = newInput
                            jumpJob?.cancel()
                            jumpJob = listScope.launch {
                                delay(1500)
                                // Row numbers start at 1, so "12" targets index 11. An input of
                                // "0" or "00" gives -1, and a number past the end of the filtered
                                // list is also out of range; in both cases no jump happens, but
                                // the buffer is still cleared.
                                val target = (newInput.toIntOrNull() ?: 0) - 1
                                if (target in filteredChannels.indices) focusedIndex = target
                                channelNoInput = ""
                            }
                            true
                        }
                        event.key == Key.Back -> {
                            onBack()
                            true
                        }
                        // Only on the top row does Up leave the list. The call passes the category
                        // state, the chip requesters and the value 1 to ChannelSwitchAction; on
                        // any other row, Up falls through to normal focus movement.
                        event.key == Key.DirectionUp && currentIndex == 0 -> {
                            ChannelSwitchAction(listScope, resolvedCategories, categoryFocusRequesters, categoryListState,
                                menuFocusRequester, selectedCategoryState, 1).invoke()
                            true
                        }
                        else -> false
                    }
                },
            state = channelListState,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Indices here are positions in the filtered list, the same positions the digit jump
            // and selectedIndex use.
            itemsIndexed(filteredChannels) { index, channel ->
                val itemModifier = when (index) {
                    focusedIndex -> Modifier.focusRequester(jumpFocusRequester)
                    selectedIndex -> Modifier.focusRequester(initialFocusRequester)
                    else -> Modifier
                }
                // The number shown is index + 1, which is what a digit jump to that row expects.
                // isSelected compares against the current selectedChannel argument, not the
                // remembered start channel.
                ChannelItem(
                    index = index + 1,
                    channel = channel,
                    isSelected = channel.id == selectedChannel?.id,
                    modifier = itemModifier,
                    onClick = { currentOnChannelSelect(channel) },
                    onFocused = {
                        currentIndex = index
                        if (initialFocusDone) currentOnChannelFocused(channel)
                    }
                )
            }
        }
    }
}

/**
 * Draws a 42 dp round icon button. It turns SelectedColor with a white ring while focused and
 * calls onClick when clicked.
 */
@Composable
fun CircleIconButton(icon: ImageVector, focusRequester: FocusRequester, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    var isFocused by remember { mutableStateOf(false) }

    // onFocusChanged comes before focusable so that it sees this node's focus changes. clickable
    // shares the interaction source and shows no ripple.
    Box(
        modifier = Modifier
            .size(42.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable(interactionSource = interactionSource)
            .background(if (isFocused) SelectedColor else Color(0xFF2C2C2C), CircleShape)
            .border(if (isFocused) 2.dp else 0.dp, if (isFocused) Color.White else Color.Transparent, CircleShape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White)
    }
}

/**
 * Draws one channel row: its number, an optional logo and the name. It reports focus through
 * onFocused and enlarges slightly while focused.
 */
@Composable
fun ChannelItem(
    index: Int,
    channel: TvChannel,
    isSelected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    onFocused: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    var isFocused by remember { mutableStateOf(false) }

    // The selected colour wins over the focus colour, so a focused selected row stays blue and
    // shows focus only through its ring and scale.
    val containerColor = when {
        isSelected -> Color(0xFF1976D2)
        isFocused -> SelectedColor
        else -> Color.Transparent
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                // onFocused fires only when focus is gained, not when it is lost.
                if (focusState.isFocused) onFocused()
            }
            .focusable(interactionSource = interactionSource)
            .scale(if (isFocused) 1.05f else 1f)
            .background(containerColor, RoundedCornerShape(8.dp))
            .border(
                if (isFocused) 2.dp else 0.dp,
                if (isFocused) Color.White else Color.Transparent,
                RoundedCornerShape(8.dp)
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = index.toString(),
            modifier = Modifier.width(40.dp),
            color = if (isFocused) Color.White else Color.White.copy(alpha = 0.5f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.width(8.dp))

        val logoUrl = channel.logo
        // With no logo URL, the image and its end padding are skipped, so the name moves left
        // beside the number.
        if (!logoUrl.isNullOrEmpty()) {
            AsyncImage(
                model = channel.logo,
                contentDescription = channel.name,
                modifier = Modifier.size(44.dp).padding(end = 12.dp),
                contentScale = ContentScale.Fit
            )
        }
        Text(
            text = channel.name,
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = if (!isSelected && !isFocused) FontWeight.Normal else FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Draws a rounded category chip. Its fill shows the selected state first, then focus; its text
 * turns bold when either is true.
 */
@Composable
fun FilterChip(text: String, isSelected: Boolean, focusRequester: FocusRequester, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    var isFocused by remember { mutableStateOf(false) }

    // As in ChannelItem, a selected chip keeps its blue fill while focused, and focus shows only
    // as the white ring.
    val containerColor = when {
        isSelected -> Color(0xFF1976D2)
        isFocused -> SelectedColor
        else -> Color(0xFF2C2C2C)
    }
    Box(
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable(interactionSource = interactionSource)
            .background(containerColor, RoundedCornerShape(20.dp))
            .border(
                if (isFocused) 2.dp else 0.dp,
                if (isFocused) Color.White else Color.Transparent,
                RoundedCornerShape(20.dp)
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = if (!isSelected && !isFocused) FontWeight.Normal else FontWeight.Bold,
            maxLines = 1
        )
    }
}
