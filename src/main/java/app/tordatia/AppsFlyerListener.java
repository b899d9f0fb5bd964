/*
 * Handles AppsFlyer conversion callbacks for a MainActivity. On success it saves the conversion
 * map globally, then passes the current user id to two MainActivity send methods in turn. Each of
 * the other three callbacks posts StartGameRunnable to the UI thread.
 */
package app.tordatia;

import com.appsflyer.AppsFlyerConversionListener;
import com.ixrolia.MainActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppsFlyerListener implements AppsFlyerConversionListener {
  public final MainActivity activity;

  public AppsFlyerListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConversionDataSuccess(Map<String, Object> conversionData) {
    try {
      AppGlobals.conversionData = conversionData;
      String userId = AppGlobals.userId;
      // Throws if userId is still null; the catch below only prints the trace, so neither send
      // runs, though conversionData is already saved.
      Intrinsics.checkNotNull(userId);
      MainActivity.sendConversionSuccess(activity, userId);
      String currentUserId = AppGlobals.userId;
      Intrinsics.checkNotNull(currentUserId);
      MainActivity.sendConversionFollowUp(activity, currentUserId);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onConversionDataFail(String error) {
    activity.runOnUiThread(new StartGameRunnable(activity));
  }

  @Override
  public void onAppOpenAttribution(Map<String, String> attributionData) {

    activity.runOnUiThread(new StartGameRunnable(activity));

  }

  @Override
  public void onAttributionFailure(String error) {
    activity.runOnUiThread(new StartGameRunnable(activity));
  }
}
