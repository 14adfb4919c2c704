package com.ixsaria.sapsalesapp

import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The splash screen shows the version and, after its delay, routes by the stored session. */
class StartupTest : AuthTest() {

    @Test
    fun splashShowsVersionThenLoginWhenNothingIsStored() {
        val splash = launchApp()
        assertTrue(texts(splash).contains("V 2.0.7"))
        idleFor(2900)
        assertNull(shadowOf(app).peekNextStartedActivity())
        idleFor(100)
        assertEquals(LoginActivity::class.java, next().javaClass)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aStoredSessionGoesStraightToHome() {
        login()
        // the app is started again later
        val splash = launchApp()
        idleFor(3000)
        assertEquals(HomeBottomMenuActivity::class.java, next().javaClass)
        assertTrue(splash.isFinishing)
    }
}
