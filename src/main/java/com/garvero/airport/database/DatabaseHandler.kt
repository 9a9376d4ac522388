/*
 * Saves new trips to a SQLite file through SQLiteOpenHelper. The first writableDatabase access
 * creates the file and runs onCreate, which makes identical tables for hotel and car trips plus
 * one for flights. Each add method maps its trip to ContentValues, through stay for the two
 * shared-shape tables, and reports whether the row went in.
 */
package com.garvero.airport.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.garvero.airport.common.City
import com.garvero.airport.common.MyCarTrip
import com.garvero.airport.common.MyFlightTrip
import com.garvero.airport.common.MyHotelTrip
import org.threeten.bp.LocalDateTime

/**
 * The user's trips. Hotel and car trips share one shape: a name, a city, a start and an end date.
 */
class DatabaseHandler(context: Context) : SQLiteOpenHelper(context, "mytrips.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // One loop keeps the hotel and car tables identical, so stay can fill either one.
        for (table in listOf("hotel_trips", "car_trips")) {
            // Dates are TEXT holding LocalDateTime.toString output, and the city's display title
            // is stored beside its id and coordinates.
            db.execSQL("CREATE TABLE $table (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, city_id TEXT, " +
                "city TEXT, latitude REAL, longitude REAL, start_date TEXT, end_date TEXT, reservation TEXT, notes TEXT)")
        }
        db.execSQL("CREATE TABLE flight_trips (id INTEGER PRIMARY KEY AUTOINCREMENT, flight_no TEXT, " +
            "flight_date TEXT, reservation TEXT, notes TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * The city, with its location, and both dates must be set first, or reading the unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    fun addHotelTrip(trip: MyHotelTrip) = insert("hotel_trips", stay(trip.hotelName, trip.city,
        trip.checkinDate, trip.checkoutDate, trip.reservationNo, trip.notes))

    fun addCarTrip(trip: MyCarTrip) = insert("car_trips", stay(trip.carName, trip.city,
        trip.pickupDate, trip.dropoffDate, trip.reservationNo, trip.notes))

    fun addFlightTrip(trip: MyFlightTrip) = insert("flight_trips", ContentValues().apply {
        put("flight_no", trip.flightNo)
        // ISO form; a noon time is written ending in T12:00, since toString drops zero seconds.
        put("flight_date", trip.flightDate.toString())
        put("reservation", trip.reservationNo)
        put("notes", trip.notes)
    })

    private fun stay(name: String, city: City, start: LocalDateTime, end: LocalDateTime,
                     reservation: String, notes: String) = ContentValues().apply {
        put("name", name)
        put("city_id", city.id)
        // Saves the joined title, so a city with no state is stored as city and country only.
        put("city", city.cityTitle())
        put("latitude", city.location.latitude)
        put("longitude", city.location.longitude)
        put("start_date", start.toString())
        put("end_date", end.toString())
        put("reservation", reservation)
        put("notes", notes)
    }

    /** Whether the row went in: insert gives -1 on failure. */
    private fun insert(table: String, values: ContentValues) = writableDatabase.insert(table, null, values) != -1L
}
