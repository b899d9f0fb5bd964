// Stand-in: the helper that gives a started Volley request queue.
package c.s;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public final class a_2 {
  public static a.c.b.p q(Context context) {
    return new a.c.b.p(Volley.newRequestQueue(context));
  }
}
