/*
 * Binds the family_details layout, a RelativeLayout root holding two EditTexts, three ImageViews,
 * seven LinearLayouts, a nested RelativeLayout, three TextViews, a plain View and a
 * ConfirmationBarView. Both inflate overloads inflate the layout, optionally attach it and pass it
 * to bind; bind resolves eighteen descendant ids one by one and stops at the first that is
 * missing, so a returned binding always has all nineteen public fields set. llRootContainer is not
 * looked up but is the root itself.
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

public final class FamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbReminderApp;

  @NonNull
  public final ImageView cbReminderEpost;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lastSeperator;

  @NonNull
  public final LinearLayout llColorContainer;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * llLastDivider is held as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View llLastDivider;

  @NonNull
  public final LinearLayout llReminderApp;

  /**
   * llRootContainer refers to the same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout llRootContainer;

  @NonNull
  public final LinearLayout llSettingFixed;

  @NonNull
  public final LinearLayout llSizeContainer;

  /**
   * llreminder is a RelativeLayout found by id below the root, distinct from the root
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llreminder;

  @NonNull
  public final TextView txtApp;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInfo;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private FamilyDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbReminderApp,
      @NonNull ImageView cbReminderEpost, @NonNull ConfirmationBarView confirmationBar,
      @NonNull EditText email, @NonNull EditText firstName, @NonNull ImageView ivImage,
      @NonNull LinearLayout lastSeperator, @NonNull LinearLayout llColorContainer,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEmail, @NonNull View llLastDivider,
      @NonNull LinearLayout llReminderApp, @NonNull RelativeLayout llRootContainer,
      @NonNull LinearLayout llSettingFixed, @NonNull LinearLayout llSizeContainer,
      @NonNull RelativeLayout llreminder, @NonNull TextView txtApp, @NonNull TextView txtEmail,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.cbReminderApp = cbReminderApp;
    this.cbReminderEpost = cbReminderEpost;
    this.confirmationBar = confirmationBar;
    this.email = email;
    this.firstName = firstName;
    this.ivImage = ivImage;
    this.lastSeperator = lastSeperator;
    this.llColorContainer = llColorContainer;
    this.llDelete = llDelete;
    this.llEmail = llEmail;
    this.llLastDivider = llLastDivider;
    this.llReminderApp = llReminderApp;
    this.llRootContainer = llRootContainer;
    this.llSettingFixed = llSettingFixed;
    this.llSizeContainer = llSizeContainer;
    this.llreminder = llreminder;
    this.txtApp = txtApp;
    this.txtEmail = txtEmail;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not converted to layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_details, parent, false);
    // The inflater itself never attaches; this addView is the single attach step and requires a
    // non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and id is reassigned before each, so a break leaves it
      // naming the view that failed; if email were absent, the message would name email even if
      // txtInfo were also missing, because later lookups are skipped.
      id = R.id.cbReminderApp;
      ImageView cbReminderApp = ViewBindings.findChildViewById(rootView, id);
      if (cbReminderApp == null) {
        break missingId;
      }

      id = R.id.cbReminderEpost;
      ImageView cbReminderEpost = ViewBindings.findChildViewById(rootView, id);
      if (cbReminderEpost == null) {
        break missingId;
      }

      id = R.id.confirmationBar;
      // The generic lookup is cast to ConfirmationBarView on assignment, so a view with this id of
      // another class fails with ClassCastException, not the missing-view exception.
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lastSeperator;
      LinearLayout lastSeperator = ViewBindings.findChildViewById(rootView, id);
      if (lastSeperator == null) {
        break missingId;
      }

      id = R.id.llColorContainer;
      LinearLayout llColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColorContainer == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llLastDivider;
      // A plain View is requested here, so any view class under this id satisfies the lookup.
      View llLastDivider = ViewBindings.findChildViewById(rootView, id);
      if (llLastDivider == null) {
        break missingId;
      }

      id = R.id.llReminderApp;
      LinearLayout llReminderApp = ViewBindings.findChildViewById(rootView, id);
      if (llReminderApp == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so llRootContainer is taken by casting; a
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout llRootContainer = (RelativeLayout) rootView;

      id = R.id.llSettingFixed;
      LinearLayout llSettingFixed = ViewBindings.findChildViewById(rootView, id);
      if (llSettingFixed == null) {
        break missingId;
      }

      id = R.id.llSizeContainer;
      LinearLayout llSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSizeContainer == null) {
        break missingId;
      }

      id = R.id.llreminder;
      RelativeLayout llreminder = ViewBindings.findChildViewById(rootView, id);
      if (llreminder == null) {
        break missingId;
      }

      id = R.id.txtApp;
      TextView txtApp = ViewBindings.findChildViewById(rootView, id);
      if (txtApp == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llRootContainer, so both fields hold the same
      // RelativeLayout.
      return new FamilyDetailsBinding((RelativeLayout) rootView, cbReminderApp, cbReminderEpost,
          confirmationBar, email, firstName, ivImage, lastSeperator, llColorContainer, llDelete,
          llEmail, llLastDivider, llReminderApp, llRootContainer, llSettingFixed, llSizeContainer,
          llreminder, txtApp, txtEmail, txtInfo);
    }
    // getResourceName turns the failing int id into its readable resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
