/*
 * Robolectric tests that drive the add-trip flow as a user would. MainActivity's buttons start
 * AddNewTripActivity, forms are filled through EditTexts, the AutocompleteActivity city search and
 * DatePickerDialogs, and then save is tapped. The helpers hand each started intent or activity
 * result on by hand, because Robolectric starts nothing itself. Each test then checks the alert
 * message, the finish result code or the rows read back through DatabaseHandler. A date picked for
 * a row only counts after pickDate has pressed OK and idled the main looper.
 */
package com.garvero.airport

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.garvero.airport.activities.AutocompleteActivity
import com.garvero.airport.common.AutoCompleteType
import com.garvero.airport.database.DatabaseHandler
import com.garvero.airport.mytrips.AddCarTripFragment
import com.garvero.airport.mytrips.AddFlightTripFragment
import com.garvero.airport.mytrips.AddHotelTripFragment
import com.garvero.airport.mytrips.AddNewTripActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class TripTest {
    /**
     * Taken when the test instance is built; the hotel check-in, car pick-up and flight date
     * defaults are asserted to equal this day at 12:00.
     */
    private val weekAhead = LocalDate.now().plusDays(7)
    /**
     * Full weekday name, short month and two-digit day in the device locale; applied to a date at
     * 12:00, it must match what the date rows display.
     */
    private val df = DateTimeFormatter.ofPattern("EEEE, MMM dd", Locale.getDefault())

    /**
     * setup() takes the activity through create, start and resume, so its fragments and views
     * exist before get() returns it.
     */
    private fun open(intent: Intent): AddNewTripActivity =
        Robolectric.buildActivity(AddNewTripActivity::class.java, intent).setup().get()

    /** The add-trip screen as MainActivity's button starts it. */
    private fun fromMain(button: Int): AddNewTripActivity {
        // MainActivity is only built to tap its button; it is not finished or reused.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(button).performClick()
        // nextStartedActivity pops the intent MainActivity recorded, so the extras it set (such as
        // the trip type) reach the screen under test.
        return open(shadowOf(main).nextStartedActivity)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps save and returns the alert's message. */
    private fun Activity.saveAlert(saveButton: Int): String {
        findViewById<View>(saveButton).performClick()
        // The message of the most recent alert, so each call in a sequence reads the alert raised
        // by its own tap.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    /** Taps the city row, picks Paris in AutocompleteActivity after typing "par" and hands it back. */
    private fun pickParis(screen: Activity, row: Int) {
        screen.findViewById<View>(row).performClick()
        // Only startActivityForResult lands here; the recorded intent is later used to match the
        // result back to this request.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AutocompleteActivity::class.java.name, request.intent.component!!.className)
        assertEquals(AutoCompleteType.CITY, request.intent.getSerializableExtra("type"))
        // The search activity gets the very intent the screen sent, including its CITY type extra.
        val search = Robolectric.buildActivity(AutocompleteActivity::class.java, request.intent).setup().get()
        search.type(R.id.autocomplete_search, "par")
        val list = search.findViewById<ListView>(R.id.autocomplete_list)
        // first() throws if Paris is missing from the filtered list, failing the test here rather
        // than later.
        val paris = (0 until list.count).first { list.getItemAtPosition(it) == "Paris, Île-de-France, France" }
        list.performItemClick(null, paris, 0)
        // Robolectric delivers no result on its own; receiveResult matches the intent to the
        // pending request and calls the screen's onActivityResult with the search's code and data.
        shadowOf(screen).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    /** Taps a date row, picks this day in the date picker and returns the day that the picker opened on. */
    private fun pickDate(screen: Activity, row: Int, day: LocalDate): LocalDate {
        screen.findViewById<View>(row).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months run 0 to 11, hence +1 here and -1 when setting below.
        val opened = picker.datePicker.run { LocalDate.of(year, month + 1, dayOfMonth) }
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        // The positive button fires the dialog's date-set listener; updateDate alone changes
        // nothing in the form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs work posted to the main thread so the row shows the new date before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return opened
    }

    /**
     * Reads every column as a String, so REAL and text columns compare alike (latitude comes back
     * as "48.8566"); use closes the cursor and the handler.
     */
    private fun rows(sql: String) = DatabaseHandler(RuntimeEnvironment.getApplication()).use { db ->
        db.readableDatabase.rawQuery(sql, null).use { c ->
            List(c.count) { c.moveToPosition(it); List(c.columnCount) { i -> c.getString(i) } }
        }
    }

    private fun Activity.assertClosedWith(result: Int) {
        // finish() is what sets isFinishing; resultCode is what the activity passed to setResult.
        assertTrue(isFinishing)
        assertEquals(result, shadowOf(this).resultCode)
    }

    @Test
    fun showsTheFormForTripType() {
        // Built straight from an Intent, so the tripType extra can be left out (null) or set to
        // any value.
        fun shown(tripType: String?) = open(Intent(RuntimeEnvironment.getApplication(), AddNewTripActivity::class.java)
            .apply { if (tripType != null) putExtra("tripType", tripType) })
            .supportFragmentManager.findFragmentById(R.id.new_trip_content)
        assertTrue(fromMain(R.id.new_flight_trip).supportFragmentManager.findFragmentByTag("NewFlightTrip") is AddFlightTripFragment)
        assertTrue(fromMain(R.id.new_hotel_trip).supportFragmentManager.findFragmentByTag("NewHotelTrip") is AddHotelTripFragment)
        assertTrue(fromMain(R.id.new_car_trip).supportFragmentManager.findFragmentByTag("NewCarTrip") is AddCarTripFragment)
        // An empty type still shows the flight form, while a missing or unknown type leaves the
        // container without a fragment.
        assertTrue(shown("") is AddFlightTripFragment)
        assertNull(shown(null))
        assertNull(shown("boat"))
    }

    @Test
    fun recreatingKeepsTheEnteredForm() {
        val screen = Robolectric.buildActivity(AddNewTripActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddNewTripActivity::class.java).putExtra("tripType", "hotel")).setup()
        screen.get().type(R.id.addhotel_hotelname, "Hotel Lutetia")
        // recreate() destroys and rebuilds the activity with its saved state; the typed name must
        // survive that.
        assertEquals("Hotel Lutetia", screen.recreate().get().text(R.id.addhotel_hotelname))
    }

    @Test
    fun savesHotelTrip() {
        val screen = fromMain(R.id.new_hotel_trip)
        screen.type(R.id.addhotel_hotelname, "Hotel Lutetia")
        pickParis(screen, R.id.addhotel_row2)
        pickDate(screen, R.id.addhotel_row4, weekAhead.plusDays(2))
        screen.type(R.id.addhotel_reservation, "R-77")
        screen.findViewById<View>(R.id.add_hotel_save_btn).performClick()

        screen.assertClosedWith(Activity.RESULT_OK)
        // "${weekAhead}T12:00" is LocalDateTime.toString at noon: check-in keeps its default and
        // check-out is the day picked two days later.
        assertEquals(listOf(listOf("Hotel Lutetia", "PAR", "Paris, Île-de-France, France", "48.8566",
            "${weekAhead}T12:00", "${weekAhead.plusDays(2)}T12:00", "R-77")),
            rows("SELECT name, city_id, city, latitude, start_date, end_date, reservation FROM hotel_trips"))
        // The save also runs saveTripTask off the main thread, so the test polls the log for its
        // message for up to five seconds.
        val deadline = System.currentTimeMillis() + 5_000
        while (ShadowLog.getLogsForTag("Airport").none { it.msg.startsWith("Trip saved: Hotel Lutetia") }) {
            assertTrue("saveTripTask did not run", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun hotelSaveChecksStopAtTheFirstFailure() {
        val screen = fromMain(R.id.new_hotel_trip)
        val save = R.id.add_hotel_save_btn
        assertEquals(screen.getString(R.string.hotelnameempty), screen.saveAlert(save))
        screen.type(R.id.addhotel_hotelname, "Hotel Lutetia")
        assertEquals(screen.getString(R.string.citynotselected), screen.saveAlert(save))
        pickParis(screen, R.id.addhotel_row2)
        assertEquals(screen.getString(R.string.checkoutdateempty), screen.saveAlert(save))
        // A check-out one day before check-in fails the date-order check.
        pickDate(screen, R.id.addhotel_row4, weekAhead.minusDays(1))
        assertEquals(screen.getString(R.string.hoteldateswrong), screen.saveAlert(save))
        // A check-out equal to check-in passes, since the next alert is the insert error.
        pickDate(screen, R.id.addhotel_row4, weekAhead)
        // Dropping the table makes the insert fail, so the screen must show the error and stay
        // open.
        DatabaseHandler(screen).use { it.writableDatabase.execSQL("DROP TABLE hotel_trips") }
        assertEquals(screen.getString(R.string.createhoteltriperror), screen.saveAlert(save))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun cancelClosesWithCanceled() {
        // Pairs each MainActivity button with the cancel button of the form it opens.
        for ((button, cancel) in listOf(R.id.new_hotel_trip to R.id.cancel_add_hotel,
                R.id.new_car_trip to R.id.cancel_add_car, R.id.new_flight_trip to R.id.cancel_add_flight)) {
            val screen = fromMain(button)
            screen.findViewById<View>(cancel).performClick()
            screen.assertClosedWith(Activity.RESULT_CANCELED)
        }
    }

    @Test
    fun citySearchFillsTheCity() {
        val screen = fromMain(R.id.new_hotel_trip)
        pickParis(screen, R.id.addhotel_row2)
        assertEquals("Paris, Île-de-France, France", screen.text(R.id.addhotel_cityinfo))
    }

    @Test
    fun autocompleteFiltersIgnoringCaseAndReturnsTheCity() {
        // Started with no intent extras; typing still filters the city list.
        val search = Robolectric.buildActivity(AutocompleteActivity::class.java).setup().get()
        search.type(R.id.autocomplete_search, "PAR")
        val list = search.findViewById<ListView>(R.id.autocomplete_list)
        // "PAR" in upper case matches both cities, in this order.
        assertEquals(listOf("Paris, Île-de-France, France", "Parma, Emilia-Romagna, Italy"),
            (0 until list.count).map { list.getItemAtPosition(it) })
        // Position 1 is Parma; its fields come back as string extras of the result intent.
        list.performItemClick(null, 1, 0)
        search.assertClosedWith(Activity.RESULT_OK)
        val city = shadowOf(search).resultIntent
        assertEquals(listOf("PMF", "Parma", "Emilia-Romagna", "Italy", "IT", "44.8015", "10.3279"),
            listOf("cityid", "city", "state", "country", "countrycode", "latitude", "longitude").map { city.getStringExtra(it) })
    }

    @Test
    fun datePickersOpenOnTheCurrentValueNotBeforeYesterday() {
        val screen = fromMain(R.id.new_hotel_trip)
        assertEquals(weekAhead.atTime(12, 0).format(df), screen.text(R.id.addhotel_checkindate))
        // With no check-out set yet, its picker opens on the check-in day, weekAhead.
        assertEquals(weekAhead, pickDate(screen, R.id.addhotel_row4, weekAhead.plusDays(3)))
        // The second time, it opens on the check-out picked before (weekAhead + 3).
        assertEquals(weekAhead.plusDays(3), pickDate(screen, R.id.addhotel_row4, weekAhead.plusDays(4)))
        assertEquals(weekAhead, pickDate(screen, R.id.addhotel_row3, weekAhead.plusDays(1)))
        val minDate = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.minDate
        // 86,400,000 ms is one day: minDate must lie within a minute of now minus 24 hours.
        assertTrue(Math.abs(minDate - (System.currentTimeMillis() - 86_400_000)) < 60_000)
        assertEquals(weekAhead.plusDays(1).atTime(12, 0).format(df), screen.text(R.id.addhotel_checkindate))
        assertEquals(weekAhead.plusDays(4).atTime(12, 0).format(df), screen.text(R.id.addhotel_checkoutdate))
    }

    @Test
    fun savesCarTripAfterItsChecks() {
        val screen = fromMain(R.id.new_car_trip)
        val save = R.id.add_car_save_btn
        assertEquals(screen.getString(R.string.carnameempty), screen.saveAlert(save))
        screen.type(R.id.addcar_carname, "Renault Clio")
        assertEquals(screen.getString(R.string.citynotselected), screen.saveAlert(save))
        pickParis(screen, R.id.addcar_row2)
        assertEquals(screen.getString(R.string.dropoffdateempty), screen.saveAlert(save))
        // The drop-off picker opens on the pick-up day; choosing the day before then raises
        // cardateswrong.
        assertEquals(weekAhead, pickDate(screen, R.id.addcar_row4, weekAhead.minusDays(1)))
        assertEquals(screen.getString(R.string.cardateswrong), screen.saveAlert(save))
        pickDate(screen, R.id.addcar_row4, weekAhead.plusDays(1))
        screen.findViewById<View>(save).performClick()

        screen.assertClosedWith(Activity.RESULT_OK)
        assertEquals(listOf(listOf("Renault Clio", "Paris, Île-de-France, France", "${weekAhead}T12:00",
            "${weekAhead.plusDays(1)}T12:00")), rows("SELECT name, city, start_date, end_date FROM car_trips"))
    }

    @Test
    fun savesFlightTripWithItsNumber() {
        val screen = fromMain(R.id.new_flight_trip)
        // The flight form's only check shown here is an empty flight number; no city is picked
        // before it saves.
        assertEquals(screen.getString(R.string.flightnoempty), screen.saveAlert(R.id.add_flight_save_btn))
        screen.type(R.id.addflight_flightno, "AF1234")
        // The flight date picker opens on its default, weekAhead, and the saved flight_date is the
        // picked day at noon.
        assertEquals(weekAhead, pickDate(screen, R.id.addflight_date, weekAhead.plusDays(3)))
        screen.findViewById<View>(R.id.add_flight_save_btn).performClick()

        screen.assertClosedWith(Activity.RESULT_OK)
        assertEquals(listOf(listOf("AF1234", "${weekAhead.plusDays(3)}T12:00")),
            rows("SELECT flight_no, flight_date FROM flight_trips"))
    }
}
