package no.alvatix.grus.app.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log

import com.google.common.base.Preconditions

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.roundToInt

import no.alvatix.grus.util.ImageUtils

/**
 * Creates the group images from the separate image files
 */
object PersonImageCreator {
    private const val TAG = "PersonImageCreator"
    private const val PEOPLE_IMAGE_TEMPLATE = "people0%s.png"
    private const val MIN_SIZE_VALUE = 1
    private const val MAX_SIZE_VALUE = 9
    private const val MIN_COLOR_VALUE = 1
    private const val MAX_COLOR_VALUE = 9

    private const val RESIZE_SUBDIVISIONS_COUNT = 16f

    // the width to height ratio of the original images
    private const val WIDTH_TO_HEIGHT_RATIO = 0.5933333f

    // the factor for the overlap when more than 1 image is placed
    private const val DEFAULT_OVERLAP_FACTOR = 20f / 1000f

    /**
     * Lives as long as the object. No entry is ever removed here, so every key and size
     * combination stays in memory.
     */
    private val cache: Cache = Cache()
    private var context: Context? = null
    private var maxPixelWidth = 0
    private var maxPixelHeight = 0

    /**
     * @param context        the app context used to get the resources
     * @param maxPixelWidth  the maximal amount of pixel in the result image
     * @param maxPixelHeight the maximal amount of pixel in the result image
     * @param imageKeysAsString e.g. "1122" - one image with size 1 and color 1, one image with size 2 and color 2
     * @return the resulting image.
     */
    fun getGroupImageFromImageKeys(
        context: Context, maxPixelWidth: Int,
        maxPixelHeight: Int, imageKeysAsString: String
    ): Bitmap {
        // Context and sizes are kept in shared fields that the private helpers read. Each call
        // overwrites them before any drawing.
        setContext(context)
        PersonImageCreator.maxPixelWidth = maxPixelWidth
        PersonImageCreator.maxPixelHeight = maxPixelHeight
        return getGroupImageFromImageKeys(imageKeysAsString)
    }

    private fun setContext(context: Context) {
        PersonImageCreator.context = context
    }

    private fun getGroupImageFromImageKeys(imageKeys: String): Bitmap {
        // The size is part of the key, so the same people at another size are built and cached
        // separately.
        var image = cache[imageKeys + ":" + maxPixelWidth + ":" + maxPixelHeight]
        if (image == null) {
            image = mergeImages(getImageList(imageKeys), maxPixelWidth, maxPixelHeight)
            cache.put(imageKeys + ":" + maxPixelWidth + ":" + maxPixelHeight, image)
        }
        return image
    }

    /**
     * @param sizeValue  [1..9] defining the relative size of the image
     * @param colorValue [1..9] defining the color of the person image
     * @return the resulting bitmap
     */
    private fun getImage(sizeValue: Int, colorValue: Int): Bitmap {
        Preconditions.checkArgument(sizeValue >= MIN_SIZE_VALUE)
        Preconditions.checkArgument(sizeValue <= MAX_SIZE_VALUE)
        Preconditions.checkArgument(colorValue >= MIN_COLOR_VALUE)
        Preconditions.checkArgument(colorValue <= MAX_COLOR_VALUE)
        // Only the color digit picks the asset file; the size digit only scales it. Example: key
        // "32" loads "people02.png".
        val imageName = String.format(PEOPLE_IMAGE_TEMPLATE, colorValue)
        val image = getImageFromAssets(imageName)
        val scaledImage = resizeImage(image, sizeValue)
        // The loaded asset is recycled once a scaled copy exists, so it is loaded again for every
        // image built.
        image.recycle()
        return scaledImage
    }

    private fun resizeImage(image: Bitmap, sizeValue: Int): Bitmap {
        // Each size step removes 1/16 of the max height. Example: max 160 gives size 1 at 160 px
        // and size 9 at 160 - 8*10 = 80 px, 47 px wide.
        val targetHeight = maxPixelHeight -
                (sizeValue - 1) * maxPixelHeight / RESIZE_SUBDIVISIONS_COUNT
        return ImageUtils.resizeImage(
            image, (WIDTH_TO_HEIGHT_RATIO * targetHeight).roundToInt(),
            targetHeight.roundToInt()
        )
    }

    private fun getImageFromAssets(name: String): Bitmap {
        return ImageUtils.getImageFromAsset(context!!, name)
    }

