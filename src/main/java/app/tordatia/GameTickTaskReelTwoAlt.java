/*
 * Does exactly what GameTickTaskReelTwo does: spins reel two by randomOffset times 7000 over
 * spinDuration.
 */
package app.tordatia;

import com.ixrolia.GameLogikSlot;

public final class GameTickTaskReelTwoAlt implements Runnable {
  public final GameLogikSlot slot;

  public GameTickTaskReelTwoAlt(GameLogikSlot gameLogikSlot) {
    this.slot = gameLogikSlot;
  }

  @Override
  public final void run() {
    slot.getReelTwo().spin(slot.randomOffset * 7000, slot.spinDuration);
  }
}
