/*
 * Binds a password login screen to a LoginViewModel. Seven MutableLiveData values drive the
 * screen's texts and visibility, four clickable views call view-model actions, and edits in the
 * password field are written back into the view model's password LiveData. Each change source owns
 * one bit of mDirtyFlags: LiveData slots 0 to 6 use 0x1 to 0x40, setting the view model uses 0x80,
 * and a full invalidation uses 0x100. requestRebind leads to executeBindings, which takes and
 * clears the bits under the object's lock and refreshes only the views whose mask matches. Clicks
 * come back through _internalCallbackOnClick, carrying the source id given to each listener in the
 * constructor.
 */
package no.alvatix.grus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.alvatix.grus.R;

public class FragmentStartPasswordBindingImpl extends FragmentStartPasswordBinding implements no.alvatix.grus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and put at slots 12 to 18
        // of the bindings array. The other slots, 0 to 11, hold the root and the views the
        // constructor binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 12);
        sViewsWithIds.put(R.id.txtPlenoFamilie, 13);
        sViewsWithIds.put(R.id.llSpace, 14);
        sViewsWithIds.put(R.id.llSpacePassword, 15);
        sViewsWithIds.put(R.id.layoutPasswordForm, 16);
        sViewsWithIds.put(R.id.layoutSpacePw, 17);
        sViewsWithIds.put(R.id.layoutSpace, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentStartPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, so the count must stay above the highest slot used,
        // which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStartPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, one per LiveData registered in
        // executeBindings (slots 0 to 6, the same cases onFieldChange handles). The view arguments
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Once each view with a bound expression sits in a field, the tag that helped locate it is
        // cleared.
        this.btnGoBack.setTag(null);
        this.btnLoginWithPw.setTag(null);
        this.imageQuestionIcon.setTag(null);
        this.layoutGoBack.setTag(null);
        this.llInvitedBy.setTag(null);
        this.llSendPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordField.setTag(null);
        this.txtInvitedBy.setTag(null);
        this.txtSendPassword.setTag(null);
        this.txtSendPasswordMsg.setTag(null);
        this.welcome.setTag(null);
        // Stores this binding on the root view so later lookups from the view find it.
        setRootTag(root);
        // listeners
        mCallback2 = new no.alvatix.grus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new no.alvatix.grus.generated.callback.OnClickListener(this, 1);
        mCallback4 = new no.alvatix.grus.generated.callback.OnClickListener(this, 4);
        mCallback3 = new no.alvatix.grus.generated.callback.OnClickListener(this, 3);
        // At this point mDirtyFlags still holds its all-ones initial value, and invalidateAll
        // replaces it with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not OR-ed in. Every mask in executeBindings includes 0x100,
                // so this single bit refreshes every expression and is the only bit that installs
                // the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this layout uses for its viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (22 == variableId) {
            setViewModel((no.alvatix.grus.app.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable no.alvatix.grus.app.viewmodel.LoginViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x80 is part of all seven LiveData masks (for example 0x190 = 0x100 | 0x80 |
        // 0x10), so a new model re-reads and re-registers every LiveData. It does not reinstall
        // the click listeners, because that needs 0x100.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayPasswordHelp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvitedBy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayRequestPasswordSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInvitedName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayRequestPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPasswordHelp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayPasswordHelp, int fieldId) {
        // Only a whole-value change (BR._all) marks slot 0 (bit 0x1). Returning true lets the
        // caller schedule a rebind, and any other field id is ignored.
        if (fieldId == no.alvatix.grus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a loginName change refreshes the welcome text.
     */
    private boolean onChangeViewModelLoginName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginName, int fieldId) {
        if (fieldId == no.alvatix.grus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: an invitedBy change refreshes the visibility of llInvitedBy.
     */
    private boolean onChangeViewModelInvitedBy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInvitedBy, int fieldId) {
        if (fieldId == no.alvatix.grus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: a displayRequestPasswordSuccess change refreshes the visibility of
     * txtSendPasswordMsg.
     */
    private boolean onChangeViewModelDisplayRequestPasswordSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayRequestPasswordSuccess, int fieldId) {
        if (fieldId == no.alvatix.grus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: a password change refreshes the password field's text.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == no.alvatix.grus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: an invitedName change refreshes the invited-by text.
     */
    private boolean onChangeViewModelInvitedName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvitedName, int fieldId) {
        if (fieldId == no.alvatix.grus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: a displayRequestPassword change refreshes the visibility of
     * llSendPassword.
     */
    private boolean onChangeViewModelDisplayRequestPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayRequestPassword, int fieldId) {
        if (fieldId == no.alvatix.grus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unlike the other values this one starts as Boolean false rather than null. safeUnbox
        // would turn a null into false anyway.
        java.lang.Boolean viewModelDisplayPasswordHelpValue = java.lang.Boolean.valueOf(false);
        no.alvatix.grus.app.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelLoginNameValue = null;
        java.lang.String viewModelInvitedNameValueViewInvitedByGetResourcesGetStringRInvitedByViewModelInvitedNameValue = null;
        java.lang.String viewModelPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginName = null;
        boolean viewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.Boolean viewModelDisplayRequestPasswordSuccessValue = null;
        java.lang.Boolean viewModelDisplayRequestPasswordValue = null;
        java.lang.Boolean viewModelInvitedByValue = null;
        boolean viewModelDisplayRequestPasswordSuccessValueViewModelDisplayPasswordHelpValueViewModelDisplayRequestPassword = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayRequestPasswordSuccess = null;
        boolean aBooleanViewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordSuccessValueViewModelDisplayRequestPassword = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayRequestPassword = null;
        java.lang.String viewModelInvitedNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInvitedBy = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvitedName = null;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0L) {


            // Example: if only the password changed, dirtyFlags is 0x10. Then 0x10 & 0x181 is 0,
            // so displayPasswordHelp is neither read nor applied, while 0x10 & 0x190 matches.
            if ((dirtyFlags & 0x181L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.displayPasswordHelp
                        viewModel1 = viewModel.getDisplayPasswordHelp();
                    }
                    // This runs even when no view model is set. Passing null clears slot 0's
                    // previous registration, so a replaced model's LiveData stops marking this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModel1);


                // A missing LiveData leaves the value false. The unboxed flag and its negation are
                // both kept because the question icon shows in the opposite case to the other
                // three views.
                if (viewModel1 != null) {
                    // read viewModel.displayPasswordHelp.getValue()
                    viewModelDisplayPasswordHelpValue = viewModel1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayPasswordHelp.getValue())
                viewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayPasswordHelpValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayPasswordHelp.getValue())
                aBooleanViewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordSuccessValueViewModelDisplayRequestPassword = !viewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordValue;
            }
            // The login name goes into the R.string.welcome format even when it is null, because
            // nothing checks it.
            if ((dirtyFlags & 0x182L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.loginName
                        viewModelLoginName = viewModel.getLoginName();
                    }
                    updateLiveDataRegistration(1, viewModelLoginName);


                if (viewModelLoginName != null) {
                    // read viewModel.loginName.getValue()
                    viewModelLoginNameValue = viewModelLoginName.getValue();
                }


                // read @string/welcome
                viewModelLoginNameValue = welcome.getResources().getString(R.string.welcome, viewModelLoginNameValue);
            }
            // The value stays boxed here and is unboxed with safeUnbox where it is applied, so
            // null means hidden.
            if ((dirtyFlags & 0x184L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.invitedBy
                        viewModelInvitedBy = viewModel.getInvitedBy();
                    }
                    updateLiveDataRegistration(2, viewModelInvitedBy);


                if (viewModelInvitedBy != null) {
                    // read viewModel.invitedBy.getValue()
                    viewModelInvitedByValue = viewModelInvitedBy.getValue();
                }
            }
            // Like invitedBy, this value is unboxed only where it is applied to
            // txtSendPasswordMsg.
            if ((dirtyFlags & 0x188L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.displayRequestPasswordSuccess
                        viewModelDisplayRequestPasswordSuccess = viewModel.getDisplayRequestPasswordSuccess();
                    }
                    updateLiveDataRegistration(3, viewModelDisplayRequestPasswordSuccess);


                if (viewModelDisplayRequestPasswordSuccess != null) {
                    // read viewModel.displayRequestPasswordSuccess.getValue()
                    viewModelDisplayRequestPasswordSuccessValue = viewModelDisplayRequestPasswordSuccess.getValue();
                }
            }
            // The value stays null when the model or its password LiveData is missing, and that
            // null goes to setText.
            if ((dirtyFlags & 0x190L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }
            // The invited name is formatted with R.string.invited_by through txtInvitedBy's
            // resources, again without a null check.
            if ((dirtyFlags & 0x1a0L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.invitedName
                        viewModelInvitedName = viewModel.getInvitedName();
                    }
                    updateLiveDataRegistration(5, viewModelInvitedName);


                if (viewModelInvitedName != null) {
                    // read viewModel.invitedName.getValue()
                    viewModelInvitedNameValue = viewModelInvitedName.getValue();
                }


                // read @string/invited_by
                viewModelInvitedNameValueViewInvitedByGetResourcesGetStringRInvitedByViewModelInvitedNameValue = txtInvitedBy.getResources().getString(R.string.invited_by, viewModelInvitedNameValue);
            }
            // Unboxed here, so a null LiveData or a null value shows as false on llSendPassword.
            if ((dirtyFlags & 0x1c0L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.displayRequestPassword
                        viewModelDisplayRequestPassword = viewModel.getDisplayRequestPassword();
                    }
                    updateLiveDataRegistration(6, viewModelDisplayRequestPassword);


                if (viewModelDisplayRequestPassword != null) {
                    // read viewModel.displayRequestPassword.getValue()
                    viewModelDisplayRequestPasswordValue = viewModelDisplayRequestPassword.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayRequestPassword.getValue())
                viewModelDisplayRequestPasswordSuccessValueViewModelDisplayPasswordHelpValueViewModelDisplayRequestPassword = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayRequestPasswordValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0L) {

            // btnGoBack, layoutGoBack and txtSendPassword follow displayPasswordHelp directly,
            // while imageQuestionIcon gets the negated flag. For example, true makes the first
            // three visible and hides the icon.
            no.alvatix.grus.app.fragments.BindingAdaptersKt.setVisibleOrGone(this.btnGoBack, viewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordValue);
            no.alvatix.grus.app.fragments.BindingAdaptersKt.setVisibleOrGone(this.imageQuestionIcon, aBooleanViewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordSuccessValueViewModelDisplayRequestPassword);
            no.alvatix.grus.app.fragments.BindingAdaptersKt.setVisibleOrGone(this.layoutGoBack, viewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordValue);
            no.alvatix.grus.app.fragments.BindingAdaptersKt.setVisibleOrGone(this.txtSendPassword, viewModelDisplayPasswordHelpValueViewModelDisplayRequestPasswordValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {

            // safeUnbox turns a null invitedBy into false.
            no.alvatix.grus.app.fragments.BindingAdaptersKt.setVisibleOrGone(this.llInvitedBy, androidx.databinding.ViewDataBinding.safeUnbox(viewModelInvitedByValue));
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {

            no.alvatix.grus.app.fragments.BindingAdaptersKt.setVisibleOrGone(this.llSendPassword, viewModelDisplayRequestPasswordSuccessValueViewModelDisplayPasswordHelpValueViewModelDisplayRequestPassword);
        }
        // Listeners and the text watcher are set only on a full invalidation. This is enough
        // because every callback reads mViewModel when it fires, not when it was installed.
        if ((dirtyFlags & 0x100L) != 0L) {

            this.btnGoBack.setOnClickListener(mCallback4);
            this.btnLoginWithPw.setOnClickListener(mCallback1);
            this.imageQuestionIcon.setOnClickListener(mCallback2);
            // The inverse listener is passed as the after-text-changed hook, so every edit in the
            // field goes through passwordFieldandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
            this.txtSendPassword.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x190L) != 0L) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged. This stops
            // the round trip (edit, then setValue, then bit 0x10, then setText) from resetting the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvitedBy, viewModelInvitedNameValueViewInvitedByGetResourcesGetStringRInvitedByViewModelInvitedNameValue);
        }
        if ((dirtyFlags & 0x188L) != 0L) {

            // safeUnbox turns a null success flag into false.
            no.alvatix.grus.app.fragments.BindingAdaptersKt.setVisibleOrGone(this.txtSendPasswordMsg, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayRequestPasswordSuccessValue));
        }
        if ((dirtyFlags & 0x182L) != 0L) {

            // The value here is the formatted welcome string from R.string.welcome, not the raw
            // login name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcome, viewModelLoginNameValue);
        }
    }
    // callback impls
    private void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        no.alvatix.grus.app.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source id 2 is attached to imageQuestionIcon.
            viewModel.passwordHelp();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        no.alvatix.grus.app.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source id 1 is attached to btnLoginWithPw.
            viewModel.authenticate();
        }
    }
    private void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        no.alvatix.grus.app.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source id 3 is attached to txtSendPassword.
            viewModel.sendPassword();
        }
    }
    private void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        no.alvatix.grus.app.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source id 4 is attached to btnGoBack.
            viewModel.cancelPasswordAuthentication();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id outside 1 to 4 falls through and is ignored.
        switch (sourceId) {
            case 1: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick_3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick_4(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text as a String and stores it in viewModel.password. It is
        // skipped when either the model or its password LiveData is null. setValue fires the slot
        // 4 observer, which sets bit 0x10 and leads back to a setText with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            no.alvatix.grus.app.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.password
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
