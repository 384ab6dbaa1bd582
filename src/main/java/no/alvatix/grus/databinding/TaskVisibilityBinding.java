/*
 * Inflates the task_visibility layout and gathers its five required child views into one object
 * whose public fields callers use directly. Both inflate overloads end in bind, which looks up
 * each id in field order and builds the object only when all five are found, so a constructed
 * binding never holds a null view. If a lookup fails, bind throws a NullPointerException naming
 * the first missing id.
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

public final class TaskVisibilityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which ViewBinding requires; it is the same view
   * that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout llIndividualCheckboxContainer;

  @NonNull
  public final View separatorForTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private TaskVisibilityBinding(@NonNull RelativeLayout rootView,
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
  public static TaskVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes inflate return the
    // layout's own root rather than the parent, which is what bind needs; passing parent still
    // lets the root get layout params from it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskVisibilityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping the constructor and reaching the throw below.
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

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new TaskVisibilityBinding((RelativeLayout) rootView, confirmationBar, llContainer,
          llIndividualCheckboxContainer, separatorForTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
