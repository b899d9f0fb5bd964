/*
 * Opens GameLogikSlot from the given MainActivity when run; sendConversionFollowUp creates one
 * inside a lambda handed to DeviceUuidRetryRequest.
 */
package app.tordatia;

import android.content.Intent;

import com.ixrolia.GameLogikSlot;
import com.ixrolia.MainActivity;

public final class StartGameRunnable implements Runnable {
  public final MainActivity activity;

  public StartGameRunnable(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void run() {
    activity.startActivity(new Intent(activity, GameLogikSlot.class));
  }
}
