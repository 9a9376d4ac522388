/*
 * Robolectric tests for the Splash screen. Each one launches it against a JSON config that
 * ConfigServer serves from a temp file, or with no network at all. The config sits under the CDG
 * key. Tests let the background fetch finish through settle before checking the global Constants
 * flags, the update panel, the next started activity or the alert. Splash changes the shared
 * Constants object, so resetConstants restores its flags before every test, and stopServer closes
 * the server after each one.
 */
package com.garvero.airport

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import com.garvero.airport.common.Constants
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.ConfigServer

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * The server for the latest launch with a config; each such launch closes and replaces it.
     */
    private var server: ConfigServer? = null

    @Before
    fun resetConstants() {
        Constants.SHOWADMOB_BANNER = true
        Constants.SHOWADMOB_INTERSTITIAL = true
        Constants.GDPR = true
        Constants.SHOWAPPLOVIN_BANNER = true
        // CONFIG_URL is not reset here; each test that fetches sets it before launching.
        Constants.STORE_TYPE = "google"
    }

    @After
    fun stopServer() {
        server?.close()
    }

    /** Launches the splash with this config for CDG from the stand-in server, or offline for null. */
    private fun launch(config: String?): Splash {
        val app = RuntimeEnvironment.getApplication()
        if (config == null) {
            // With no active network, isConnected returns false, so the splash takes its offline
            // path.
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        } else {
            server?.close()
            // Wraps the given object under the airport key, so "{}" becomes {"CDG": {}}.
            val file = File.createTempFile("config", ".json").apply { writeText("{\"CDG\": $config}") }
            // Points the app at this server before the activity is built.
            server = ConfigServer(file).also { Constants.CONFIG_URL = it.url }
        }
        // setup takes the activity through create, start and resume, so onCreate has run when it
        // returns.
        return Robolectric.buildActivity(Splash::class.java).setup().get()
    }

    /** Waits for the config to arrive: the splash then finishes or hides its progress bar. */
    private fun settle(splash: Splash) {
        // Gives up after ten seconds without failing, and the assertions that follow then show the
        // timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (!splash.isFinishing && splash.binding.progress.isShown && System.currentTimeMillis() < deadline) {
            // Runs the callbacks posted to the main looper, and the sleep gives the background
            // fetch time to move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsAirportWithProgressWhileLoading() {
        val splash = launch("{}")
        assertEquals("CDG", splash.binding.textView1.text.toString())
        assertEquals("Charles de Gaulle Airport", splash.binding.txtCity.text.toString())
        // There is no settle here, so this checks the state right after setup.
        assertTrue(splash.binding.progress.isShown)
    }

    @Test
    fun onlyHideSwitchesFlagsOff() {
        settle(launch("""{"b": "hide", "i": "Hide", "gdpr": "hide", "apl.b": "hide", "min": "15.0"}"""))
        assertFalse(Constants.SHOWADMOB_BANNER)
        // As the test expects, "Hide" with a capital H does not switch the interstitial off.
        assertTrue(Constants.SHOWADMOB_INTERSTITIAL)
        assertFalse(Constants.GDPR)
        assertFalse(Constants.SHOWAPPLOVIN_BANNER)
    }

    @Test
    fun olderVersionThanMinStaysOnUpdatePanelElseMovesOn() {
        val old = launch("""{"min": "16"}""")
        settle(old)
        // A min of 16 keeps the update panel up with the progress bar hidden, and the splash does
        // not finish.
        assertEquals(View.VISIBLE, old.binding.newVersionRoot.visibility)
        assertEquals(View.INVISIBLE, old.binding.progress.visibility)
        assertFalse(old.isFinishing)

        // An empty config has no min, so the splash starts MainActivity and finishes.
        val current = launch("{}")
        settle(current)
        assertTrue(current.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(current).nextStartedActivity.component!!.className)
    }

    @Test
    fun configThatIsNotJsonMovesOnWithDefaults() {
        // A file URI pointing straight at an HTML body, so the fetch returns content that is not
        // JSON, and the splash still moves on.
        Constants.CONFIG_URL = File.createTempFile("error", ".html").apply { writeText("<html>502 Bad Gateway</html>") }.toURI().toString()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        settle(splash)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineShowsAlertAndStays() {
        // With no network, the alert takes its message and title from string resources, and the
        // splash stays.
        val splash = launch(null)
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(splash.getString(R.string.network_unavailable), alert.message)
        assertEquals(splash.getString(R.string.app_name), alert.title)
        assertEquals(View.INVISIBLE, splash.binding.progress.visibility)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun updateButtonOpensTheStore() {
        // An offline launch keeps the splash on screen with no config loaded, so the button can be
        // tapped several times.
        val splash = launch(null)
        fun tap(store: String): Intent? {
            Constants.STORE_TYPE = store
            splash.binding.newVersionUpdateButton.performClick()
            // nextStartedActivity removes what it returns, so each tap is checked on its own.
            return shadowOf(splash).nextStartedActivity
        }
        assertEquals("market://details?id=com.frugalflyer.airport.cdg", tap("google")!!.dataString)
        assertEquals("samsungapps://ProductDetail/com.frugalflyer.airport.cdg", tap("samsung")!!.dataString)
        // The "amazon" store type starts no activity.
        assertNull(tap("amazon"))

        // With no store app, the store's web page opens instead.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.frugalflyer.airport.cdg"))
        // Only the web intent gets an activity that resolves it.
        shadowOf(splash.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the store link fails and the test expects the web page
        // instead.
        shadowOf(splash.application).checkActivities(true)
        assertEquals(web.dataString, tap("google")!!.dataString)
    }
}
