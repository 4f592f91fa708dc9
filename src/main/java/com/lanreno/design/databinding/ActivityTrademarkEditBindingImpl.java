/*
 * Concrete binding for the trademark edit layout: it maps the layout's views into a 33-slot array,
 * hands them to the base constructor and applies one shared click listener to twenty clickable
 * views. State lives in mDirtyFlags. Bit 0x1 means the listener changed and bit 0x2 means a full
 * rebind. Setters and invalidateAll set bits under the lock and request a rebind. executeBindings
 * later snapshots and clears the bits and pushes the listener to the views.
 */
package com.lanreno.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanreno.design.BR;
import com.lanreno.design.R;

public class ActivityTrademarkEditBindingImpl extends ActivityTrademarkEditBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Gives views that have an id but no binding expression fixed slots 21 through 32. mapBindings
    // fills slots 0 through 20 from the views that carry binding expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView3, 21);
    sViewsWithIds.put(R.id.container, 22);
    sViewsWithIds.put(R.id.con_root, 23);
    sViewsWithIds.put(R.id.sticker, 24);
    sViewsWithIds.put(R.id.iv_bg, 25);
    sViewsWithIds.put(R.id.con_menu, 26);
    sViewsWithIds.put(R.id.ll_menu, 27);
    sViewsWithIds.put(R.id.ll_menu_01, 28);
    sViewsWithIds.put(R.id.hs_menu_02, 29);
    sViewsWithIds.put(R.id.ll_menu_03, 30);
    sViewsWithIds.put(R.id.recycler_bg, 31);
    sViewsWithIds.put(R.id.recycler_view, 32);
  }
  /**
   * Root view held from slot 0 so its binding tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTrademarkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the array size covering slots 0 through 32, the highest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private ActivityTrademarkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because there are no observable fields, which matches
    // onFieldChange always returning false. Argument order follows the base constructor. For
    // example, conMenu takes bindings[26], the slot registered for R.id.con_menu, and ivBack takes
    // bindings[1].
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
      , (android.widget.FrameLayout) bindings[22]
      , (android.widget.HorizontalScrollView) bindings[29]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[28]
      , (android.widget.LinearLayout) bindings[30]
      , (androidx.recyclerview.widget.RecyclerView) bindings[31]
      , (androidx.recyclerview.widget.RecyclerView) bindings[32]
      , (com.brarefen.common.widget.view.StatusBarView) bindings[21]
      , (com.xiaopo.flying.sticker.StickerView) bindings[24]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      );
    // Clears the tags that mapBindings used to locate the bound views, leaving the views' tags
    // unset.
    this.ivBack.setTag(null);
    this.ivMenu01.setTag(null);
    this.ivMenu02.setTag(null);
    this.ivMenu03.setTag(null);
    this.ivSave.setTag(null);
    this.ivView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBitmap01.setTag(null);
    this.tvBitmap02.setTag(null);
    this.tvBitmap03.setTag(null);
    this.tvBitmap04.setTag(null);
    this.tvBitmap05.setTag(null);
    this.tvText01.setTag(null);
    this.tvText02.setTag(null);
    this.tvText03.setTag(null);
    this.tvText04.setTag(null);
    this.tvText05.setTag(null);
    this.tvText06.setTag(null);
    this.tvText07.setTag(null);
    this.tvText08.setTag(null);
    this.tvText09.setTag(null);
    // Stores this binding on the root view so the binding can later be found from that view.
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass, so the listener is applied even
    // before any setter call. Until a listener is set, the views receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the initial all-ones value with just flag 1 (0x2).
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has work left; the check runs under the same lock the
        // setters use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.onClickListener is recognised; other ids return false so the caller knows the
    // variable was not applied.
    if (BR.onClickListener == variableId) {
      // A variable that is not a View.OnClickListener throws ClassCastException here.
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // The field is written before the dirty bit is set, so the pass triggered by the bit reads the
    // new listener.
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of this binding, then schedules executeBindings rather than
    // running it now.
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change notification can mark bindings dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a setter racing with this pass sets bits for
    // the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x3 covers both flags. For example, after only setOnClickListener, dirtyFlags is 0x1
    // and 0x1 & 0x3 is nonzero, so all twenty views receive the listener. That one listener serves
    // every view, so it has to tell them apart by the clicked view.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivBack.setOnClickListener(onClickListener);
      this.ivMenu01.setOnClickListener(onClickListener);
      this.ivMenu02.setOnClickListener(onClickListener);
      this.ivMenu03.setOnClickListener(onClickListener);
      this.ivSave.setOnClickListener(onClickListener);
      this.ivView.setOnClickListener(onClickListener);
      this.tvBitmap01.setOnClickListener(onClickListener);
      this.tvBitmap02.setOnClickListener(onClickListener);
      this.tvBitmap03.setOnClickListener(onClickListener);
      this.tvBitmap04.setOnClickListener(onClickListener);
      this.tvBitmap05.setOnClickListener(onClickListener);
      this.tvText01.setOnClickListener(onClickListener);
      this.tvText02.setOnClickListener(onClickListener);
      this.tvText03.setOnClickListener(onClickListener);
      this.tvText04.setOnClickListener(onClickListener);
      this.tvText05.setOnClickListener(onClickListener);
      this.tvText06.setOnClickListener(onClickListener);
      this.tvText07.setOnClickListener(onClickListener);
      this.tvText08.setOnClickListener(onClickListener);
      this.tvText09.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
