package callbacks

/** What the host screen does when the channel panel hands control to it (opening search). */
class HostCallback(val onOpen: () -> Unit) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onOpen()
}
