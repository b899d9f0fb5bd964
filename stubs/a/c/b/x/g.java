// Stand-in: Volley's JSON request under its obfuscated name; hands on to JsonObjectRequest.
package a.c.b.x;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public class g extends JsonObjectRequest {
  public g(int method, String url, JSONObject body,
      a.c.b.q.b_2<JSONObject> listener, a.c.b.q.a_2 errorListener) {
    super(method, url, body, listener, errorListener);
  }

  // The request headers.
  public Map<String, String> g() {
    return Collections.emptyMap();
  }

  @Override
  public Map<String, String> getHeaders() {
    return g();
  }
}
