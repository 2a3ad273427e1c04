package callbacks

/** What the host screen does when the channel panel hands control to it. */
class HostCallback(val onOpen: () -> Unit) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onOpen()
}
