/*
 * Starts the app from its launcher activity, moves to the screen it opens, and reports that screen
 * as text and as a PNG. StandInBackend, as the rule, has the Backend and api.base.url in place
 * before start runs. Every wait goes through AppStart.idleUntil.
 */
package com.weltatra

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the stand-in backend, then the
 * app from its launcher activity with the API base URL pointed at the stand-in, goes on to the
 * screen the launcher opens, prints the texts it shows and writes its picture to
 * target/home-screen.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val standIn = StandInBackend()

    @Test
    fun start() {
        val splash = AppStart.launcher()
        // Robolectric records an activity's start without launching it, so the intent is taken
        // from that record and started by hand.
        val next = AppStart.idleUntil { shadowOf(splash).nextStartedActivity }
        val screen = AppStart.start(next)
        // A result of true ends the wait after one pass, which runs the main looper once so posted
        // work finishes before the views are read.
        AppStart.idleUntil { true }

        val root = screen.window.decorView
        println("${screen.javaClass.simpleName} shows:")
        texts(root).forEach { println("  $it") }

        // NATIVE graphics mode makes drawing produce real pixels. The decor view must already have
        // a nonzero size, or createBitmap throws.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/home-screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view's whole subtree is skipped, and the walk is depth-first in child order, so
        // texts come out in layout order.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
