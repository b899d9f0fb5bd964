/*
 * Receives the deferred link and stores its target's text in AppGlobals.installSource; a null link
 * stores the text "null".
 */
package app.tordatia;

public final class AppStateListener implements a.e.g0.b_2.a_2 {
  public static final AppStateListener INSTANCE = new AppStateListener();

  @Override
  public final void a(a.e.g0.b_2 referrer) {
    AppGlobals.installSource = referrer == null ? String.valueOf(referrer) : referrer.a_5.toString();
  }
}
