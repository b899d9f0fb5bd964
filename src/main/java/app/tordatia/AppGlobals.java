/*
 * Keeps process-wide mutable state in static fields that the callbacks below write and the request
 * and WebView code reads. Both getters return their field or throw Kotlin's uninitialized-property
 * exception while it is null, so bindSplash must be assigned before any page setup.
 */
package app.tordatia;

import app.tordatia.databinding.SplashBinding;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppGlobals {
  public static SplashBinding bindSplash;
  public static a.g.c.a0.n remoteConfig;
  public static Map<String, ? extends Object> conversionData;
  public static String apiKey;
  public static String userId;
  public static String deepLinkUrl;
  public static String campaign = "";
  public static String installSource;
  public static String storeUrl;

  public static final SplashBinding getBindSplash() {
    SplashBinding binding = bindSplash;
    if (binding != null) {
      return binding;
    }
    Intrinsics.throwUninitializedPropertyAccessException("bindSplash");
    // Never reached, since the call above always throws; it only ends the method for the compiler.
    throw null;
  }

  public static final a.g.c.a0.n getRemoteConfig() {
    a.g.c.a0.n config = remoteConfig;
    if (config != null) {
      return config;
    }
    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
    throw null;
  }
}
