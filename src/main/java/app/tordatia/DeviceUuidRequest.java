/*
 * Volley POST request that sends a JSON body and adds a Device-UUID header holding the id given at
 * construction. TrackingWebViewClient uses it to report finished page loads.
 */
package app.tordatia;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class DeviceUuidRequest extends JsonObjectRequest {
  public final String deviceUuid;

  public DeviceUuidRequest(
      String url,
      JSONObject jsonRequest,
      String deviceUuid,
      Response.Listener<JSONObject> listener,
      Response.ErrorListener errorListener) {
    super(
        Request.Method.POST,
        url,
        jsonRequest,
        listener,
        errorListener
    );
    this.deviceUuid = deviceUuid;
  }

  // Request headers: the device id is sent with every request.
  @Override
  public Map<String, String> getHeaders() {
    // The map is rebuilt on every call and holds only this entry, so no other headers are sent
    // from here.
    Map<String, String> headers = new HashMap<>();
    headers.put("Device-UUID", deviceUuid);
    return headers;
  }
}
