package com.ixrolia

import android.app.Activity

import app.tordatia.AppGlobals

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import server.StandInServer

/**
 * Starts the app in its host, Robolectric, against the stand-in server, and prints the screen it
 * ends on. Left out of the plain test run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = StandInServer(RuntimeEnvironment.getApplication().getString(R.string.store_url))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = AppGlobals.getBindSplash().webView
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null || shadowOf(webView).lastLoadedUrl != null }
        val next = shadowOf(activity).nextStartedActivity
        if (next == null) {
            println("Screen: MainActivity showing the web page " + shadowOf(webView).lastLoadedUrl)
        } else {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            println("Screen: " + Robolectric.buildActivity(screen, next).setup().get().javaClass.name)
        }
        server.stop()
    }
}
