/*
 * Hosts one add-trip form chosen by the tripType extra and finishes with a result when that form
 * cancels or saves. onCreate inflates the shared layout and, only on a fresh start, puts the
 * flight, hotel or car fragment into new_trip_content. The fragments call cancelNewTrip or
 * newTripCreated, which set RESULT_CANCELED or RESULT_OK for the caller and close the activity.
 */
package com.garvero.airport.mytrips

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvero.airport.R
import com.garvero.airport.databinding.ActivityAddFlightTripBinding

class AddNewTripActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddFlightTripBinding

    /**
     * Tags under which each form fragment is registered with the fragment manager.
     */
    val fragmentNewFlightTag    =   "NewFlightTrip"
    val fragmentNewHotelTag     =   "NewHotelTrip"
    val fragmentNewCarTag       =   "NewCarTrip"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddFlightTripBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty extra falls back to "flight". A missing extra gives null and, like any unknown
        // type, loads no fragment. On recreation the restored fragment stays.
        val tripType = intent.getStringExtra("tripType")
                ?.ifEmpty { "flight" }

        if (savedInstanceState == null) when( tripType ) {
            "flight" -> { loadNewFlightTrip() }
            "hotel" -> { loadNewHotelTrip() }
            "car" -> { loadNewCarTrip() }
        }

    }

    private fun loadNewFlightTrip() {
        val fragment = AddFlightTripFragment.newInstance()

        // replace first removes whatever the container holds, so only one form is ever shown.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.new_trip_content, fragment, fragmentNewFlightTag)
            .commit()
    }

    private fun loadNewHotelTrip() {
        val fragment = AddHotelTripFragment.newInstance()

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.new_trip_content, fragment, fragmentNewHotelTag)
            .commit()
    }

    private fun loadNewCarTrip() {
        val fragment = AddCarTripFragment.newInstance()

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.new_trip_content, fragment, fragmentNewCarTag)
            .commit()
    }

    /**
     * Called from the form's cancel button; the caller receives RESULT_CANCELED.
     */
    fun cancelNewTrip() {
        setResult( RESULT_CANCELED )
        finish()
    }

    /**
     * Called by AddHotelTripFragment after a successful database insert; the caller receives
     * RESULT_OK.
     */
    fun newTripCreated () {
        setResult( RESULT_OK )
        finish()
    }



}
