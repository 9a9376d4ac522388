/*
 * Binds the add-flight form for AddFlightTripFragment: the flight number, reservation and notes
 * inputs, the date text, a save control and a cancel icon. The fragment inflates it in
 * onCreateView with its container but unattached, reads the fields while the view exists, and
 * drops it in onDestroyView. bind refuses to build it unless every child is present.
 */
package com.garvero.airport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvero.airport.R;

public final class FragmentAddFlightTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A layout rather than a Button; the fragment sets its click listener to save the trip.
   */
  @NonNull
  public final LinearLayout addFlightSaveBtn;

  /**
   * Shows the chosen flight date and opens the date picker when tapped.
   */
  @NonNull
  public final TextView addflightDate;

  /**
   * Its text must not be empty for a save to go ahead.
   */
  @NonNull
  public final EditText addflightFlightno;

  @NonNull
  public final EditText addflightNotes;

  @NonNull
  public final EditText addflightReservation;

  /**
   * A tap asks the host activity to cancel the new trip.
   */
  @NonNull
  public final ImageView cancelAddFlight;

  private FragmentAddFlightTripBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addFlightSaveBtn, @NonNull TextView addflightDate, @NonNull EditText addflightFlightno, @NonNull EditText addflightNotes, @NonNull EditText addflightReservation, @NonNull ImageView cancelAddFlight) {
    this.rootView = rootView;
    this.addFlightSaveBtn = addFlightSaveBtn;
    this.addflightDate = addflightDate;
    this.addflightFlightno = addflightFlightno;
    this.addflightNotes = addflightNotes;
    this.addflightReservation = addflightReservation;
    this.cancelAddFlight = cancelAddFlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFlightTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFlightTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is joined only when attachToParent is true, as the next
    // step does.
    View root = inflater.inflate(R.layout.fragment_add_flight_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFlightTripBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id set is the single path to the failure below.
    missingId: {
      id = R.id.add_flight_save_btn;
      LinearLayout addFlightSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFlightSaveBtn == null) {
        break missingId;
      }

      id = R.id.addflight_date;
      TextView addflightDate = ViewBindings.findChildViewById(rootView, id);
      if (addflightDate == null) {
        break missingId;
      }

      id = R.id.addflight_flightno;
      EditText addflightFlightno = ViewBindings.findChildViewById(rootView, id);
      if (addflightFlightno == null) {
        break missingId;
      }

      id = R.id.addflight_notes;
      EditText addflightNotes = ViewBindings.findChildViewById(rootView, id);
      if (addflightNotes == null) {
        break missingId;
      }

      id = R.id.addflight_reservation;
      EditText addflightReservation = ViewBindings.findChildViewById(rootView, id);
      if (addflightReservation == null) {
        break missingId;
      }

      id = R.id.cancel_add_flight;
      ImageView cancelAddFlight = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddFlight == null) {
        break missingId;
      }

      // The root cast means the layout must have a LinearLayout at its top.
      return new FragmentAddFlightTripBinding((LinearLayout) rootView, addFlightSaveBtn, addflightDate, addflightFlightno, addflightNotes, addflightReservation, cancelAddFlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
