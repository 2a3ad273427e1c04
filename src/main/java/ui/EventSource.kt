package ui

import effect.EventSink

/** A source of updates and one-off events, handed to an EventSink. */
interface EventSource {
    suspend fun collectUpdates(sink: EventSink)
    suspend fun collectEvents(sink: EventSink)
}
