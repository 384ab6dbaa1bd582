/*
 * Defines the public type for the subscribe screen's binding. It exposes eight views found in
 * fragment_start_subscribe and a bindable LoginViewModel whose setter a subclass provides. The
 * static inflate and bind overloads create or attach an instance for that layout, and each
 * overload without a component argument forwards using the default data-binding component.
 */
package no.alvatix.grus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.alvatix.grus.R;
import no.alvatix.grus.app.viewmodel.LoginViewModel;

public abstract class FragmentStartSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carouselView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Button monthlyPurchase;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView trial;

  /**
   * Holds the model only; assigning it and scheduling a refresh happen in the subclass's
   * setViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are stored as given.
   */
  protected FragmentStartSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carouselView, LinearLayout footer, Button monthlyPurchase, Button skip,
      TextView textView, TextView textView2, TextView textView3, TextView trial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselView = carouselView;
    this.footer = footer;
    this.monthlyPurchase = monthlyPurchase;
    this.skip = skip;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.trial = trial;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStartSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<FragmentStartSubscribeBinding>inflateInternal(inflater, R.layout.fragment_start_subscribe, null, false, component);
  }

  @NonNull
  public static FragmentStartSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentStartSubscribeBinding>inflateInternal(inflater, R.layout.fragment_start_subscribe, root, attachToRoot, component);
  }

  public static FragmentStartSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_start_subscribe layout.
    return (FragmentStartSubscribeBinding)bind(component, view, R.layout.fragment_start_subscribe);
  }
}
