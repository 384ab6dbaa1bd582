package no.alvatix.grus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import no.alvatix.grus.app.fragments.StartEmailFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric with the stubs/ backend, as in README.md's "Start" section:
 * prints what the first screen shows and draws it to target/start.png. Run on demand only (its
 * name keeps it out of the normal test run):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Hidden views and everything under them are skipped; an empty EditText shows its hint, both
     * in brackets.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint }}]")
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        // Waits until the start navigation shows the email step, so the drawing is of that screen.
        val root = TestApp.start { it is StartEmailFragment }.window.decorView
        println("The screen shows: " + texts(root).joinToString(" | "))
        // The decor view has a size because setup laid it out; NATIVE graphics mode is what lets
        // draw fill the bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory, which is the project root under mvn.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Drawn to ${png.absolutePath}")
    }
}
