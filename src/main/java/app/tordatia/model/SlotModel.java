/*
 * Lists the symbol drawables of five reels, each array holding symbol_1 to symbol_10 exactly once
 * in its own order.
 */
package app.tordatia.model;

import com.ixrolia.R;

// The symbols on each reel, in the reel's order.
public final class SlotModel {
  /**
   * Reel one is in ascending order, so index i holds symbol_(i + 1).
   */
  public final int[] reelOneImages = {
      R.drawable.symbol_1, R.drawable.symbol_2, R.drawable.symbol_3, R.drawable.symbol_4,
      R.drawable.symbol_5, R.drawable.symbol_6, R.drawable.symbol_7, R.drawable.symbol_8,
      R.drawable.symbol_9, R.drawable.symbol_10};
  /**
   * Index 0 differs on every reel: symbol_1, symbol_4, symbol_8, symbol_6 and symbol_10, from reel
   * one to reel five.
   */
  public final int[] reelTwoImages = {
      R.drawable.symbol_4, R.drawable.symbol_9, R.drawable.symbol_1, R.drawable.symbol_7,
      R.drawable.symbol_10, R.drawable.symbol_3, R.drawable.symbol_6, R.drawable.symbol_2,
      R.drawable.symbol_8, R.drawable.symbol_5};
  public final int[] reelThreeImages = {
      R.drawable.symbol_8, R.drawable.symbol_5, R.drawable.symbol_10, R.drawable.symbol_2,
      R.drawable.symbol_6, R.drawable.symbol_9, R.drawable.symbol_1, R.drawable.symbol_4,
      R.drawable.symbol_3, R.drawable.symbol_7};
  public final int[] reelFourImages = {
      R.drawable.symbol_6, R.drawable.symbol_3, R.drawable.symbol_8, R.drawable.symbol_10,
      R.drawable.symbol_1, R.drawable.symbol_5, R.drawable.symbol_9, R.drawable.symbol_7,
      R.drawable.symbol_2, R.drawable.symbol_4};
  /**
   * The fields are not static, so each SlotModel instance has its own five arrays.
   */
  public final int[] reelFiveImages = {
      R.drawable.symbol_10, R.drawable.symbol_7, R.drawable.symbol_4, R.drawable.symbol_5,
      R.drawable.symbol_3, R.drawable.symbol_8, R.drawable.symbol_2, R.drawable.symbol_9,
      R.drawable.symbol_6, R.drawable.symbol_1};
}
