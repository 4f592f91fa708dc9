/*
 * Locates the views of activity_cropping, stores the bindable click listener and applies it to the
 * cancel and save text views on rebind. mapBindings fills a 9-slot array. Slot 0 is the root,
 * slots 3 to 8 come from the id table, and slots 1 and 2 hold tvCancle and tvSave. Setting the
 * listener or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits under the lock, and sets the listener on both text views when either
 * bit is set.
 */
package com.lanreno.design.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanreno.design.BR;
import com.lanreno.design.R;

public class ActivityCroppingBindingImpl extends ActivityCroppingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table. Their views' tags are reset in the constructor
        // once mapping is done.
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.work_space, 4);
        sViewsWithIds.put(R.id.main_image, 5);
        sViewsWithIds.put(R.id.crop_panel, 6);
        sViewsWithIds.put(R.id.con_03, 7);
        sViewsWithIds.put(R.id.ratio_list_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCroppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCroppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, cropPanel
        // is slot 6 but the second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.xinlan.imageeditlibrary.editimage.view.CropImageView) bindings[6]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[3]
            , (com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancle.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means rebind everything. Assigning it drops a pending 0x1, but the
                // 0x3 mask in executeBindings covers both flags, so the listener is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag is set, so the rebind this call triggers reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Marks only the listener as dirty. notifyPropertyChanged(BR.onClickListener) then
            // tells any observers of this binding about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a listener set while views are
            // being updated raises a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;


        // The 0x3 mask covers both flags. After setOnClickListener dirtyFlags is 0x1, and after
        // invalidateAll it is 0x2; both give a nonzero result against 0x3, so both text views get
        // the same listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancle.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
