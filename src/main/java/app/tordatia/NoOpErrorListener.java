package app.tordatia;

import com.android.volley.VolleyError;

public final class NoOpErrorListener implements a.c.b.q.a_2 {

  public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

  @Override
  public final void a(VolleyError error) {
    // The error is ignored.
  }
}
