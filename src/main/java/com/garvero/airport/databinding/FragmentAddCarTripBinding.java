/*
 * Holds typed references to the views of the fragment_add_car_trip layout: three EditTexts, three
 * TextViews, a CardView, seven LinearLayouts and an ImageView under a FrameLayout root. The
 * inflate methods build the view tree from that layout resource and hand its root to bind. bind
 * looks up fifteen required children by id, one after another. It creates the binding only when
 * every lookup succeeds; otherwise it throws an exception naming the first missing id. Callers
 * therefore either get a binding with every field set or no binding at all.
 */
package com.garvero.airport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvero.airport.R;

public final class FragmentAddCarTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addCarSaveBtn;

  @NonNull
  public final EditText addcarCarname;

  @NonNull
  public final TextView addcarCityinfo;

  @NonNull
  public final TextView addcarDropoffdate;

  @NonNull
  public final CardView addcarForm;

  @NonNull
  public final EditText addcarNotes;

  @NonNull
  public final TextView addcarPickupdate;

  @NonNull
  public final EditText addcarReservation;

  @NonNull
  public final LinearLayout addcarRow1;

  @NonNull
  public final LinearLayout addcarRow2;

  @NonNull
  public final LinearLayout addcarRow3;

  @NonNull
  public final LinearLayout addcarRow4;

  @NonNull
  public final LinearLayout addcarRow5;

  @NonNull
  public final LinearLayout addcarRow6;

  @NonNull
  public final ImageView cancelAddCar;

  /**
   * Only bind calls this private constructor, and only after all fifteen lookups have returned
   * non-null views, so every field holds a real view.
   */
  private FragmentAddCarTripBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addCarSaveBtn, @NonNull EditText addcarCarname,
      @NonNull TextView addcarCityinfo, @NonNull TextView addcarDropoffdate,
      @NonNull CardView addcarForm, @NonNull EditText addcarNotes,
      @NonNull TextView addcarPickupdate, @NonNull EditText addcarReservation,
      @NonNull LinearLayout addcarRow1, @NonNull LinearLayout addcarRow2,
      @NonNull LinearLayout addcarRow3, @NonNull LinearLayout addcarRow4,
      @NonNull LinearLayout addcarRow5, @NonNull LinearLayout addcarRow6,
      @NonNull ImageView cancelAddCar) {
    this.rootView = rootView;
    this.addCarSaveBtn = addCarSaveBtn;
    this.addcarCarname = addcarCarname;
    this.addcarCityinfo = addcarCityinfo;
    this.addcarDropoffdate = addcarDropoffdate;
    this.addcarForm = addcarForm;
    this.addcarNotes = addcarNotes;
    this.addcarPickupdate = addcarPickupdate;
    this.addcarReservation = addcarReservation;
    this.addcarRow1 = addcarRow1;
    this.addcarRow2 = addcarRow2;
    this.addcarRow3 = addcarRow3;
    this.addcarRow4 = addcarRow4;
    this.addcarRow5 = addcarRow5;
    this.addcarRow6 = addcarRow6;
    this.cancelAddCar = cancelAddCar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCarTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view tree is attached nowhere, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params for root, and attaching is done by
    // hand below, so bind receives root in both cases. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_car_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarTripBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the last id tried after a
    // break jumps to the throw below.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id on the failing one.
      // Because the checks run in this fixed order, only the first missing view is reported: if
      // both addcar_carname and addcar_notes were absent, the carname check would break first and
      // the message would name addcar_carname.
      id = R.id.add_car_save_btn;
      LinearLayout addCarSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCarSaveBtn == null) {
        break missingId;
      }

      id = R.id.addcar_carname;
      EditText addcarCarname = ViewBindings.findChildViewById(rootView, id);
      if (addcarCarname == null) {
        break missingId;
      }

      id = R.id.addcar_cityinfo;
      TextView addcarCityinfo = ViewBindings.findChildViewById(rootView, id);
      if (addcarCityinfo == null) {
        break missingId;
      }

      id = R.id.addcar_dropoffdate;
      TextView addcarDropoffdate = ViewBindings.findChildViewById(rootView, id);
      if (addcarDropoffdate == null) {
        break missingId;
      }

      id = R.id.addcar_form;
      CardView addcarForm = ViewBindings.findChildViewById(rootView, id);
      if (addcarForm == null) {
        break missingId;
      }

      id = R.id.addcar_notes;
      EditText addcarNotes = ViewBindings.findChildViewById(rootView, id);
      if (addcarNotes == null) {
        break missingId;
      }

      id = R.id.addcar_pickupdate;
      TextView addcarPickupdate = ViewBindings.findChildViewById(rootView, id);
      if (addcarPickupdate == null) {
        break missingId;
      }

      id = R.id.addcar_reservation;
      EditText addcarReservation = ViewBindings.findChildViewById(rootView, id);
      if (addcarReservation == null) {
        break missingId;
      }

      id = R.id.addcar_row1;
      LinearLayout addcarRow1 = ViewBindings.findChildViewById(rootView, id);
      if (addcarRow1 == null) {
        break missingId;
      }

      id = R.id.addcar_row2;
      LinearLayout addcarRow2 = ViewBindings.findChildViewById(rootView, id);
      if (addcarRow2 == null) {
        break missingId;
      }

      id = R.id.addcar_row3;
      LinearLayout addcarRow3 = ViewBindings.findChildViewById(rootView, id);
      if (addcarRow3 == null) {
        break missingId;
      }

      id = R.id.addcar_row4;
      LinearLayout addcarRow4 = ViewBindings.findChildViewById(rootView, id);
      if (addcarRow4 == null) {
        break missingId;
      }

      id = R.id.addcar_row5;
      LinearLayout addcarRow5 = ViewBindings.findChildViewById(rootView, id);
      if (addcarRow5 == null) {
        break missingId;
      }

      id = R.id.addcar_row6;
      LinearLayout addcarRow6 = ViewBindings.findChildViewById(rootView, id);
      if (addcarRow6 == null) {
        break missingId;
      }

      id = R.id.cancel_add_car;
      ImageView cancelAddCar = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddCar == null) {
        break missingId;
      }

      // This line runs only after all fifteen checks pass. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentAddCarTripBinding((FrameLayout) rootView, addCarSaveBtn, addcarCarname,
          addcarCityinfo, addcarDropoffdate, addcarForm, addcarNotes, addcarPickupdate,
          addcarReservation, addcarRow1, addcarRow2, addcarRow3, addcarRow4, addcarRow5, addcarRow6,
          cancelAddCar);
    }
    // Reached when a required child view is missing; id holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id, so a
    // failure can be traced back to the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
