/*
 * Mutable holders for trip data that the add-trip forms fill field by field and DatabaseHandler
 * saves. Their lateinit fields stay unset until a form assigns them, and reading an unset one
 * throws, so the is...Initialized getters let a form check first.
 */
package com.garvero.airport.common

import android.location.Location
import org.threeten.bp.LocalDateTime

class City(val id: String) {
    var city = ""
    var state = ""
    var country = ""
    var countryCode = ""
    /**
     * DatabaseHandler.stay reads its latitude and longitude, so it must be set before a hotel or
     * car trip is saved.
     */
    lateinit var location: Location

    /** The city with its state and country, empty parts left out. */
    fun cityTitle() = listOf(city, state, country).filter { it.isNotEmpty() }.joinToString(", ")
}

class MyHotelTrip {
    var hotelName = ""
    var reservationNo = ""
    var notes = ""
    lateinit var city: City
    lateinit var checkinDate: LocalDateTime
    lateinit var checkoutDate: LocalDateTime
    /**
     * Lets a form alert on an unpicked city instead of throwing.
     */
    val isCityInitialized get() = this::city.isInitialized
    val isCheckoutDateInitialized get() = this::checkoutDate.isInitialized
}

class MyCarTrip {
    var carName = ""
    var reservationNo = ""
    var notes = ""
    lateinit var city: City
    lateinit var pickupDate: LocalDateTime
    lateinit var dropoffDate: LocalDateTime
    val isCityInitialized get() = this::city.isInitialized
    val isDropoffDateInitialized get() = this::dropoffDate.isInitialized
}

class MyFlightTrip {
    var flightNo = ""
    var reservationNo = ""
    var notes = ""
    lateinit var flightDate: LocalDateTime
}
