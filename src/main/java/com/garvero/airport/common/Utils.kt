/*
 * Small helpers shared by the screens: a connectivity check, debug logging under one tag, a
 * one-button alert, and keyboard hiding for a fragment.
 */
package com.garvero.airport.common

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

@Suppress("DEPRECATION")
fun isConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network this is null, and the comparison turns it into false.
    return cm.activeNetworkInfo?.isConnected == true
}

fun logd(message: String) {
    Log.d("Airport", message)
}

fun showSimpleAlert(context: Context, message: String, title: String) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

fun hideKeyboard(fragment: Fragment) {
    // A fragment without a view has no window token, so the function returns early.
    val view = fragment.view ?: return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
