/*
 * Binds the calendar_gallery layout, whose RelativeLayout root holds a LinearLayout container,
 * seven numbered day-name TextViews and a month TextView. The inflate overloads inflate the
 * layout, optionally attach it, and delegate to bind; bind resolves each id in a fixed order and
 * only builds the binding once all nine views are found, so any instance can be used without null
 * checks.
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

public final class CalendarGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * txtDayName1 through txtDayName7 map one-to-one onto the ids of the same names; the binding
   * assigns no text to them.
   */
  @NonNull
  public final TextView txtDayName1;

  @NonNull
  public final TextView txtDayName2;

  @NonNull
  public final TextView txtDayName3;

  @NonNull
  public final TextView txtDayName4;

  @NonNull
  public final TextView txtDayName5;

  @NonNull
  public final TextView txtDayName6;

  @NonNull
  public final TextView txtDayName7;

  @NonNull
  public final TextView txtMonth;

  private CalendarGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView txtDayName1,
      @NonNull TextView txtDayName2, @NonNull TextView txtDayName3, @NonNull TextView txtDayName4,
      @NonNull TextView txtDayName5, @NonNull TextView txtDayName6, @NonNull TextView txtDayName7,
      @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.txtDayName1 = txtDayName1;
    this.txtDayName2 = txtDayName2;
    this.txtDayName3 = txtDayName3;
    this.txtDayName4 = txtDayName4;
    this.txtDayName5 = txtDayName5;
    this.txtDayName6 = txtDayName6;
    this.txtDayName7 = txtDayName7;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_gallery, parent, false);
    // Attaching is done by addView rather than by the inflater, so the returned root sits in
    // parent exactly when attachToParent is true; a null parent with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so on a break id holds the first missing view;
      // for example, if txtDayName3 and txtMonth are both absent, the exception names only
      // txtDayName3 and the later lookups never run.
      id = R.id.txtDayName1;
      TextView txtDayName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName1 == null) {
        break missingId;
      }

      id = R.id.txtDayName2;
      TextView txtDayName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName2 == null) {
        break missingId;
      }

      id = R.id.txtDayName3;
      TextView txtDayName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName3 == null) {
        break missingId;
      }

      id = R.id.txtDayName4;
      TextView txtDayName4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName4 == null) {
        break missingId;
      }

      id = R.id.txtDayName5;
      TextView txtDayName5 = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName5 == null) {
        break missingId;
      }

      id = R.id.txtDayName6;
      TextView txtDayName6 = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName6 == null) {
        break missingId;
      }

      id = R.id.txtDayName7;
      TextView txtDayName7 = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName7 == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new CalendarGalleryBinding((RelativeLayout) rootView, llContainer, txtDayName1,
          txtDayName2, txtDayName3, txtDayName4, txtDayName5, txtDayName6, txtDayName7, txtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
