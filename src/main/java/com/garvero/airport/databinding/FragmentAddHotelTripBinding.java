/*
 * Binds the fragment_add_hotel_trip layout to typed fields: three EditTexts, three TextViews, a
 * CardView, seven LinearLayouts and an ImageView under a FrameLayout root. The inflate methods
 * turn that layout into a view tree and pass the root to bind. bind resolves each required child
 * by id in a fixed sequence. The binding is built only if all fifteen children are found;
 * otherwise it throws for the first id that could not be resolved. Any binding a caller receives
 * therefore has every public field pointing at a real view.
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

public final class FragmentAddHotelTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addHotelSaveBtn;

  @NonNull
  public final TextView addhotelCheckindate;

  @NonNull
  public final TextView addhotelCheckoutdate;

  @NonNull
  public final TextView addhotelCityinfo;

  @NonNull
  public final CardView addhotelForm;

  @NonNull
  public final EditText addhotelHotelname;

  @NonNull
  public final EditText addhotelNotes;

  @NonNull
  public final EditText addhotelReservation;

  @NonNull
  public final LinearLayout addhotelRow1;

  @NonNull
  public final LinearLayout addhotelRow2;

  @NonNull
  public final LinearLayout addhotelRow3;

  @NonNull
  public final LinearLayout addhotelRow4;

  @NonNull
  public final LinearLayout addhotelRow5;

  @NonNull
  public final LinearLayout addhotelRow6;

  @NonNull
  public final ImageView cancelAddHotel;

  /**
   * This constructor is private, so instances come only from bind, after every lookup has
   * succeeded; that is what makes the NonNull annotations on the fields hold.
   */
  private FragmentAddHotelTripBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addHotelSaveBtn, @NonNull TextView addhotelCheckindate,
      @NonNull TextView addhotelCheckoutdate, @NonNull TextView addhotelCityinfo,
      @NonNull CardView addhotelForm, @NonNull EditText addhotelHotelname,
      @NonNull EditText addhotelNotes, @NonNull EditText addhotelReservation,
      @NonNull LinearLayout addhotelRow1, @NonNull LinearLayout addhotelRow2,
      @NonNull LinearLayout addhotelRow3, @NonNull LinearLayout addhotelRow4,
      @NonNull LinearLayout addhotelRow5, @NonNull LinearLayout addhotelRow6,
      @NonNull ImageView cancelAddHotel) {
    this.rootView = rootView;
    this.addHotelSaveBtn = addHotelSaveBtn;
    this.addhotelCheckindate = addhotelCheckindate;
    this.addhotelCheckoutdate = addhotelCheckoutdate;
    this.addhotelCityinfo = addhotelCityinfo;
    this.addhotelForm = addhotelForm;
    this.addhotelHotelname = addhotelHotelname;
    this.addhotelNotes = addhotelNotes;
    this.addhotelReservation = addhotelReservation;
    this.addhotelRow1 = addhotelRow1;
    this.addhotelRow2 = addhotelRow2;
    this.addhotelRow3 = addhotelRow3;
    this.addhotelRow4 = addhotelRow4;
    this.addhotelRow5 = addhotelRow5;
    this.addhotelRow6 = addhotelRow6;
    this.cancelAddHotel = cancelAddHotel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHotelTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller is responsible for placing
    // getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHotelTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted: parent only supplies layout
    // params, and the manual addView below keeps root, rather than parent, as the view passed to
    // bind. A true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_add_hotel_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHotelTripBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the id of the lookup that failed is still readable
    // once control breaks out to the throw.
    int id;
    missingId: {
      // The id is assigned before each lookup, which is why a break always leaves it on the
      // failing child. The order also decides which child is reported: with addhotel_checkindate
      // and addhotel_row3 both missing, the checkindate check breaks first, and only that name
      // appears in the message.
      id = R.id.add_hotel_save_btn;
      LinearLayout addHotelSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addHotelSaveBtn == null) {
        break missingId;
      }

      id = R.id.addhotel_checkindate;
      TextView addhotelCheckindate = ViewBindings.findChildViewById(rootView, id);
      if (addhotelCheckindate == null) {
        break missingId;
      }

      id = R.id.addhotel_checkoutdate;
      TextView addhotelCheckoutdate = ViewBindings.findChildViewById(rootView, id);
      if (addhotelCheckoutdate == null) {
        break missingId;
      }

      id = R.id.addhotel_cityinfo;
      TextView addhotelCityinfo = ViewBindings.findChildViewById(rootView, id);
      if (addhotelCityinfo == null) {
        break missingId;
      }

      id = R.id.addhotel_form;
      CardView addhotelForm = ViewBindings.findChildViewById(rootView, id);
      if (addhotelForm == null) {
        break missingId;
      }

      id = R.id.addhotel_hotelname;
      EditText addhotelHotelname = ViewBindings.findChildViewById(rootView, id);
      if (addhotelHotelname == null) {
        break missingId;
      }

      id = R.id.addhotel_notes;
      EditText addhotelNotes = ViewBindings.findChildViewById(rootView, id);
      if (addhotelNotes == null) {
        break missingId;
      }

      id = R.id.addhotel_reservation;
      EditText addhotelReservation = ViewBindings.findChildViewById(rootView, id);
      if (addhotelReservation == null) {
        break missingId;
      }

      id = R.id.addhotel_row1;
      LinearLayout addhotelRow1 = ViewBindings.findChildViewById(rootView, id);
      if (addhotelRow1 == null) {
        break missingId;
      }

      id = R.id.addhotel_row2;
      LinearLayout addhotelRow2 = ViewBindings.findChildViewById(rootView, id);
      if (addhotelRow2 == null) {
        break missingId;
      }

      id = R.id.addhotel_row3;
      LinearLayout addhotelRow3 = ViewBindings.findChildViewById(rootView, id);
      if (addhotelRow3 == null) {
        break missingId;
      }

      id = R.id.addhotel_row4;
      LinearLayout addhotelRow4 = ViewBindings.findChildViewById(rootView, id);
      if (addhotelRow4 == null) {
        break missingId;
      }

      id = R.id.addhotel_row5;
      LinearLayout addhotelRow5 = ViewBindings.findChildViewById(rootView, id);
      if (addhotelRow5 == null) {
        break missingId;
      }

      id = R.id.addhotel_row6;
      LinearLayout addhotelRow6 = ViewBindings.findChildViewById(rootView, id);
      if (addhotelRow6 == null) {
        break missingId;
      }

      id = R.id.cancel_add_hotel;
      ImageView cancelAddHotel = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddHotel == null) {
        break missingId;
      }

      // This line is reached only when all fifteen views were found. The cast throws
      // ClassCastException if the root view is not a FrameLayout.
      return new FragmentAddHotelTripBinding((FrameLayout) rootView, addHotelSaveBtn,
          addhotelCheckindate, addhotelCheckoutdate, addhotelCityinfo, addhotelForm, addhotelHotelname,
          addhotelNotes, addhotelReservation, addhotelRow1, addhotelRow2, addhotelRow3, addhotelRow4,
          addhotelRow5, addhotelRow6, cancelAddHotel);
    }
    // Reached when a required child view is missing; id holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with the full resource name of the failing id,
    // which points straight at the absent layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