    /**
     * The parameter consists of 2 digits:
     * 1. SIZE value of the person [1..9]
     * 2. COLOR value [1..9]
     *
     * @param imageKey the image key in the format SC where S=Size, C=Color
     * @return the loaded image for use with the key
     */
    private fun getImage(imageKey: String): Bitmap {
        // Two characters are required. A non-digit makes toInt throw, and a leading zero gives
        // size 0, which the range check then rejects.
        Preconditions.checkArgument(imageKey.length == 2)
        val intImageKey = imageKey.toInt()
        val colorValue = intImageKey % 10
        // Example: "35" gives size 3 and color 5.
        val sizeValue = intImageKey / 10
        return getImage(sizeValue, colorValue)
    }

    private fun getImageList(imageKeys: String): List<Bitmap> {
        val keyLength: Int = 2
        // An odd length cannot be split into two-digit keys.
        Preconditions.checkArgument(imageKeys.length % keyLength == 0, " we need pairs of single digit numbers!")
        val imageKeyList = ArrayList<String>()
        var i = 0
        while (i < imageKeys.length) {
            val imageKey =
                imageKeys.substring(i, i + keyLength)
            imageKeyList.add(imageKey)
            i += keyLength
        }
        // Sorting puts smaller size digits, meaning larger figures, first, so the drawing order
        // does not depend on the input order. The cache key still uses the unsorted string.
        imageKeyList.sort()
        val bitmapList: MutableList<Bitmap> = ArrayList(imageKeyList.size)
        for (imageKey in imageKeyList) {
            bitmapList.add(getImage(imageKey))
        }
        return bitmapList
    }

    private fun mergeImages(
        images: List<Bitmap>,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap {
        Log.d(TAG, "create bitmap with width=$maxWidth, height=$maxHeight")
        // The default gap between figures is 2% of the max height.
        var overlap = maxHeight * DEFAULT_OVERLAP_FACTOR.toDouble()
        val bitmap: Bitmap
        if (!images.isEmpty()) {
            val imageWidthWithoutOverlap = images.stream().mapToInt { obj -> obj.width }.sum()
            val summedOverlap = (overlap * (images.size - 1)).toInt()
            val widthWithOverlap = imageWidthWithoutOverlap + summedOverlap
            val excessWidth = widthWithOverlap - maxWidth
            // When the row is too wide, the excess is spread over the gaps. This can make the gap
            // negative, so figures overlap. Example: height 100 gives a gap of 2. Three 50 px
            // images need 154 px; with max 140 each gap becomes 2 - 7 = -5.
            if (excessWidth > 0 && images.size > 1) {
                val relativeOverlapExtent = excessWidth.toDouble() / (images.size - 1)
                overlap -= relativeOverlapExtent
            }
            // Never wider than maxWidth. A narrow row is drawn only as wide as it needs.
            val actualWidth = maxWidth.coerceAtMost(widthWithOverlap)
            Log.d(TAG, String.format("Actual width=%d", actualWidth))
            // Four pixels are added beyond the computed width.
            bitmap = Bitmap.createBitmap(actualWidth + 4, maxHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            var x = 0
            for (imageBitmap in images) {
                Log.d(TAG, String.format("Draw bitmap (width=%d) at x=%d", imageBitmap.width, x))
                // images that were already recycled are skipped
                if (!imageBitmap.isRecycled) {
                    // Figures are bottom-aligned, so shorter ones stand on the same baseline.
                    canvas.drawBitmap(imageBitmap, x.toFloat(), (maxHeight - imageBitmap.height).toFloat(), null)
                    x += Math.ceil(overlap).toInt() + imageBitmap.width
                }
            }
        } else {
            // An empty key string gives a blank, fully transparent bitmap.
            bitmap = Bitmap.createBitmap(maxWidth + 4, maxHeight, Bitmap.Config.ARGB_8888)
        }
        return bitmap
    }

    class Cache {
        /**
         * Stored values are nullable, but the only put call here passes a freshly built bitmap.
         */
        private val map: MutableMap<String, Bitmap?> = HashMap()
        operator fun get(key: String?): Bitmap? {
            return if (key in map) {
                map[key]
            } else null
        }

        fun put(key: String, image: Bitmap?) {
            map[key] = image
        }
    }
}
