/*
 * Defines the public binding type for the item_person layout. It holds one bindable PersonListItem
 * whose setter a subclass implements, and no view fields. Its inflate and bind overloads create or
 * attach an instance for item_person, and each overload without a component argument forwards
 * using the default data-binding component.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.alvatix.grus.R;
import no.alvatix.grus.app.viewmodel.PersonListItem;

public abstract class ItemPersonBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setData and read back by getData.
   */
  @Bindable
  protected PersonListItem mData;

  /**
   * Only the base binding state is set up here, because this type keeps no view references.
   */
  protected ItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PersonListItem data);

  @Nullable
  public PersonListItem getData() {
    return mData;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, null, false, component);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root.
    return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, root, attachToRoot, component);
  }

  public static ItemPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_person layout.
    return (ItemPersonBinding)bind(component, view, R.layout.item_person);
  }
}
