/*
 * Wraps the settings layout in a holder of direct view references: inflate builds the tree, bind
 * finds eight required child views by ID, and the private constructor stores them with the
 * RelativeLayout root. Both inflate overloads end in bind, which can also be called on a tree
 * inflated elsewhere. Callers keep the binding and read its final fields instead of searching the
 * tree again. If a child is missing, bind throws and no binding is built.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final LinearLayout llBeautifulDay;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUrgent;

  @NonNull
  public final TextView txtReminderFutureTasksSummary;

  @NonNull
  public final TextView txtReminderTasksSummary;

  @NonNull
  public final TextView txtReminderTimeSummary;

  @NonNull
  public final TextView txtSetting;

  /**
   * Private, so bind is the only way in, and each argument has passed its null check before it
   * gets here.
   */
  private SettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull LinearLayout llBeautifulDay,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUrgent,
      @NonNull TextView txtReminderFutureTasksSummary, @NonNull TextView txtReminderTasksSummary,
      @NonNull TextView txtReminderTimeSummary, @NonNull TextView txtSetting) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.llBeautifulDay = llBeautifulDay;
    this.llTime = llTime;
    this.llUrgent = llUrgent;
    this.txtReminderFutureTasksSummary = txtReminderFutureTasksSummary;
    this.txtReminderTasksSummary = txtReminderTasksSummary;
    this.txtReminderTimeSummary = txtReminderTimeSummary;
    this.txtSetting = txtSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes produce no LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than parent. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view just sought.
    // If rootView is not a ViewGroup, every child lookup returns null and confirmationBar is
    // reported. Example: with llTime absent, confirmationBar and llBeautifulDay are found, then
    // the break leaves id = R.id.llTime and the five later views are never searched.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.llBeautifulDay;
      LinearLayout llBeautifulDay = ViewBindings.findChildViewById(rootView, id);
      if (llBeautifulDay == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llUrgent;
      LinearLayout llUrgent = ViewBindings.findChildViewById(rootView, id);
      if (llUrgent == null) {
        break missingId;
      }

      id = R.id.txtReminderFutureTasksSummary;
      TextView txtReminderFutureTasksSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderFutureTasksSummary == null) {
        break missingId;
      }

      id = R.id.txtReminderTasksSummary;
      TextView txtReminderTasksSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderTasksSummary == null) {
        break missingId;
      }

      id = R.id.txtReminderTimeSummary;
      TextView txtReminderTimeSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderTimeSummary == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new SettingsBinding((RelativeLayout) rootView, confirmationBar, llBeautifulDay, llTime,
          llUrgent, txtReminderFutureTasksSummary, txtReminderTasksSummary, txtReminderTimeSummary,
          txtSetting);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
