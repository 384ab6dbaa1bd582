/*
 * Binds the name-entry screen: it maps the inflated views into slots, keeps the EditText and the
 * view model's name LiveData in sync in both directions, and routes two button clicks to the view
 * model. Changes are recorded as bits in mDirtyFlags: 0x1 means the name value changed, 0x2 means
 * the view model was replaced, and 0x4 means a full rebind. requestRebind schedules
 * executeBindings, which snapshots and clears those bits and then does only the work they call
 * for. Typing fires nameFieldandroidTextAttrChanged, which pushes the text into viewModel.name. A
 * LiveData change comes back through onFieldChange, sets 0x1 and ends in setText on the field.
 * Clicks go through mCallback10 and mCallback11, whose source ids 1 and 2 select the view model
 * method in _internalCallbackOnClick.
 */
package no.alvatix.grus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import no.alvatix.grus.R;
import no.alvatix.grus.app.viewmodel.LoginViewModel;
import no.alvatix.grus.generated.callback.OnClickListener;

public class FragmentStartNameBindingImpl extends FragmentStartNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 of the eight-slot array hold the root, nameField, btnLoginWithName and
        // btnNewUserOk, as the private constructor casts them. These entries place the other four
        // id-bearing views in slots 4 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainView1, 4);
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.txtPlenoFamilie, 6);
        sViewsWithIds.put(R.id.layoutLoginForm, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes and copies the text into viewModel.name. If either
        // the view model or its name LiveData is null, it does nothing, so text typed before a
        // view model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            String viewModelNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameField);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) viewModelNameGetValue));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 before
     * the first bind.
     */
    private long mDirtyFlags = -1;

    public FragmentStartNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 slots, matching the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStartNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only viewModel.name, tracked under local field id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Once the views sit in their slots, the tags on the bound views are reset to null.
        this.btnLoginWithName.setTag(null);
        this.btnNewUserOk.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because the 0x7 mask in
                // executeBindings also covers it, so the name is re-read as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id this binding accepts, and it matches the id setViewModel
        // notifies. Any other id returns false and changes nothing.
        if (22 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit. With just 0x2 set, executeBindings re-reads the name
            // but leaves the click and text-watcher setup from the first bind alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made by updateLiveDataRegistration(0, ...) in
                // executeBindings. Other ids are not tracked and return false.
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the name dirty with 0x1. Returning true lets the base class
            // request a rebind, while any other id returns false and triggers none.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.name.getValue()
        java.lang.String viewModelNameGetValue = null;
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.name
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // Example: after only setViewModel, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero, the
        // name is read and the text is set. Since 0x2 & 0x4 is zero, the listeners are not
        // reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Moves the observer to the current name LiveData, or clears it when the view
                // model or its name is null, so changes on a replaced view model stop causing
                // rebinds.
                updateLiveDataRegistration(0, viewModelName);


                if ((viewModelName) != (null)) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {



                // Done only on a full rebind (0x4), because the listeners and the text watcher do
                // not depend on the view model. btnLoginWithName gets source id 1 and btnNewUserOk
                // gets source id 2.
                this.btnLoginWithName.setOnClickListener(mCallback10);
                this.btnNewUserOk.setOnClickListener(mCallback11);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // viewModelNameGetValue stays null when the view model or its name is missing, and
                // that null is passed on to the field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, viewModelNameGetValue);
        }



    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // The view model is read at click time, so a click does nothing when no view model is set;
        // an unknown source id is also ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.createNewUser();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelNewUser();
                }
                break;
            }
        }
    }
}
