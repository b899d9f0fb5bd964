// Stand-in: Volley's error listener under its obfuscated name.
package a.c.b.q;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface a_2 extends Response.ErrorListener {
  void a(VolleyError error);

  @Override
  default void onErrorResponse(VolleyError error) {
    a(error);
  }
}
