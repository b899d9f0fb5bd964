package com.ixrolia.helprot

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import app.tordatia.reel.ReelItemProvider

/**
 * A reel: a strip of item views that wraps around, visibleCount of them shown at once.
 */
class RoView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    interface OnStopListener {
        fun onStop(position: Int)
    }

    var onStopListener: OnStopListener? = null

    var visibleCount = 3
        set(value) {
            field = value
            requestLayout()
        }

    // How far the strip has moved down, in px.
    private var offset = 0

    fun setItems(items: List<ReelItemProvider>) {
        for (item in items) {
            addView(item.createView())
        }
    }

    private fun itemHeight() = maxOf(height / visibleCount, 1)

    /**
     * Moves the strip down by distance px over duration ms, settles on a whole item and reports
     * the 1-based number of the item in the middle row.
     */
    fun spin(distance: Int, duration: Int) {
        val itemHeight = itemHeight()
        val end = offset + (distance + itemHeight / 2) / itemHeight * itemHeight
        val animator = ValueAnimator.ofInt(offset, end)
        animator.duration = duration.toLong()
        animator.addUpdateListener {
            offset = it.animatedValue as Int
            requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                offset = Math.floorMod(end, itemHeight * childCount)
                onStopListener?.onStop(
                    Math.floorMod(visibleCount / 2 - offset / itemHeight, childCount) + 1)
            }
        })
        animator.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
        val exactly = View.MeasureSpec.EXACTLY
        for (i in 0 until childCount) {
            getChildAt(i).measure(View.MeasureSpec.makeMeasureSpec(width, exactly),
                View.MeasureSpec.makeMeasureSpec(height / visibleCount, exactly))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val itemHeight = itemHeight()
        val stripHeight = itemHeight * childCount
        for (i in 0 until childCount) {
            var itemTop = Math.floorMod(i * itemHeight + offset, stripHeight)
            // The item that wraps round shows at the top.
            if (itemTop > stripHeight - itemHeight) {
                itemTop -= stripHeight
            }
            getChildAt(i).layout(0, itemTop, right - left, itemTop + itemHeight)
        }
    }
}
