/*
 * Binds the time_picker layout: a RelativeLayout root containing a Button and three WheelView
 * widgets for hour, minutes and AM/PM. inflate builds the tree and delegates to bind, which
 * resolves the four children by ID in field order. bind throws a NullPointerException naming the
 * first one missing. Each binding refers only to the tree it was created from, and nothing is
 * shared between instances.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;
import no.alvatix.grus.vendor.kankan.wheel.widget.WheelView;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinished;

  /**
   * WheelView comes from the app's vendor package. bind's lookup is assigned to it, so the view at
   * this ID must be that class.
   */
  @NonNull
  public final WheelView wheelAmPm;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMins;

  private TimePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinished,
      @NonNull WheelView wheelAmPm, @NonNull WheelView wheelHour, @NonNull WheelView wheelMins) {
    this.rootView = rootView;
    this.btnFinished = btnFinished;
    this.wheelAmPm = wheelAmPm;
    this.wheelHour = wheelHour;
    this.wheelMins = wheelMins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding below means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Holds the ID currently sought so the error path can name it.
    int id;
    missingId: {
      id = R.id.btnFinished;
      Button btnFinished = ViewBindings.findChildViewById(rootView, id);
      if (btnFinished == null) {
        break missingId;
      }

      id = R.id.wheelAmPm;
      WheelView wheelAmPm = ViewBindings.findChildViewById(rootView, id);
      if (wheelAmPm == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMins;
      WheelView wheelMins = ViewBindings.findChildViewById(rootView, id);
      if (wheelMins == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a RelativeLayout or the cast
      // throws.
      return new TimePickerBinding((RelativeLayout) rootView, btnFinished, wheelAmPm, wheelHour,
          wheelMins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
