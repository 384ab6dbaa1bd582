/*
 * Binds the switch_account layout. inflate builds the view tree, bind finds its four required
 * children, and the constructor wraps them with the RelativeLayout root. The fields are final, so
 * after bind returns each one points into the same tree as getRoot. If a child is missing, bind
 * throws and creates no binding.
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

public final class SwitchAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView personNames;

  @NonNull
  public final ImageView personsImage;

  @NonNull
  public final TextView switchingMessage;

  private SwitchAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView personNames,
      @NonNull ImageView personsImage, @NonNull TextView switchingMessage) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.personNames = personNames;
    this.personsImage = personsImage;
    this.switchingMessage = switchingMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes take effect only when the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root instead of parent. Attaching
    // happens next, and only when asked.
    View root = inflater.inflate(R.layout.switch_account, parent, false);
    // This needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The resource IDs use underscore names such as loading_layout, while the fields use
      // camelCase. Search by the ID when tracing a field back to the layout.
      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.person_names;
      TextView personNames = ViewBindings.findChildViewById(rootView, id);
      if (personNames == null) {
        break missingId;
      }

      id = R.id.persons_image;
      ImageView personsImage = ViewBindings.findChildViewById(rootView, id);
      if (personsImage == null) {
        break missingId;
      }

      id = R.id.switching_message;
      TextView switchingMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchingMessage == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another type throws ClassCastException.
      return new SwitchAccountBinding((RelativeLayout) rootView, loadingLayout, personNames,
          personsImage, switchingMessage);
    }
    // Converts the missing ID to its resource name for the message, so a missing person_names
    // appears by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
