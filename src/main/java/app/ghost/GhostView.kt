/*
 * Draws a host view in its place. While attached to a window, it hides the host and repaints it on
 * its own canvas every frame, under an optional matrix. Attach tags the host, adds the listener
 * and hides it, and detach undoes each of these steps.
 */
package app.ghost

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.transition.R

@SuppressLint("ViewConstructor")
class GhostView constructor(
    @JvmField val host: View
) : ViewGroup(host.context), GhostViewImpl {

    @JvmField var parent: ViewGroup? = null
    @JvmField var ghostChild: View? = null
    @JvmField var visibility: Int = 0
    @JvmField var transform: Matrix? = null

    // Redraws the ghost before each frame of the host
    @JvmField val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        invalidate()
        true
    }

    /**
     * Enables onDraw for a ViewGroup, lets the host draw outside the ghost's bounds, and renders
     * through a hardware layer.
     */
    init {
        setWillNotDraw(false)
        setClipChildren(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun bindTo(parent: ViewGroup, child: View) {
        this.parent = parent
        this.ghostChild = child
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        host.setTag(R.id.ghost_view, this)
        host.viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // Here 4 and 0 are View.INVISIBLE and View.VISIBLE; the host's parent is then invalidated
        // so it repaints without the host.
        GhostViewUtils.setVisibility(host, 4)

        val parentView = host.parent
        if (parentView != null) {
            (parentView as View).invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        host.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        GhostViewUtils.setVisibility(host, 0)
        host.setTag(R.id.ghost_view, null)

        val parentView = host.parent
        if (parentView != null) {
            (parentView as View).invalidate()
        }

        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.enableZ(true)
        canvas.setMatrix(transform)
        // The host is shown just long enough to be invalidated, then hidden again before drawChild
        // paints it here.
        GhostViewUtils.setVisibility(host, 0)
        host.invalidate()
        GhostViewUtils.setVisibility(host, 4)
        drawChild(canvas, host, drawingTime)
        canvas.enableZ(false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // Acts only while the host's tag still points to this ghost, and gives the host the
        // opposite state, so a visible ghost hides it.
        if ((host.getTag(R.id.ghost_view) as GhostView?) === this) {
            val newVisibility = if (visibility == 0) 4 else 0
            GhostViewUtils.setVisibility(host, newVisibility)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
