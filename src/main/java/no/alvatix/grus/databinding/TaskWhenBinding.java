/*
 * Inflates the task_when layout and binds its thirteen required child views into one object whose
 * public fields callers read directly. Both inflate overloads end in bind, which looks the views
 * up one by one in field order, from confirmationBar to txtTitle, and calls the private
 * constructor only after every lookup has found a view. The first lookup that fails stops the
 * search, and bind throws a NullPointerException that carries the resource name of that id, so a
 * binding either holds all thirteen views or is never created.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView;

public final class TaskWhenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final ImageView ivSelectDateCheckBox;

  @NonNull
  public final ImageView ivUrgentCheckBox;

  @NonNull
  public final ImageView ivVakkerCheckBox;

  @NonNull
  public final LinearLayout llBeautifulDay;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSelectRepeatDate;

  @NonNull
  public final LinearLayout llSelectStartDate;

  @NonNull
  public final LinearLayout llUrgent;

  @NonNull
  public final TextView txtRepeatDate;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded, so every field is non-null
   * for the life of the object.
   */
  private TaskWhenBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull ImageView ivSelectDateCheckBox,
      @NonNull ImageView ivUrgentCheckBox, @NonNull ImageView ivVakkerCheckBox,
      @NonNull LinearLayout llBeautifulDay, @NonNull LinearLayout llDateContainer,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llSelectRepeatDate,
      @NonNull LinearLayout llSelectStartDate, @NonNull LinearLayout llUrgent,
      @NonNull TextView txtRepeatDate, @NonNull TextView txtStartDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.ivSelectDateCheckBox = ivSelectDateCheckBox;
    this.ivUrgentCheckBox = ivUrgentCheckBox;
    this.ivVakkerCheckBox = ivVakkerCheckBox;
    this.llBeautifulDay = llBeautifulDay;
    this.llDateContainer = llDateContainer;
    this.llSelectDate = llSelectDate;
    this.llSelectRepeatDate = llSelectRepeatDate;
    this.llSelectStartDate = llSelectStartDate;
    this.llUrgent = llUrgent;
    this.txtRepeatDate = txtRepeatDate;
    this.txtStartDate = txtStartDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskWhenBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the caller gets a detached
    // root that it must add to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskWhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's root instead of the parent;
    // when attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_when, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskWhenBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the view that was not found.
    // Example: in a layout missing both llUrgent and txtTitle, the search stops at llUrgent, so
    // the message names llUrgent, and txtTitle is never looked up.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.ivSelectDateCheckBox;
      // The type of the found view comes from the variable it is assigned to, so a view that has
      // this id but is not an ImageView fails with ClassCastException instead of breaking to the
      // missing-id error.
      ImageView ivSelectDateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDateCheckBox == null) {
        break missingId;
      }

      id = R.id.ivUrgentCheckBox;
      ImageView ivUrgentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgentCheckBox == null) {
        break missingId;
      }

      id = R.id.ivVakkerCheckBox;
      ImageView ivVakkerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivVakkerCheckBox == null) {
        break missingId;
      }

      id = R.id.llBeautifulDay;
      LinearLayout llBeautifulDay = ViewBindings.findChildViewById(rootView, id);
      if (llBeautifulDay == null) {
        break missingId;
      }

      id = R.id.llDateContainer;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.llSelectRepeatDate;
      LinearLayout llSelectRepeatDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRepeatDate == null) {
        break missingId;
      }

      id = R.id.llSelectStartDate;
      LinearLayout llSelectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectStartDate == null) {
        break missingId;
      }

      id = R.id.llUrgent;
      LinearLayout llUrgent = ViewBindings.findChildViewById(rootView, id);
      if (llUrgent == null) {
        break missingId;
      }

      id = R.id.txtRepeatDate;
      TextView txtRepeatDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so two LinearLayouts in swapped places
      // would compile but bind the wrong views. The cast needs the layout's root to be a
      // RelativeLayout.
      return new TaskWhenBinding((RelativeLayout) rootView, confirmationBar, ivSelectDateCheckBox,
          ivUrgentCheckBox, ivVakkerCheckBox, llBeautifulDay, llDateContainer, llSelectDate,
          llSelectRepeatDate, llSelectStartDate, llUrgent, txtRepeatDate, txtStartDate, txtTitle);
    }
    // getResourceName turns the int id back into its full resource name, with package, type and
    // entry, so the message tells which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
