// Stand-in for a renamed Compose drawing holder (library internal): its state keeps the last draw
// record and when it was made.
package drawing

import graphics.DrawRecord

class RecordHolder {
    @JvmField
    val state = State()

    class State {
        var record = DrawRecord()
        var timestamp = 0L
    }
}
