package listing

/** The YouTube list's last item: the home screen's spacer. */
object FooterContent {
    @JvmField val content: Any = app.home.SpacerItemContent
}
