/*
 * Inflates the task_when_repeat layout and binds its thirty-six required child views into one
 * object that exposes them as public fields. Both inflate overloads end in bind, which looks up
 * the views one at a time in field order: confirmationBar, then the ImageView fields, then the
 * LinearLayout fields, then the TextView fields, each group sorted by name. The private
 * constructor runs only after all thirty-six lookups have returned a view, so no field is ever
 * null. The first lookup that fails ends the search, and bind throws a NullPointerException naming
 * that view's resource id; later lookups are never tried.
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

public final class TaskWhenRepeatBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below are final and set once in the constructor, so they keep pointing at
   * the same views for the life of the binding.
   */
  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final ImageView ivDayCheckBox;

  @NonNull
  public final ImageView ivEachCheckBox;

  @NonNull
  public final ImageView ivEachFifthCheckBox;

  @NonNull
  public final ImageView ivEachFourthCheckBox;

  @NonNull
  public final ImageView ivEachSecondCheckBox;

  @NonNull
  public final ImageView ivEachSixthCheckBox;

  @NonNull
  public final ImageView ivEachThirdCheckBox;

  @NonNull
  public final ImageView ivMonthCheckBox;

  @NonNull
  public final ImageView ivRepeatCheckBox;

  @NonNull
  public final ImageView ivUkeCheckBox;

  @NonNull
  public final ImageView ivYearCheckBox;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llEach;

  @NonNull
  public final LinearLayout llEachFifth;

  @NonNull
  public final LinearLayout llEachFourth;

  @NonNull
  public final LinearLayout llEachSecond;

  @NonNull
  public final LinearLayout llEachSixth;

  @NonNull
  public final LinearLayout llEachThird;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llRecurrence;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtEach;

  @NonNull
  public final TextView txtEachFifth;

  @NonNull
  public final TextView txtEachFourth;

  @NonNull
  public final TextView txtEachSecond;

  @NonNull
  public final TextView txtEachSixth;

  @NonNull
  public final TextView txtEachThird;

  @NonNull
  public final TextView txtRecurrence;

  @NonNull
  public final TextView txtStop;

  /**
   * Reached only from bind once every lookup has succeeded. Adding a view means adding a field, a
   * parameter, an assignment, a lookup in bind and an argument in the constructor call, all in
   * matching positions.
   */
  private TaskWhenRepeatBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull ImageView ivDayCheckBox,
      @NonNull ImageView ivEachCheckBox, @NonNull ImageView ivEachFifthCheckBox,
      @NonNull ImageView ivEachFourthCheckBox, @NonNull ImageView ivEachSecondCheckBox,
      @NonNull ImageView ivEachSixthCheckBox, @NonNull ImageView ivEachThirdCheckBox,
      @NonNull ImageView ivMonthCheckBox, @NonNull ImageView ivRepeatCheckBox,
      @NonNull ImageView ivUkeCheckBox, @NonNull ImageView ivYearCheckBox,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llDateContainer,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llEach, @NonNull LinearLayout llEachFifth,
      @NonNull LinearLayout llEachFourth, @NonNull LinearLayout llEachSecond,
      @NonNull LinearLayout llEachSixth, @NonNull LinearLayout llEachThird,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llRecurrence,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llStop, @NonNull LinearLayout llWeek,
      @NonNull LinearLayout llYear, @NonNull TextView txtCustom, @NonNull TextView txtEach,
      @NonNull TextView txtEachFifth, @NonNull TextView txtEachFourth,
      @NonNull TextView txtEachSecond, @NonNull TextView txtEachSixth,
      @NonNull TextView txtEachThird, @NonNull TextView txtRecurrence, @NonNull TextView txtStop) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.ivDayCheckBox = ivDayCheckBox;
    this.ivEachCheckBox = ivEachCheckBox;
    this.ivEachFifthCheckBox = ivEachFifthCheckBox;
    this.ivEachFourthCheckBox = ivEachFourthCheckBox;
    this.ivEachSecondCheckBox = ivEachSecondCheckBox;
    this.ivEachSixthCheckBox = ivEachSixthCheckBox;
    this.ivEachThirdCheckBox = ivEachThirdCheckBox;
    this.ivMonthCheckBox = ivMonthCheckBox;
    this.ivRepeatCheckBox = ivRepeatCheckBox;
    this.ivUkeCheckBox = ivUkeCheckBox;
    this.ivYearCheckBox = ivYearCheckBox;
    this.llCustom = llCustom;
    this.llDateContainer = llDateContainer;
    this.llDay = llDay;
    this.llEach = llEach;
    this.llEachFifth = llEachFifth;
    this.llEachFourth = llEachFourth;
    this.llEachSecond = llEachSecond;
    this.llEachSixth = llEachSixth;
    this.llEachThird = llEachThird;
    this.llMonth = llMonth;
    this.llRecurrence = llRecurrence;
    this.llRepeat = llRepeat;
    this.llStop = llStop;
    this.llWeek = llWeek;
    this.llYear = llYear;
    this.txtCustom = txtCustom;
    this.txtEach = txtEach;
    this.txtEachFifth = txtEachFifth;
    this.txtEachFourth = txtEachFourth;
    this.txtEachSecond = txtEachSecond;
    this.txtEachSixth = txtEachSixth;
    this.txtEachThird = txtEachThird;
    this.txtRecurrence = txtRecurrence;
    this.txtStop = txtStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskWhenRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskWhenRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs; passing parent still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.task_when_repeat, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the layout root; attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskWhenRepeatBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Each null result breaks out of this block with id set to the view just looked up, so the
    // code after the block always has the id of the first missing view.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      // First of the eleven ImageView lookups. The order inside a group is by name, so
      // ivEachFifthCheckBox is looked up before ivEachFourthCheckBox; if both are missing, the
      // message names ivEachFifthCheckBox.
      id = R.id.ivDayCheckBox;
      ImageView ivDayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivDayCheckBox == null) {
        break missingId;
      }

      id = R.id.ivEachCheckBox;
      // The view's type comes from the variable it is assigned to, so a view with this id that is
      // not an ImageView fails with ClassCastException rather than with the missing-id error.
      ImageView ivEachCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEachCheckBox == null) {
        break missingId;
      }

      id = R.id.ivEachFifthCheckBox;
      ImageView ivEachFifthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEachFifthCheckBox == null) {
        break missingId;
      }

      id = R.id.ivEachFourthCheckBox;
      ImageView ivEachFourthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEachFourthCheckBox == null) {
        break missingId;
      }

      id = R.id.ivEachSecondCheckBox;
      ImageView ivEachSecondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEachSecondCheckBox == null) {
        break missingId;
      }

      id = R.id.ivEachSixthCheckBox;
      ImageView ivEachSixthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEachSixthCheckBox == null) {
        break missingId;
      }

      id = R.id.ivEachThirdCheckBox;
      ImageView ivEachThirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEachThirdCheckBox == null) {
        break missingId;
      }

      id = R.id.ivMonthCheckBox;
      ImageView ivMonthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthCheckBox == null) {
        break missingId;
      }

      id = R.id.ivRepeatCheckBox;
      ImageView ivRepeatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatCheckBox == null) {
        break missingId;
      }

      id = R.id.ivUkeCheckBox;
      ImageView ivUkeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivUkeCheckBox == null) {
        break missingId;
      }

      id = R.id.ivYearCheckBox;
      ImageView ivYearCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivYearCheckBox == null) {
        break missingId;
      }

      // First of the fifteen LinearLayout lookups, all run after every ImageView has been found.
      // Example: in a layout lacking ivYearCheckBox and llCustom, the search stops at
      // ivYearCheckBox and llCustom is never looked up.
      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.llDateContainer;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llEach;
      LinearLayout llEach = ViewBindings.findChildViewById(rootView, id);
      if (llEach == null) {
        break missingId;
      }

      id = R.id.llEachFifth;
      LinearLayout llEachFifth = ViewBindings.findChildViewById(rootView, id);
      if (llEachFifth == null) {
        break missingId;
      }

      id = R.id.llEachFourth;
      LinearLayout llEachFourth = ViewBindings.findChildViewById(rootView, id);
      if (llEachFourth == null) {
        break missingId;
      }

      id = R.id.llEachSecond;
      LinearLayout llEachSecond = ViewBindings.findChildViewById(rootView, id);
      if (llEachSecond == null) {
        break missingId;
      }

      id = R.id.llEachSixth;
      LinearLayout llEachSixth = ViewBindings.findChildViewById(rootView, id);
      if (llEachSixth == null) {
        break missingId;
      }

      id = R.id.llEachThird;
      LinearLayout llEachThird = ViewBindings.findChildViewById(rootView, id);
      if (llEachThird == null) {
        break missingId;
      }

      id = R.id.llMonth;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.llRecurrence;
      LinearLayout llRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (llRecurrence == null) {
        break missingId;
      }

      id = R.id.llRepeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.llStop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      // Example of the cross-group order: in a layout missing both llWeek and txtStop, the message
      // names llWeek, because every LinearLayout is looked up before any TextView; once llWeek is
      // present, the same layout fails on txtStop instead.
      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.llYear;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      // First of the nine TextView lookups, the last group; failing here means all twelve earlier
      // ImageView and confirmationBar lookups and the fifteen LinearLayout lookups have already
      // succeeded.
      id = R.id.txtCustom;
      TextView txtCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom == null) {
        break missingId;
      }

      id = R.id.txtEach;
      TextView txtEach = ViewBindings.findChildViewById(rootView, id);
      if (txtEach == null) {
        break missingId;
      }

      id = R.id.txtEachFifth;
      TextView txtEachFifth = ViewBindings.findChildViewById(rootView, id);
      if (txtEachFifth == null) {
        break missingId;
      }

      id = R.id.txtEachFourth;
      TextView txtEachFourth = ViewBindings.findChildViewById(rootView, id);
      if (txtEachFourth == null) {
        break missingId;
      }

      id = R.id.txtEachSecond;
      TextView txtEachSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtEachSecond == null) {
        break missingId;
      }

      id = R.id.txtEachSixth;
      TextView txtEachSixth = ViewBindings.findChildViewById(rootView, id);
      if (txtEachSixth == null) {
        break missingId;
      }

      id = R.id.txtEachThird;
      TextView txtEachThird = ViewBindings.findChildViewById(rootView, id);
      if (txtEachThird == null) {
        break missingId;
      }

      id = R.id.txtRecurrence;
      TextView txtRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (txtRecurrence == null) {
        break missingId;
      }

      id = R.id.txtStop;
      // Last lookup; finding txtStop means all thirty-six views are present and the constructor
      // call below runs.
      TextView txtStop = ViewBindings.findChildViewById(rootView, id);
      if (txtStop == null) {
        break missingId;
      }

      // Thirty-seven positional arguments, the root plus thirty-six views, in the same order as
      // the constructor's parameters. Many share a type, so swapping two TextViews or two
      // LinearLayouts would still compile but bind the wrong views. The cast needs the layout's
      // root to be a RelativeLayout, or it throws ClassCastException.
      return new TaskWhenRepeatBinding((RelativeLayout) rootView, confirmationBar, ivDayCheckBox,
          ivEachCheckBox, ivEachFifthCheckBox, ivEachFourthCheckBox, ivEachSecondCheckBox,
          ivEachSixthCheckBox, ivEachThirdCheckBox, ivMonthCheckBox, ivRepeatCheckBox,
          ivUkeCheckBox, ivYearCheckBox, llCustom, llDateContainer, llDay, llEach, llEachFifth,
          llEachFourth, llEachSecond, llEachSixth, llEachThird, llMonth, llRecurrence, llRepeat,
          llStop, llWeek, llYear, txtCustom, txtEach, txtEachFifth, txtEachFourth, txtEachSecond,
          txtEachSixth, txtEachThird, txtRecurrence, txtStop);
    }
    // getResourceName turns the int id back into its full resource name, with package, type and
    // entry, so the message names the view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
