/** Stand-ins for card-stack-view's view, layout manager and settings. */
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView

import J5.a_2
import J5.b_2

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class CardStackSetting {
    /** Side the lower cards show from: 0 none, 1 top, 2 bottom. */
    var a = 0
    /** Visible cards. */
    var b = 3
    /** Offset between stacked cards, in dp. */
    var c = 8f
    /** Allowed swipe directions. */
    var d = b_2.D
    /** Swipe mode: 0 none, 1 manual. */
    var g = 1
    /** Maps drag progress (0..1 of the width) to the card's shift. */
    var j: Interpolator = LinearInterpolator()
}

/** Stacks up to r.b cards from topPosition, the top one in front. */
class CardStackLayoutManager(context: Context, private val listener: a_2) : RecyclerView.LayoutManager() {
    val r = CardStackSetting()
    @JvmField var topPosition = 0
    private val density = context.resources.displayMetrics.density
    private val topView get() = if (childCount == 0) null else getChildAt(childCount - 1)

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        topPosition = topPosition.coerceIn(0, count)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        // Bottom of the stack first, so the top card is added last and drawn in front.
        for (i in min(r.b, count - topPosition) - 1 downTo 0) {
            val v = recycler.getViewForPosition(topPosition + i)
            addView(v)
            v.measure(makeMeasureSpec(w, EXACTLY), makeMeasureSpec(h, EXACTLY))
            layoutDecorated(v, paddingLeft, paddingTop, paddingLeft + w, paddingTop + h)
            // Scale about the side away from the one the stack shows on, then shift towards it.
            val scale = 1 - 0.04f * i
            v.pivotX = w / 2f
            v.pivotY = if (r.a == 1) 0f else if (r.a == 2) h.toFloat() else h / 2f
            v.scaleX = scale
            v.scaleY = scale
            v.translationX = 0f
            v.translationY = if (r.a == 0) 0f else (if (r.a == 1) -1 else 1) * r.c * density * i
        }
    }

    internal fun drag(dx: Float) {
        val v = topView ?: return
        if (r.g == 0 || width == 0) return
        // Moves the card sideways only, while the library also rotates it, up to 20 degrees by
        // default.
        v.translationX = sign(dx) * r.j.getInterpolation(min(1f, abs(dx) / width)) * width
    }

    internal fun release(dx: Float) {
        val v = topView ?: return
        // A third of the width is the threshold here; the library's default is 0.3, and it can be
        // changed.
        if (r.g != 0 && abs(dx) > width / 3f && (if (dx > 0) b_2.Right else b_2.Left) in r.d) {
            // The card leaves at once on the next layout, where the library animates the swipe
            // out.
            topPosition++
            requestLayout()
            if (topPosition < itemCount) listener.j(topPosition)
        } else {
            v.translationX = 0f
        }
    }
}

/** A RecyclerView that hands horizontal drags to its CardStackLayoutManager. */
class CardStackView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var downX = 0f

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val lm = layoutManager as? CardStackLayoutManager ?: return super.onTouchEvent(e)
        val dx = e.x - downX
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = e.x
            MotionEvent.ACTION_MOVE -> lm.drag(dx)
            MotionEvent.ACTION_UP -> lm.release(dx)
            MotionEvent.ACTION_CANCEL -> lm.release(0f)
        }
        return true
    }
}
