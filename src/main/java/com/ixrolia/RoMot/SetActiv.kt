/*
 * Settings screen with one switch, kept under the key switch1 in the private sharedPrefs file.
 */
package com.ixrolia.RoMot

import android.content.Context
import android.os.Bundle
import android.widget.Switch

import androidx.appcompat.app.AppCompatActivity

import com.ixrolia.R

class SetActiv : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set)
        // GameLogikSlot reads switch1 to choose the order of the reels.
        val prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
        val switch1 = findViewById<Switch>(R.id.switch1)
        // Unchecked when nothing is stored yet; each toggle is saved straight away with apply,
        // which writes to disk in the background.
        switch1.isChecked = prefs.getBoolean("switch1", false)
        switch1.setOnCheckedChangeListener { _, checked ->
            prefs.edit().putBoolean("switch1", checked).apply()
        }
    }
}
