/*
 * Shared Volley success listener that drops every JSON response, suiting fire-and-forget tracking
 * posts.
 */
package app.tordatia;

import com.android.volley.Response;

import org.json.JSONObject;

public final class EmptyResponseListener implements Response.Listener<JSONObject> {

  public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();

  @Override
  public final void onResponse(JSONObject response) {
    // The response is ignored.
  }
}
