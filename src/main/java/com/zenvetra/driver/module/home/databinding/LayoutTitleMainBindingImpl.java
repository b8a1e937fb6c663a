/*
 * Concrete title bar binding that copies a MainTitleData into the four mapped views on each
 * rebind. setTitle sets dirty bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the start and end visibility, click listener, colour and text. It then
 * applies them, and the one listener serves both icons. All four views come from binding slots;
 * none is looked up by id.
 */
package com.zenvetra.driver.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetra.driver.common.callback.OnSafeClickListener;
import com.zenvetra.driver.module.home.BR;
import com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt;
import com.zenvetra.khy.module.resource.model.MainTitleData;

public class LayoutTitleMainBindingImpl
  extends LayoutTitleMainBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  
  public LayoutTitleMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Four slots, cast as the root at 0, the start icon at 1, the title text at 2 and the end icon
    // at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private LayoutTitleMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[2]);
    // Every mapped view receives data, so each one's tag is cleared before the binding registers
    // itself on the root.
    this.endIcon.setTag(null);
    this.startIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0L;
    // Visibility starts at 0, which is View.VISIBLE, so a null title leaves both icons shown.
    int startShowTitleInst = 0;
    int endShowTitleInst = 0;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // With a null title the listener stays null, so setOnClickListener(null) removes any earlier
    // handler from both icons.
    OnSafeClickListener listenerTitleInst = null;
    int titleColorTitleInst = 0;
    String strTitleInst = null;
    MainTitleData titleData = this.title;
    // Model values are read once per pass. onFieldChange returns false, so edits inside the
    // MainTitleData object only show after another setTitle or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0L && titleData != null)
    {
      endShowTitleInst = titleData.getEndShow();
      listenerTitleInst = titleData.getListener();
      startShowTitleInst = titleData.getStartShow();
      titleColorTitleInst = titleData.getTitleColor();
      strTitleInst = titleData.getTitle();
    }
    if ((0x3L & dirtyFlags) != 0L)
    {
      this.endIcon.setOnClickListener(listenerTitleInst);
      // getEndShow and getStartShow are passed to setVisibility unchanged, so they must be View
      // visibility constants; for example 8 (View.GONE) removes the icon from layout.
      this.endIcon.setVisibility(endShowTitleInst);
      this.startIcon.setOnClickListener(listenerTitleInst);
      this.startIcon.setVisibility(startShowTitleInst);
      // The colour int goes to setTextViewColor as read; for a null title that is 0.
      DataBindingAdapterExtKt.setTextViewColor(this.titleText, titleColorTitleInst);
      TextViewBindingAdapter.setText(this.titleText, strTitleInst);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void setTitle(@Nullable MainTitleData title)
  {
    this.title = title;
    synchronized (this)
    {
      // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
      this.mDirtyFlags |= 0x1;
    }
    // Observers of this binding hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning drops a pending 0x1, but 0x2 alone still passes the 0x3 test in executeBindings.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int bitfieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      // A value of another type fails this cast with ClassCastException; null passes and clears
      // the title.
      setTitle((MainTitleData)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
