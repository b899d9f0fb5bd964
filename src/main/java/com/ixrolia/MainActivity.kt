package com.ixrolia

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import a.c.b.q.b_2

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

import com.appsflyer.AppsFlyerLib

import org.json.JSONObject

class MainActivity : AppCompatActivity() {

    var createdAt: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdAt = System.currentTimeMillis()
        AppGlobals.bindSplash = SplashBinding.inflate(layoutInflater)
        setContentView(AppGlobals.getBindSplash().root)

        AppGlobals.storeUrl = getString(R.string.store_url)
        AppGlobals.apiKey = getString(R.string.af_dev_key)
        AppGlobals.userId = AppsFlyerLib.getInstance().getAppsFlyerUID(this)

        // The deferred app link sets AppGlobals.installSource.
        a.e.g0.b_2.c(this, AppStateListener.INSTANCE)
        AppsFlyerLib.getInstance().init(AppGlobals.apiKey, AppsFlyerListener(this), this)
        AppsFlyerLib.getInstance().start(this)
    }

    companion object {
        // Reports the conversion; the answer is ignored.
        @JvmStatic
        fun sendConversionSuccess(activity: MainActivity, userId: String) {
            val data = JSONObject(AppGlobals.conversionData).put("success", true)
            c.s.a_2.q(activity).a(DeviceUuidRequest(
                storeUrl(), event("a_c_s", data, activity), userId,
                EmptyResponseListener.INSTANCE as b_2<JSONObject>, NoOpErrorListener.INSTANCE))
        }

        // Asks the server where to go: its answer opens the page or the game.
        @JvmStatic
        fun sendConversionFollowUp(activity: MainActivity, userId: String) {
            val data = JSONObject(AppGlobals.conversionData)
                .put("install_source", AppGlobals.installSource)
            c.s.a_2.q(activity).a(DeviceUuidRetryRequest(
                storeUrl(), event("a_c_f", data, activity), userId,
                ServerResponseListener(activity) as b_2<JSONObject>, { StartGameRunnable(activity).run() }))
        }

        private fun event(name: String, data: JSONObject, activity: MainActivity) =
            JSONObject().put("name", name).put("data", data).put("created", activity.createdAt)

        private fun storeUrl() = d.g.b.e_2<String>().apply { c = AppGlobals.storeUrl }
    }
}
