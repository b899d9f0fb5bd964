// Stand-in: Volley's response listener under its obfuscated name.
package a.c.b.q;

import com.android.volley.Response;

public interface b_2<T> extends Response.Listener<T> {
  void a(T response);

  @Override
  default void onResponse(T response) {
    a(response);
  }
}
