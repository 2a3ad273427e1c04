package com.calveren.mp

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsTheApp() {
        val activity = Host.launch()
        assertTrue(activity.application is CalveRenApplication)
        assertTrue(activity is MainActivity)
        assertTrue(Host.show(activity).startsWith("[MainActivity]"))
    }
}
