/*
 * Acts on a server JSON reply for MainActivity. When its success flag is true it configures the
 * splash WebView, attaches a TrackingWebViewClient tagged with the AppsFlyer id, and loads the
 * reply's url; otherwise it opens the GameLogikSlot activity. Any exception, including a missing
 * key, is rethrown unchanged.
 */
package app.tordatia;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.volley.Response;
import com.appsflyer.AppsFlyerLib;
import com.ixrolia.GameLogikSlot;
import com.ixrolia.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ServerResponseListener implements Response.Listener<JSONObject> {
  public final MainActivity activity;

  public ServerResponseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(JSONObject response) {
      try {
        // getBoolean throws JSONException when success is absent or not boolean-like, and that
        // exception then leaves through sneakyThrow.
        if (response.getBoolean("success")) {
          WebView webView = AppGlobals.getBindSplash().webView;
          WebSettings settings = webView.getSettings();
          settings.setJavaScriptEnabled(true);
          settings.setDomStorageEnabled(true);
          settings.setUseWideViewPort(true);
          settings.setLoadWithOverviewMode(true);
          settings.setAllowFileAccess(true);
          settings.setJavaScriptCanOpenWindowsAutomatically(true);
          settings.setSupportMultipleWindows(false);
          settings.setDisplayZoomControls(false);
          settings.setBuiltInZoomControls(true);
          settings.setSupportZoom(true);
          settings.setPluginState(WebSettings.PluginState.ON);
          // Mixed content is refused, so an HTTPS page cannot load HTTP subresources.
          settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
          settings.setAllowContentAccess(true);
          CookieManager.getInstance().setAcceptCookie(true);
          CookieManager.getInstance().setAcceptThirdPartyCookies(AppGlobals.getBindSplash().webView, true);
          String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(activity);
          // Throws if AppsFlyer has no id yet, before any client is attached or any page loaded.
          Intrinsics.checkNotNull(appsFlyerUID);
          // The client must be in place before loadUrl so the first page's finish and errors reach
          // it.
          AppGlobals.getBindSplash().webView.setWebViewClient(
              new TrackingWebViewClient(activity, appsFlyerUID));
          AppGlobals.getBindSplash().webView.loadUrl(response.getString("url"));
        } else {
          activity.startActivity(new Intent(activity, GameLogikSlot.class));
        }
      } catch (Throwable th) {
        // sneakyThrow never returns; this throw only satisfies the compiler, letting a checked
        // JSONException escape onResponse undeclared.
        throw sneakyThrow(th);
      }
  }

  // Rethrows the given throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
