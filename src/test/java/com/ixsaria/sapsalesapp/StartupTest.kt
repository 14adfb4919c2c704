package com.ixsaria.sapsalesapp

import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J1: the splash screen shows the version and, after its delay, routes by the stored session. */
class StartupTest : AppTest() {

    @Test
    fun splashShowsVersionThenLoginWhenNothingIsStored() {
        val splash = launchApp()
        assertTrue(texts(splash).contains("V 2.0.7"))
        idleFor(3000)
        assertEquals(LoginActivity::class.java, next().javaClass)
        assertTrue(splash.isFinishing)
    }
}
