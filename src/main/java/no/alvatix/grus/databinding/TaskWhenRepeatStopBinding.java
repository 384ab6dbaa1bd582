/*
 * Holds typed references to the views of the task_when_repeat_stop layout, so callers need no
 * findViewById calls. Either inflate overload creates the view tree and hands it to bind, which
 * looks up six required children by ID and builds the instance. bind can also be called directly
 * on an existing tree. All fields are final and set once in the private constructor, so an
 * instance always refers to one fixed tree.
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

public final class TaskWhenRepeatStopBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the passed view to RelativeLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final ImageView ivDateCheckBox;

  @NonNull
  public final ImageView ivNeverCheckBox;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNever;

  @NonNull
  public final TextView txtDate;

  private TaskWhenRepeatStopBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull ImageView ivDateCheckBox,
      @NonNull ImageView ivNeverCheckBox, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llNever, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.ivDateCheckBox = ivDateCheckBox;
    this.ivNeverCheckBox = ivNeverCheckBox;
    this.llDate = llDate;
    this.llNever = llNever;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskWhenRepeatStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskWhenRepeatStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while the fixed false keeps the inflater
    // from attaching. The explicit attach below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.task_when_repeat_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskWhenRepeatStopBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view.
    // For example, if ivDateCheckBox is absent, the message cites that ID even though
    // confirmationBar was found.
    int id;
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.ivDateCheckBox;
      ImageView ivDateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivDateCheckBox == null) {
        break missingId;
      }

      id = R.id.ivNeverCheckBox;
      ImageView ivNeverCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivNeverCheckBox == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llNever;
      LinearLayout llNever = ViewBindings.findChildViewById(rootView, id);
      if (llNever == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new TaskWhenRepeatStopBinding((RelativeLayout) rootView, confirmationBar,
          ivDateCheckBox, ivNeverCheckBox, llDate, llNever, txtDate);
    }
    // Reached only by a break out of the labelled block. It resolves the numeric ID to its
    // resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
