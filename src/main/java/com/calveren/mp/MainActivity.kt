package com.calveren.mp

import activity.BaseComponentActivity

/**
 * The launcher's activity: the player screen. Its members come from the activity component
 * (MainActivityInjector, once the context is there).
 */
class MainActivity : BaseComponentActivity()
