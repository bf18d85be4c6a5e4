/*
 * Keeps the add-device screen's views in step with an AddDeviceViewModel. Eight observable fields
 * of the model are watched, and each is tied to one bit of mDirtyFlags; a change sets its bit and
 * asks for a rebind. executeBindings then takes and clears the bits in one locked step. It rereads
 * only the fields whose group mask matches, and pushes the values into the icon, tip text, ok
 * button, title, scan list container and RecyclerView. Setting a new model or calling
 * invalidateAll sets a bit that is in every mask, so everything is reread. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

/**
 * Holds direct references to each bound view, so executeBindings needs no lookups. mDirtyFlags,
 * guarded by synchronized(this), is the state shared between the change callbacks and the binding
 * pass.
 */
public class AddDeviceActivityBindingImpl extends AddDeviceActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots hold the views at indexes 0 to 6, the included toolbar at 7 and the
        // id-only content view at 8. The include is declared inside the root view, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.x_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // content_rl is found by its id rather than by a tag and gets slot 8, which is later
        // handed to the superclass constructor.
        sViewsWithIds.put(R.id.content_rl, 8);
    }
    // views
    @NonNull
    private final XLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public AddDeviceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array. The private
        // constructor then casts its entries by index, and a slot of the wrong type would fail
        // there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddDeviceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, 0 to 7, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (XLayoutToolbarBinding) bindings[7];
        // Marks the toolbar binding as owned by this one, so the two rebind together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located these views by their binding tags, and each tag is cleared once the
        // view has been captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full bind, and also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, but every group mask in executeBindings includes it, so
                // all eight observed fields and the plain reads are redone.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending when either this binding or the included toolbar still has changes
            // that have not been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this binding uses for its view model. Any other id is reported as
        // not set and changes nothing, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.add_device.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.add_device.AddDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every group mask, so the next pass rereads each field from the new
            // model and moves the observable registrations onto it. With a null model every read
            // is skipped and the views get null or zero values.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 4 changed, before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar does not take the owner on its own, so it is passed on explicitly.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // maps to one dirty bit; for example, slot 3 (title) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.add_device.AddDeviceItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOkVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsScanFail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelScanListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelOkTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.add_device.AddDeviceItemViewModel>> ViewModelMDatas, int fieldId) {
        // fieldId 0 means the observable as a whole changed, and returning true asks for a rebind.
        // Any other fieldId is ignored, and the same rule holds in the seven handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkVisible(androidx.databinding.ObservableInt ViewModelOkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanFail(androidx.databinding.ObservableBoolean ViewModelIsScanFail, int fieldId) {
        // This bit drives the ok button background as well as nothing else, since the drawable
        // choice sits in the 0x10 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanListVisible(androidx.databinding.ObservableInt ViewModelScanListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkTip(androidx.databinding.ObservableField<java.lang.String> ViewModelOkTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false, and those defaults are what reach the views when
        // the model or one of its fields is null.
        com.lorririx.app.model.add_device.AddDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelTipGet = null;
        java.util.ArrayList<com.lorririx.app.model.add_device.AddDeviceItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableInt viewModelOkVisible = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.add_device.AddDeviceItemViewModel>> viewModelMDatas = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip = null;
        androidx.databinding.ObservableInt viewModelScanListVisible = null;
        java.lang.Integer viewModelIconGet = null;
        int viewModelOkVisibleGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsScanFail = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelOkClick = null;
        android.graphics.drawable.Drawable viewModelIsScanFailJavaLangObjectNullViewModelIsScanFailGetBooleanTrueViewModelIsScanFailGetBooleanFalseMboundView3AndroidDrawableDrawable3Mboundview1AndroidDrawableDrawable2 = null;
        java.lang.String viewModelOkTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOkTip = null;
        int viewModelIconInt0 = 0;
        boolean viewModelIsScanFailGetBoolean = false;
        int viewModelScanListVisibleGet = 0;

        // 0x3ff covers bits 0 to 9, and the whole read phase is skipped when none of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is one field bit plus 0x300 (new model or full invalidate). For
            // example, a title change sets only 0x8, so only the 0x308 group matches and only the
            // title is reread and set on mboundView5.
            if ((dirtyFlags & 0x301L) != 0) {

                    // layoutId is not observed; it is read together with mDatas so that the
                    // adapter always gets both at once.
                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Re-registers slot 0 on the current mDatas observable, so that a later set()
                    // on it reports back through onFieldChange.
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.getTip();
                    }
                    updateRegistration(1, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.tip.get()
                        viewModelTipGet = viewModelTip.get();
                    }
            }
            // okClick and toolbarViewModel are read without being observed. Replacing them inside
            // the model shows on screen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okClick
                        viewModelOkClick = viewModel.getOkClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okVisible
                        viewModelOkVisible = viewModel.getOkVisible();
                    }
                    updateRegistration(2, viewModelOkVisible);


                    if (viewModelOkVisible != null) {
                        // read viewModel.okVisible.get()
                        viewModelOkVisibleGet = viewModelOkVisible.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // With no model or no isScanFail field the flag stays false, and the second drawable
            // is chosen.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScanFail
                        viewModelIsScanFail = viewModel.isScanFail();
                    }
                    updateRegistration(4, viewModelIsScanFail);


                    if (viewModelIsScanFail != null) {
                        // read viewModel.isScanFail.get()
                        viewModelIsScanFailGetBoolean = viewModelIsScanFail.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsScanFailGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // pick the ok button background for the scan-fail state
                    viewModelIsScanFailJavaLangObjectNullViewModelIsScanFailGetBooleanTrueViewModelIsScanFailGetBooleanFalseMboundView3AndroidDrawableDrawable3Mboundview1AndroidDrawableDrawable2 = ((viewModelIsScanFailGetBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), 2131231201)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), 2131231200)));
            }
            // safeUnbox turns a null Integer from the icon field into 0 before setImg receives it.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(5, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }


                    // read ViewModel.icon.get()
                    viewModelIconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconGet);
            }
            // The visibility ints go straight to setVisibility, so the model must hold View
            // visibility constants. A missing model gives 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanListVisible
                        viewModelScanListVisible = viewModel.getScanListVisible();
                    }
                    updateRegistration(6, viewModelScanListVisible);


                    if (viewModelScanListVisible != null) {
                        // read viewModel.scanListVisible.get()
                        viewModelScanListVisibleGet = viewModelScanListVisible.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okTip
                        viewModelOkTip = viewModel.getOkTip();
                    }
                    updateRegistration(7, viewModelOkTip);


                    if (viewModelOkTip != null) {
                        // read viewModel.okTip.get()
                        viewModelOkTipGet = viewModelOkTip.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // The toolbar gets its model, and the ok button its click command, only on a new model
            // or a full invalidate.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOkClick);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.lorririx.library.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelIconInt0);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsScanFailJavaLangObjectNullViewModelIsScanFailGetBooleanTrueViewModelIsScanFailGetBooleanFalseMboundView3AndroidDrawableDrawable3Mboundview1AndroidDrawableDrawable2);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // mboundView3 is bound four ways: click, background, text from okTip and visibility
            // from okVisible. Each of these is applied only when its own bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOkTipGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView3.setVisibility(viewModelOkVisibleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView4.setVisibility(viewModelScanListVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The list and the item layout id are passed together, and both come from the 0x301
            // group.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView6, viewModelMDatasGet, viewModelLayoutId);
        }
        // The included toolbar applies its own pending changes after this binding's views have
        // been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.tip
        flag 2 (0x4L): viewModel.okVisible
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.isScanFail
        flag 5 (0x20L): viewModel.icon
        flag 6 (0x40L): viewModel.scanListVisible
        flag 7 (0x80L): viewModel.okTip
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isScanFail.get() is false
        flag 11 (0x800L): viewModel.isScanFail.get() is true
    flag mapping end*/
}
