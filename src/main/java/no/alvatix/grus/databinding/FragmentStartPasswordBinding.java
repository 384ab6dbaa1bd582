/*
 * Holds typed references to the views of the fragment_start_password layout and to the
 * LoginViewModel bound to it, and offers static factories that inflate or bind that layout. Each
 * inflate and bind overload passes the fragment_start_password layout id to the library's
 * inflateInternal or bind and casts the result to this abstract type. The concrete binding
 * therefore comes from the library's lookup for that layout. Setting the view model is left
 * abstract, and getViewModel returns whatever the implementing subclass last stored, or null
 * before one is set.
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

public abstract class FragmentStartPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnLoginWithPw;

  @NonNull
  public final ImageView imageQuestionIcon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout layoutGoBack;

  @NonNull
  public final LinearLayout layoutPasswordForm;

  @NonNull
  public final LinearLayout layoutSpace;

  @NonNull
  public final LinearLayout layoutSpacePw;

  @NonNull
  public final LinearLayout llInvitedBy;

  @NonNull
  public final LinearLayout llSendPassword;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final LinearLayout llSpacePassword;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextView txtInvitedBy;

  @NonNull
  public final TextView txtPlenoFamilie;

  @NonNull
  public final TextView txtSendPassword;

  @NonNull
  public final TextView txtSendPasswordMsg;

  @NonNull
  public final TextView welcome;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores the eighteen views exactly as given, so the caller must pass views already found in the
   * inflated tree. _localFieldCount is the number of observable fields the implementing subclass
   * tracks.
   */
  protected FragmentStartPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoBack, Button btnLoginWithPw, ImageView imageQuestionIcon, ImageView imageView1,
      LinearLayout layoutGoBack, LinearLayout layoutPasswordForm, LinearLayout layoutSpace,
      LinearLayout layoutSpacePw, LinearLayout llInvitedBy, LinearLayout llSendPassword,
      LinearLayout llSpace, LinearLayout llSpacePassword, EditText passwordField,
      TextView txtInvitedBy, TextView txtPlenoFamilie, TextView txtSendPassword,
      TextView txtSendPasswordMsg, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.btnLoginWithPw = btnLoginWithPw;
    this.imageQuestionIcon = imageQuestionIcon;
    this.imageView1 = imageView1;
    this.layoutGoBack = layoutGoBack;
    this.layoutPasswordForm = layoutPasswordForm;
    this.layoutSpace = layoutSpace;
    this.layoutSpacePw = layoutSpacePw;
    this.llInvitedBy = llInvitedBy;
    this.llSendPassword = llSendPassword;
    this.llSpace = llSpace;
    this.llSpacePassword = llSpacePassword;
    this.passwordField = passwordField;
    this.txtInvitedBy = txtInvitedBy;
    this.txtPlenoFamilie = txtPlenoFamilie;
    this.txtSendPassword = txtSendPassword;
    this.txtSendPasswordMsg = txtSendPasswordMsg;
    this.welcome = welcome;
  }

  /**
   * Left to the implementing subclass; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStartPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_start_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartPasswordBinding>inflateInternal(inflater, no.alvatix.grus.R.layout.fragment_start_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_start_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartPasswordBinding>inflateInternal(inflater, no.alvatix.grus.R.layout.fragment_start_password, null, false, component);
  }

  public static FragmentStartPasswordBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_start_password layout for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStartPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartPasswordBinding)bind(component, view, no.alvatix.grus.R.layout.fragment_start_password);
  }
}
