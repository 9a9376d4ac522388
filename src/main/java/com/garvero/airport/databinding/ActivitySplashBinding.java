/*
 * Binds the splash layout: its root, an update panel with a button, a progress bar and two text
 * views. SplashTest reads these fields directly. It checks the airport code in textView1, the
 * airport name in txtCity, and the progress bar while the config loads. It also checks that the
 * update panel is visible when the config's minimum version is above the app's.
 */
package com.garvero.airport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvero.airport.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SplashTest expects this panel to be visible, with progress invisible, when the config's min is
   * 16.
   */
  @NonNull
  public final LinearLayout newVersionRoot;

  /**
   * SplashTest expects a click to start a store intent chosen by Constants.STORE_TYPE.
   */
  @NonNull
  public final Button newVersionUpdateButton;

  /**
   * SplashTest polls isShown on this bar to tell when loading has ended.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtCity;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newVersionRoot, @NonNull Button newVersionUpdateButton, @NonNull ProgressBar progress, @NonNull TextView textView1, @NonNull TextView txtCity) {
    this.rootView = rootView;
    this.newVersionRoot = newVersionRoot;
    this.newVersionUpdateButton = newVersionUpdateButton;
    this.progress = progress;
    this.textView1 = textView1;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null skips the constructor.
    missingId: {
      id = R.id.new_version_root;
      LinearLayout newVersionRoot = ViewBindings.findChildViewById(rootView, id);
      if (newVersionRoot == null) {
        break missingId;
      }

      id = R.id.new_version_update_button;
      Button newVersionUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (newVersionUpdateButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ActivitySplashBinding((LinearLayout) rootView, newVersionRoot, newVersionUpdateButton, progress, textView1, txtCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error comes at bind time, not later on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
