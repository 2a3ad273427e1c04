/*
 * Builds the items of a lazy list from one function object whose constructor picks one of two
 * layouts. Both constructors write into the same twelve fields, most of them typed Any. invoke
 * casts the fields back according to variant, so what a field holds depends on which constructor
 * ran. Variant 0 adds two fixed header items and then a keyed run of rows, one per element of
 * items. Variant 1 adds a fixed sequence of single items, each built from one stored state plus
 * the view model. The receiver passed to invoke must be a z.f_2, or the first cast throws.
 */
package app.ui.playlist

import keys.ListKeyFunction
import kotlinx.coroutines.CoroutineScope
import l0.i2_2
import lambdas.HeaderItemContent
import viewmodel.MainViewModel

/**
 * Lazy list content builder.
 * Variant 0 fills the channel row; variant 1 fills the settings column and reuses the same fields
 * for the states of its items.
 */
class ListScreenContent : (Any?) -> Any? {
    /**
     * Set only by the constructors, to 0 for the row layout and 1 for the settings layout; invoke
     * sends every value other than 0 to the settings branch.
     */
    val variant: Int
    /**
     * Holds the row List in variant 0 and the MainViewModel in variant 1; invoke casts it to the
     * type its branch expects, so a mismatch throws ClassCastException.
     */
    val items: Any
    val requester: b1.l_2
    val headerAction: Any
    /**
     * In variant 1, secondRequester, headerAction, addAction, scope, listState and secondListState
     * each hold an i2_2 or l0.v0_2 state rather than the type their names suggest.
     */
    val secondRequester: Any
    val addAction: Any
    val extras: Any
    val selection: l0.v0_2<*>
    val scope: Any
    val listState: Any
    val secondListState: Any
    val state: i2_2<*>

    constructor(
        items: List<*>,
        requester: b1.l_2,
        headerAction: HostAction,
        secondRequester: b1.l_2,
        addAction: ViewModelAction,
        extras: List<*>,
        selection: l0.v0_2<*>,
        scope: CoroutineScope,
        listState: z.s_2,
        secondListState: z.s_2,
        state: i2_2<*>
    ) {
        variant = 0
        this.items = items
        this.requester = requester
        this.headerAction = headerAction
        this.secondRequester = secondRequester
        this.addAction = addAction
        this.extras = extras
        this.selection = selection
        this.scope = scope
        this.listState = listState
        this.secondListState = secondListState
        this.state = state
    }

    /**
     * Settings constructor: each state argument lands in a field named for the row layout, and the
     * else branch of invoke reads it back from that same field, so both places must change
     * together.
     */
    constructor(
        state: i2_2<*>,
        requester: b1.l_2,
        selection: l0.v0_2<*>,
        viewModel: MainViewModel,
        infoState: i2_2<*>,
        pairState: i2_2<*>,
        pairMutableState: l0.v0_2<*>,
        textSettingState: i2_2<*>,
        autoStartState: i2_2<*>,
        resumeLastState: i2_2<*>,
        autoSyncState: i2_2<*>
    ) {
        variant = 1
        this.state = state
        this.requester = requester
        this.selection = selection
        this.items = viewModel
        this.extras = infoState
        this.secondRequester = pairState
        this.headerAction = pairMutableState
        this.addAction = textSettingState
        this.scope = autoStartState
        this.listState = resumeLastState
        this.secondListState = autoSyncState
    }

