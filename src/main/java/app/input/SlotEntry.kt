package app.input

/** A remote key as KeyEventHandler maps it to an action (the actions are in app.input.action). */
interface SlotEntry
