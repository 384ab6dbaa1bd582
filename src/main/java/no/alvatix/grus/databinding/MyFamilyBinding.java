/*
 * Binds the my_family layout, a RelativeLayout root holding a confirmation bar, an image, contact
 * and logout entries, a container, and a time-zone row with its divider, label and value. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and stops at the
 * first one missing. One field, llRootContainer, is not looked up at all but is the root itself,
 * so it and getRoot refer to the same view.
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

public final class MyFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView llContactPleno;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLogoutPleno;

  /**
   * Holds the same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout llRootContainer;

  @NonNull
  public final LinearLayout llTimeZoneDivider;

  @NonNull
  public final RelativeLayout rllTimeZone;

  @NonNull
  public final TextView txtTimeZone;

  @NonNull
  public final TextView txtTimeZoneValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MyFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull ImageView imageView1,
      @NonNull TextView llContactPleno, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLogoutPleno, @NonNull RelativeLayout llRootContainer,
      @NonNull LinearLayout llTimeZoneDivider, @NonNull RelativeLayout rllTimeZone,
      @NonNull TextView txtTimeZone, @NonNull TextView txtTimeZoneValue) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.imageView1 = imageView1;
    this.llContactPleno = llContactPleno;
    this.llContainer = llContainer;
    this.llLogoutPleno = llLogoutPleno;
    this.llRootContainer = llRootContainer;
    this.llTimeZoneDivider = llTimeZoneDivider;
    this.rllTimeZone = rllTimeZone;
    this.txtTimeZone = txtTimeZone;
    this.txtTimeZoneValue = txtTimeZoneValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the inflated view; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each of the nine lookups, so a break leaves it on the failing view.
    // For example, if llLogoutPleno is missing, the message names it and the time-zone views are
    // never searched.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.llContactPleno;
      TextView llContactPleno = ViewBindings.findChildViewById(rootView, id);
      if (llContactPleno == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llLogoutPleno;
      LinearLayout llLogoutPleno = ViewBindings.findChildViewById(rootView, id);
      if (llLogoutPleno == null) {
        break missingId;
      }

      // The root needs no lookup and no null check because it is the argument itself. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout, before any later
      // lookup runs.
      RelativeLayout llRootContainer = (RelativeLayout) rootView;

      id = R.id.llTimeZoneDivider;
      LinearLayout llTimeZoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZoneDivider == null) {
        break missingId;
      }

      id = R.id.rllTimeZone;
      RelativeLayout rllTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rllTimeZone == null) {
        break missingId;
      }

      id = R.id.txtTimeZone;
      TextView txtTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZone == null) {
        break missingId;
      }

      id = R.id.txtTimeZoneValue;
      TextView txtTimeZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZoneValue == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same object.
      return new MyFamilyBinding((RelativeLayout) rootView, confirmationBar, imageView1,
          llContactPleno, llContainer, llLogoutPleno, llRootContainer, llTimeZoneDivider,
          rllTimeZone, txtTimeZone, txtTimeZoneValue);
    }
    // getResourceName turns the numeric id into its resource name for the message, which is then
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
