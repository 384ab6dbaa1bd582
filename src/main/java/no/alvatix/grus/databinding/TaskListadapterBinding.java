/*
 * Binds the task_listadapter layout, whose LinearLayout root wraps several nested LinearLayout
 * containers and two TextView views, one of them under the id ivAdd. Callers get an instance
 * either from inflate, which inflates the layout and hands the root to bind, or from bind on a
 * root they already hold. bind fills all six fields or throws, so a returned binding never holds a
 * null view.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;

public final class TaskListadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout descriptionColumn;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final LinearLayout llChildContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final TextView txtDate;

  private TaskListadapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionColumn, @NonNull TextView ivAdd,
      @NonNull LinearLayout llChildContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llImageContainer, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.descriptionColumn = descriptionColumn;
    this.ivAdd = ivAdd;
    this.llChildContainer = llChildContainer;
    this.llContainer = llContainer;
    this.llImageContainer = llImageContainer;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it yet; it is added below only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.task_listadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListadapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionColumn;
      LinearLayout descriptionColumn = ViewBindings.findChildViewById(rootView, id);
      if (descriptionColumn == null) {
        break missingId;
      }

      // ivAdd is looked up as a TextView; a layout that puts an ImageView under this id would fail
      // here with ClassCastException.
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

      id = R.id.llImageContainer;
      LinearLayout llImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImageContainer == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type would throw
      // ClassCastException here even after all six lookups passed.
      return new TaskListadapterBinding((LinearLayout) rootView, descriptionColumn, ivAdd,
          llChildContainer, llContainer, llImageContainer, txtDate);
    }
    // Only the id of the first failed lookup reaches the message; with descriptionColumn found and
    // ivAdd missing, id still holds R.id.ivAdd when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
