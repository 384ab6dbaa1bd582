/*
 * Binds the task_details layout. bind finds twenty-one children by ID, takes the root itself as
 * llRootContainer, and passes everything to the private constructor. llRootContainer and rootView
 * hold the same RelativeLayout, so getRoot() and that field return one object. Both inflate
 * overloads end in bind. If a child is absent, bind stops with an exception that names its ID.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class TaskDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llImage1;

  @NonNull
  public final LinearLayout llReminderContainer;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final RelativeLayout llRootContainer;

  @NonNull
  public final LinearLayout llTaskWhenContainer;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final LinearLayout llVisibilityDivider;

  @NonNull
  public final LinearLayout llWhen1Repeat;

  @NonNull
  public final LinearLayout llWhen2;

  @NonNull
  public final LinearLayout llWhenRepeatDivider;

  @NonNull
  public final LinearLayout llWho1;

  @NonNull
  public final LinearLayout llWho2;

  /**
   * An EditText, so the view under R.id.notes must be an EditText or subclass, or the cast in bind
   * throws.
   */
  @NonNull
  public final EditText notes;

  @NonNull
  public final EditText summary;

  @NonNull
  public final TextView txtHvem1;

  @NonNull
  public final TextView txtVisibility;

  @NonNull
  public final TextView txtWhen1;

  @NonNull
  public final TextView txtWhen1Repeat;

  @NonNull
  public final TextView txtWhen2;

  @NonNull
  public final TextView txtWho2;

  /**
   * Receives the root twice, as rootView and as llRootContainer. Arguments must follow this order
   * exactly: many share the type LinearLayout or TextView, so a swap would still compile and bind
   * the wrong view.
   */
  private TaskDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull ImageView ivCheckBox,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llImage1,
      @NonNull LinearLayout llReminderContainer, @NonNull RelativeLayout llRootContainer,
      @NonNull LinearLayout llTaskWhenContainer, @NonNull LinearLayout llVisibility,
      @NonNull LinearLayout llVisibilityDivider, @NonNull LinearLayout llWhen1Repeat,
      @NonNull LinearLayout llWhen2, @NonNull LinearLayout llWhenRepeatDivider,
      @NonNull LinearLayout llWho1, @NonNull LinearLayout llWho2, @NonNull EditText notes,
      @NonNull EditText summary, @NonNull TextView txtHvem1, @NonNull TextView txtVisibility,
      @NonNull TextView txtWhen1, @NonNull TextView txtWhen1Repeat, @NonNull TextView txtWhen2,
      @NonNull TextView txtWho2) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.ivCheckBox = ivCheckBox;
    this.llDelete = llDelete;
    this.llImage1 = llImage1;
    this.llReminderContainer = llReminderContainer;
    this.llRootContainer = llRootContainer;
    this.llTaskWhenContainer = llTaskWhenContainer;
    this.llVisibility = llVisibility;
    this.llVisibilityDivider = llVisibilityDivider;
    this.llWhen1Repeat = llWhen1Repeat;
    this.llWhen2 = llWhen2;
    this.llWhenRepeatDivider = llWhenRepeatDivider;
    this.llWho1 = llWho1;
    this.llWho2 = llWho2;
    this.notes = notes;
    this.summary = summary;
    this.txtHvem1 = txtHvem1;
    this.txtVisibility = txtVisibility;
    this.txtWhen1 = txtWhen1;
    this.txtWhen1Repeat = txtWhen1Repeat;
    this.txtWhen2 = txtWhen2;
    this.txtWho2 = txtWho2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own RelativeLayout rather than parent.
    // A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.task_details, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the view just sought. Example: if llWho1 is
    // missing, the eleven lookups before it succeed, id is left at R.id.llWho1, and the nine views
    // after it are never searched. If rootView is not a ViewGroup, every child lookup returns null
    // and confirmationBar is reported.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llImage1;
      LinearLayout llImage1 = ViewBindings.findChildViewById(rootView, id);
      if (llImage1 == null) {
        break missingId;
      }

      id = R.id.llReminderContainer;
      LinearLayout llReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReminderContainer == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById searches only beneath the children
      // of rootView and never matches rootView itself. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first five lookups and before the rest.
      RelativeLayout llRootContainer = (RelativeLayout) rootView;

      id = R.id.llTaskWhenContainer;
      LinearLayout llTaskWhenContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTaskWhenContainer == null) {
        break missingId;
      }

      id = R.id.llVisibility;
      LinearLayout llVisibility = ViewBindings.findChildViewById(rootView, id);
      if (llVisibility == null) {
        break missingId;
      }

      id = R.id.llVisibilityDivider;
      LinearLayout llVisibilityDivider = ViewBindings.findChildViewById(rootView, id);
      if (llVisibilityDivider == null) {
        break missingId;
      }

      id = R.id.llWhen1Repeat;
      LinearLayout llWhen1Repeat = ViewBindings.findChildViewById(rootView, id);
      if (llWhen1Repeat == null) {
        break missingId;
      }

      id = R.id.llWhen2;
      LinearLayout llWhen2 = ViewBindings.findChildViewById(rootView, id);
      if (llWhen2 == null) {
        break missingId;
      }

      id = R.id.llWhenRepeatDivider;
      LinearLayout llWhenRepeatDivider = ViewBindings.findChildViewById(rootView, id);
      if (llWhenRepeatDivider == null) {
        break missingId;
      }

      id = R.id.llWho1;
      LinearLayout llWho1 = ViewBindings.findChildViewById(rootView, id);
      if (llWho1 == null) {
        break missingId;
      }

      id = R.id.llWho2;
      LinearLayout llWho2 = ViewBindings.findChildViewById(rootView, id);
      if (llWho2 == null) {
        break missingId;
      }

      id = R.id.notes;
      // The result is cast to EditText; a view of another type under R.id.notes throws
      // ClassCastException here rather than being reported as missing.
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.summary;
      EditText summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // If several views share this ID, findChildViewById returns the first match in child order.
      id = R.id.txtHvem1;
      TextView txtHvem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHvem1 == null) {
        break missingId;
      }

      id = R.id.txtVisibility;
      TextView txtVisibility = ViewBindings.findChildViewById(rootView, id);
      if (txtVisibility == null) {
        break missingId;
      }

      id = R.id.txtWhen1;
      TextView txtWhen1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWhen1 == null) {
        break missingId;
      }

      id = R.id.txtWhen1Repeat;
      TextView txtWhen1Repeat = ViewBindings.findChildViewById(rootView, id);
      if (txtWhen1Repeat == null) {
        break missingId;
      }

      id = R.id.txtWhen2;
      TextView txtWhen2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWhen2 == null) {
        break missingId;
      }

      id = R.id.txtWho2;
      TextView txtWho2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho2 == null) {
        break missingId;
      }

      // The root was already cast at llRootContainer, so it is passed as is, both as the root and
      // as the field.
      return new TaskDetailsBinding(llRootContainer, confirmationBar, ivCheckBox, llDelete, llImage1,
          llReminderContainer, llRootContainer, llTaskWhenContainer, llVisibility,
          llVisibilityDivider, llWhen1Repeat, llWhen2, llWhenRepeatDivider, llWho1, llWho2, notes,
          summary, txtHvem1, txtVisibility, txtWhen1, txtWhen1Repeat, txtWhen2, txtWho2);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
