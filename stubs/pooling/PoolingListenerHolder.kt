// Stand-in for customview-poolingcontainer's PoolingContainerListenerHolder (package-private in the served jar): the listeners a view holds.
package pooling

class PoolingListenerHolder {
    @JvmField
    val listeners = ArrayList<Any>()
}
