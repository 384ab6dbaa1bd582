/*
 * Binds the filter layout, a RelativeLayout root with a ConfirmationBarView, two TextViews, two
 * ImageViews and two nested RelativeLayouts. The inflate overloads inflate and optionally attach
 * the layout, then call bind, which looks the seven views up in order and throws a
 * NullPointerException naming the first absent id, so an instance never holds a null view.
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

public final class FilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  /**
   * hiddenTxt1 and showTxt1 are bound from the snake-case ids hidden_txt1 and show_txt1; the other
   * fields share their id's spelling.
   */
  @NonNull
  public final TextView hiddenTxt1;

  @NonNull
  public final ImageView ivHiddenCheckBox;

  @NonNull
  public final ImageView ivShowCheckBox;

  @NonNull
  public final RelativeLayout rhi;

  @NonNull
  public final RelativeLayout rsh;

  @NonNull
  public final TextView showTxt1;

  private FilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull TextView hiddenTxt1,
      @NonNull ImageView ivHiddenCheckBox, @NonNull ImageView ivShowCheckBox,
      @NonNull RelativeLayout rhi, @NonNull RelativeLayout rsh, @NonNull TextView showTxt1) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.hiddenTxt1 = hiddenTxt1;
    this.ivHiddenCheckBox = ivHiddenCheckBox;
    this.ivShowCheckBox = ivShowCheckBox;
    this.rhi = rhi;
    this.rsh = rsh;
    this.showTxt1 = showTxt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter, parent, false);
    // The parent only supplies layout params to the inflater; attaching happens in this step, and
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      // If confirmationBar was found but this view is missing, id already holds R.id.hidden_txt1
      // at the break, so the message reports hidden_txt1.
      id = R.id.hidden_txt1;
      TextView hiddenTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTxt1 == null) {
        break missingId;
      }

      id = R.id.ivHiddenCheckBox;
      ImageView ivHiddenCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenCheckBox == null) {
        break missingId;
      }

      id = R.id.ivShowCheckBox;
      ImageView ivShowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCheckBox == null) {
        break missingId;
      }

      id = R.id.rhi;
      RelativeLayout rhi = ViewBindings.findChildViewById(rootView, id);
      if (rhi == null) {
        break missingId;
      }

      id = R.id.rsh;
      RelativeLayout rsh = ViewBindings.findChildViewById(rootView, id);
      if (rsh == null) {
        break missingId;
      }

      id = R.id.show_txt1;
      TextView showTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (showTxt1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout ends in
      // ClassCastException even after every child was found.
      return new FilterBinding((RelativeLayout) rootView, confirmationBar, hiddenTxt1,
          ivHiddenCheckBox, ivShowCheckBox, rhi, rsh, showTxt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
