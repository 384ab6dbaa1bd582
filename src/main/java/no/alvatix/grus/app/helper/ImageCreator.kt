/*
 * Builds participant figure bitmaps from "people0%s.png" assets scaled by a size step, and lays
 * several of them in a row to form one group image. Each participant becomes a two-character key
 * (size digit, then color), and the keys are concatenated. The string is later split back into
 * pairs, and each pair is loaded, scaled and merged. Merged results are cached per key string and
 * target size. maxPixelWidth and maxPixelHeight are shared state: each public entry point that
 * draws through the private helpers sets them first, and the scaling and cache key read them.
 */
package no.alvatix.grus.app.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import com.google.common.base.Preconditions
import com.almelia.repository.FirestorePerson
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import no.alvatix.grus.util.Analytics
import no.alvatix.grus.util.ImageUtils

/**
 * This class creates the images of participants.
 */
@Singleton
class ImageCreator () {
    /**
     * getPersonImageFromKey fixes both at 108, and the two group entry points set them from their
     * arguments.
     */
    private var maxPixelWidth = 0
    private var maxPixelHeight = 0
    private val cache: Cache = Cache()

    fun getGroupImageFromParticipants(context: Context, maxPixelWidth: Int, maxPixelHeight: Int, persons: List<FirestorePerson>): Bitmap? {
        this.maxPixelWidth = maxPixelWidth
        this.maxPixelHeight = maxPixelHeight
        return getGroupImageFromParticipants(context, persons)
    }

    /**
     * imageKeysAsString must already be the concatenated two-character keys, e.g. "3725" for sizes
     * 3 and 2 with colors 7 and 5.
     */
    fun getGroupImageFromImageKeys(context: Context, maxPixelWidth: Int, maxPixelHeight: Int, imageKeysAsString: String): Bitmap? {
        this.maxPixelWidth = maxPixelWidth
        this.maxPixelHeight = maxPixelHeight
        return getGroupImageFromImageKeys(context, imageKeysAsString)
    }

    fun getPersonImageFromKey(context: Context, key: String?): Bitmap? {
        maxPixelWidth = 108
        maxPixelHeight = 108
        return getImage(context, key)
    }

