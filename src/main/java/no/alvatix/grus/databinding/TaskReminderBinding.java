/*
 * Binds the task_reminder layout: a RelativeLayout root holding a ConfirmationBarView, nineteen
 * ImageView check boxes numbered 1 to 19, five containers, a separator view and a title text.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up the 27 views
 * one by one in the order the fields are declared, and either builds the binding with every
 * reference or throws for the first id it cannot find. The fields are public and final, so code
 * that drives the reminder screen reads the views directly without searching the tree again.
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

public final class TaskReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only custom view type here; its lookup comes first, so a missing confirmation bar is
   * reported before any check box.
   */
  @NonNull
  public final ConfirmationBarView confirmationBar;

  /**
   * The check-box fields run in text order of their names (1, then 10 to 19, then 2 to 9) rather
   * than numeric order, and bind checks them in that same order.
   */
  @NonNull
  public final ImageView ivRemCheckBox1;

  @NonNull
  public final ImageView ivRemCheckBox10;

  @NonNull
  public final ImageView ivRemCheckBox11;

  @NonNull
  public final ImageView ivRemCheckBox12;

  @NonNull
  public final ImageView ivRemCheckBox13;

  @NonNull
  public final ImageView ivRemCheckBox14;

  @NonNull
  public final ImageView ivRemCheckBox15;

  @NonNull
  public final ImageView ivRemCheckBox16;

  @NonNull
  public final ImageView ivRemCheckBox17;

  @NonNull
  public final ImageView ivRemCheckBox18;

  @NonNull
  public final ImageView ivRemCheckBox19;

  @NonNull
  public final ImageView ivRemCheckBox2;

  @NonNull
  public final ImageView ivRemCheckBox3;

  @NonNull
  public final ImageView ivRemCheckBox4;

  @NonNull
  public final ImageView ivRemCheckBox5;

  @NonNull
  public final ImageView ivRemCheckBox6;

  @NonNull
  public final ImageView ivRemCheckBox7;

  @NonNull
  public final ImageView ivRemCheckBox8;

  @NonNull
  public final ImageView ivRemCheckBox9;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFullDayContainer;

  /**
   * Unlike the other four containers this one is a RelativeLayout, so code treating it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llIndividualCheckboxContainer;

  @NonNull
  public final LinearLayout llMonthAndDayContainer;

  @NonNull
  public final LinearLayout llNotFullDayContainer;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View separatorForTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes 28 parameters in the same order as the fields, and bind, the only caller, passes them by
   * position. Reordering either list without the other would silently swap same-typed check boxes,
   * since every ImageView argument fits every ImageView parameter.
   */
  private TaskReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull ImageView ivRemCheckBox1,
      @NonNull ImageView ivRemCheckBox10, @NonNull ImageView ivRemCheckBox11,
      @NonNull ImageView ivRemCheckBox12, @NonNull ImageView ivRemCheckBox13,
      @NonNull ImageView ivRemCheckBox14, @NonNull ImageView ivRemCheckBox15,
      @NonNull ImageView ivRemCheckBox16, @NonNull ImageView ivRemCheckBox17,
      @NonNull ImageView ivRemCheckBox18, @NonNull ImageView ivRemCheckBox19,
      @NonNull ImageView ivRemCheckBox2, @NonNull ImageView ivRemCheckBox3,
      @NonNull ImageView ivRemCheckBox4, @NonNull ImageView ivRemCheckBox5,
      @NonNull ImageView ivRemCheckBox6, @NonNull ImageView ivRemCheckBox7,
      @NonNull ImageView ivRemCheckBox8, @NonNull ImageView ivRemCheckBox9,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llFullDayContainer,
      @NonNull RelativeLayout llIndividualCheckboxContainer,
      @NonNull LinearLayout llMonthAndDayContainer, @NonNull LinearLayout llNotFullDayContainer,
      @NonNull View separatorForTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.ivRemCheckBox1 = ivRemCheckBox1;
    this.ivRemCheckBox10 = ivRemCheckBox10;
    this.ivRemCheckBox11 = ivRemCheckBox11;
    this.ivRemCheckBox12 = ivRemCheckBox12;
    this.ivRemCheckBox13 = ivRemCheckBox13;
    this.ivRemCheckBox14 = ivRemCheckBox14;
    this.ivRemCheckBox15 = ivRemCheckBox15;
    this.ivRemCheckBox16 = ivRemCheckBox16;
    this.ivRemCheckBox17 = ivRemCheckBox17;
    this.ivRemCheckBox18 = ivRemCheckBox18;
    this.ivRemCheckBox19 = ivRemCheckBox19;
    this.ivRemCheckBox2 = ivRemCheckBox2;
    this.ivRemCheckBox3 = ivRemCheckBox3;
    this.ivRemCheckBox4 = ivRemCheckBox4;
    this.ivRemCheckBox5 = ivRemCheckBox5;
    this.ivRemCheckBox6 = ivRemCheckBox6;
    this.ivRemCheckBox7 = ivRemCheckBox7;
    this.ivRemCheckBox8 = ivRemCheckBox8;
    this.ivRemCheckBox9 = ivRemCheckBox9;
    this.llContainer = llContainer;
    this.llFullDayContainer = llFullDayContainer;
    this.llIndividualCheckboxContainer = llIndividualCheckboxContainer;
    this.llMonthAndDayContainer = llMonthAndDayContainer;
    this.llNotFullDayContainer = llNotFullDayContainer;
    this.separatorForTitle = separatorForTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the returned root is detached and has
    // no parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the inflated root itself;
    // attaching with addView afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run one at a time and stop at the first null, so views after a missing one are
      // never searched.
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox1;
      ImageView ivRemCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox1 == null) {
        break missingId;
      }

      // Checked right after ivRemCheckBox1: with ivRemCheckBox2 and ivRemCheckBox10 both missing,
      // this lookup fails first and the message names ivRemCheckBox10.
      id = R.id.ivRemCheckBox10;
      ImageView ivRemCheckBox10 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox10 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox11;
      ImageView ivRemCheckBox11 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox11 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox12;
      ImageView ivRemCheckBox12 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox12 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox13;
      ImageView ivRemCheckBox13 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox13 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox14;
      ImageView ivRemCheckBox14 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox14 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox15;
      ImageView ivRemCheckBox15 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox15 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox16;
      ImageView ivRemCheckBox16 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox16 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox17;
      ImageView ivRemCheckBox17 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox17 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox18;
      ImageView ivRemCheckBox18 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox18 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox19;
      ImageView ivRemCheckBox19 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox19 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox2;
      ImageView ivRemCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox2 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox3;
      ImageView ivRemCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox3 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox4;
      ImageView ivRemCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox4 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox5;
      ImageView ivRemCheckBox5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox5 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox6;
      ImageView ivRemCheckBox6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox6 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox7;
      ImageView ivRemCheckBox7 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox7 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox8;
      ImageView ivRemCheckBox8 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox8 == null) {
        break missingId;
      }

      id = R.id.ivRemCheckBox9;
      ImageView ivRemCheckBox9 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemCheckBox9 == null) {
        break missingId;
      }

      // The container lookups follow the last check box, so a missing llContainer is only reported
      // if all 19 check boxes were found.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llFullDayContainer;
      LinearLayout llFullDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFullDayContainer == null) {
        break missingId;
      }

      // Assigned to a RelativeLayout local, so a LinearLayout under this id throws
      // ClassCastException here instead of reaching the missing-view path.
      id = R.id.llIndividualCheckboxContainer;
      RelativeLayout llIndividualCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndividualCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.llMonthAndDayContainer;
      LinearLayout llMonthAndDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonthAndDayContainer == null) {
        break missingId;
      }

      id = R.id.llNotFullDayContainer;
      LinearLayout llNotFullDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNotFullDayContainer == null) {
        break missingId;
      }

      id = R.id.separatorForTitle;
      View separatorForTitle = ViewBindings.findChildViewById(rootView, id);
      if (separatorForTitle == null) {
        break missingId;
      }

      // txtTitle is the last lookup, so reaching the constructor call means all 27 lookups
      // succeeded.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new TaskReminderBinding((RelativeLayout) rootView, confirmationBar, ivRemCheckBox1,
          ivRemCheckBox10, ivRemCheckBox11, ivRemCheckBox12, ivRemCheckBox13, ivRemCheckBox14,
          ivRemCheckBox15, ivRemCheckBox16, ivRemCheckBox17, ivRemCheckBox18, ivRemCheckBox19,
          ivRemCheckBox2, ivRemCheckBox3, ivRemCheckBox4, ivRemCheckBox5, ivRemCheckBox6,
          ivRemCheckBox7, ivRemCheckBox8, ivRemCheckBox9, llContainer, llFullDayContainer,
          llIndividualCheckboxContainer, llMonthAndDayContainer, llNotFullDayContainer,
          separatorForTitle, txtTitle);
    }
    // Resources.getResourceName gives the id's package:type/name text, so the message identifies
    // the view by its layout id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull promise on every field: no binding is returned with some of the
    // 27 views unresolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
