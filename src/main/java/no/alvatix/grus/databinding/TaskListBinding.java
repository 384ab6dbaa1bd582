/*
 * Binds the task_list screen layout: a RelativeLayout root holding three MenuBarView bars, a
 * header container with an image, a ListView, a main content area and a date text. inflate builds
 * the view tree from the layout and passes its root to bind. bind looks up the eight views in a
 * fixed order and either returns a binding holding all of them or throws, naming the first view it
 * could not find. The fields are final and set once, so each binding keeps the same view objects
 * for its whole life.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.alvatix.grus.R;
import no.alvatix.grus.app.component.ui.view.MenuBarView;

public final class TaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MenuBarView firstLevelMenu;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout llTopHeaderContainer;

  @NonNull
  public final ListView lvListView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final MenuBarView mainMenu;

  @NonNull
  public final MenuBarView secondLevelMenu;

  @NonNull
  public final TextView txtDate;

  private TaskListBinding(@NonNull RelativeLayout rootView, @NonNull MenuBarView firstLevelMenu,
      @NonNull ImageView imageView1, @NonNull LinearLayout llTopHeaderContainer,
      @NonNull ListView lvListView, @NonNull LinearLayout mainContent,
      @NonNull MenuBarView mainMenu, @NonNull MenuBarView secondLevelMenu,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.firstLevelMenu = firstLevelMenu;
    this.imageView1 = imageView1;
    this.llTopHeaderContainer = llTopHeaderContainer;
    this.lvListView = lvListView;
    this.mainContent = mainContent;
    this.mainMenu = mainMenu;
    this.secondLevelMenu = secondLevelMenu;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is built without a parent's layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_list, parent, false);
    // addView runs after inflation instead of letting the inflater attach, so the returned root is
    // the inflated view whether or not it is attached; with attachToParent true the parent must
    // not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.firstLevelMenu;
      // Each result is assigned to a typed local, so a view of another class under this id fails
      // with ClassCastException rather than reaching the missing-view path.
      MenuBarView firstLevelMenu = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelMenu == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.llTopHeaderContainer;
      LinearLayout llTopHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopHeaderContainer == null) {
        break missingId;
      }

      id = R.id.lvListView;
      ListView lvListView = ViewBindings.findChildViewById(rootView, id);
      if (lvListView == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mainMenu;
      MenuBarView mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.secondLevelMenu;
      MenuBarView secondLevelMenu = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelMenu == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new TaskListBinding((RelativeLayout) rootView, firstLevelMenu, imageView1,
          llTopHeaderContainer, lvListView, mainContent, mainMenu, secondLevelMenu, txtDate);
    }
    // getResourceName turns the int id back into its package:type/name text for the message; with
    // imageView1 and txtDate both absent, the search stops at imageView1, so only that entry is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
