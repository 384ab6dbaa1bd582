/*
 * Tests the person images that ImageCreator and PersonImageCreator draw from keys, using native
 * graphics so that sizes and pixel colours are real. A single key gives one figure. A group key is
 * split into two-digit pairs, and its figures are drawn side by side, scaled to the given height.
 * Each figure is checked by its pixel colour at a point inside it, compared with the rgb values
 * below.
 */
package no.alvatix.grus.app.helper

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Keys are pairs of digits, size then colour; the colour picks the figure (people0N.png). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCreatorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val red = Color.rgb(229, 57, 53)
    private val yellow = Color.rgb(253, 216, 53)
    private val purple = Color.rgb(142, 36, 170)

    /**
     * Forces full alpha so that a drawn pixel compares equal to an opaque Color.rgb value.
     */
    private fun Bitmap.colourAt(x: Int, y: Int) = getPixel(x, y) or Color.BLACK

    @Test
    fun aPersonKeyGivesSizeThenColour() {
        val sizeThreePurple = ImageCreator().getPersonImageFromKey(context, "37")!!
        // Each size step takes 1/16 of the 108 px height away: size 3 is 94.5 px high.
        assertEquals(56 to 95, sizeThreePurple.width to sizeThreePurple.height)
        assertEquals(purple, sizeThreePurple.colourAt(28, 60))
        val sizeSevenYellow = ImageCreator().getPersonImageFromKey(context, "73")!!
        // For size 7 the height is 108 × 10/16 = 67.5, rounded to 68, and the width of 40 keeps
        // the same ratio that 56 has to 94.5.
        assertEquals(40 to 68, sizeSevenYellow.width to sizeSevenYellow.height)
        assertEquals(yellow, sizeSevenYellow.colourAt(20, 40))
        // Colour 0 has no figure.
        assertNull(ImageCreator().getPersonImageFromKey(context, "30"))
    }

    @Test
    fun groupKeysAreReadInPairsAndDrawnSideBySide() {
        // The pairs 11 and 73 give a size-1 red figure and a size-7 yellow one, and the drawn
        // width of 43 stays under the 200 allowed.
        val group = ImageCreator().getGroupImageFromImageKeys(context, 200, 40, "1173")!!
        assertEquals(43 to 40, group.width to group.height)
        // Red is found on the left and yellow on the right, in key order.
        assertEquals(red, group.colourAt(12, 20))
        assertEquals(yellow, group.colourAt(32, 28))
        // A key with an odd number of digits cannot be split into pairs.
        assertThrows(IllegalArgumentException::class.java) { ImageCreator().getGroupImageFromImageKeys(context, 200, 40, "117") }
    }

    @Test
    fun personImageCreatorDrawsTheLargestFigureFirstAndRejectsZeroes() {
        // The same two figures given in the other order make the same picture, with the size-1 red
        // figure still on the left.
        val group = PersonImageCreator.getGroupImageFromImageKeys(context, 200, 40, "7311")
        assertEquals(43 to 40, group.width to group.height)
        assertEquals(red, group.colourAt(12, 20))
        assertEquals(yellow, group.colourAt(32, 28))
        // A zero in either digit, size or colour, is refused.
        assertThrows(IllegalArgumentException::class.java) { PersonImageCreator.getGroupImageFromImageKeys(context, 200, 40, "05") }
        assertThrows(IllegalArgumentException::class.java) { PersonImageCreator.getGroupImageFromImageKeys(context, 200, 40, "50") }
    }
}
