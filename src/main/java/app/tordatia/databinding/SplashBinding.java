/*
 * Finds the splash layout's web view, progress bar and content frame once, when inflate builds the
 * binding, and exposes the root for setContentView; MainActivity keeps the binding in AppGlobals.
 */
package app.tordatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ixrolia.R;

// View binding of layout splash, written by hand.
public final class SplashBinding {
  private final View rootView;
  public final WebView webView;
  public final ProgressBar progressView;
  public final FrameLayout contentView;

  private SplashBinding(View rootView) {
    this.rootView = rootView;
    this.webView = rootView.findViewById(R.id.webView);
    this.progressView = rootView.findViewById(R.id.progressView);
    this.contentView = rootView.findViewById(R.id.contentView);
  }

  public View getRoot() {
    return rootView;
  }

  public static SplashBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must attach the root.
    return new SplashBinding(inflater.inflate(R.layout.splash, null, false));
  }
}
