/*
 * Launch screen: shows the splash layout, reads the store URL and AppsFlyer key from resources,
 * and starts AppsFlyer with AppsFlyerListener for conversion callbacks. The two companion
 * functions send JSON events to the store URL through Volley with the user id. Each event is built
 * from AppGlobals.conversionData and the time the activity was created.
 */
package com.ixrolia

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.tordatia.AppGlobals
import app.tordatia.AppStateListener
import app.tordatia.AppsFlyerListener
import app.tordatia.DeviceUuidRequest
import app.tordatia.DeviceUuidRetryRequest
import app.tordatia.EmptyResponseListener
import app.tordatia.NoOpErrorListener
import app.tordatia.ServerResponseListener
import app.tordatia.StartGameRunnable
import app.tordatia.databinding.SplashBinding

import com.android.volley.toolbox.Volley
import com.appsflyer.AppsFlyerLib

import org.json.JSONObject

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate to System.currentTimeMillis and sent as created in each event; it is 0 if an
     * event is built before onCreate.
     */
    var createdAt: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdAt = System.currentTimeMillis()
        // Kept in AppGlobals before setContentView so other code and the tests can reach the web
        // view and progress views through AppGlobals.getBindSplash().
        AppGlobals.bindSplash = SplashBinding.inflate(layoutInflater)
        setContentView(AppGlobals.getBindSplash().root)

        AppGlobals.storeUrl = getString(R.string.store_url)
        AppGlobals.apiKey = getString(R.string.af_dev_key)
        AppGlobals.userId = AppsFlyerLib.getInstance().getAppsFlyerUID(this)

        // The deferred app link sets AppGlobals.installSource.
        a.e.g0.b_2.c(this, AppStateListener.INSTANCE)
        // AppsFlyer needs init before start.
        AppsFlyerLib.getInstance().init(AppGlobals.apiKey, AppsFlyerListener(this), this)
        AppsFlyerLib.getInstance().start(this)
    }

    companion object {
        // Reports the conversion; the answer is ignored.
        @JvmStatic
        fun sendConversionSuccess(activity: MainActivity, userId: String) {
            val data = JSONObject(AppGlobals.conversionData).put("success", true)
            // Every call creates a new Volley request queue.
            Volley.newRequestQueue(activity).add(DeviceUuidRequest(
                AppGlobals.storeUrl, event("a_c_s", data, activity), userId,
                EmptyResponseListener.INSTANCE, NoOpErrorListener.INSTANCE))
        }

        // Asks the server where to go: its answer opens the page or the game.
        @JvmStatic
        fun sendConversionFollowUp(activity: MainActivity, userId: String) {
            // installSource goes in as it stands; on an organic launch the tests see the text null
            // here.
            val data = JSONObject(AppGlobals.conversionData)
                .put("install_source", AppGlobals.installSource)
            Volley.newRequestQueue(activity).add(DeviceUuidRetryRequest(
                AppGlobals.storeUrl, event("a_c_f", data, activity), userId,
                ServerResponseListener(activity), { StartGameRunnable(activity).run() }))
        }

        private fun event(name: String, data: JSONObject, activity: MainActivity) =
            JSONObject().put("name", name).put("data", data).put("created", activity.createdAt)
    }
}
