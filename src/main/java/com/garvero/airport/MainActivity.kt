/*
 * Shows three buttons, and each one opens AddNewTripActivity with a "tripType" extra of flight,
 * hotel or car, so one screen can serve all three kinds of trip.
 */
package com.garvero.airport

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvero.airport.databinding.ActivityMainBinding
import com.garvero.airport.mytrips.AddNewTripActivity

/**
 * The page after the splash: starts the add-trip screen for a flight, hotel or car trip.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.newFlightTrip.setOnClickListener { addTrip("flight") }
        binding.newHotelTrip.setOnClickListener { addTrip("hotel") }
        binding.newCarTrip.setOnClickListener { addTrip("car") }
    }

    /**
     * Builds an explicit intent for AddNewTripActivity and puts the type under the "tripType" key.
     */
    private fun addTrip(tripType: String) {
        startActivity(Intent(this, AddNewTripActivity::class.java).putExtra("tripType", tripType))
    }
}
