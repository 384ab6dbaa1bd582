package no.alvatix.grus.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import java.io.IOException

object ImageUtils {

    /**
     * Decodes an image file from the app's assets; throws IOException when it is missing or not
     * an image.
     */
    fun getImageFromAsset(context: Context, fileName: String): Bitmap {
        // use closes the asset stream even if decoding throws. decodeStream returns null for data
        // it cannot read.
        return context.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Not an image: $fileName")
    }

    /**
     * Returns a new bitmap of exactly width x height with the image scaled into it, so the caller
     * may recycle the original.
     */
    fun resizeImage(image: Bitmap, width: Int, height: Int): Bitmap {
        val resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // A null source rectangle draws the whole image, stretched to width x height without
        // keeping its aspect ratio. The filter flag smooths the scaling.
        Canvas(resized).drawBitmap(image, null, Rect(0, 0, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
        return resized
    }
}
