/*
 * Binds the person_reminder_day layout, a RelativeLayout root holding a confirmation bar, an
 * avatar image, and seven numbered sets of a RelativeLayout, an ImageView and a TextView. Both
 * inflate overloads end in bind, which resolves all 23 children by id, one at a time in a fixed
 * order. Only when every lookup succeeds is the binding constructed, so each public field is
 * non-null. Callers address a numbered view by its field directly; the class offers no indexed
 * access across the seven sets.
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

public final class PersonReminderDayBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, so getRoot hands callers the concrete type without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationBarView confirmationBar;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Each numbered field is found by its own id; nothing in this class ties the digit of one field
   * to another field's view.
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
   * Private, so instances come only from bind, which has null-checked all 23 children first.
   */
  private PersonReminderDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationBarView confirmationBar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCheckBox1, @NonNull ImageView ivCheckBox2,
      @NonNull ImageView ivCheckBox3, @NonNull ImageView ivCheckBox4,
      @NonNull ImageView ivCheckBox5, @NonNull ImageView ivCheckBox6,
      @NonNull ImageView ivCheckBox7, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7, @NonNull TextView txt1,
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
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonReminderDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonReminderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated view as the returned
    // root, where inflating with attach true would return the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.person_reminder_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonReminderDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first view that was
    // not found.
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

      // The check-box images are searched in numeric order. If, say, ivCheckBox3 and txt5 are both
      // absent, only ivCheckBox3 is reported, because the block exits at the first null and txt5
      // is never reached.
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

      // The seven RelativeLayouts are checked only after all seven check-box images have been
      // found.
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

      // The text views come last, so a missing txt view is reported only when every image and
      // layout before it exists.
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

      // This is the final lookup; passing it is the sole way to reach the constructor call.
      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here and throws ClassCastException if the layout's root
      // is another type.
      return new PersonReminderDayBinding((RelativeLayout) rootView, confirmationBar, ivAvatar,
          ivCheckBox1, ivCheckBox2, ivCheckBox3, ivCheckBox4, ivCheckBox5, ivCheckBox6, ivCheckBox7,
          rl1, rl2, rl3, rl4, rl5, rl6, rl7, txt1, txt2, txt3, txt4, txt5, txt6, txt7);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, which is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
