/*
 * Collects a hotel stay (name, reservation number, notes, city, check-in and check-out dates) in a
 * fragment and stores it through DatabaseHandler. Tapping a row opens AutocompleteActivity for the
 * city or a date picker for either date. Each callback writes straight into the shared hotelTrip
 * object and refreshes its label. saveTrip reads the text fields into the same object, validates
 * it, writes it to the database and then tells the hosting AddNewTripActivity to finish. The view
 * binding exists only between onCreateView and onDestroyView, so every access through binder needs
 * a live view.
 */
package com.garvero.airport.mytrips

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.garvero.airport.R
import com.garvero.airport.activities.AutocompleteActivity
import com.garvero.airport.common.AutoCompleteType
import com.garvero.airport.common.City
import com.garvero.airport.common.hideKeyboard
import com.garvero.airport.common.logd
import com.garvero.airport.common.showSimpleAlert
import com.garvero.airport.common.MyHotelTrip
import com.garvero.airport.database.DatabaseHandler
import com.garvero.airport.databinding.FragmentAddHotelTripBinding
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.jetbrains.anko.doAsync

class AddHotelTripFragment : Fragment() {
    /**
     * A single mutable trip filled in by the city and date callbacks and by saveTrip; saveTrip
     * checks isCityInitialized and isCheckoutDateInitialized before it writes anything.
     */
    var hotelTrip = MyHotelTrip()
    private lateinit var db : DatabaseHandler
    /**
     * Label format is the full weekday, the short month and a two-digit day in the device locale,
     * with no year.
     */
    val df : DateTimeFormatter  =   DateTimeFormatter
        .ofPattern("EEEE, MMM dd", Locale.getDefault())

    companion object {
        @JvmStatic
        fun newInstance(): AddHotelTripFragment {
            return AddHotelTripFragment()
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * AndroidX requires. On RESULT_OK it rebuilds hotelTrip.city from the returned extras, turning
     * absent text extras into empty strings. Any exception, including a null result intent, is
     * only logged, and the city is left as far as it was filled in.
     */
    private val selectCity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                hotelTrip.city = City(if (result.data!!.hasExtra("cityid"))
                    result.data!!.extras!!.getString("cityid")!!
                else
                    "")
                hotelTrip.city.city = if (result.data!!.hasExtra("city"))
                    result.data!!.extras!!.getString("city", "")
                else
                    ""
                hotelTrip.city.state = if (result.data!!.hasExtra("state"))
                    result.data!!.extras!!.getString("state", "")
                else
                    ""
                hotelTrip.city.country  = if (result.data!!.hasExtra("country"))
                    result.data!!.extras!!.getString("country", "")
                else
                    ""
                hotelTrip.city.countryCode = if (result.data!!.hasExtra("countrycode"))
                    result.data!!.extras!!.getString("countrycode", "")
                else
                    ""
                // The provider name is empty; this Location only carries the coordinates.
                hotelTrip.city.location = Location("")
                hotelTrip.city.location.latitude = if (result.data!!.hasExtra("city"))
                    result.data!!.extras!!.getString("latitude", "").toDouble()
                else
                    0.0
                hotelTrip.city.location.longitude = if (result.data!!.hasExtra("city"))
                    result.data!!.extras!!.getString("longitude", "").toDouble()
                else
                    0.0
                binder.addhotelCityinfo.text = hotelTrip.city.cityTitle()
            }
        } catch (e: Exception) {
            logd("ERRROR:selectCityIntent " + e.localizedMessage)
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binder get() = _binder!!

    /**
     * Nullable backing field, cleared in onDestroyView so the fragment does not keep the old view
     * tree.
     */
    private var _binder: FragmentAddHotelTripBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binder = FragmentAddHotelTripBinding.inflate(inflater, container, false)
        val root: View = binder.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Check-in defaults to seven days from today at 12:00. Every date assignment here uses
        // noon, so saveTrip's ordering check effectively compares calendar days.
        hotelTrip.checkinDate = LocalDate.now().plusDays(7).atTime(12,0)
        binder.addhotelCheckindate.text = hotelTrip.checkinDate.format(df)

        db = DatabaseHandler(requireContext())

        binder.addhotelRow2.setOnClickListener { searchCity() }
        binder.addhotelRow3.setOnClickListener { selectStartDate() }
        binder.addhotelRow4.setOnClickListener { selectEndDate() }
        binder.addHotelSaveBtn.setOnClickListener { saveTrip() }

        // This only works when the host is AddNewTripActivity; under any other host the cast fails
        // and just a log line results.
        binder.cancelAddHotel.setOnClickListener {
            try {
                (activity as AddNewTripActivity).cancelNewTrip()
            } catch (e: Exception) {
                logd("Error")
            }
        }
    }

