/*
 * Binds the view_week_day_picker layout, which pairs a RelativeLayout option with an ImageView
 * check for each of the seven weekdays. Unlike the other bindings, it has no detached inflate: the
 * layout is inflated straight into a required parent, and bind then treats that parent as the
 * root. bind resolves fourteen children by ID in alphabetical day order, starting with Friday, and
 * throws a NullPointerException naming the first one absent. getRoot therefore returns the
 * caller's parent, not a view created by the inflater, and its type is plain View.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;

public final class ViewWeekDayPickerBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class because it is whatever container the caller passed to
   * inflate or bind; no cast is applied.
   */
  @NonNull
  private final View rootView;

  /**
   * Each day has a check ImageView and an option RelativeLayout. The fields come in pairs in
   * alphabetical day order, which is also the constructor parameter order.
   */
  @NonNull
  public final ImageView fridayCheck;

  @NonNull
  public final RelativeLayout fridayOption;

  @NonNull
  public final ImageView mondayCheck;

  @NonNull
  public final RelativeLayout mondayOption;

  @NonNull
  public final ImageView saturdayCheck;

  @NonNull
  public final RelativeLayout saturdayOption;

  @NonNull
  public final ImageView sundayCheck;

  @NonNull
  public final RelativeLayout sundayOption;

  @NonNull
  public final ImageView thursdayCheck;

  @NonNull
  public final RelativeLayout thursdayOption;

  @NonNull
  public final ImageView tuesdayCheck;

  @NonNull
  public final RelativeLayout tuesdayOption;

  @NonNull
  public final ImageView wednesdayCheck;

  @NonNull
  public final RelativeLayout wednesdayOption;

  private ViewWeekDayPickerBinding(@NonNull View rootView, @NonNull ImageView fridayCheck,
      @NonNull RelativeLayout fridayOption, @NonNull ImageView mondayCheck,
      @NonNull RelativeLayout mondayOption, @NonNull ImageView saturdayCheck,
      @NonNull RelativeLayout saturdayOption, @NonNull ImageView sundayCheck,
      @NonNull RelativeLayout sundayOption, @NonNull ImageView thursdayCheck,
      @NonNull RelativeLayout thursdayOption, @NonNull ImageView tuesdayCheck,
      @NonNull RelativeLayout tuesdayOption, @NonNull ImageView wednesdayCheck,
      @NonNull RelativeLayout wednesdayOption) {
    this.rootView = rootView;
    this.fridayCheck = fridayCheck;
    this.fridayOption = fridayOption;
    this.mondayCheck = mondayCheck;
    this.mondayOption = mondayOption;
    this.saturdayCheck = saturdayCheck;
    this.saturdayOption = saturdayOption;
    this.sundayCheck = sundayCheck;
    this.sundayOption = sundayOption;
    this.thursdayCheck = thursdayCheck;
    this.thursdayOption = thursdayOption;
    this.tuesdayCheck = tuesdayCheck;
    this.tuesdayOption = tuesdayOption;
    this.wednesdayCheck = wednesdayCheck;
    this.wednesdayOption = wednesdayOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null argument at run time.
    // The inflater needs a parent to add the content into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated content to it, so
    // no separate addView is needed.
    inflater.inflate(R.layout.view_week_day_picker, parent);
    // Binding the parent rather than the inflated result makes the parent the root. Lookups then
    // search all of the parent's children, not only the inflated ones.
    return bind(parent);
  }

  @NonNull
  public static ViewWeekDayPickerBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, id is updated before each lookup, so order matters for diagnosis.
    // If both mondayCheck and sundayCheck are missing, the error names mondayCheck because it is
    // looked up earlier.
    missingId: {
      id = R.id.fridayCheck;
      ImageView fridayCheck = ViewBindings.findChildViewById(rootView, id);
      if (fridayCheck == null) {
        break missingId;
      }

      id = R.id.fridayOption;
      RelativeLayout fridayOption = ViewBindings.findChildViewById(rootView, id);
      if (fridayOption == null) {
        break missingId;
      }

      id = R.id.mondayCheck;
      ImageView mondayCheck = ViewBindings.findChildViewById(rootView, id);
      if (mondayCheck == null) {
        break missingId;
      }

      id = R.id.mondayOption;
      RelativeLayout mondayOption = ViewBindings.findChildViewById(rootView, id);
      if (mondayOption == null) {
        break missingId;
      }

      id = R.id.saturdayCheck;
      ImageView saturdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (saturdayCheck == null) {
        break missingId;
      }

      id = R.id.saturdayOption;
      RelativeLayout saturdayOption = ViewBindings.findChildViewById(rootView, id);
      if (saturdayOption == null) {
        break missingId;
      }

      id = R.id.sundayCheck;
      ImageView sundayCheck = ViewBindings.findChildViewById(rootView, id);
      if (sundayCheck == null) {
        break missingId;
      }

      id = R.id.sundayOption;
      RelativeLayout sundayOption = ViewBindings.findChildViewById(rootView, id);
      if (sundayOption == null) {
        break missingId;
      }

      id = R.id.thursdayCheck;
      ImageView thursdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (thursdayCheck == null) {
        break missingId;
      }

      id = R.id.thursdayOption;
      RelativeLayout thursdayOption = ViewBindings.findChildViewById(rootView, id);
      if (thursdayOption == null) {
        break missingId;
      }

      id = R.id.tuesdayCheck;
      ImageView tuesdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayCheck == null) {
        break missingId;
      }

      id = R.id.tuesdayOption;
      RelativeLayout tuesdayOption = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayOption == null) {
        break missingId;
      }

      id = R.id.wednesdayCheck;
      ImageView wednesdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayCheck == null) {
        break missingId;
      }

      id = R.id.wednesdayOption;
      RelativeLayout wednesdayOption = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayOption == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any View as root as long as all fourteen IDs
      // are found beneath it.
      return new ViewWeekDayPickerBinding(rootView, fridayCheck, fridayOption, mondayCheck,
          mondayOption, saturdayCheck, saturdayOption, sundayCheck, sundayOption, thursdayCheck,
          thursdayOption, tuesdayCheck, tuesdayOption, wednesdayCheck, wednesdayOption);
    }
    // Reached only through a break. It turns the last attempted ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
