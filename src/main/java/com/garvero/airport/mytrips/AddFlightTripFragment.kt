/*
 * Runs the flight trip form, a smaller form than the car one. It has one date, set by default and
 * changed through pickDate, and a flight number that must not be empty. Save copies the inputs
 * into flightTrip and writes it through DatabaseHandler. If the row went in, it logs in the
 * background and reports to the host AddNewTripActivity.
 */
package com.garvero.airport.mytrips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvero.airport.R
import com.garvero.airport.common.MyFlightTrip
import com.garvero.airport.common.hideKeyboard
import com.garvero.airport.common.logd
import com.garvero.airport.common.showSimpleAlert
import com.garvero.airport.database.DatabaseHandler
import com.garvero.airport.databinding.FragmentAddFlightTripBinding
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.jetbrains.anko.doAsync

class AddFlightTripFragment : Fragment() {
    /**
     * flightDate is its only lateinit field, and onViewCreated sets it before any listener can
     * read it.
     */
    var flightTrip = MyFlightTrip()
    private lateinit var db : DatabaseHandler
    val df : DateTimeFormatter  =   DateTimeFormatter
        .ofPattern("EEEE, MMM dd", Locale.getDefault())

    companion object {
        @JvmStatic
        fun newInstance(): AddFlightTripFragment {
            return AddFlightTripFragment()
        }
    }

    /**
     * Valid only while the view exists: set in onCreateView and cleared in onDestroyView.
     */
    private val binder get() = _binder!!

    private var _binder: FragmentAddFlightTripBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes the container for layout params but leaves attaching to the fragment manager.
        _binder = FragmentAddFlightTripBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to a week from today at noon, the same hour pickDate hands back.
        flightTrip.flightDate = LocalDate.now().plusDays(7).atTime(12,0)
        binder.addflightDate.text = flightTrip.flightDate.format(df)

        db = DatabaseHandler(requireContext())

        // The date text itself is the tap target, and the picker opens on the current value.
        binder.addflightDate.setOnClickListener {
            pickDate(this, flightTrip.flightDate) {
                flightTrip.flightDate = it
                binder.addflightDate.text = it.format(df)
            }
        }
        binder.addFlightSaveBtn.setOnClickListener { saveTrip() }

        // Outside AddNewTripActivity the cast throws, and the error is only logged.
        binder.cancelAddFlight.setOnClickListener {
            try {
                (activity as AddNewTripActivity).cancelNewTrip()
            } catch (e: Exception) {
                logd("Error")
            }
        }
    }

    private fun saveTrip() {
        flightTrip.flightNo         =   binder.addflightFlightno.text.toString()
        flightTrip.reservationNo    =   binder.addflightReservation.text.toString()
        flightTrip.notes            =   binder.addflightNotes.text.toString()

        // The only required field; reservation and notes may be empty.
        if (flightTrip.flightNo == "") {
            showSimpleAlert(requireContext(), getString(R.string.flightnoempty), "")
            return
        }

        hideKeyboard(this)

        // A blocking insert on the main thread; its result chooses between the two branches below.
        val added = db.addFlightTrip(flightTrip)
        try {
            if (added) {
                val flightNo = flightTrip.flightNo
                // Logging in the background only; the host is told straight after, without
                // waiting.
                doAsync { saveTripTask( flightNo, this@AddFlightTripFragment ) }
                (activity as AddNewTripActivity).newTripCreated()
            } else {
                showSimpleAlert( requireContext(),
                                getString(R.string.createflighttriperror), "" )
            }
        } catch (e: Exception) {
            logd("New flight trip add : Error")
        }
    }
}
