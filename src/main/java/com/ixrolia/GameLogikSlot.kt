/*
 * Runs a five-reel slot screen. onCreate gives each RoView reel ten ReelItem cells with images
 * from SlotModel, sizes the reels from the display, and records each reel's stop position in
 * lastStop. A tap on spin hides the button and starts one end reel at once. A saved preference
 * decides whether that is reel one or reel five, and tick tasks are posted on mainHandler at 500
 * ms steps. The button returns only when resultHandler receives a ZERO message, which also shows
 * credit in summText. Touches on the top strip of touchArea step a counter up or down through
 * adjustCounter.
 */
package com.ixrolia

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.tordatia.GameTickTaskReelFive
import app.tordatia.GameTickTaskReelFour
import app.tordatia.GameTickTaskReelFourAlt
import app.tordatia.GameTickTaskReelOne
import app.tordatia.GameTickTaskReelThree
import app.tordatia.GameTickTaskReelThreeAlt
import app.tordatia.GameTickTaskReelTwo
import app.tordatia.GameTickTaskReelTwoAlt
import app.tordatia.model.SlotModel
import app.tordatia.reel.ReelItemProvider

import com.ixrolia.RoMot.SetActiv
import com.ixrolia.helprot.RoView

import java.util.Random

/**
 * Acts as its own click listener for spin and profil and its own touch listener for the counter
 * strip. Both handlers are bound to the main looper, so posted tasks and messages run on the UI
 * thread alongside these listeners.
 */
class GameLogikSlot : AppCompatActivity(), View.OnClickListener, View.OnTouchListener {


    lateinit var reelOne: RoView
    lateinit var reelTwo: RoView
    lateinit var reelThree: RoView
    lateinit var reelFour: RoView
    lateinit var reelFive: RoView

    lateinit var reelOneItems: ArrayList<ReelItemProvider>
    lateinit var reelTwoItems: ArrayList<ReelItemProvider>
    lateinit var reelThreeItems: ArrayList<ReelItemProvider>
    lateinit var reelFourItems: ArrayList<ReelItemProvider>
    lateinit var reelFiveItems: ArrayList<ReelItemProvider>


    /**
     * Every reel's stop listener writes here, so after a full spin this holds the position from
     * whichever reel reported last.
     */
    var lastStop: Int = 0


    lateinit var spinButton: ImageView
    lateinit var profileButton: ImageView
    lateinit var valueText: TextView
    lateinit var touchArea: ImageView

    lateinit var reelOneParams: LinearLayout.LayoutParams
    lateinit var reelTwoParams: LinearLayout.LayoutParams
    lateinit var reelThreeParams: LinearLayout.LayoutParams
    lateinit var reelFourParams: LinearLayout.LayoutParams
    lateinit var reelFiveParams: LinearLayout.LayoutParams

    private lateinit var random: Random
    /**
     * Chosen once in onCreate from 0 to 199 and reused for every spin, so the spin amount stays
     * the same for the life of the activity.
     */
    @JvmField var randomOffset: Int = 0

    lateinit var summText: TextView

    /**
     * Copy of counter, kept in step by adjustCounter.
     */
    @JvmField var lastValue = 0
    /**
     * Shown in summText when resultHandler receives ZERO.
     */
    @JvmField var credit = 0
    var counter = 1

    /**
     * Starts at -1, which matches neither MODE_UP nor MODE_DOWN, so the first tap in either
     * direction moves counter at once.
     */
    var mode = -1
    var MODE_UP = 1
    var MODE_DOWN = 2

    /**
     * Passed to spin for the reel that starts immediately in onClick.
     */
    @JvmField val spinDuration = 800

    /**
     * Bound to the main looper so the delayed tick tasks run on the UI thread and may touch views.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Must stay declared above the symbol fields: Kotlin runs property initializers in order, and
     * those fields read its image arrays during construction.
     */
    private var slotModel: SlotModel = SlotModel()

    // Наборы картинок для каждого барабана
    private var reelOneSymbols = slotModel.reelOneImages
    private var reelTwoSymbols = slotModel.reelTwoImages
    private var reelThreeSymbols = slotModel.reelThreeImages
    private var reelFourSymbols = slotModel.reelFourImages
    private var reelFiveSymbols = slotModel.reelFiveImages


