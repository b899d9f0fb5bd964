// Stand-in: the attribution SDK (an ad service, not to be had here). Every install is organic.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.UUID;

public class AppsFlyerLib {
  private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
  private static final String UID = UUID.randomUUID().toString();
  private AppsFlyerConversionListener listener;

  public static AppsFlyerLib getInstance() {
    return INSTANCE;
  }

  public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
    this.listener = listener;
    return this;
  }

  // Answers on the main thread as for an organic install.
  public void start(Context context) {
    AppsFlyerConversionListener target = listener;
    new Handler(Looper.getMainLooper()).post(() -> target.onConversionDataSuccess(
        Collections.<String, Object>singletonMap("af_status", "Organic")));
  }

  public String getAppsFlyerUID(Context context) {
    return UID;
  }
}
