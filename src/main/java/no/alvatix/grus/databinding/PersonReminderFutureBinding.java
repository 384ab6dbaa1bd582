/*
 * Holds direct references to the views of the person_reminder_future layout, so callers can reach
 * each one without looking it up again. Both inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and pass its root to bind. bind finds each of the 27
 * required children by ID and calls the private constructor only when all of them are present, so
 * a half-filled instance cannot exist. Every field is final, so one instance stays tied to the one
 * view tree it was built from.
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

public final class PersonReminderFutureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The checkbox images, the rl containers and the txt labels come in sets numbered 1 to 7; this
   * class links ivCheckBoxN, rlN and txtN only by their shared suffix and does nothing to keep
   * them in step.
   */
  @NonNull
  public final ImageView ivCheckBox1;

  @NonNull
  public final ImageView ivCheckBox2;

  @NonNull
  public final ImageView ivCheckBox3;

  @NonNull
  public final ImageView ivCheckBox4;

  @NonNull
  public final ImageView ivCheckBox5;

  @NonNull
  public final ImageView ivCheckBox6;

  @NonNull
  public final ImageView ivCheckBox7;

  @NonNull
  public final ImageView ivMonthlyCheckBox;

  @NonNull
  public final ImageView ivWeeklyCheckBox;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  /**
   * rlMonthly and rlWeekly go with ivMonthlyCheckBox and ivWeeklyCheckBox by name only; nothing
   * here ties a container to its image.
   */
  @NonNull
  public final RelativeLayout rlMonthly;

  @NonNull
  public final RelativeLayout rlWeekly;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the NonNull marks rely on that check.
   */
  private PersonReminderFutureBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCheckBox1, @NonNull ImageView ivCheckBox2,
      @NonNull ImageView ivCheckBox3, @NonNull ImageView ivCheckBox4,
      @NonNull ImageView ivCheckBox5, @NonNull ImageView ivCheckBox6,
      @NonNull ImageView ivCheckBox7, @NonNull ImageView ivMonthlyCheckBox,
      @NonNull ImageView ivWeeklyCheckBox, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7,
      @NonNull RelativeLayout rlMonthly, @NonNull RelativeLayout rlWeekly, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7) {
    this.rootView = rootView;
    this.confirmationBar = confirmationBar;
    this.ivAvatar = ivAvatar;
    this.ivCheckBox1 = ivCheckBox1;
    this.ivCheckBox2 = ivCheckBox2;
    this.ivCheckBox3 = ivCheckBox3;
    this.ivCheckBox4 = ivCheckBox4;
    this.ivCheckBox5 = ivCheckBox5;
    this.ivCheckBox6 = ivCheckBox6;
    this.ivCheckBox7 = ivCheckBox7;
    this.ivMonthlyCheckBox = ivMonthlyCheckBox;
    this.ivWeeklyCheckBox = ivWeeklyCheckBox;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rlMonthly = rlMonthly;
    this.rlWeekly = rlWeekly;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
  }

  /**
   * Fulfils ViewBinding and returns the narrower RelativeLayout type, which bind has already cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the
   * caller must set layout params itself when adding the view.
   */
  @NonNull
  public static PersonReminderFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to the inflater so the root gets layout params suited to it.
   * Attaching is left false there, so the call returns the layout's own root and not the parent.
   */
  @NonNull
  public static PersonReminderFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_reminder_future, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView is called on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs each lookup in a fixed order and stops at the first view that is missing, so the error
   * names only that one ID even when several are absent.
   */
  @NonNull
  public static PersonReminderFutureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the view
    // that failed, and the code after the block reads it from there. For example, if ivAvatar is
    // missing, id holds R.id.ivAvatar when control leaves the block.
    missingId: {
      id = R.id.confirmationBar;
      ConfirmationBarView confirmationBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCheckBox1;
      ImageView ivCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox1 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox2;
      ImageView ivCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox2 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox3;
      ImageView ivCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox3 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox4;
      ImageView ivCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox4 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox5;
      ImageView ivCheckBox5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox5 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox6;
      ImageView ivCheckBox6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox6 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox7;
      ImageView ivCheckBox7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox7 == null) {
        break missingId;
      }

      id = R.id.ivMonthlyCheckBox;
      ImageView ivMonthlyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyCheckBox == null) {
        break missingId;
      }

      id = R.id.ivWeeklyCheckBox;
      ImageView ivWeeklyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyCheckBox == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rlMonthly;
      RelativeLayout rlMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthly == null) {
        break missingId;
      }

      id = R.id.rlWeekly;
      RelativeLayout rlWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekly == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PersonReminderFutureBinding((RelativeLayout) rootView, confirmationBar, ivAvatar,
          ivCheckBox1, ivCheckBox2, ivCheckBox3, ivCheckBox4, ivCheckBox5, ivCheckBox6, ivCheckBox7,
          ivMonthlyCheckBox, ivWeeklyCheckBox, rl1, rl2, rl3, rl4, rl5, rl6, rl7, rlMonthly,
          rlWeekly, txt1, txt2, txt3, txt4, txt5, txt6, txt7);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so the message reads,
    // for example, "Missing required view with ID: <package>:id/txt3". It is thrown as a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
