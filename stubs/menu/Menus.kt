// Stand-ins for appcompat's menu classes (appcompat, not used here): MenuImpl is a menu, and
// MenuWrapper hands every call on to the menu it wraps.
package menu

import android.content.Context
import android.view.Menu

interface MenuImpl : Menu

class MenuWrapper(val context: Context, menu: MenuImpl) : Menu by menu
