/*
 * Wraps the list_view layout, whose root is itself a TextView, so getRoot and listTextView return
 * the same object.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.alvatix.grus.R;

public final class ListViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listTextView;

  private ListViewBinding(@NonNull TextView rootView, @NonNull TextView listTextView) {
    this.rootView = rootView;
    this.listTextView = listTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is the inflated view
    // and not the parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; the root is cast directly, and a root that is not a TextView throws
    // ClassCastException.
    TextView listTextView = (TextView) rootView;

    return new ListViewBinding((TextView) rootView, listTextView);
  }
}
