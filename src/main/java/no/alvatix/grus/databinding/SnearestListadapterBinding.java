/*
 * Holds the views of the snearest_listadapter layout. inflate creates the tree, bind finds six
 * required children by ID, and the private constructor stores them with the LinearLayout root. A
 * caller keeps the binding and reads its final fields instead of looking views up again. Both
 * inflate overloads end in bind, and bind alone can wrap an existing view. A missing child stops
 * binding with an exception that names it.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;

public final class SnearestListadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final LinearLayout llChildContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout urgentRelative;

  private SnearestListadapterBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton,
      @NonNull TextView ivAdd, @NonNull LinearLayout llChildContainer,
      @NonNull LinearLayout llContainer, @NonNull TextView txtTitle,
      @NonNull RelativeLayout urgentRelative) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.ivAdd = ivAdd;
    this.llChildContainer = llChildContainer;
    this.llContainer = llContainer;
    this.txtTitle = txtTitle;
    this.urgentRelative = urgentRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnearestListadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnearestListadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand makes root the layout's own LinearLayout,
    // which bind needs. A parent, if given, still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.snearest_listadapter, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnearestListadapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order. When several views are absent, only the first is reported: a
    // missing deleteButton hides a missing txtTitle.
    missingId: {
      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llChildContainer;
      LinearLayout llChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChildContainer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.urgentRelative;
      // findChildViewById searches beneath each child of rootView in child order. If two views
      // share this ID, the first one found is bound.
      RelativeLayout urgentRelative = ViewBindings.findChildViewById(rootView, id);
      if (urgentRelative == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; the checks above covered only its children,
      // not the root's type.
      return new SnearestListadapterBinding((LinearLayout) rootView, deleteButton, ivAdd,
          llChildContainer, llContainer, txtTitle, urgentRelative);
    }
    // Reached only through a break, so id is the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