    /**
     * Spin disables and hides the button first, so it cannot be pressed again before resultHandler
     * restores it. The "switch1" flag in "sharedPrefs" (false when absent) picks the order. True
     * starts reelOne now and posts the tasks for reels two to five at 500, 1000, 1500 and 2000 ms.
     * False starts reelFive and posts the Alt tasks for four, three and two, then
     * GameTickTaskReelOne, on the same schedule.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id != null && id == R.id.spin) {
            val prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
            if (prefs.getBoolean("switch1", false)) {
                spinButton.isEnabled = false
                spinButton.visibility = View.GONE
                // With randomOffset from 0 to 199 the first argument ranges from 0 to 1,393,000;
                // for example 42 gives 294,000.
                reelOne.spin( randomOffset * 7000, spinDuration)
                mainHandler.postDelayed(GameTickTaskReelTwo(this), 500)
                mainHandler.postDelayed(GameTickTaskReelThree(this), 1000)
                mainHandler.postDelayed(GameTickTaskReelFour(this), 1500)
                mainHandler.postDelayed(GameTickTaskReelFive(this), 2000)

            } else if (!prefs.getBoolean("switch1", false)) {
                spinButton.isEnabled = false
                spinButton.visibility = View.GONE
                reelFive.spin(randomOffset * 7000, spinDuration)
                mainHandler.postDelayed(GameTickTaskReelFourAlt(this), 500)
                mainHandler.postDelayed(GameTickTaskReelThreeAlt(this), 1000)
                mainHandler.postDelayed(GameTickTaskReelTwoAlt(this), 1500)
                mainHandler.postDelayed(GameTickTaskReelOne(this), 2000)
            }
        } else {
            // The profile button opens SetActiv; views with any other id are ignored.
            if (id != null && id == R.id.profil) {
                startActivity(Intent(this.applicationContext, SetActiv::class.java))
            }
        }
    }

    /**
     * Only message code ZERO is handled; other codes are dropped. It re-enables and shows the spin
     * button and writes credit as text into summText, so credit 150 shows "150".
     */
    @JvmField val resultHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ZERO) {
                spinButton.isEnabled = true
                spinButton.visibility = View.VISIBLE

                // Позиция остановки здесь не обрабатывается
                if (lastStop == 1) {
                }
                if (lastStop == 2) {
                }
                if (lastStop == 3) {
                }
                if (lastStop == 4) {
                }
                if (lastStop == 5) {
                }
                if (lastStop == 6) {
                }
                if (lastStop == 7) {
                }
                if (lastStop == 8) {
                }
                if (lastStop == 9) {
                }
                if (lastStop == 10) {
                }

                summText.visibility = View.VISIBLE
                val text = credit.toString()
                summText.text = text
            }
        }
    }


    /**
     * The layout params below are edited in place here, before the first layout pass, so the new
     * sizes are used when the screen is first measured.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        random = Random()
        randomOffset = random.nextInt(200)


        spinButton = findViewById<View>(R.id.spin) as ImageView
        spinButton.setOnClickListener(this)
        profileButton = findViewById<View>(R.id.profil) as ImageView
        profileButton.setOnClickListener(this)
        touchArea = findViewById<View>(R.id.imageView) as ImageView
        touchArea.setOnTouchListener(this)
        valueText = findViewById<View>(R.id.text_value) as TextView

        summText = findViewById<View>(R.id.summ) as TextView
        // Passing null sets the default typeface.
        summText.setTypeface(null)


        reelOne = findViewById<View>(R.id.slot1) as RoView
        reelTwo = findViewById<View>(R.id.slot2) as RoView
        reelThree = findViewById<View>(R.id.slot3) as RoView
        reelFour = findViewById<View>(R.id.slot4) as RoView
        reelFive = findViewById<View>(R.id.slot5) as RoView

        reelOneItems = ArrayList()
        reelTwoItems = ArrayList()
        reelThreeItems = ArrayList()
        reelFourItems = ArrayList()
        reelFiveItems = ArrayList()

        // Each reel gets ten items with symbolIndex 0 to 9, so every SlotModel image array must
        // hold at least ten entries, or createView fails when that cell is built.
        for (i in 0..9) {
            reelOneItems.add(ReelItem(1, i))
            reelTwoItems.add(ReelItem(2, i))
            reelThreeItems.add(ReelItem(3, i))
            reelFourItems.add(ReelItem(4, i))
            reelFiveItems.add(ReelItem(5, i))
        }

        reelOne.setItems(reelOneItems)
        reelTwo.setItems(reelTwoItems)
        reelThree.setItems(reelThreeItems)
        reelFour.setItems(reelFourItems)
        reelFive.setItems(reelFiveItems)

        reelOne.visibleCount = 3
        reelTwo.visibleCount = 3
        reelThree.visibleCount = 3
        reelFour.visibleCount = 3
        reelFive.visibleCount = 3

        // All five listeners write the same field, so the order in which reels stop decides what
        // lastStop holds.
        reelOne.onStopListener = object : RoView.OnStopListener {
            override fun onStop(position: Int) {
                lastStop = position
            }
        }
        reelTwo.onStopListener = object : RoView.OnStopListener {
            override fun onStop(position: Int) {
                lastStop = position
            }
        }
        reelThree.onStopListener = object : RoView.OnStopListener {
            override fun onStop(position: Int) {
                lastStop = position
            }
        }
        reelFour.onStopListener = object : RoView.OnStopListener {
            override fun onStop(position: Int) {
                lastStop = position
            }
        }
        reelFive.onStopListener = object : RoView.OnStopListener {
            override fun onStop(position: Int) {
                lastStop = position
            }
        }

        reelOneParams = reelOne.layoutParams as LinearLayout.LayoutParams
        reelTwoParams = reelTwo.layoutParams as LinearLayout.LayoutParams
        reelThreeParams = reelThree.layoutParams as LinearLayout.LayoutParams
        reelFourParams = reelFour.layoutParams as LinearLayout.LayoutParams
        reelFiveParams = reelFive.layoutParams as LinearLayout.LayoutParams
        // On a 1080 by 1920 screen at density 3, each reel gets width 132, height 825 and left
        // margin 9; computeSize holds the arithmetic.
        reelOneParams.width = computeSize(1)
        reelOneParams.height = computeSize(2)
        reelOneParams.leftMargin = computeSize(3)
        reelTwoParams.width = computeSize(1)
        reelTwoParams.height = computeSize(2)
        reelTwoParams.leftMargin = computeSize(3)
        reelThreeParams.width = computeSize(1)
        reelThreeParams.height = computeSize(2)
        reelThreeParams.leftMargin = computeSize(3)
        reelFourParams.width = computeSize(1)
        reelFourParams.height = computeSize(2)
        reelFourParams.leftMargin = computeSize(3)
        reelFiveParams.width = computeSize(1)
        reelFiveParams.height = computeSize(2)
        reelFiveParams.leftMargin = computeSize(3)


        val thick1 = findViewById<View>(R.id.thickLine1)
        val thick2 = findViewById<View>(R.id.thickLine2)
        val thickLine1Params = thick1.layoutParams as RelativeLayout.LayoutParams
        // Reel strip plus both gaps: 662 + 9 * 2 = 680 in the example above, which always equals
        // the 63 percent width target.
        thickLine1Params.width = computeSize(4) + computeSize(3) * 2
        val thickLine2Params = thick2.layoutParams as RelativeLayout.LayoutParams
        thickLine2Params.width = computeSize(4) + computeSize(3) * 2
        val slotSpinLayout = findViewById<View>(R.id.slotSpinLayout)
        val slotSpinParams = slotSpinLayout.layoutParams as RelativeLayout.LayoutParams
        // One reel width plus half a gap, with integer division: 132 + 9 / 2 = 136 in the same
        // example.
        slotSpinParams.width = computeSize(1) + computeSize(3) / 2

    }

    /**
     * Steps counter by one, with a direction lock. A tap opposite to the last one only flips mode
     * and returns without changing counter or the text, so reversing takes two taps. Trace from
     * counter 1 and mode -1: add gives 2 (UP), sub only sets DOWN, sub again gives 1, and a
     * further sub keeps 1, since counter never goes below 1. Any action other than 1 or 2 returns
     * with no change.
     */
    fun adjustCounter(action: Int) {
        when (action) {
            1 //call add
            -> if (mode == MODE_DOWN) { //two consecutive, return to one
                mode = MODE_UP
                return
            } else { //proceed forward
                counter++
                mode = MODE_UP
            }

            2 //call sub
            -> if (mode == MODE_UP) { //two consecutive, return back
                mode = MODE_DOWN
                return
            } else { //proceed forward
                if (counter > 1) {
                    counter--
                } else {
                    counter = 1
                }
                mode = MODE_DOWN
            }

            else -> return
        }
        // Reached whenever counter may have changed, including a sub that stays at 1; lastValue
        // mirrors it afterwards.
        valueText.text = counter.toString()
        lastValue = counter
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Coordinates are the touch point relative to touchArea, in pixels. x strictly between 550 and
     * 710 increases the counter and x between 225 and 380 decreases it, both only for y strictly
     * between 0 and 170. The event action is not checked, so every event delivered inside a zone
     * counts as a tap.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val id = view?.id
        if (id != null && id == R.id.imageView) {
            val x = event!!.x.toInt()
            val y = event.y.toInt()
            if (x > 550 && x < 710) {
                if (y > 0 && y < 170) {
                    adjustCounter(1) //increase
                }
            } else if (x > 225 && x < 380) {
                if (y > 0 && y < 170) {
                    adjustCounter(2) //decrease
                }
            }
        }
        // Returning false leaves the event unconsumed by this listener, so the view's own touch
        // handling still runs.
        return false
    }

    /**
     * Recomputes from the current display size on every call. Ids map to: 1 reel width, 2 reel
     * height (43 percent of screen height), 3 a gap of 3 dp rounded to pixels, 4 the width left
     * for the reels after two gaps; any other id gives 0. Example at 1080 by 1920, density 3: gap
     * (9 + 0.5) truncates to 9, target 1080 * 63 / 100 = 680, strip 680 - 18 = 662, reel width 662
     * / 5 = 132, height 1920 * 43 / 100 = 825.
     */
    fun computeSize(layoutid: Int): Int {
        var size = 0
        val displaySize = Point()
        windowManager.defaultDisplay.getSize(displaySize)
        val width = displaySize.x
        val height = displaySize.y
        val dens = resources.displayMetrics.density
        var wgap = (3 * dens + 0.5f).toInt()
        val wtarget = width * 63 / 100
        val htarget = height * 43 / 100
        val reelWidth = (wtarget - wgap * 2) / 5
        if (layoutid == 1) {
            size = reelWidth
        } else if (layoutid == 2) {
            size = htarget
        } else if (layoutid == 3) {
            size = wgap
        } else if (layoutid == 4) {
            size = wtarget - wgap * 2
        }

        return size
    }


    /**
     * Builds one reel cell. reelId 1 to 5 picks that reel's image array from SlotModel, and
     * symbolIndex picks the image within it. Any other reelId returns the inflated cell with no
     * image set.
     */
    internal inner class ReelItem(private val reelId: Int, private val symbolIndex: Int) :
        ReelItemProvider {
        override fun createView(): View {
            // Inflated with no parent and not attached, so the layout root's own layout_
            // attributes are not turned into layout params here.
            val view = layoutInflater.inflate(R.layout.item_rotation, null, false)
            val image = view.findViewById<View>(R.id.itemImage) as ImageView
            val imageRes: Int=
            if (reelId == 1) {
                reelOneSymbols[symbolIndex]
            } else if (reelId == 2) {
                reelTwoSymbols[symbolIndex]
            } else if (reelId == 3) {
                reelThreeSymbols[symbolIndex]
            } else if (reelId == 4) {
                reelFourSymbols[symbolIndex]
            } else if (reelId == 5) {
                reelFiveSymbols[symbolIndex]
            } else {
                return view
            }
            image.setImageResource(imageRes)
            return view
        }
    }

    companion object {
        // Код сообщения, по которому resultHandler показывает результат
        const val ZERO = 0
    }
}
