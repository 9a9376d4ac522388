/*
 * Gives MainActivity typed access to the root of the main layout and its three trip buttons. The
 * static inflate methods turn the layout resource into views and pass the root to bind. bind looks
 * up the buttons in turn and stops at the first absent one with a NullPointerException naming its
 * resource.
 */
package com.garvero.airport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvero.airport.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MainActivity gives each of the three buttons a listener that opens the trip form of the
   * matching type.
   */
  @NonNull
  public final Button newCarTrip;

  @NonNull
  public final Button newFlightTrip;

  @NonNull
  public final Button newHotelTrip;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button newCarTrip, @NonNull Button newFlightTrip, @NonNull Button newHotelTrip) {
    this.rootView = rootView;
    this.newCarTrip = newCarTrip;
    this.newFlightTrip = newFlightTrip;
    this.newHotelTrip = newHotelTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root, which is how MainActivity uses it before setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the parent's layout params without the inflater
      // attaching on its own.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the missing view's id for the message.
    missingId: {
      id = R.id.new_car_trip;
      Button newCarTrip = ViewBindings.findChildViewById(rootView, id);
      if (newCarTrip == null) {
        break missingId;
      }

      id = R.id.new_flight_trip;
      Button newFlightTrip = ViewBindings.findChildViewById(rootView, id);
      if (newFlightTrip == null) {
        break missingId;
      }

      id = R.id.new_hotel_trip;
      Button newHotelTrip = ViewBindings.findChildViewById(rootView, id);
      if (newHotelTrip == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, newCarTrip, newFlightTrip, newHotelTrip);
    }
    // getResourceName gives the full package:type/name form, which names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
