package com.garvero.airport.common

/**
 * App-wide settings. The remote config may switch the ad and GDPR flags off; CONFIG_URL is where Splash
 * fetches that config, and STORE_TYPE picks the store that the update button opens.
 */
object Constants {
    var SHOWADMOB_BANNER = true
    var SHOWADMOB_INTERSTITIAL = true
    var GDPR = true
    var SHOWAPPLOVIN_BANNER = true
    var STORE_TYPE = "google"
    var CONFIG_URL = "https://www.airport-config.example/rpc/cfg.php"
}

enum class AutoCompleteType { CITY }
