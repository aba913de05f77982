package com.melderen.app.ruanjian

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendStub

/**
 * The start: launches MainActivity under Robolectric with the backend replacement up, lets the
 * splash pass, prints the visible texts of every window and writes a phone-sized PNG of the screen
 * to target/start.png. Run with the README's start command; the normal test run leaves it out.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * The stub is up before the rule launches MainActivity.
     */
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    @Test fun start() {
        // Idle first, then run the main looper past the splash delay, then idle again so the next
        // screen settles. The system property start.wait sets the delay in ms and defaults to
        // 2000.
        rule.waitForIdle()
        ShadowLooper.idleMainLooper(System.getProperty("start.wait", "2000").toLong(), TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach { walk(it) }
        }
        // The unmerged tree is used so that merging does not fold child texts away. Every root is
        // included because each dialog is a root of its own.
        val roots = rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
        roots.forEach { walk(it) }
        println("== visible texts ==")
        texts.forEach { println(it) }
        val view = rule.activity.window.decorView
        // At w411dp and xxhdpi the window is about 1233 by 2673 pixels, and the bitmap takes the
        // decor view's size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Dialogs are windows of their own: dim the screen and draw each one centred on top.
        roots.map { (it.root as ViewRootForTest).view.rootView }.distinct().filter { it !== view }.forEach { dialog ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        // PNG is lossless, so the quality argument has no effect. The write fails if target does
        // not exist under the working directory.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to target/start.png ==")
    }
}