    /**
     * Scales the figure to the given height, then centers it horizontally and bottom-aligns it on
     * a width-by-height canvas. If the color is null or loading fails, the overload returns null
     * and the !! throws.
     */
    fun getBitmapForColorAndSize(color: String?, size: Int, context: Context, width: Int, height: Int): Bitmap {
        val bitmap = getBitmapForColorAndSize(color, size, context, height.toFloat())
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bitmap!!, ((width - bitmap.width) / 2).toFloat(), (height - bitmap.height).toFloat(), null)
        return newBitmap
    }

    fun getBitmapForColorByWidth(color: String?, context: Context, maxWidth: Int): Bitmap? {
        // The height follows from the aspect ratio, so maxWidth 178 gives 300. Any failure returns
        // null.
        val maxHeight = maxWidth / WIDTH_TO_HEIGHT_RATIO
        try {
            val filename = String.format(PEOPLE_IMAGE_TEMPLATE, color)
            val imageFromAssets = ImageUtils.getImageFromAsset(context, filename)
            val bitmap = ImageUtils.resizeImage(imageFromAssets, maxWidth.toInt(), maxHeight.toInt())
            imageFromAssets.recycle()
            return bitmap
        } catch (e: Exception) {
            return null
        }
    }

    fun getBitmapForSize(color: String?, context: Context, width: Int): Bitmap? {
        // With the same ratio, width 89 gives height 150. Any failure returns null.
        val height = (width * HEIGHT / WIDTH).toInt()
        try {
            val filename = String.format(PEOPLE_IMAGE_TEMPLATE, color)
            val imageFromAssets = ImageUtils.getImageFromAsset(context, filename)
            val bitmap = ImageUtils.resizeImage(imageFromAssets, width, height)
            imageFromAssets.recycle()
            return bitmap
        } catch (e: Exception) {
            return null
        }
    }

    fun clearImageCache() {
        GROUP_PARTICIPANT_BITMAP.clear()
    }

    private fun getGroupImageFromParticipants(context: Context, participants: List<FirestorePerson>): Bitmap? {
        return getGroupImageFromImageKeys(context, getImageKeys(participants))
    }

    private fun getGroupImageFromImageKeys(context: Context, imageKeys: String): Bitmap? {
        // The key joins the key string and both dimensions, e.g. "3725:200:108", so the same group
        // at another size is built and cached separately.
        var bitmap = cache[imageKeys + ":" + maxPixelWidth + ":" + maxPixelHeight]
        if (bitmap == null) {
            bitmap = mergeImages(getImageList(context, imageKeys), maxPixelWidth, maxPixelHeight)
            cache.put(imageKeys + ":" + maxPixelWidth + ":" + maxPixelHeight, bitmap)
        }
        return bitmap
    }

    /**
     * The color is formatted into the asset name, so color 7 loads "people07.png". On failure the
     * error is reported and null is returned.
     */
    private fun getImage(context: Context, size: Int, color: Int): Bitmap? {
        try {
            val filename = String.format(PEOPLE_IMAGE_TEMPLATE, color)
            val imageFromAssets = getImageFromAssets(context, filename)
            val bitmap = resizeImage(imageFromAssets, size)
            imageFromAssets.recycle()
            return bitmap
        } catch (e: Exception) {
            Analytics.sendException(e)
            Log.e(TAG, String.format("Error creating image: color=%d, size=%d", color, size), e)
            return null
        }
    }

    private fun resizeImage(bitmap: Bitmap, size: Int): Bitmap? {
        // Each size step above 1 removes a sixteenth of the height. For maxPixelHeight 108 and
        // size 3, 108 - 2*108/16 = 94.5, which rounds to 95 high and 56 wide; size 1 keeps 108 by
        // 64.
        val maxHeight = maxPixelHeight - (size - 1) * maxPixelHeight / RESIZE_SUBDIVISIONS_COUNT
        return ImageUtils.resizeImage(bitmap, Math.round(WIDTH_TO_HEIGHT_RATIO * maxHeight), Math.round(maxHeight))
    }

    private fun getImageFromAssets(context: Context, filename: String): Bitmap {
        return ImageUtils.getImageFromAsset(context, filename)
    }

    private fun getImage(context: Context, imageKey: String?): Bitmap? {
        // The key must be two digits, e.g. "37" parses to 37, giving size 3 and color 7.
        // Non-digits make toInt throw.
        Preconditions.checkArgument(imageKey != null)
        Preconditions.checkArgument(imageKey!!.length == 2)
        val value = imageKey.toInt()
        return getImage(context, value / 10, value % 10)
    }

    private fun getImageList(context: Context, imageKeys: String?): List<Bitmap?> {
        Preconditions.checkArgument(imageKeys != null)
        // A null or odd-length string throws IllegalArgumentException. Otherwise the string is
        // read two characters at a time, giving one image per pair in order.
        Preconditions.checkArgument(imageKeys!!.length % 2 == 0, " we need pairs of single digit numbers!")
        val images = ArrayList<Bitmap?>()
        var i = 0
        while (i < imageKeys.length) {
            val imageKey = imageKeys.substring(i, i + 2)
            images.add(getImage(context, imageKey))
            i += 2
        }
        return images
    }

    private fun getImageKeys(participants: Iterable<FirestorePerson>): String {
        Preconditions.checkNotNull(participants)
        var result = ""
        // Each person adds its size then its color. A size of 10 or more, or a longer color
        // string, shifts every later pair.
        for (person in participants) {
            result += person.size.toString() + person.color
        }
        return result
    }

    private fun mergeImages(images: List<Bitmap?>, maxWidth: Int, maxHeight: Int): Bitmap {
        var maxWidth = maxWidth
        Log.d(TAG, "create bitmap with width=$maxWidth, height=$maxHeight")
        val mergedImage: Bitmap
        if (!images.isEmpty()) {
            // overlap starts as a gap of 2% of the height and turns negative when the row is too
            // wide. For three 50-pixel images at height 100 (gap near 2) and maxWidth 120, the row
            // is 153 wide. overlap then becomes about 2 - 16.5 = -14.5, so the images start near
            // 0, 35.5 and 71.
            var overlap = maxHeight.toDouble() * DEFAULT_OVERLAP_FACTOR
            var totalWidth = 0
            for (image in images) {
                totalWidth += image!!.width
            }
            totalWidth += (overlap * (images.size - 1)).toInt()
            val overflow = totalWidth - maxWidth
            if (overflow > 0 && images.size > 1) {
                overlap -= overflow.toDouble() / (images.size - 1)
            }
            maxWidth = Math.min(maxWidth, totalWidth)
            Log.d(TAG, String.format("Actual width=%d", maxWidth))
            // Images are placed at the exact running sum of widths and gaps, so the last one ends
            // within a pixel of the width; the four extra pixels are slack.
            mergedImage = Bitmap.createBitmap(maxWidth + 4, maxHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mergedImage)
            var x = 0.0
            for (image in images) {
                Log.d(TAG, String.format("Draw bitmap (width=%d) at x=%.1f", image!!.width, x))
                // Recycled images are skipped
                if (!image.isRecycled()) {
                    // Images are bottom-aligned. A recycled one does not advance x, so the next
                    // image takes its slot.
                    canvas.drawBitmap(image, x.toFloat(), (maxHeight - image.height).toFloat(), null)
                    x += overlap + image.width
                }
            }
        } else {
            // An empty list gives a blank bitmap of the requested size with the same four-pixel
            // slack.
            mergedImage = Bitmap.createBitmap(maxWidth + 4, maxHeight, Bitmap.Config.ARGB_8888)
        }
        return mergedImage
    }

    /**
     * A simple cache for bitmaps.
     */
    internal class Cache {
        private val map: MutableMap<String, Bitmap>

        operator fun get(key: String): Bitmap? {
            return if (map.containsKey(key)) {
                map[key]
            } else null
        }

        fun put(key: String, image: Bitmap) {
            map[key] = image
        }

        init {
            map = HashMap()
        }
    }

    companion object {
        /**
         * These two values only fix the aspect ratio used to derive one side from the other.
         */
        const val HEIGHT = 300F
        const val WIDTH = 178F
        const val WIDTH_TO_HEIGHT_RATIO = WIDTH / HEIGHT

        /** Number of size steps used when scaling the images.  */
        const val RESIZE_SUBDIVISIONS_COUNT = 16f
        private const val PEOPLE_IMAGE_TEMPLATE = "people0%s.png"
        const val DEFAULT_OVERLAP_FACTOR = 0.02f
        private val GROUP_PARTICIPANT_BITMAP: MutableMap<String, Bitmap> = HashMap()
        private const val TAG = "ImageCreator"

        @JvmStatic
        fun getBitmapForColorAndSize(color: String?, size: Int, context: Context, height: Float): Bitmap? {
            if (color == null) return null
            val imageHeight = height - (size - 1) * height / RESIZE_SUBDIVISIONS_COUNT
            val width = WIDTH_TO_HEIGHT_RATIO * imageHeight
            return try {
                val imageFromAssets = ImageUtils.getImageFromAsset(context, String.format(PEOPLE_IMAGE_TEMPLATE, color))
                val bitmap = ImageUtils.resizeImage(imageFromAssets, width.toInt(), imageHeight.toInt())
                imageFromAssets.recycle()
                bitmap
            } catch (e: Exception) {
                null
            }
        }
    }
}
