/*
 * Spins reel three by randomOffset times 7000 over spinDuration; unlike reels one and five, it
 * schedules no result.
 */
package app.tordatia;

import com.ixrolia.GameLogikSlot;

public final class GameTickTaskReelThree implements Runnable {
  public final GameLogikSlot slot;

  public GameTickTaskReelThree(GameLogikSlot gameLogikSlot) {
    this.slot = gameLogikSlot;
  }

  @Override
  public final void run() {
    slot.getReelThree().spin(slot.randomOffset * 7000, slot.spinDuration);
  }
}
