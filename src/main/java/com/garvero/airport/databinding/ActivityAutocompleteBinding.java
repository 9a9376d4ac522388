/*
 * Holds the views of the autocomplete layout so AutocompleteActivity can reach its search box and
 * list without repeated lookups. inflate builds the layout and hands the root to bind, which finds
 * each required child by id and throws if one is absent, so a returned binding has every field
 * set.
 */
package com.garvero.airport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvero.airport.R;

public final class ActivityAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView autocompleteList;

  @NonNull
  public final EditText autocompleteSearch;

  private ActivityAutocompleteBinding(@NonNull LinearLayout rootView, @NonNull ListView autocompleteList, @NonNull EditText autocompleteSearch) {
    this.rootView = rootView;
    this.autocompleteList = autocompleteList;
    this.autocompleteSearch = autocompleteSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params; attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block sends a missing view straight to the error below, with id
    // still naming it.
    missingId: {
      id = R.id.autocomplete_list;
      ListView autocompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteList == null) {
        break missingId;
      }

      id = R.id.autocomplete_search;
      EditText autocompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAutocompleteBinding((LinearLayout) rootView, autocompleteList, autocompleteSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
