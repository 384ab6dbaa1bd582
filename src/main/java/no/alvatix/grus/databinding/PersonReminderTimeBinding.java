/*
 * Holds direct references to the views of the person_reminder_time layout: a confirmation bar, an
 * avatar image, seven short day labels, and a row with a text view for each weekday. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind finds all 24 required
 * children by ID before it calls the private constructor, so every field is set and non-null once
 * an instance exists. The fields are final, so the instance reflects one view tree for its whole
 * life and offers no way to swap views.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView;

public final class PersonReminderTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so the layout
   * must use that type at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  /**
   * fri, mon, sat, sun, thu, tue and wed are separate labels from the reminderTime day text views;
   * this class keeps the two groups apart and links them only by the day in their names.
   */
  @NonNull
  public final TextView fri;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView mon;

  /**
   * Each day has a RelativeLayout row and a TextView, named reminderTime followed by the day and
   * then Row or TextView; the class does not check that a text view actually sits inside the row
   * of the same day.
   */
  @NonNull
  public final RelativeLayout reminderTimeFridayRow;

  @NonNull
  public final TextView reminderTimeFridayTextView;

  @NonNull
  public final RelativeLayout reminderTimeMondayRow;

  @NonNull
  public final TextView reminderTimeMondayTextView;

  @NonNull
  public final RelativeLayout reminderTimeSaturdayRow;

  @NonNull
  public final TextView reminderTimeSaturdayTextView;

  @NonNull
  public final RelativeLayout reminderTimeSundayRow;

  @NonNull
  public final TextView reminderTimeSundayTextView;

  @NonNull
  public final RelativeLayout reminderTimeThursdayRow;

  @NonNull
  public final TextView reminderTimeThursdayTextView;

  @NonNull
  public final RelativeLayout reminderTimeTuesdayRow;

  @NonNull
  public final TextView reminderTimeTuesdayTextView;

  @NonNull
  public final RelativeLayout reminderTimeWednesdayRow;

  @NonNull
  public final TextView reminderTimeWednesdayTextView;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  /**
   * Private, so the only way in is through bind, which has checked each of the 24 views and the
   * root before getting here; parameter order must match the call in bind exactly, because many
   * share the TextView type and a swap would still compile.
   */
  private PersonReminderTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull TextView fri,
      @NonNull ImageView ivAvatar, @NonNull TextView mon,
      @NonNull RelativeLayout reminderTimeFridayRow,
      @NonNull TextView reminderTimeFridayTextView,
      @NonNull RelativeLayout reminderTimeMondayRow,
      @NonNull TextView reminderTimeMondayTextView,
      @NonNull RelativeLayout reminderTimeSaturdayRow,
      @NonNull TextView reminderTimeSaturdayTextView,
      @NonNull RelativeLayout reminderTimeSundayRow,
      @NonNull TextView reminderTimeSundayTextView,
      @NonNull RelativeLayout reminderTimeThursdayRow,
      @NonNull TextView reminderTimeThursdayTextView,
      @NonNull RelativeLayout reminderTimeTuesdayRow,
      @NonNull TextView reminderTimeTuesdayTextView,
      @NonNull RelativeLayout reminderTimeWednesdayRow,
      @NonNull TextView reminderTimeWednesdayTextView, @NonNull TextView sat, @NonNull TextView sun,
      @NonNull TextView thu, @NonNull TextView tue, @NonNull TextView wed) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.fri = fri;
    this.ivAvatar = ivAvatar;
    this.mon = mon;
    this.reminderTimeFridayRow = reminderTimeFridayRow;
    this.reminderTimeFridayTextView = reminderTimeFridayTextView;
    this.reminderTimeMondayRow = reminderTimeMondayRow;
    this.reminderTimeMondayTextView = reminderTimeMondayTextView;
    this.reminderTimeSaturdayRow = reminderTimeSaturdayRow;
    this.reminderTimeSaturdayTextView = reminderTimeSaturdayTextView;
    this.reminderTimeSundayRow = reminderTimeSundayRow;
    this.reminderTimeSundayTextView = reminderTimeSundayTextView;
    this.reminderTimeThursdayRow = reminderTimeThursdayRow;
    this.reminderTimeThursdayTextView = reminderTimeThursdayTextView;
    this.reminderTimeTuesdayRow = reminderTimeTuesdayRow;
    this.reminderTimeTuesdayTextView = reminderTimeTuesdayTextView;
    this.reminderTimeWednesdayRow = reminderTimeWednesdayRow;
    this.reminderTimeWednesdayTextView = reminderTimeWednesdayTextView;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  /**
   * Fulfils ViewBinding with the narrower RelativeLayout type, which is safe to declare because
   * bind has already cast the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means LayoutInflater drops the root element's layout_ attributes;
   * callers that add the view later supply their own layout params.
   */
  @NonNull
  public static PersonReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params can be built for it.
   * Attaching is kept false so the inflater returns the layout root itself, and adding to the
   * parent is done by hand below.
   */
  @NonNull
  public static PersonReminderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_reminder_time, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in alphabetical order of their ID names, not weekday order, and stops at
   * the first failure. If both mon and reminderTimeMondayRow are missing, the error names mon,
   * because mon is checked earlier.
   */
  @NonNull
  public static PersonReminderTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search lets a break carry the failing ID out of the block; the
    // statements after the block read it to build the message. If wed alone is missing, all 23
    // earlier lookups succeed and id ends as R.id.wed.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.reminderTimeFridayRow;
      RelativeLayout reminderTimeFridayRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeFridayRow == null) {
        break missingId;
      }

      id = R.id.reminderTimeFridayTextView;
      TextView reminderTimeFridayTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeFridayTextView == null) {
        break missingId;
      }

      id = R.id.reminderTimeMondayRow;
      RelativeLayout reminderTimeMondayRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeMondayRow == null) {
        break missingId;
      }

      id = R.id.reminderTimeMondayTextView;
      TextView reminderTimeMondayTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeMondayTextView == null) {
        break missingId;
      }

      id = R.id.reminderTimeSaturdayRow;
      RelativeLayout reminderTimeSaturdayRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeSaturdayRow == null) {
        break missingId;
      }

      id = R.id.reminderTimeSaturdayTextView;
      TextView reminderTimeSaturdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeSaturdayTextView == null) {
        break missingId;
      }

      id = R.id.reminderTimeSundayRow;
      RelativeLayout reminderTimeSundayRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeSundayRow == null) {
        break missingId;
      }

      id = R.id.reminderTimeSundayTextView;
      TextView reminderTimeSundayTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeSundayTextView == null) {
        break missingId;
      }

      id = R.id.reminderTimeThursdayRow;
      RelativeLayout reminderTimeThursdayRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeThursdayRow == null) {
        break missingId;
      }

      id = R.id.reminderTimeThursdayTextView;
      TextView reminderTimeThursdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeThursdayTextView == null) {
        break missingId;
      }

      id = R.id.reminderTimeTuesdayRow;
      RelativeLayout reminderTimeTuesdayRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeTuesdayRow == null) {
        break missingId;
      }

      id = R.id.reminderTimeTuesdayTextView;
      TextView reminderTimeTuesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeTuesdayTextView == null) {
        break missingId;
      }

      id = R.id.reminderTimeWednesdayRow;
      RelativeLayout reminderTimeWednesdayRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeWednesdayRow == null) {
        break missingId;
      }

      id = R.id.reminderTimeWednesdayTextView;
      TextView reminderTimeWednesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeWednesdayTextView == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view. The cast turns a
      // non-RelativeLayout root into a ClassCastException rather than a missing-view error.
      return new PersonReminderTimeBinding((RelativeLayout) rootView, confirmationBar, fri, ivAvatar,
          mon, reminderTimeFridayRow, reminderTimeFridayTextView, reminderTimeMondayRow,
          reminderTimeMondayTextView, reminderTimeSaturdayRow, reminderTimeSaturdayTextView,
          reminderTimeSundayRow, reminderTimeSundayTextView, reminderTimeThursdayRow,
          reminderTimeThursdayTextView, reminderTimeTuesdayRow, reminderTimeTuesdayTextView,
          reminderTimeWednesdayRow, reminderTimeWednesdayTextView, sat, sun, thu, tue, wed);
    }
    // getResourceName gives the readable package:id/entry form of the stored ID, which goes into
    // the message; the failure is raised as a NullPointerException, so callers catching other
    // exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
