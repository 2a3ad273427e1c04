package platform

import cards.ChannelClickHandler
import lazylayout.ClickKeyHandler

/** A channel card's key handler (kind 15): Enter or the D-pad centre plays the card's channel, as ClickKeyHandler does. */
class FocusKeyHandler(val kind: Int, val onClick: ChannelClickHandler) : (Any?) -> Any? by ClickKeyHandler(onClick, kind)
