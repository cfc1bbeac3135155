package app.orderdetail

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable lookup the order screens call as j_2.e (ContextCompat.getDrawable). */
object DrawableLookup {
    @JvmStatic
    fun e(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
