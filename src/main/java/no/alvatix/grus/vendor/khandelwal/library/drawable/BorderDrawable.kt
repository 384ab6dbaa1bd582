package no.alvatix.grus.vendor.khandelwal.library.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws a border along the right and the bottom edge of its bounds, each with its own width in
 * pixels and colour; an edge whose border was not set is left bare.
 */
class BorderDrawable : Drawable() {
    /**
     * Two paints so each edge keeps its own colour; alpha and colour filter go to both.
     */
    private val rightPaint = Paint()
    private val bottomPaint = Paint()
    private var rightWidth = 0
    private var bottomWidth = 0

    fun setRightBorder(width: Int, color: Int) {
        rightWidth = width
        // The colour carries its own alpha, so an earlier setAlpha is overwritten.
        rightPaint.color = color
        invalidateSelf()
    }

    fun setBottomBorder(width: Int, color: Int) {
        bottomWidth = width
        bottomPaint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // A width of 0 or less draws nothing for that edge.
        if (rightWidth > 0) {
            canvas.drawRect((b.right - rightWidth).toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat(), rightPaint)
        }
        if (bottomWidth > 0) {
            // The bottom strip spans the full width, so it is drawn over the right strip at the
            // corner.
            canvas.drawRect(b.left.toFloat(), (b.bottom - bottomWidth).toFloat(), b.right.toFloat(), b.bottom.toFloat(), bottomPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        rightPaint.alpha = alpha
        bottomPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        rightPaint.colorFilter = colorFilter
        bottomPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
