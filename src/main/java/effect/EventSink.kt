package effect

/** Receives what an EventSource collects. */
interface EventSink
