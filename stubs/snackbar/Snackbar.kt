/** Stand-ins for Material's Snackbar parts that InstallStateListener inlines. */
package snackbar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

interface SnackbarCallback {
    fun show()

    fun dismiss(event: Int)
}

class SnackbarRecord(@JvmField var duration: Int, callback: SnackbarCallback?) {
    @JvmField val callback = WeakReference(callback)
}

/** The bar: view holds the content as child 0; show adds view at the bottom of parent. */
class SnackbarView(context: Context, val parent: ViewGroup, content: View, contentViewCallback: ContentViewCallback) :
    SnackbarCallback {
    @JvmField val view = FrameLayout(context)
    @JvmField val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
    @JvmField val managerCallback: SnackbarCallback = this
    @JvmField var duration = 0
    @JvmField var hasAction = false

    init {
        view.addView(content)
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    /**
     * Adds the bar at once, with no slide-in animation, unlike Material, which animates it in when
     * accessibility settings allow.
     */
    override fun show() = parent.addView(view)

    /**
     * Removes the bar at once and ignores event, unlike Material, which animates the bar out and
     * passes the event to its dismiss callbacks.
     */
    override fun dismiss(event: Int) {
        parent.removeView(view)
        SnackbarQueue.instance.dismissed(this)
    }

    companion object {
        /** Material picks its mtrl snackbar layout when the theme sets both. */
        @JvmField val STYLE_ATTRS = intArrayOf(R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle)
    }
}

/** Runs the action's listener, then dismisses the bar (event 1: action). */
class ActionClickListener(val snackbar: SnackbarView, val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(view)
        snackbar.managerCallback.dismiss(1)
    }
}

/** SnackbarManager: one snackbar shows at a time, the next one waits. */
class SnackbarQueue {
    @JvmField val lock = Any()
    @JvmField var current: SnackbarRecord? = null
    @JvmField var next: SnackbarRecord? = null
    @JvmField val handler = Handler(Looper.getMainLooper()) {
        synchronized(lock) { if (current === it.obj || next === it.obj) cancelRecord(it.obj as SnackbarRecord, 2) }
        true
    }

    fun isCurrent(callback: SnackbarCallback?) = callback != null && current?.callback?.get() === callback

    /** LENGTH_SHORT and LENGTH_LONG are Material's 1500 and 2750 ms; LENGTH_INDEFINITE never times out. */
    fun scheduleTimeout(record: SnackbarRecord) {
        val duration = record.duration
        if (duration != Snackbar.LENGTH_INDEFINITE) {
            handler.removeCallbacksAndMessages(record)
            handler.sendMessageDelayed(Message.obtain(handler, 0, record),
                if (duration > 0) duration.toLong() else if (duration == Snackbar.LENGTH_SHORT) 1500 else 2750)
        }
    }

    fun cancelRecord(record: SnackbarRecord, event: Int): Boolean {
        val callback = record.callback.get() ?: return false
        handler.removeCallbacksAndMessages(record)
        callback.dismiss(event)
        return true
    }

    fun showNext() {
        current = next ?: return
        next = null
        val callback = current!!.callback.get()
        if (callback == null) current = null else {
            callback.show()
            scheduleTimeout(current!!)
        }
    }

    fun dismissed(callback: SnackbarCallback) = synchronized(lock) {
        if (isCurrent(callback)) {
            current = null
            showNext()
        }
    }

    companion object {
        @JvmStatic val instance = SnackbarQueue()
    }
}
