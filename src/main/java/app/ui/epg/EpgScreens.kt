package app.ui.epg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.EpgCallback
import app.callbacks.ItemCallback
import app.sync.PlayerViewModel
import androidx.compose.foundation.lazy.LazyListState
import app.ui.tvguide.ChannelHeaderLambda
import app.ui.tvguide.ChannelItemsLambda
import app.ui.tvguide.ChannelListContentLambda
import app.ui.tvguide.EpgScreenLambda
import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.repository.EpgRepository
import java.text.SimpleDateFormat
import java.util.Locale

// Half an hour, the width of one time slot of the guide.
private const val SLOT_MS = 30 * 60_000L

/** Told which channel the guide shows the programmes of. */
fun interface EpgListener {
    fun onChannelShown(channel: TvChannel)
}

object EpgScreens {
    /**
     * The programme guide of [viewModel]'s channels, drawn by EpgScreenLambda: half-hour time
     * slots from an hour back, the channels, and the programmes of the playing channel (else the
     * first) from the guide's EpgRepository. Enter on a channel or on the programme button plays
     * it; [autoPlayChannelId] is played once the channels are loaded.
     */
    @Composable
    fun EpgScreen(viewModel: PlayerViewModel, autoPlayChannelId: String?) {
        val epgRepository = remember { EpgRepository(viewModel.repository.epgDao) }
        val channels by viewModel.allChannels.collectAsState()
        val playing by viewModel.selectedChannel.collectAsState()
        var autoPlayed by remember { mutableStateOf(false) }
        var shown by remember { mutableStateOf<TvChannel?>(null) }
        var loaded by remember { mutableStateOf<Pair<Long, List<EpgProgram>>?>(null) }
        val focus = remember { FocusRequester() }
        LaunchedEffect(channels) {
            val channel = channels.firstOrNull { it.id.toString() == autoPlayChannelId }
            if (!autoPlayed && channel != null) {
                autoPlayed = true
                viewModel.playChannel(channel)
            }
        }
        val now = System.currentTimeMillis()
        val timeSlots = List(8) { now - now % SLOT_MS + (it - 2) * SLOT_MS }
        // The programmes of the channel shown, from the first time slot on.
        LaunchedEffect(shown) {
            val channel = shown ?: return@LaunchedEffect
            val key = channel.tvgId ?: channel.name
            loaded = channel.id to epgRepository.epgDao.queryPrograms(key, timeSlots.first()).map { it.toDomain() }
        }
        val selected = playing?.takeIf { p -> channels.any { it.id == p.id } } ?: channels.firstOrNull()
        val play = ItemCallback { viewModel.playChannel(it as TvChannel) }
        val listener = remember { EpgListener { shown = it } }
        val programs = loaded?.takeIf { it.first == selected?.id }?.second.orEmpty()
        EpgScreenLambda(
            channels, programs, timeSlots, selected?.id, play, play, play, rememberLazyListState(), Modifier, rememberLazyListState(),
            listener, { Text("Lịch phát sóng", fontSize = 24.sp, fontWeight = FontWeight.Bold) }, EpgCallback { System.currentTimeMillis() },
            focus, 0
        ).invoke(Composer.currentComposer, 0)
    }

    /**
     * The guide's layout: [headerContent], the [timeSlots], the channel list
     * (ChannelListContentLambda, its first row taking [focusManager]) and, for the channel of
     * [selectedChannelId] (told to [listeners]), the programme on air as a play button
     * (ChannelHeaderLambda, [onPlayClick]) over its [programs] (ChannelItemsLambda), the one on
     * air at [scrollConfig]'s time marked and the past ones dimmed. [onChannelClick] gets the
     * chosen channel; a programme row takes no click, so [onProgramClick] is handed none.
     */
    @JvmStatic
    fun EpgScreen(
        channels: List<*>, programs: List<*>, timeSlots: List<*>, selectedChannelId: Long?, onChannelClick: ItemCallback,
        onProgramClick: ItemCallback, onPlayClick: ItemCallback, pagerState: LazyListState, modifier: Modifier, listState: LazyListState,
        listeners: EpgListener, headerContent: () -> Unit, scrollConfig: EpgCallback, focusManager: FocusRequester,
        composer: Composer, changed: Int
    ) {
        val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        val now = scrollConfig.now()
        val selected = channels.firstOrNull { (it as TvChannel).id == selectedChannelId } as TvChannel?
        LaunchedEffect(selected?.id) { if (selected != null) listeners.onChannelShown(selected) }
        Column(modifier.fillMaxSize().background(Color(0xFF101018)).padding(24.dp)) {
            headerContent()
            Row(Modifier.padding(start = 320.dp)) {
                for (slot in timeSlots) Text(format.format(slot), Modifier.width(120.dp), Color.White.copy(alpha = 0.6f))
            }
            Row {
                Column(Modifier.width(320.dp)) {
                    ChannelListContentLambda("Tất cả", channels, selectedChannelId, onChannelClick, focusManager, 0, 0).invoke(composer, 0)
                }
                if (selected != null) Column(Modifier.padding(start = 16.dp)) {
                    Text(selected.name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    val current = programs.firstOrNull { (it as EpgProgram).start <= now && now < it.end } as EpgProgram?
                    ChannelHeaderLambda(current?.title ?: "Xem kênh", current?.start ?: 0L, current?.end ?: 0L,
                        { onPlayClick(selected) }, Modifier, 0, 0).invoke(composer, 0)
                    if (programs.isEmpty()) Text("Chưa có lịch phát sóng", color = Color.White.copy(alpha = 0.6f))
                    val currentIndex = derivedStateOf { programs.indexOf(current) }
                    val clock = mutableStateOf(now)
                    val rows = ChannelItemsLambda(programs, format, currentIndex, clock, 2)
                    LazyColumn(state = listState) {
                        items(programs.size, key = { (programs[it] as EpgProgram).start }) { rows(this, it, composer, 0) }
                    }
                }
            }
        }
    }
}

/** The guide's programme row under the name that the programme panel's rows call. */
typealias EpgProgramViews = ProgramRows

object ProgramRows {
    /** One programme: its times and title, "Đang phát" when on air, dimmed when past. */
    @JvmStatic
    fun ProgramRow(program: EpgProgram, format: SimpleDateFormat?, isCurrent: Boolean, isPast: Boolean, composer: Composer, changed: Int) {
        val times = format?.let { "${it.format(program.start)} - ${it.format(program.end)}" } ?: ""
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
            Text(times, Modifier.width(120.dp), Color.White.copy(alpha = if (isPast) 0.4f else 0.7f), 13.sp)
            Text(program.title, color = if (isPast) Color.White.copy(alpha = 0.4f) else Color.White,
                fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal)
            if (isCurrent) Text("Đang phát", Modifier.padding(start = 8.dp), Color(0xFF7E57C2), 12.sp)
        }
    }
}
