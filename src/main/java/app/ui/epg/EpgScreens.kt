package app.ui.epg

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.PlayerViewModel
import app.ui.channels.ChannelItems
import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.repository.EpgRepository
import java.text.SimpleDateFormat
import java.util.Locale

// Half an hour, the width of one time slot of the guide.
private const val SLOT_MS = 30 * 60_000L

object EpgScreens {
    /**
     * The programme guide: half-hour time slots from an hour back, the numbered channels with
     * the programme on air, and the focused channel's programmes in that window (past, current,
     * next) from the guide's EpgRepository. Enter on a channel or "▶ Xem kênh" plays it;
     * [autoPlayChannelId] is played once the channels are loaded.
     */
    @Composable
    fun EpgScreen(viewModel: PlayerViewModel, autoPlayChannelId: String?) {
        val epgRepository = remember { EpgRepository(viewModel.repository.epgDao) }
        val channels by viewModel.allChannels.collectAsState()
        val playing by viewModel.selectedChannel.collectAsState()
        var focusedId by remember { mutableStateOf<Long?>(null) }
        var autoPlayed by remember { mutableStateOf(false) }
        val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        LaunchedEffect(channels) {
            val channel = channels.firstOrNull { it.id.toString() == autoPlayChannelId }
            if (!autoPlayed && channel != null) {
                autoPlayed = true
                viewModel.playChannel(channel)
            }
        }
        val now = System.currentTimeMillis()
        val timeSlots = List(8) { now - now % SLOT_MS + (it - 2) * SLOT_MS }
        val focused = channels.firstOrNull { it.id == focusedId } ?: channels.firstOrNull()
        Column(Modifier.fillMaxSize().background(Color(0xFF101018)).padding(24.dp)) {
            Text("Lịch phát sóng", fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Row(Modifier.padding(start = 320.dp)) {
                for (slot in timeSlots) Text(format.format(slot), Modifier.width(120.dp), Color.White.copy(alpha = 0.6f))
            }
            Row {
                LazyColumn(Modifier.width(320.dp)) {
                    itemsIndexed(channels, key = { _, it -> it.id }) { index, channel ->
                        Column {
                            val onFocus = Modifier.onFocusChanged { if (it.isFocused) focusedId = channel.id }
                            ChannelItems.ChannelItem("${index + 1}. ${channel.name}", channel.logo, onFocus, channel.id == playing?.id,
                                { viewModel.playChannel(channel) }, Composer.currentComposer, 0)
                            CurrentProgram(epgRepository, channel, format)
                        }
                    }
                }
                if (focused != null) Programs(viewModel, epgRepository, focused, timeSlots.first(), format)
            }
        }
    }

    /** The programme on air on [channel], under its row. */
    @Composable
    private fun CurrentProgram(epgRepository: EpgRepository, channel: TvChannel, format: SimpleDateFormat) {
        val key = channel.tvgId ?: channel.name
        val current by remember(key) { epgRepository.getCurrentProgram(key) }.collectAsState(null)
        current?.let { Text("${format.format(it.start)} ${it.title}", color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp) }
    }

    /** The programmes of [channel] that end after [from], the one on air marked, with the play action. */
    @Composable
    private fun Programs(viewModel: PlayerViewModel, epgRepository: EpgRepository, channel: TvChannel, from: Long, format: SimpleDateFormat) {
        val key = channel.tvgId ?: channel.name
        var programs by remember(key) { mutableStateOf<List<EpgProgram>?>(null) }
        LaunchedEffect(key) { programs = epgRepository.epgDao.queryPrograms(key, from).map { it.toDomain() } }
        val now = System.currentTimeMillis()
        Column(Modifier.padding(start = 16.dp), Arrangement.spacedBy(4.dp)) {
            Row {
                Text(channel.name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text("▶ Xem kênh", Modifier.padding(start = 16.dp).background(Color(0xFF7E57C2), RoundedCornerShape(6.dp)).focusable()
                    .clickable { viewModel.playChannel(channel) })
            }
            val list = programs
            if (list != null && list.isEmpty()) Text("Chưa có lịch phát sóng", color = Color.White.copy(alpha = 0.6f))
            LazyColumn {
                itemsIndexed(list.orEmpty(), key = { _, it -> it.start }) { _, program ->
                    ProgramRows.ProgramRow(program, format, program.start <= now && now < program.end, program.end <= now, Composer.currentComposer, 64)
                }
            }
        }
    }
}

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
