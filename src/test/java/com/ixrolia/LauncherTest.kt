/*
 * Launches MainActivity under Robolectric with a test server at the store URL, started before and
 * stopped after each test. It checks which screen each conversion outcome opens and which events
 * the server receives. Events are matched by name and Device-UUID, and idleUntil runs the main
 * looper for up to ten seconds while waiting.
 */
package com.ixrolia

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings

import app.tordatia.AppGlobals
import app.tordatia.AppStateListener
import app.tordatia.AppsFlyerListener
import app.tordatia.TrackingWebViewClient

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    private lateinit var server: StandInServer
    private val storeUrl = RuntimeEnvironment.getApplication().getString(R.string.store_url)

    @Before
    fun startServer() {
        server = StandInServer(storeUrl)
    }

    @After
    fun stopServer() = server.stop()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // The event of that name that the server saw with that Device-UUID.
    private fun seen(name: String, uuid: String) = server.seen.map { it.split(" ", limit = 3) }
        .filter { it[0] == "/" && it[1] == uuid }.map { JSONObject(it[2]) }
        .firstOrNull { it.getString("name") == name }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each call needs a further
     * start of the game.
     */
    private fun assertGameStarted(activity: MainActivity) =
        assertEquals(GameLogikSlot::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)

    @Test
    fun organicLaunchReportsConversionAndOpensGame() {
        val activity = launch()
        val uid = AppGlobals.userId
        // Waits for both the game start and the a_c_s event with this user id.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null && seen("a_c_s", uid) != null }
        assertGameStarted(activity)
        assertEquals(true, seen("a_c_s", uid)!!.getJSONObject("data").get("success"))
        val followUp = seen("a_c_f", uid)!!.getJSONObject("data")
        // af_status comes from AppGlobals.conversionData, which the follow-up copies into its
        // data.
        assertEquals("Organic", followUp.getString("af_status"))
        assertEquals("null", followUp.getString("install_source"))
    }

    @Test
    fun nonOrganicConversionLoadsTheServersPage() {
        val activity = launch()
        // Feeds Non-organic conversion data straight to the listener; the web view is then
        // expected to load storeUrl + page.
        AppsFlyerListener(activity).onConversionDataSuccess(mapOf("af_status" to "Non-organic"))
        val webView = AppGlobals.getBindSplash().webView
        idleUntil { shadowOf(webView).lastLoadedUrl == storeUrl + "page" }
        assertTrue(webView.webViewClient is TrackingWebViewClient)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }

    @Test
    fun unreachableServerOpensGame() {
        // Stopped before launch, so every request fails and the game must still open.
        server.stop()
        val activity = launch()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertGameStarted(activity)
    }

    @Test
    fun noAttributionOpensGame() {
        val activity = launch()
        val listener = AppsFlyerListener(activity)
        // Each of these three callbacks must start the game once, since each assertGameStarted
        // consumes one intent.
        listener.onConversionDataFail("failed")
        assertGameStarted(activity)
        listener.onAppOpenAttribution(emptyMap())
        assertGameStarted(activity)
        listener.onAttributionFailure("failed")
        assertGameStarted(activity)
    }

    @Test
    fun deferredLinkSetsInstallSource() {
        AppStateListener.INSTANCE.a(null)
        assertEquals("null", AppGlobals.installSource)
        AppStateListener.INSTANCE.a(a.e.g0.b_2(Uri.parse("slot://promo")))
        assertEquals("slot://promo", AppGlobals.installSource)
    }

    @Test
    fun pageFinishedShowsContentAndReportsPage() {
        val activity = launch()
        val binding = AppGlobals.getBindSplash()
        // onPageFinished is called directly, with page-uid as the id the a_p_f event must carry.
        TrackingWebViewClient(activity, "page-uid").onPageFinished(binding.webView, storeUrl + "page")
        assertEquals(View.GONE, binding.progressView.visibility)
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        idleUntil { seen("a_p_f", "page-uid") != null }
        assertEquals(storeUrl + "page", seen("a_p_f", "page-uid")!!.getJSONObject("data").getString("url"))
    }

    @Test
    fun httpErrorIsReported() {
        val activity = launch()
        // A minimal main-frame GET request for the page, enough to pass to onReceivedHttpError.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(storeUrl + "page")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val response = WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null)
        TrackingWebViewClient(activity, "error-uid").onReceivedHttpError(
            AppGlobals.getBindSplash().webView, request, response)
        idleUntil { seen("a_e_w", "error-uid") != null }
        // The reported error text must end with the status code, 404 here.
        assertTrue(seen("a_e_w", "error-uid")!!.getJSONObject("data").getString("error").endsWith(" 404"))
    }
}
