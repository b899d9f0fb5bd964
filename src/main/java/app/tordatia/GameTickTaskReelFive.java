package app.tordatia;

import android.os.Message;

import com.ixrolia.GameLogikSlot;

public final class GameTickTaskReelFive implements Runnable {
  public final GameLogikSlot slot;

  public GameTickTaskReelFive(GameLogikSlot gameLogikSlot) {
    this.slot = gameLogikSlot;
  }

  @Override
  public final void run() {
    GameLogikSlot slot = this.slot;
    slot.getReelFive().spin(slot.randomOffset * 7000, slot.spinDuration);
    // Evaluate the result shortly after the reel has stopped.
    Message addToPosition = Message.obtain();
    addToPosition.what = 0;
    slot.resultHandler.sendMessageDelayed(addToPosition, slot.spinDuration + 500);
    slot.credit = slot.credit + slot.lastValue;
  }
}