    /**
     * Adds items by calling the receiver's methods in statement order and always returns Unit.
     */
    override fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                val content = receiver as z.f_2
                val headerAction = this.headerAction as HostAction
                val requester = this.requester
                // The trailing 4 and 5 select the HeaderItemContent variant; the first header item
                // pairs requester with headerAction, and the second pairs secondRequester with
                // addAction.
                val headerItem = HeaderItemContent(requester, headerAction, 4)
                // Each item body is wrapped by t0.b_2 together with a fixed integer key and true,
                // then passed to z.f_2.U.
                z.f_2.U(content, t0.b_2(-59833677, headerItem, true))
                val secondRequester = this.secondRequester as b1.l_2
                val addAction = this.addAction as ViewModelAction
                val addItem = HeaderItemContent(secondRequester, addAction, 5)
                z.f_2.U(content, t0.b_2(543841244, addItem, true))
                val items = this.items as List<*>
                val extras = this.extras as List<*>
                val scope = this.scope as CoroutineScope
                val listState = this.listState as z.s_2
                val secondListState = this.secondListState as z.s_2
                // All rows are added in one content.V call with count size, so an empty items list
                // gives a count of 0. ListKeyFunction variants 9 and 10 both wrap the same list
                // and fill the key and content-type slots. RowItemContent receives every remaining
                // field, so each row can read the list, the extras, the selection, the scope and
                // both list states.
                val size = items.size
                val key = ListKeyFunction(9, items)
                val contentType = ListKeyFunction(10, items)
                val selection = this.selection
                val state = this.state
                val rowItem = RowItemContent(items, extras, selection, scope, listState, secondListState, state)
                content.V(size, key, contentType, t0.b_2(-1091073711, rowItem, true))
                return Unit
            }
            else -> {
                // Settings layout: ten keyed items plus the two shared ScreenSingletons entries,
                // added in a fixed order.
                val content = receiver as z.f_2
                val state = this.state
                // StateItemContent is built twice: variant 0 over state and variant 1 over
                // infoState; the requester item between them also reads state and selection.
                val firstItem = StateItemContent(state, 0)
                z.f_2.U(content, t0.b_2(1449618541, firstItem, true))
                val requester = this.requester
                val selection = this.selection
                val requesterItem = RequesterItemContent(requester, state, selection)
                z.f_2.U(content, t0.b_2(-2112934186, requesterItem, true))
                val viewModel = this.items as MainViewModel
                // ViewModelItemContent is added twice from the same view model: variant 0 after
                // the requester item and variant 1 after the pair item.
                val viewModelItem = ViewModelItemContent(viewModel, 0)
                z.f_2.U(content, t0.b_2(1293995573, viewModelItem, true))
                val infoState = this.extras as i2_2<*>
                val infoItem = StateItemContent(infoState, 1)
                z.f_2.U(content, t0.b_2(405958036, infoItem, true))
                val pairState = this.secondRequester as i2_2<*>
                val pairMutableState = this.headerAction as l0.v0_2<*>
                val pairItem = StatePairItemContent(pairState, pairMutableState)
                z.f_2.U(content, t0.b_2(-482079501, pairItem, true))
                val secondViewModelItem = ViewModelItemContent(viewModel, 1)
                z.f_2.U(content, t0.b_2(-1370117038, secondViewModelItem, true))
                val textSettingState = this.addAction as i2_2<*>
                // The SettingsItemContent variants map to rows as follows: 1 is the text value
                // row, and 2, 3 and 0 are the three switches. sectionItem sits between the text
                // row and the switches, and footerItem closes the list.
                val textSettingItem = SettingsItemContent(textSettingState, viewModel, 1)
                z.f_2.U(content, t0.b_2(2036812721, textSettingItem, true))
                z.f_2.U(content, ScreenSingletons.sectionItem)
                val autoStartState = this.scope as i2_2<*>
                val autoStartItem = SettingsItemContent(autoStartState, viewModel, 2)
                z.f_2.U(content, t0.b_2(260737647, autoStartItem, true))
                val resumeLastState = this.listState as i2_2<*>
                val resumeLastItem = SettingsItemContent(resumeLastState, viewModel, 3)
                z.f_2.U(content, t0.b_2(-627299890, resumeLastItem, true))
                val autoSyncState = this.secondListState as i2_2<*>
                val autoSyncItem = SettingsItemContent(autoSyncState, viewModel, 0)
                z.f_2.U(content, t0.b_2(-1551765420, autoSyncItem, true))
                z.f_2.U(content, ScreenSingletons.footerItem)
                return Unit
            }
        }
    }
}
