// Stand-in for Compose's DragAndDropEvent (library internal): the platform event it wraps.
package events

class DragEventHolder(val event: Any?)
