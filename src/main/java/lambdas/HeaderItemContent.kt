package lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import app.ui.playlist.CircleIconButton

/** The round buttons before the category chips (ListScreenContent variant 0): kind 4 the menu,
 *  any other kind the search; [onClick] runs on a click. */
class HeaderItemContent(val requester: b1.l_2, val onClick: () -> Unit, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?) =
        CircleIconButton(if (kind == 4) Icons.Default.Menu else Icons.Default.Search, requester, onClick)
}
