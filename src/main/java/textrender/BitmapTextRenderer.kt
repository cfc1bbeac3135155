package textrender

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import kotlin.math.ceil

/**
 * Draws one line of text into a bitmap, so a RemoteViews ImageView can show it in the app's own
 * font. The size is in sp.
 */
object BitmapTextRenderer {
    fun render(context: Context, text: String, typeface: Typeface?, textSize: Float, color: Int): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
            this.typeface = typeface
            this.color = color
            this.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics
            )
            textAlign = Paint.Align.LEFT
        }
        val metrics = paint.fontMetrics
        val width = ceil(paint.measureText(text)).toInt().coerceAtLeast(1)
        val height = ceil(metrics.descent - metrics.ascent).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawText(text, 0f, -metrics.ascent, paint)
        return bitmap
    }
}
