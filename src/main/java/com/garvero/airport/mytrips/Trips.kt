package com.garvero.airport.mytrips

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import com.garvero.airport.common.hideKeyboard
import com.garvero.airport.common.logd
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The background step after a trip is saved.
 */
fun saveTripTask(name: String, fragment: Fragment) {
    logd("Trip saved: $name (${fragment.javaClass.simpleName})")
}

/**
 * Opens a date picker on [current], not before yesterday, and hands the picked day on at 12:00, as the
 * hotel form does.
 */
fun pickDate(fragment: Fragment, current: LocalDateTime, picked: (LocalDateTime) -> Unit) {
    hideKeyboard(fragment)
    val dlg = DatePickerDialog(
        fragment.requireContext(),
        { _, year, month, day -> picked(LocalDate.of(year, month + 1, day).atTime(12, 0)) },
        current.year, current.monthValue - 1, current.dayOfMonth
    )
    dlg.datePicker.minDate = Instant.now().toEpochMilli() - (1000 * 60 * 60 * 24)
    dlg.show()
}
