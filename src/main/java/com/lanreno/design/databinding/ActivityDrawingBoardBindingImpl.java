/*
 * Binds the activity_drawing_board layout: mapBindings sorts its views into a 17-slot array, the
 * constructor passes them to the base class in its parameter order, and one click listener is
 * shared by eleven views. setOnClickListener stores the listener, sets dirty bit 0x1 under the
 * lock and requests a rebind. executeBindings copies and clears the flags under the same lock,
 * then pushes the listener to every clickable view if bit 0x1 or the initial-pass bit 0x2 is set.
 * Because invalidateAll sets 0x2, the first pass assigns the listener even if none was set, which
 * then is null.
 */
package com.lanreno.design.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanreno.design.BR;
import com.lanreno.design.R;

public class ActivityDrawingBoardBindingImpl extends ActivityDrawingBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are the views with a click binding, found by their "binding_N" tags.
        sViewsWithIds.put(R.id.statusBarView5, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.draw_board_view, 14);
        sViewsWithIds.put(R.id.guideline5, 15);
        sViewsWithIds.put(R.id.ll_pen, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDrawingBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in 0, the eleven views with click bindings in 1 to 11, and the five
        // id-only views in 12 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDrawingBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base class's parameter order, not in slot order; for example slot
        // 14 is the draw board view and slot 6 is the CicleView.
        super(bindingComponent, root, 0
            , (com.king.drawboard.view.DrawBoardView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.lanreno.design.widget.view.CicleView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each mapped view's tag drops the binding marker once it has been used to find
        // the view.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivClear.setTag(null);
        this.ivSave.setTag(null);
        this.iv01.setTag(null);
        this.iv02.setTag(null);
        this.iv03.setTag(null);
        this.iv04.setTag(null);
        this.ivPen.setTag(null);
        this.ivEraser.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the initial-pass bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing is harmless here because the check in
                // executeBindings treats 0x1 and 0x2 the same.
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
        // onClickListener is the only variable; any other id returns false so the caller knows it
        // was not applied.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under that
            // lock, possibly on another call stack.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable listener property know it changed.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after taking the flags, so all eleven views get the same listener in this
        // pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Examples: after only setOnClickListener flags are 0x1 and 0x1 & 0x3 is nonzero, so views
        // update; after invalidateAll flags are 0x2, also nonzero; with flags 0 nothing is
        // reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.ivLeft.setOnClickListener(onClickListener);
            this.ivRight.setOnClickListener(onClickListener);
            this.ivClear.setOnClickListener(onClickListener);
            this.ivSave.setOnClickListener(onClickListener);
            this.iv01.setOnClickListener(onClickListener);
            this.iv02.setOnClickListener(onClickListener);
            this.iv03.setOnClickListener(onClickListener);
            this.iv04.setOnClickListener(onClickListener);
            this.ivPen.setOnClickListener(onClickListener);
            this.ivEraser.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
