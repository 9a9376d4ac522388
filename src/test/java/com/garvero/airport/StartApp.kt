package com.garvero.airport

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvero.airport.common.Constants
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.ConfigServer

/**
 * The README's start, not a test: runs the app as Android would, under Robolectric. It serves the
 * config file -Dconfig (stubs/config.json) from the config server stand-in, launches the manifest's
 * launcher activity, lets it move on and prints the screen it ends on. -Doffline=true starts it with
 * no network; -Dtap=TEXT then taps the button showing TEXT and prints where that leads.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        ConfigServer(File(System.getProperty("config", "stubs/config.json"))).use { server ->
            Constants.CONFIG_URL = server.url
            val app = RuntimeEnvironment.getApplication()
            if (System.getProperty("offline") == "true") {
                shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            }
            var screen = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            val deadline = System.currentTimeMillis() + 10_000
            while (!screen.isFinishing && screen.findViewById<View>(R.id.progress).isShown &&
                System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            if (screen.isFinishing) screen = launch(shadowOf(screen).nextStartedActivity)
            show(screen)
            val tap = System.getProperty("tap") ?: return
            texts(screen.window.decorView).first { it.text.toString() == tap }.performClick()
            val next = shadowOf(screen).nextStartedActivity
            println("Tapped \"$tap\": opens ${next?.data ?: next?.component?.className}")
            if (next?.component != null) show(launch(next))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(screen: Activity) {
        println("Screen: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  " + it.text.ifEmpty { it.hint ?: "" }) }
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let {
            println("  Alert \"${shadowOf(it).title}\": ${shadowOf(it).message}")
        }
    }

    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
