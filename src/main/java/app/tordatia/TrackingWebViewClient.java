/*
 * Watches the splash WebView and reports to AppGlobals.storeUrl through Volley. When a page
 * finishes it swaps the progress view for the content view and posts a finished-page event; an
 * HTTP error posts an error event with the url and status. Each event holds a name, a data object
 * and the activity's creation stamp, and is sent with uid as the Device-UUID header; replies and
 * failures are ignored.
 */
package app.tordatia;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ixrolia.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TrackingWebViewClient extends WebViewClient {
  public final MainActivity activity;
  public final String uid;

  public TrackingWebViewClient(MainActivity activity, String uid) {
    this.activity = activity;
    this.uid = uid;
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request,
      WebResourceError error) {
    // Only the default handling runs, so network-level errors send no report.
    super.onReceivedError(view, request, error);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    try {
      // onPageFinished runs for each page, so these visibilities are set again on every load.
      AppGlobals.getBindSplash().progressView.setVisibility(View.GONE);
      AppGlobals.getBindSplash().contentView.setVisibility(View.VISIBLE);
      // Report the loaded page to the tracking endpoint.
      RequestQueue requestQueue = Volley.newRequestQueue(activity);
      JSONObject event = new JSONObject();
      event.put("name", "a_p_f");
      JSONObject data = new JSONObject();
      data.put("success", true);
      data.put("url", url);
      event.put("data", data);
      event.put("created", activity.getCreatedAt());
      // Each finished page builds its own Volley queue above, so many page loads mean many queues.
      requestQueue.add(new DeviceUuidRequest(
          AppGlobals.storeUrl,
          event,
          uid,
          EmptyResponseListener.INSTANCE,
          NoOpErrorListener.INSTANCE));
    } catch (Throwable throwable) {
      // sneakyThrow never returns; the throw only lets the compiler see the branch end, so
      // JSONException escapes undeclared.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    try {
      super.onReceivedHttpError(view, request, errorResponse);
      // checkNotNull throws NullPointerException for a null request or response, which sneakyThrow
      // then rethrows out of the callback.
      Intrinsics.checkNotNull(request);
      String url = request.getUrl().toString();
      String description = String.valueOf(errorResponse);
      Intrinsics.checkNotNull(errorResponse);
      // Example: a 404 gives the response's toString text, a space, then 404.
      String error = description + " " + errorResponse.getStatusCode();
      // Report the HTTP error to the tracking endpoint.
      RequestQueue requestQueue = Volley.newRequestQueue(activity);
      JSONObject event = new JSONObject();
      event.put("name", "a_e_w");
      JSONObject data = new JSONObject();
      // The event name, not the success flag, marks this report as an error.
      data.put("success", true);
      data.put("url", url);
      data.put("error", error);
      event.put("data", data);
      event.put("created", activity.getCreatedAt());
      requestQueue.add(new DeviceUuidErrorRequest(
          AppGlobals.storeUrl,
          event,
          uid,
          EmptyResponseListener.INSTANCE,
          NoOpErrorListener.INSTANCE));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows the given throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
