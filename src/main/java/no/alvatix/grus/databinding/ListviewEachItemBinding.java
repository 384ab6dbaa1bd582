/*
 * Binds the listview_each_item layout, a LinearLayout root holding a ConfirmationBarView, an
 * EditText, a ListView and a TextView. Both inflate overloads funnel into bind, which looks up the
 * four children by id in a fixed order. The labelled block lets any failed lookup jump straight to
 * the shared throw, with id still naming the view that was not found.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView;

public final class ListviewEachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView searchView;

  private ListviewEachItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull EditText editView,
      @NonNull ListView listView, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.editView = editView;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewEachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewEachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated view as the returned
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listview_each_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewEachItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing one. For example,
    // if edit_view is absent, id holds R.id.edit_view, list_view and search_view are never
    // searched, and the message names edit_view.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new ListviewEachItemBinding((LinearLayout) rootView, confirmationBar, editView,
          listView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
