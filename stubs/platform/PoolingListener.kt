// Stand-in for the pooling-container listener Compose views install (library internal): releasing hands on to its callback.
package platform

class PoolingListener(@JvmField val callback: Callback) {
    fun interface Callback {
        fun release()
    }
}
