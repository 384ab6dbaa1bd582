/*
 * Binds the confirmation_bar layout, which provides a negative and a positive TextView. Unlike the
 * other bindings, its children are inflated straight into a required parent, and that parent, not
 * an inflated view, becomes the binding root.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import no.alvatix.grus.R;

public final class ConfirmationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  private ConfirmationBarBinding(@NonNull View rootView, @NonNull TextView negativeText,
      @NonNull TextView positiveText) {
    this.rootView = rootView;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: the two-argument inflate attaches the layout's views to parent, and
    // bind then searches for them below parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.confirmation_bar, parent);
    // getRoot() therefore returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ConfirmationBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.negativeText;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.positiveText;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind works on whatever view contains
      // both TextViews below it.
      return new ConfirmationBarBinding(rootView, negativeText, positiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
