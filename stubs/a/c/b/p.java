// Stand-in: Volley's request queue under its obfuscated name; hands on to RequestQueue.
package a.c.b;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class p {
  public final RequestQueue queue;

  public p(RequestQueue queue) {
    this.queue = queue;
  }

  // Adds the request to the queue.
  public <T> Request<T> a(Request<T> request) {
    return queue.add(request);
  }
}
