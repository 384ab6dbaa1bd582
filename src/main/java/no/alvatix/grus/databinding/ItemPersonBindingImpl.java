/*
 * Binds one person list item to a row made of a LinearLayout holding an ImageView and a TextView.
 * The item's image key goes to the image through the setImageKey adapter, its name goes to the
 * text, and a click on the row calls selectPerson on the item. Changes are tracked in the
 * mDirtyFlags bitmask: setData and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears those bits under the lock, then pushes only what they mark. The
 * click listener is built once in the constructor with source id 1 and routes clicks to
 * _internalCallbackOnClick.
 */
package no.alvatix.grus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonBindingImpl extends ItemPersonBinding implements no.alvatix.grus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemPersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 views, matching the three bindings[] slots the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each bound view's tag is cleared after it is cast out of the bindings array; the root
        // gets the binding's own tag through setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new no.alvatix.grus.generated.callback.OnClickListener(this, 1);
        // Runs after the mDirtyFlags field initializer (all ones), so the first pass starts from
        // exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten. Nothing is lost: with
                // flags at 0x2, executeBindings sees 0x2 & 0x3 != 0 and re-reads the data, and 0x2
                // & 0x2 != 0 re-attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and the value is cast, so a wrong type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((no.alvatix.grus.app.viewmodel.PersonListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable no.alvatix.grus.app.viewmodel.PersonListItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that arrives during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        no.alvatix.grus.app.viewmodel.PersonListItem Data = mData;
        java.lang.String dataName = null;
        java.lang.String dataImageKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, name and key stay null, so the text is cleared and setImageKey
                // receives null.
                if (Data != null) {
                    // read Data.name
                    dataName = Data.getName();
                    // read Data.imageKey
                    dataImageKey = Data.getImageKey();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only bit 0x2 re-attaches the listener; a plain setData (0x1) leaves the existing one
            // in place.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            no.alvatix.grus.app.fragments.BindingAdaptersKt.setImageKey(this.mboundView1, dataImageKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data
        no.alvatix.grus.app.viewmodel.PersonListItem Data = mData;
        // Data.selectPerson()
        boolean DataJavaLangObjectNull = false;
        // Data != null
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {




            // mData is read at click time, so the most recently set item gets the call, and a
            // click made while no item is set does nothing.
            Data.selectPerson();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): invalidateAll, binds the click listener
    flag mapping end*/
}
