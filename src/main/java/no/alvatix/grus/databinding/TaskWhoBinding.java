/*
 * Binds the task_who layout. inflate creates the tree, and bind resolves five required children by
 * ID in the order confirmationBar, llContainer, llIndividualCheckboxContainer, separatorForTitle,
 * txtTitle, then stores them in final fields. The first child not found stops the search and
 * raises a NullPointerException naming it, so a partly bound instance is never returned.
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

public final class TaskWhoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed RelativeLayout. bind's lookup is assigned to this type, so a view of another class at
   * this ID throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llIndividualCheckboxContainer;

  /**
   * Declared as plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View separatorForTitle;

  @NonNull
  public final TextView txtTitle;

  private TaskWhoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout llIndividualCheckboxContainer, @NonNull View separatorForTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.llContainer = llContainer;
    this.llIndividualCheckboxContainer = llIndividualCheckboxContainer;
    this.separatorForTitle = separatorForTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskWhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskWhoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false. When attachToParent is true the view is added
    // afterwards via addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.task_who, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskWhoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at the missing
    // view. Reaching the return means all five were found.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llIndividualCheckboxContainer;
      RelativeLayout llIndividualCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndividualCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.separatorForTitle;
      View separatorForTitle = ViewBindings.findChildViewById(rootView, id);
      if (separatorForTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new TaskWhoBinding((RelativeLayout) rootView, confirmationBar, llContainer,
          llIndividualCheckboxContainer, separatorForTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
