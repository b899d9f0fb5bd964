package com.ixrolia

import android.os.Looper

import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

import java.time.Duration

// Runs the main looper until the condition holds, 10 s at most.
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    assertTrue(condition())
}
