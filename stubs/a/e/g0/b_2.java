// Stand-in: the ad service's deferred app link. There is no deferred link here.
package a.e.g0;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
  // The link's target.
  public final Uri a_5;

  public b_2(Uri target) {
    this.a_5 = target;
  }

  public interface a_2 {
    void a(b_2 link);
  }

  // Fetches the deferred link and hands it to the callback on the main thread.
  public static void c(Context context, a_2 callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.a(null));
  }
}
