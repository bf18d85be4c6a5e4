/*
 * Connects a seven-tile type picker to a Setup1ViewModel: clicks on tiles mboundView1 to
 * mboundView7 call switchType with 0 to 6, and the view model's observable type decides which tile
 * gets the pressed background. Setters and observed changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock and uses
 * them to choose which views to refresh. The included toolbar binding mboundView01 is invalidated,
 * given the lifecycle owner and executed along with this binding, and it receives the view model's
 * toolbarViewModel, while mboundView8 forwards its clicks to nextCommand.
 */
package com.dorbero.balance.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.balance.BR;
import com.dorbero.balance.model.step.Setup1ViewModel;
import com.dorbero.balance.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Serves as the target of its own click listeners. Each listener object passes its source id back
 * to _internalCallbackOnClick.
 */
public class Setup1ActivityBindingImpl extends Setup1ActivityBinding implements com.dorbero.balance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: indices 0 to 8 are the root and its bound child views, and slot 9
        // holds the toolbar binding included on the root (index 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {9},
            new int[] {com.dorbero.balance.R.layout.b_layout_toolbar});
        // No extra views are looked up by id. All slots are filled from the tagged views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Binding of the included toolbar, taken from slot 9. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call into it directly.
     */
    @Nullable
    private final com.dorbero.balance.databinding.BLayoutToolbarBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public Setup1ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the ten-slot array described by
        // sIncludes, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Setup1ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, which is used for viewModel.type.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorbero.balance.databinding.BLayoutToolbarBinding) bindings[9];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dorbero.balance.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dorbero.balance.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dorbero.balance.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dorbero.balance.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dorbero.balance.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.dorbero.balance.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dorbero.balance.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x4, so the first executeBindings pass reads everything and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x4 falls inside both the 0x7 and
                // 0x6 masks, so it alone forces every section of executeBindings to run, including
                // the one-time listener setup.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full refresh also redraws it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending work here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known to this layout. Any other id returns false, so the caller can
        // tell the variable was not applied, and a value of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.balance.model.step.Setup1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.balance.model.step.Setup1ViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read toolbarViewModel, nextCommand and type from the new
        // object. Passing null clears them, and the type then falls back to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the @Bindable property are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar follows the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt registered by updateRegistration(0, ...) in
        // executeBindings. Any other id is not registered here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        // An ObservableInt reports a change of its value as BR._all. Only then is bit 0x1 set and
        // true returned, which makes the base class schedule a rebind.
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
        // The bits are copied and cleared under the lock. Changes that arrive while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelNextCommand = null;
        ObservableInt viewModelType = null;
        int viewModelTypeGet = 0;
        boolean viewModelTypeInt0 = false;
        boolean viewModelTypeInt1 = false;
        boolean viewModelTypeInt2 = false;
        boolean viewModelTypeInt3 = false;
        boolean viewModelTypeInt4 = false;
        boolean viewModelTypeInt5 = false;
        boolean viewModelTypeInt6 = false;
        Drawable mboundView1Background = null;
        Drawable mboundView2Background = null;
        Drawable mboundView3Background = null;
        Drawable mboundView4Background = null;
        Drawable mboundView5Background = null;
        Drawable mboundView6Background = null;
        Drawable mboundView7Background = null;
        Setup1ViewModel viewModel = mViewModel;

        // Any of the three bits means the selected type may differ, so the type is re-read and all
        // seven backgrounds are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // The toolbar model and the next command change only with the view model itself, so a
            // bare type change (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.getNextCommand();
                }
            }
                // With a null view model, viewModelType stays null and viewModelTypeGet stays 0,
                // so tile mboundView1 shows as selected.
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Moves the observer of local field 0 onto the current ObservableInt, or drops it
                // on null, so later set() calls on the type reach onFieldChange.
                updateRegistration(0, viewModelType);

                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }

                // When the type is 0 to 6, exactly one of these seven flags is true. For any other
                // value all seven are false and every tile gets the normal shape. Example: type 3
                // makes viewModelTypeInt3 true, so mboundView4 is pressed.
                viewModelTypeInt1 = viewModelTypeGet == 1;
                viewModelTypeInt5 = viewModelTypeGet == 5;
                viewModelTypeInt0 = viewModelTypeGet == 0;
                viewModelTypeInt4 = viewModelTypeGet == 4;
                viewModelTypeInt3 = viewModelTypeGet == 3;
                viewModelTypeInt6 = viewModelTypeGet == 6;
                viewModelTypeInt2 = viewModelTypeGet == 2;
            // Each check records in the local dirtyFlags which arm of the pressed-or-normal choice
            // applies, one bit pair per type value.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt1) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt5) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt0) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt4) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt3) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt6) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeInt2) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }

                // the tile of the selected type gets the pressed shape, all others the normal one
                mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelTypeInt1 ? com.lorririx.library.R.drawable.shape_type_press : com.lorririx.library.R.drawable.shape_type_normal);
                mboundView6Background = AppCompatResources.getDrawable(mboundView6.getContext(), viewModelTypeInt5 ? com.lorririx.library.R.drawable.shape_type_press : com.lorririx.library.R.drawable.shape_type_normal);
                mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelTypeInt0 ? com.lorririx.library.R.drawable.shape_type_press : com.lorririx.library.R.drawable.shape_type_normal);
                mboundView5Background = AppCompatResources.getDrawable(mboundView5.getContext(), viewModelTypeInt4 ? com.lorririx.library.R.drawable.shape_type_press : com.lorririx.library.R.drawable.shape_type_normal);
                mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(), viewModelTypeInt3 ? com.lorririx.library.R.drawable.shape_type_press : com.lorririx.library.R.drawable.shape_type_normal);
                mboundView7Background = AppCompatResources.getDrawable(mboundView7.getContext(), viewModelTypeInt6 ? com.lorririx.library.R.drawable.shape_type_press : com.lorririx.library.R.drawable.shape_type_normal);
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelTypeInt2 ? com.lorririx.library.R.drawable.shape_type_press : com.lorririx.library.R.drawable.shape_type_normal);
        }
        // The toolbar model and the click command of mboundView8 are bound only when the view
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelNextCommand);
        }
        // Backgrounds are applied under the same 0x7 mask that computed them, so a drawable left
        // null by a skipped computation is never applied.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
        }
        // The listeners never change, so they are attached only on a full invalidation (bit 0x4),
        // which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        // Runs the toolbar's own pending bindings within the same pass.
        executeBindingsOn(this.mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id n selects type n - 1. For example, a click on mboundView4 arrives through
        // mCallback4 as id 4 and calls switchType(3). The null checks ignore clicks made before a
        // view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.balance.model.step.Setup1ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchType(((int) (0)));
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.balance.model.step.Setup1ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchType(((int) (1)));
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.balance.model.step.Setup1ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchType(((int) (2)));
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.balance.model.step.Setup1ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchType(((int) (3)));
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.balance.model.step.Setup1ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchType(((int) (4)));
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.balance.model.step.Setup1ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchType(((int) (5)));
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.balance.model.step.Setup1ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchType(((int) (6)));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
