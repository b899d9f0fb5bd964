/*
 * Drives GameLogikSlot and SetActiv under Robolectric, moving the main looper's clock by hand so
 * reel animations and delays finish at once. It covers the reels' stop order, how taps step the
 * bet counter, the settings switch, and which item RoView reports after a spin.
 */
package com.ixrolia

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Switch

import com.ixrolia.RoMot.SetActiv
import com.ixrolia.helprot.RoView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTest {

    private fun open() = Robolectric.buildActivity(GameLogikSlot::class.java).setup().get()

    private fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun tap(slot: GameLogikSlot, x: Float, y: Float = 50f) = slot.touchArea.dispatchTouchEvent(
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))

    // Spins and gives the order in which the reels stop.
    private fun spin(slot: GameLogikSlot): List<Int> {
        val order = mutableListOf<Int>()
        listOf(slot.reelOne, slot.reelTwo, slot.reelThree, slot.reelFour, slot.reelFive)
            .forEachIndexed { index, reel ->
                reel.onStopListener = object : RoView.OnStopListener {
                    override fun onStop(position: Int) {
                        order.add(index + 1)
                    }
                }
            }
        slot.spinButton.performClick()
        // The button stays hidden until the last reel has stopped.
        idle(3000)
        assertEquals(View.GONE, slot.spinButton.visibility)
        idle(1000)
        return order
    }

    @Test
    fun spinFollowsReelOrderAndShowsCreditPlusBet() {
        for (forward in listOf(true, false)) {
            prefs().edit().putBoolean("switch1", forward).commit()
            val slot = open()
            tap(slot, 600f)
            val order = spin(slot)
            assertEquals(if (forward) listOf(1, 2, 3, 4, 5) else listOf(5, 4, 3, 2, 1), order)
            assertEquals(View.VISIBLE, slot.summText.visibility)
            // After one tap at x = 600 and a spin, summText reads 2.
            assertEquals("2", slot.summText.text.toString())
            assertEquals(View.VISIBLE, slot.spinButton.visibility)
            assertTrue(slot.spinButton.isEnabled)
        }
    }

    @Test
    fun betZonesStepTheCounterAndAReversalTakesTwoTaps() {
        val slot = open()
        // Taps at x = 600 raise the counter and taps at x = 300 lower it, not below 1. The first
        // tap after a change of direction leaves it unchanged, so 600, 600, 300 gives 2, 3, 3.
        val shown = listOf(600f, 600f, 300f, 300f, 300f, 300f, 600f, 600f, 100f).map {
            tap(slot, it)
            slot.valueText.text.toString()
        }
        assertEquals(listOf("2", "3", "3", "2", "1", "1", "1", "2", "2"), shown)
        // A tap at x = 600 with y = 200 leaves both the shown value and lastValue at 2.
        tap(slot, 600f, 200f)
        assertEquals("2", slot.valueText.text.toString())
        assertEquals(2, slot.lastValue)
    }

    @Test
    fun settingsSwitchSavesTheReelOrder() {
        val slot = open()
        slot.profileButton.performClick()
        val intent = shadowOf(slot).nextStartedActivity
        assertEquals(SetActiv::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(SetActiv::class.java, intent).setup().get()
        val switch1 = settings.findViewById<Switch>(R.id.switch1)
        assertFalse(switch1.isChecked)
        switch1.performClick()
        assertTrue(prefs().getBoolean("switch1", false))
        // The game was opened while switch1 was off, yet it now spins forward, so the new setting
        // applies without reopening it.
        assertEquals(listOf(1, 2, 3, 4, 5), spin(slot))
    }

    @Test
    fun reelReportsTheItemThatStopsInTheMiddleRow() {
        val reel = open().reelOne
        val itemHeight = reel.height / 3
        assertTrue(itemHeight > 0)
        assertEquals(itemHeight, reel.getChildAt(0).height)
        val stops = mutableListOf<Int>()
        reel.onStopListener = object : RoView.OnStopListener {
            override fun onStop(position: Int) {
                stops.add(position)
            }
        }
        // With item height h and ten items, spin(0, 100) ends at offset 0, so the middle row holds
        // item floorMod(1 - 0, 10) + 1 = 2.
        reel.spin(0, 100)
        idle(500)
        // Two items and a third down: it settles two items further.
        reel.spin(2 * itemHeight + itemHeight / 3, 100)
        idle(500)
        // Offset 2h plus 11h is 13h, which wraps to 3h and gives item floorMod(1 - 3, 10) + 1 = 9;
        // the stop before was floorMod(1 - 2, 10) + 1 = 10.
        reel.spin(11 * itemHeight, 100)
        idle(500)
        assertEquals(listOf(2, 10, 9), stops)
        // Item 9 is child 8, laid out at floorMod(8h + 3h, 10h) = h, the top of the middle row.
        assertEquals(itemHeight, reel.getChildAt(8).top)
    }
}
