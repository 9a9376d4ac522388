/*
 * Holds typed references to the views of the activity_add_flight_trip layout. The inflate methods
 * build the view tree from that layout and pass its root to bind, which checks for the single
 * required child and then creates the binding. The root view is stored twice, as rootView behind
 * getRoot and as the public theParent field, so both return the same LinearLayout.
 */
package com.garvero.airport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvero.airport.R;

public final class ActivityAddFlightTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newTripContent;

  @NonNull
  public final LinearLayout theParent;

  private ActivityAddFlightTripBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout newTripContent, @NonNull LinearLayout theParent) {
    this.rootView = rootView;
    this.newTripContent = newTripContent;
    this.theParent = theParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFlightTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFlightTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for root, and attaching is done by hand
    // below, so bind receives root itself either way; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_flight_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFlightTripBinding bind(@NonNull View rootView) {
    int id = R.id.new_trip_content;
    FrameLayout newTripContent = ViewBindings.findChildViewById(rootView, id);
    if (newTripContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view doubles as theParent, so this cast throws ClassCastException unless the
    // layout's top element is a LinearLayout.
    LinearLayout theParent = (LinearLayout) rootView;

    return new ActivityAddFlightTripBinding((LinearLayout) rootView, newTripContent, theParent);
  }
}
