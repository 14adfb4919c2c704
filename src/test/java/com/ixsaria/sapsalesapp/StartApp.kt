package com.ixsaria.sapsalesapp

import org.junit.Test

/**
 * The README's start command: starts the launcher activity and prints what each screen shows.
 * Not named *Test, so `mvn test` leaves it out; run it with -Dtest=StartApp.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val splash = launchApp()
        println("== ${splash.javaClass.simpleName}: ${texts(splash)}")
        idleFor(3000)
        val next = next()
        println("== ${next.javaClass.simpleName}: ${texts(next)}")
    }
}
