/*
 * Shows a splash screen for one airport, then fetches a remote config in the background, keyed by
 * airport code, platform and app version. On the UI thread it parses the reply and clears ad and
 * consent flags in the shared Constants object wherever the config says "hide". It then compares
 * the app version with the config's minimum. Below that minimum it shows an update prompt whose
 * button opens a store listing; otherwise it starts MainActivity and finishes.
 */
package com.garvero.airport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvero.airport.common.Constants
import com.garvero.airport.common.isConnected
import com.garvero.airport.common.logd
import com.garvero.airport.common.showSimpleAlert
import com.garvero.airport.databinding.ActivitySplashBinding
import java.net.URL
import org.json.JSONException
import org.json.JSONObject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
* Splash Page
*/
class Splash : AppCompatActivity() {
	lateinit var binding : ActivitySplashBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySplashBinding.inflate(layoutInflater)
		setContentView(binding.root)

		binding.textView1.text = "CDG"
		binding.txtCity.text = "Charles de Gaulle Airport"

		val nextPage = Intent(this, MainActivity::class.java)
		binding.newVersionUpdateButton.setOnClickListener {
			openStore()
		}
		// The version name must parse as a float for the comparison below, so "2.5" becomes 2.5.
		val pInfo = packageManager.getPackageInfo(packageName, 0)
		val version = pInfo.versionName
		// current app version
		val appVersion = version.toFloat()

		// internet connected
		if (isConnected(this)) {
			// fetch app config vars from the config server
			doAsync {
				// load data in background
				val cfgData = URL(Constants.CONFIG_URL + "?iata=CDG&os=android&v=" + appVersion).readText()
				// within task , end and update ui
				uiThread {
					logd(cfgData)
					// A body that is not JSON, such as an error page, counts as an empty config.
					val cfg = try { JSONObject(cfgData) } catch (e: JSONException) { JSONObject() }

					// Missing keys default to "show", so only an explicit "hide" changes anything,
					// and these steps only ever clear flags, never set them back to true.
					val b =  if (cfg.has("b")) cfg.getString("b") else "show"
					val i = if (cfg.has("i")) cfg.getString("i") else "show"
					// Without "min" the minimum equals the app version, so no update is forced;
					// with "min" of "2.0" and version 1.9, the check below shows the update
					// prompt.
					val minv = if (cfg.has("min")) (cfg.getString("min")).toFloat() else appVersion
					val gdpr= if (cfg.has("gdpr")) cfg.getString("gdpr") else "show"
					val aplb= if (cfg.has("apl.b")) cfg.getString("apl.b") else "show"

					logd("B : "+b+" , I : "+i)

					if(b=="hide") {
						Constants.SHOWADMOB_BANNER = false
					}
					if(i=="hide") {
						Constants.SHOWADMOB_INTERSTITIAL = false
					}
					if(gdpr=="hide") {
						Constants.GDPR = false
					}
					if(aplb=="hide") {
						Constants.SHOWAPPLOVIN_BANNER= false
					}

					logd("Minimum Required: $minv, App Version: $appVersion")

					// Splash without progress bar when internet connected
					binding.progress.isIndeterminate = false

					if (appVersion < minv) {
						logd("Upgrade Required")
						binding.newVersionRoot.visibility = View.VISIBLE
						binding.progress.visibility = View.INVISIBLE
					} else {
						binding.newVersionRoot.visibility = View.INVISIBLE
						// Finishing removes the splash from the back stack, so Back from
						// MainActivity does not return here.
						startActivity(nextPage)
						finish()
					}
				}
			}
		} else {
			// No retry follows, so the splash stays up with its progress bar hidden.
			showSimpleAlert(this, resources.getString(R.string.network_unavailable), resources.getString(R.string.app_name))
			binding.progress.visibility = View.INVISIBLE
		}
	}

	private fun openStore() {
		val storeUrl: String
		// Each store first tries its app URI and opens the web listing if starting that throws;
		// any other STORE_TYPE does nothing.
		if (Constants.STORE_TYPE == "google") {
			storeUrl = "market://details?id=" + BuildConfig.APPLICATION_ID
			try {
				val appStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
				startActivity(appStoreIntent)
			} catch (e: Exception) {
				val webStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID))
				startActivity(webStoreIntent)
			}
		} else if (Constants.STORE_TYPE == "samsung") {
			storeUrl = "samsungapps://ProductDetail/" + BuildConfig.APPLICATION_ID
			try {
				val appStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
				startActivity(appStoreIntent)
			} catch (e: Exception) {
				val webStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://galaxystore.samsung.com/detail/" + BuildConfig.APPLICATION_ID))
				startActivity(webStoreIntent)
			}
		}
	}
}
