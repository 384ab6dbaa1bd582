/*
 * Binds the menu_bar layout, whose contents are inflated straight into a caller-supplied parent
 * that then serves as the binding's root. The binding exposes three SelectableMenuItemView items
 * and a TextView, all found by id inside that parent. A parent is mandatory here, unlike the other
 * layouts' bindings, because there is no separate inflated root to return.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;
import no.alvatix.grus.app.component.ui.view.SelectableMenuItemView;

public final class MenuBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectableMenuItemView menuTextLeftFirst;

  @NonNull
  public final SelectableMenuItemView menuTextLeftSecond;

  @NonNull
  public final SelectableMenuItemView menuTextRight;

  @NonNull
  public final TextView plus;

  private MenuBarBinding(@NonNull View rootView,
      @NonNull SelectableMenuItemView menuTextLeftFirst,
      @NonNull SelectableMenuItemView menuTextLeftSecond,
      @NonNull SelectableMenuItemView menuTextRight, @NonNull TextView plus) {
    this.rootView = rootView;
    this.menuTextLeftFirst = menuTextLeftFirst;
    this.menuTextLeftSecond = menuTextLeftSecond;
    this.menuTextRight = menuTextRight;
    this.plus = plus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check is needed because parent becomes the root; a null would otherwise fail
    // later inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the lookups that follow
    // search parent itself.
    inflater.inflate(R.layout.menu_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run left first, left second, right, then plus; the first null jumps out with id
    // naming that view.
    missingId: {
      id = R.id.menuTextLeftFirst;
      SelectableMenuItemView menuTextLeftFirst = ViewBindings.findChildViewById(rootView, id);
      if (menuTextLeftFirst == null) {
        break missingId;
      }

      id = R.id.menuTextLeftSecond;
      SelectableMenuItemView menuTextLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (menuTextLeftSecond == null) {
        break missingId;
      }

      id = R.id.menuTextRight;
      SelectableMenuItemView menuTextRight = ViewBindings.findChildViewById(rootView, id);
      if (menuTextRight == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any ViewGroup passed to inflate is
      // accepted.
      return new MenuBarBinding(rootView, menuTextLeftFirst, menuTextLeftSecond, menuTextRight,
          plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
