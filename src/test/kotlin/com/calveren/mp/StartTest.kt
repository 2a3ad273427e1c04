package com.calveren.mp

import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun newStores() = Host.newStores()

    @Test
    fun launcherStartsTheApp() {
        // No update server answers here: the splash goes on to the player.
        val splash = Host.launch()
        assertTrue(splash.application is CalveRenApplication)
        assertTrue(splash is com.calveren.mp.ui.splash.SplashActivity)
        val activity = Host.next()!!
        assertTrue(activity is MainActivity)
        assertTrue(splash.isFinishing)
        assertTrue(Host.show(activity).startsWith("[MainActivity]"))
    }
}
