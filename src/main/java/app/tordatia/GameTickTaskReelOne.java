/*
 * Spins reel one, then schedules the result check and credits lastValue at once.
 */
package app.tordatia;

import android.os.Message;

import com.ixrolia.GameLogikSlot;

public final class GameTickTaskReelOne implements Runnable {
  public final GameLogikSlot slot;

  public GameTickTaskReelOne(GameLogikSlot gameLogikSlot) {
    this.slot = gameLogikSlot;
  }

  @Override
  public final void run() {
    slot.getReelOne().spin(slot.randomOffset * 7000, slot.spinDuration);
    // Evaluate the result shortly after the reel has stopped.
    Message message = Message.obtain();
    message.what = GameLogikSlot.ZERO;
    // The ZERO message reaches resultHandler 500 ms after the spin time, e.g. 2500 ms for a 2000
    // ms spin.
    slot.resultHandler.sendMessageDelayed(message, slot.spinDuration + 500);
    // Credit changes as soon as the spin starts, before the delayed result message is handled.
    slot.credit = slot.credit + slot.lastValue;
  }
}
