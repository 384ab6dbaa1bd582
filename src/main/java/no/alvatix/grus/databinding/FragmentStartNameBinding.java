/*
 * Holds typed references to the views of the fragment_start_name layout and to the LoginViewModel
 * bound to it, and offers static factories that inflate or bind that layout. Each inflate and bind
 * overload ends in the library's inflateInternal or bind with the fragment_start_name layout id.
 * The object returned is whatever binding the library creates for that layout, cast to this
 * abstract type. The view model lives in mViewModel, but only a subclass's setViewModel writes it,
 * so getViewModel returns null until one is set.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.alvatix.grus.app.viewmodel.LoginViewModel;

public abstract class FragmentStartNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginWithName;

  @NonNull
  public final Button btnNewUserOk;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout layoutLoginForm;

  @NonNull
  public final LinearLayout llMainView1;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final TextView txtPlenoFamilie;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored exactly as given, so the caller must pass views already found in the
   * inflated tree.
   */
  protected FragmentStartNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginWithName, Button btnNewUserOk, ImageView imageView1,
      LinearLayout layoutLoginForm, LinearLayout llMainView1, EditText nameField,
      TextView txtPlenoFamilie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginWithName = btnLoginWithName;
    this.btnNewUserOk = btnNewUserOk;
    this.imageView1 = imageView1;
    this.layoutLoginForm = layoutLoginForm;
    this.llMainView1 = llMainView1;
    this.nameField = nameField;
    this.txtPlenoFamilie = txtPlenoFamilie;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_start_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartNameBinding>inflateInternal(inflater, no.alvatix.grus.R.layout.fragment_start_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_start_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartNameBinding>inflateInternal(inflater, no.alvatix.grus.R.layout.fragment_start_name, null, false, component);
  }

  public static FragmentStartNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStartNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_start_name layout.
    return (FragmentStartNameBinding)bind(component, view, no.alvatix.grus.R.layout.fragment_start_name);
  }
}
