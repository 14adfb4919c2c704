package com.ixsaria.sapsalesapp

import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** J2: logging in with user id and password opens the home screen. */
class LoginTest : AppTest() {

    @Test
    fun loginWithPasswordOpensHome() {
        val home = login()
        assertEquals(HomeBottomMenuActivity::class.java, home.javaClass)
    }
}
