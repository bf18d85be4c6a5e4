/*
 * Binds one item_tree_node row to a HistoryItemViewModel. Both setViewModel and changes to the
 * observed isSelect flag set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits. It rereads the plain values (name, texts, progress, click command) only when
 * the view model changed or everything was invalidated, and recomputes the selection-based text
 * colors, processTv visibility and progress drawable whenever any bit is set. isSelect is the only
 * observable registered, so changes to the other values appear only after setViewModel or
 * invalidateAll.
 */
package com.dorbero.gastank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.BR;
import com.lorririx.library.R;
import com.lorririx.library.binding.view.ViewAdapter;

public class ItemTreeNodeBindingImpl extends ItemTreeNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    static {
        // This layout has no includes and no id-only views, so every mapped view carries a binding
        // expression.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTreeNodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 the root LinearLayout, 1 processTv, 2 progressBar, 3 nodeName, and 4
        // to 6 three further text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTreeNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the isSelect ObservableBoolean, registered at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nodeName.setTag(null);
        this.processTv.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks tested in executeBindings (0x6 and
                // 0x7) contain it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.history.HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.gastank.model.history.HistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit. It is in both 0x6 and 0x7, so a new view model rereads
            // every value and recomputes the selection styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        // Only whole-object notifications set bit 0x1. Other field ids return false and change
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag toggled while bindings run from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.gastank.model.history.HistoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelProcessStr = null;
        java.lang.String viewModelUs = null;
        int viewModelIsSelectMboundView5Color = 0;
        int viewModelIsSelectNodeNameColor = 0;
        int viewModelIsSelectMboundView4Color = 0;
        int viewModelIsSelectProcessTvVisibility = 0;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelClick = null;
        int viewModelProcess = 0;
        java.lang.String viewModelRealData = null;
        java.lang.String viewModelName = null;
        int viewModelIsSelectMboundView6Color = 0;
        android.graphics.drawable.Drawable viewModelIsSelectProgressDrawable = null;
        java.lang.String viewModelTemp = null;
        boolean viewModelIsSelectGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 excludes the isSelect bit. Toggling selection alone (flags 0x1) gives 0x1 & 0x6
            // = 0, so the texts, progress and click command are not reread.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.process
                    viewModelProcess = viewModel.getProcess();
                    // read viewModel.processStr
                    viewModelProcessStr = viewModel.getProcessStr();
                    // read viewModel.us
                    viewModelUs = viewModel.getUs();
                    // read viewModel.click
                    viewModelClick = viewModel.getClick();
                    // read viewModel.realData
                    viewModelRealData = viewModel.getRealData();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.temp
                    viewModelTemp = viewModel.getTemp();
                }
            }


            // isSelect is read and re-registered on every pass with any bit set, because a new
            // view model may hold a different ObservableBoolean. A null view model or flag counts
            // as unselected.
            if (viewModel != null) {
                // read viewModel.isSelect
                viewModelIsSelect = viewModel.isSelect();
            }
            updateRegistration(0, viewModelIsSelect);


            if (viewModelIsSelect != null) {
                // read viewModel.isSelect.get()
                viewModelIsSelectGet = viewModelIsSelect.get();
            }
            // mark which branch of viewModel.isSelect.get() was taken
            if((dirtyFlags & 0x7L) != 0) {
                // The branch bits added here are zero in their low three bits. The later tests
                // against 0x6 and 0x7 therefore give the same result as before.
                if(viewModelIsSelectGet) {
                        dirtyFlags |= 0x5550L;
                } else {
                        dirtyFlags |= 0x2aa8L;
                }
            }

            // read viewModel.isSelect.get() ? @color/x_text_color_black : @color/neutral_gray_color
            viewModelIsSelectMboundView5Color = ((viewModelIsSelectGet) ? (getColorFromResource(mboundView5, R.color.x_text_color_black)) : (getColorFromResource(mboundView5, R.color.neutral_gray_color)));
            // read viewModel.isSelect.get() ? @color/x_text_color_black : @color/neutral_gray_color
            viewModelIsSelectMboundView6Color = ((viewModelIsSelectGet) ? (getColorFromResource(mboundView6, R.color.x_text_color_black)) : (getColorFromResource(mboundView6, R.color.neutral_gray_color)));
            // read viewModel.isSelect.get() ? @color/x_text_color_black : @color/neutral_gray_color
            viewModelIsSelectNodeNameColor = ((viewModelIsSelectGet) ? (getColorFromResource(nodeName, R.color.x_text_color_black)) : (getColorFromResource(nodeName, R.color.neutral_gray_color)));
            // read viewModel.isSelect.get() ? View.VISIBLE : View.INVISIBLE
            viewModelIsSelectProcessTvVisibility = ((viewModelIsSelectGet) ? (View.VISIBLE) : (View.INVISIBLE));
            // read viewModel.isSelect.get() ? @drawable/shape_press_inner_progressbar : @drawable/shape_inner_progressbar
            viewModelIsSelectProgressDrawable = ((viewModelIsSelectGet) ? (AppCompatResources.getDrawable(progressBar.getContext(), com.dorbero.gastank.R.drawable.shape_press_inner_progressbar)) : (AppCompatResources.getDrawable(progressBar.getContext(), com.dorbero.gastank.R.drawable.shape_inner_progressbar)));
            // read viewModel.isSelect.get() ? @color/x_text_color_black : @color/neutral_gray_color
            viewModelIsSelectMboundView4Color = ((viewModelIsSelectGet) ? (getColorFromResource(this.mboundView4, R.color.x_text_color_black)) : (getColorFromResource(this.mboundView4, R.color.neutral_gray_color)));
        }
        // With a null view model the texts become null, the progress 0 and the click command null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRealData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processTv, viewModelProcessStr);
            this.progressBar.setProgress(viewModelProcess);
        }
        // A selected row gets black text on the four text views, a visible processTv and the
        // pressed progress drawable. An unselected row gets gray text, an INVISIBLE processTv that
        // still keeps its layout space, and the plain drawable. The colors come from the library's
        // resources and the drawables from the app's.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setTextColor(viewModelIsSelectMboundView4Color);
            this.mboundView5.setTextColor(viewModelIsSelectMboundView5Color);
            this.mboundView6.setTextColor(viewModelIsSelectMboundView6Color);
            this.nodeName.setTextColor(viewModelIsSelectNodeNameColor);
            this.processTv.setVisibility(viewModelIsSelectProcessTvVisibility);
            this.progressBar.setProgressDrawable(viewModelIsSelectProgressDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
