/*
 * Runs the car trip form. It keeps a MyCarTrip in step with the form, taking its city from the
 * autocomplete screen's result and its dates from pickDate. On save it checks the fields before
 * handing the trip to DatabaseHandler. The view binding lives only between onCreateView and
 * onDestroyView, so anything that touches binder must run while the view exists. A saved trip is
 * logged in the background and reported to the host AddNewTripActivity, and a failed insert shows
 * an alert.
 */
package com.garvero.airport.mytrips

import android.app.Activity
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
import com.garvero.airport.common.MyCarTrip
import com.garvero.airport.common.hideKeyboard
import com.garvero.airport.common.logd
import com.garvero.airport.common.showSimpleAlert
import com.garvero.airport.database.DatabaseHandler
import com.garvero.airport.databinding.FragmentAddCarTripBinding
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.jetbrains.anko.doAsync

class AddCarTripFragment : Fragment() {
    /**
     * Built with the fragment and changed in place by the listeners; pickup gets a default in
     * onViewCreated, while the city and dropoff stay unset until picked.
     */
    var carTrip = MyCarTrip()
    private lateinit var db : DatabaseHandler
    /**
     * Full weekday name, short month and two-digit day in the device's locale, with no year.
     */
    val df : DateTimeFormatter  =   DateTimeFormatter
        .ofPattern("EEEE, MMM dd", Locale.getDefault())

    companion object {
        @JvmStatic
        fun newInstance(): AddCarTripFragment {
            return AddCarTripFragment()
        }
    }

    /**
     * Registered while the fragment is being constructed, because the result API requires
     * registration before the fragment is created.
     */
    private val selectCity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                // Missing text extras fall back to empty strings, and carTrip.city is assigned
                // only after the whole apply block has run.
                carTrip.city = City(data.getStringExtra("cityid") ?: "").apply {
                    city = data.getStringExtra("city") ?: ""
                    state = data.getStringExtra("state") ?: ""
                    country = data.getStringExtra("country") ?: ""
                    countryCode = data.getStringExtra("countrycode") ?: ""
                    location = Location("")
                    // A missing or non-numeric coordinate throws here; the catch logs it and the
                    // trip keeps its earlier city.
                    location.latitude = data.getStringExtra("latitude")!!.toDouble()
                    location.longitude = data.getStringExtra("longitude")!!.toDouble()
                }
                binder.addcarCityinfo.text = carTrip.city.cityTitle()
            }
        } catch (e: Exception) {
            logd("ERRROR:selectCityIntent " + e.localizedMessage)
        }
    }

    /**
     * Throws when used outside the view's lifetime, for example from a city result that arrives
     * after onDestroyView, once the city is already stored.
     */
    private val binder get() = _binder!!

    private var _binder: FragmentAddCarTripBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binder = FragmentAddCarTripBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to let the old view tree
        // go.
        _binder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pickup defaults to seven days ahead at noon; this runs on every view creation, so a
        // recreated view starts again from this default.
        carTrip.pickupDate = LocalDate.now().plusDays(7).atTime(12,0)
        binder.addcarPickupdate.text = carTrip.pickupDate.format(df)

        db = DatabaseHandler(requireContext())

        binder.addcarRow2.setOnClickListener { searchCity() }
        binder.addcarRow3.setOnClickListener {
            pickDate(this, carTrip.pickupDate) {
                carTrip.pickupDate = it
                binder.addcarPickupdate.text = it.format(df)
            }
        }
        binder.addcarRow4.setOnClickListener {
            // The dropoff picker opens on the current dropoff, or on the pickup until a dropoff is
            // chosen.
            pickDate(this, if (carTrip.isDropoffDateInitialized) carTrip.dropoffDate else carTrip.pickupDate) {
                carTrip.dropoffDate = it
                binder.addcarDropoffdate.text = it.format(df)
            }
        }
        binder.addCarSaveBtn.setOnClickListener { saveTrip() }

        // If the host is another activity the cast throws, and the catch only logs it.
        binder.cancelAddCar.setOnClickListener {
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
        intent.putExtra("type", AutoCompleteType.CITY)

        // If no activity can handle the intent, the tap does nothing.
        try {
            selectCity.launch(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun saveTrip() {
        carTrip.carName         =   binder.addcarCarname.text.toString()
        carTrip.reservationNo   =   binder.addcarReservation.text.toString()
        carTrip.notes           =   binder.addcarNotes.text.toString()

        // The first failing check shows its alert and stops the save.
        val error = when {
            carTrip.carName == "" -> R.string.carnameempty
            !carTrip.isCityInitialized -> R.string.citynotselected
            // Must come before the comparison below, which reads dropoffDate.
            !carTrip.isDropoffDateInitialized -> R.string.dropoffdateempty
            // Compared through compareTo, so equal times pass: a same-day pickup and dropoff, both
            // at noon, are not greater, and the save goes ahead.
            carTrip.pickupDate > carTrip.dropoffDate -> R.string.cardateswrong
            else -> null
        }
        if (error != null) {
            showSimpleAlert(requireContext(), getString(error), "")
            return
        }

        hideKeyboard(this)

        // The insert runs on the calling thread; added is false when SQLite rejects the row.
        val added = db.addCarTrip(carTrip)
        try {
            if (added) {
                // Copied out so the background block works on a fixed string, not on the shared
                // trip.
                val carName = carTrip.carName
                // doAsync runs saveTripTask off the main thread, which logs the name and this
                // fragment's class; the host is told right away, without waiting for it.
                doAsync { saveTripTask( carName, this@AddCarTripFragment ) }
                (activity as AddNewTripActivity).newTripCreated()
            } else {
                showSimpleAlert( requireContext(),
                                getString(R.string.createcartriperror), "" )
            }
        } catch (e: Exception) {
            logd("New car trip add : Error")
        }
    }
}
