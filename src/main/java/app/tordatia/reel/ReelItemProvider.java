/*
 * Makes one view per item; RoView.setItems adds them as children in list order.
 */
package app.tordatia.reel;

import android.view.View;

public interface ReelItemProvider {
  View createView();
}
