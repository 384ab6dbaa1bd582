/*
 * Binds the task_date_picker layout. inflate builds the tree, bind finds eleven required child
 * views, and the private constructor stores them with the RelativeLayout root. Four of them are
 * WheelView from the no.alvatix.grus.vendor.kankan.wheel.widget package, so the layout must
 * declare that class under those IDs. Callers hold the binding and read its fields directly. A
 * missing child makes bind throw instead of returning.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;
import no.alvatix.grus.vendor.kankan.wheel.widget.WheelView;

public final class TaskDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateSwitch;

  @NonNull
  public final Button btnFinished;

  @NonNull
  public final Button btnSlutt;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  /**
   * Typed as Button. The view under R.id.ivCalendar must be a Button or a subclass, because bind
   * casts the lookup result to this type.
   */
  @NonNull
  public final Button ivCalendar;

  @NonNull
  public final WheelView wheelAmPm;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMins;

  private TaskDatePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDateSwitch,
      @NonNull Button btnFinished, @NonNull Button btnSlutt, @NonNull Button btnStart,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull Button ivCalendar,
      @NonNull WheelView wheelAmPm, @NonNull WheelView wheelDay, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMins) {
    this.rootView = rootView;
    this.btnDateSwitch = btnDateSwitch;
    this.btnFinished = btnFinished;
    this.btnSlutt = btnSlutt;
    this.btnStart = btnStart;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.ivCalendar = ivCalendar;
    this.wheelAmPm = wheelAmPm;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMins = wheelMins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; bind relies on
    // getting that root.
    View root = inflater.inflate(R.layout.task_date_picker, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The block either returns a fully filled binding or breaks with id set to the first absent
    // view. Example: if only wheelHour is missing, the nine earlier lookups succeed, id is left at
    // R.id.wheelHour, and wheelMins is never searched.
    missingId: {
      id = R.id.btnDateSwitch;
      Button btnDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnDateSwitch == null) {
        break missingId;
      }

      id = R.id.btnFinished;
      Button btnFinished = ViewBindings.findChildViewById(rootView, id);
      if (btnFinished == null) {
        break missingId;
      }

      id = R.id.btnSlutt;
      Button btnSlutt = ViewBindings.findChildViewById(rootView, id);
      if (btnSlutt == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      Button ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.wheelAmPm;
      // Each result is cast to the local's declared type. A view of another class under this ID
      // throws ClassCastException here instead of being reported as missing.
      WheelView wheelAmPm = ViewBindings.findChildViewById(rootView, id);
      if (wheelAmPm == null) {
        break missingId;
      }

      id = R.id.wheelDay;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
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

      // The root must be a RelativeLayout; this cast fails with ClassCastException otherwise.
      return new TaskDatePickerBinding((RelativeLayout) rootView, btnDateSwitch, btnFinished,
          btnSlutt, btnStart, imageView11, imageView12, ivCalendar, wheelAmPm, wheelDay, wheelHour,
          wheelMins);
    }
    // Only a break reaches here; getResourceName turns id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