    private fun searchCity() {

        hideKeyboard(this)
        val intent = Intent(getActivity(), AutocompleteActivity::class.java)
        // The type extra tells AutocompleteActivity what to search for; its answer arrives in the
        // selectCity callback.
        intent.putExtra("type", AutoCompleteType.CITY)

        try {
            // If no activity can handle the intent, the exception is swallowed and the tap does
            // nothing.
            selectCity.launch(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun selectStartDate() {

        hideKeyboard(this)
        val y   : Int   =   hotelTrip.checkinDate.year
        // DatePickerDialog months are 0-based while LocalDate's are 1-based, so a March check-in
        // (monthValue 3) opens the picker at month 2, and the callback adds 1 back.
        val m   : Int   =   hotelTrip.checkinDate.monthValue - 1
        val d   : Int   =   hotelTrip.checkinDate.dayOfMonth

        val dlg = DatePickerDialog(
                        requireContext(),
                        { _, year, month, day -> // Display Selected date in textbox

                            hotelTrip.checkinDate   =   LocalDate.of( year, month + 1, day).atTime(12,0)
                            binder.addhotelCheckindate.text = hotelTrip.checkinDate.format(df)
                        }, y , m , d)

        // The lower bound is 24 hours before the current instant, which keeps today selectable.
        dlg.datePicker.minDate = Instant.now().toEpochMilli() - (1000 * 60 * 60 * 24)
        dlg.show()
    }

    private fun selectEndDate() {

        hideKeyboard(this)
        var y   : Int   =   hotelTrip.checkinDate.year
        var m   : Int   =   hotelTrip.checkinDate.monthValue - 1
        var d   : Int   =   hotelTrip.checkinDate.dayOfMonth

        // The picker opens on the chosen checkout date if there is one, otherwise on the check-in
        // date.
        if (hotelTrip.isCheckoutDateInitialized) {
            y = hotelTrip.checkoutDate.year
            m = hotelTrip.checkoutDate.monthValue - 1
            d = hotelTrip.checkoutDate.dayOfMonth
        }
        val dlg = DatePickerDialog(
                        requireContext(),
                        { _, year, month, day -> // Display Selected date in textbox
                            hotelTrip.checkoutDate  =   LocalDate.of( year, month + 1, day).atTime(12, 0)
                            binder.addhotelCheckoutdate.text = hotelTrip.checkoutDate.format(df)

                        }, y, m, d
        )

        // Checkout is not bounded by check-in here; saveTrip rejects a checkout that falls before
        // check-in.
        dlg.datePicker.minDate = Instant.now().toEpochMilli() - (1000 * 60 * 60 * 24)
        dlg.show()
    }

    private fun saveTrip() {

        hotelTrip.hotelName     =   binder.addhotelHotelname.text.toString()
        hotelTrip.reservationNo =   binder.addhotelReservation.text.toString()
        hotelTrip.notes         =   binder.addhotelNotes.text.toString()

        // Checks run in this order and stop at the first failure with an alert: empty hotel name,
        // no city, no checkout date, check-in after checkout. Check-in itself needs no check,
        // since onViewCreated always sets it.
        if (hotelTrip.hotelName == "") {
            showSimpleAlert(
                requireContext(),
                getString(R.string.hotelnameempty),
                ""
            )
            return
        }
        if (!hotelTrip.isCityInitialized) {
            showSimpleAlert(
                requireContext(),
                getString(R.string.citynotselected),
                ""
            )
            return
        }
        if (!hotelTrip.isCheckoutDateInitialized) {
            showSimpleAlert(
                requireContext(),
                getString(R.string.checkoutdateempty),
                ""
            )
            return
        }
        // The comparison is strict, so a check-in and checkout on the same day, both at 12:00,
        // passes.
        if (hotelTrip.checkinDate > hotelTrip.checkoutDate) {
            showSimpleAlert(
                requireContext(),
                getString(R.string.hoteldateswrong),
                ""
            )
            return
        }

        // Save
        hideKeyboard(this)

        // The insert runs on the click handler's thread; only saveTripTask is sent to the
        // background.
        val added = db.addHotelTrip(hotelTrip)
        try {
            if (added) {
                // The name is taken into a local value so the background task does not read
                // hotelTrip later.
                val hotelName = hotelTrip.hotelName
                doAsync { saveTripTask( hotelName, this@AddHotelTripFragment ) }
                (activity as AddNewTripActivity).newTripCreated()
            } else {
                //  Error
                showSimpleAlert( requireContext(),
                                getString(R.string.createhoteltriperror), "" )
            }
        } catch (e: Exception) {
            // Reached on a failed cast to AddNewTripActivity or a failed alert; the trip may
            // already be stored at this point.
            logd("New hotel trip add : Error")
        }
    }
}
