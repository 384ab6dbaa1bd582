/*
 * Binds the time2_day layout, whose LinearLayout root holds three text views that bind looks up
 * and keeps in final fields. Both inflate overloads end in bind, which either returns a complete
 * instance or throws a NullPointerException naming the first ID it could not find.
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

public final class Time2DayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time2Monthday;

  @NonNull
  public final TextView time2Monthyear;

  @NonNull
  public final TextView time2Weekday;

  private Time2DayBinding(@NonNull LinearLayout rootView, @NonNull TextView time2Monthday,
      @NonNull TextView time2Monthyear, @NonNull TextView time2Weekday) {
    this.rootView = rootView;
    this.time2Monthday = time2Monthday;
    this.time2Monthyear = time2Monthyear;
    this.time2Weekday = time2Weekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time2DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time2DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView covers attachToParent and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.time2_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time2DayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs use underscores while the fields are camel-cased. The lookup order
      // decides which ID is reported when several are missing: with all three absent, the error
      // names time2_monthday.
      id = R.id.time2_monthday;
      TextView time2Monthday = ViewBindings.findChildViewById(rootView, id);
      if (time2Monthday == null) {
        break missingId;
      }

      id = R.id.time2_monthyear;
      TextView time2Monthyear = ViewBindings.findChildViewById(rootView, id);
      if (time2Monthyear == null) {
        break missingId;
      }

      id = R.id.time2_weekday;
      TextView time2Weekday = ViewBindings.findChildViewById(rootView, id);
      if (time2Weekday == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new Time2DayBinding((LinearLayout) rootView, time2Monthday, time2Monthyear,
          time2Weekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
