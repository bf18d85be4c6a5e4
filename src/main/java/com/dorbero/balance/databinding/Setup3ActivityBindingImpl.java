/*
 * Binds the third setup screen's views to a Setup3ViewModel. The screen has an included toolbar, a
 * top image, four orientation images and four degree rows, each row with a text and a check image,
 * plus a next button. setViewModel, invalidateAll and the observable-field callbacks routed
 * through onFieldChange record changes as bits in mDirtyFlags. executeBindings reads and clears
 * those bits, re-reads only the affected view-model values, moves its observers onto the current
 * observables and pushes the results into the views. Clicks on the eight tappable views go through
 * shared callback objects into _internalCallbackOnClick, which maps each source id to
 * switchOrientation or switchDegrees with an index 0-3. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dorbero.balance.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.balance.BR;
import com.dorbero.balance.R;
import com.dorbero.balance.model.step.Setup3ViewModel;
import com.dorbero.balance.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Implements the click-listener callback interface so each listener object can report back with
 * the numeric source id it was built with.
 */
public class Setup3ActivityBindingImpl extends Setup3ActivityBinding  implements com.dorbero.balance.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: the root at slot 0 contains the toolbar layout, whose
     * binding ends up in slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: the root, 18 tagged views (1-18) and the toolbar binding (19).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {19},
            new int[] {R.layout.b_layout_toolbar});
        // No views are looked up by id, so every slot is filled from tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar layout, taken from slot 19; it receives the toolbar view
     * model and the lifecycle owner, and it is invalidated and executed with this binding.
     */
    @Nullable
    private final com.dorbero.balance.databinding.BLayoutToolbarBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Eight click listeners, one per tappable view; the listener in mCallback1N carries source id
     * N (1-8).
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    public Setup3ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and the toolbar include into a 20-element
        // array, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private Setup3ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can watch, registered under local ids
        // 0-6 in executeBindings.
        super(bindingComponent, root, 7);
        this.mboundView01 = (com.dorbero.balance.databinding.BLayoutToolbarBinding) bindings[19];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dorbero.balance.generated.callback.OnClickListener(this, 5);
        // Source ids 1-4 belong to the orientation images and 5-8 to the degree rows;
        // _internalCallbackOnClick switches on these ids.
        mCallback11 = new com.dorbero.balance.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.dorbero.balance.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.dorbero.balance.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.dorbero.balance.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.dorbero.balance.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.dorbero.balance.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.dorbero.balance.generated.callback.OnClickListener(this, 8);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 8 (0x100). Every mask tested in executeBindings includes
                // 0x100, so this one bit runs every block, including the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding is refreshed in full together with this one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; otherwise the answer depends on the toolbar
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.balance.model.step.Setup3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.balance.model.step.Setup3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is part of every mask in executeBindings. A new view model therefore
            // re-reads all of its fields and moves every observer onto the new observables.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding know that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both share one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 top, 1
        // degreesSelect, 2 degrees100, 3 degrees025, 4 degrees150, 5 orientation, 6 degrees050. A
        // true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTop((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDegreesSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDegrees100((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDegrees025((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDegrees150((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrientation((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelDegrees050((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTop(androidx.databinding.ObservableInt ViewModelTop, int fieldId) {
        // Only a whole-value change (BR._all) counts. Setting flag 0 re-runs the blocks masked
        // with 0x181, which read top and set the top image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegreesSelect(androidx.databinding.ObservableInt ViewModelDegreesSelect, int fieldId) {
        // Flag 1 (0x2) re-runs the 0x182 blocks, which recolor all four rows and update the check
        // images.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegrees100(androidx.databinding.ObservableField<java.lang.String> ViewModelDegrees100, int fieldId) {
        // Flag 2 (0x4) re-runs the 0x184 blocks, which update the third row's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegrees025(androidx.databinding.ObservableField<java.lang.String> ViewModelDegrees025, int fieldId) {
        // Flag 3 (0x8) re-runs the 0x188 blocks, which update the first row's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegrees150(androidx.databinding.ObservableField<java.lang.String> ViewModelDegrees150, int fieldId) {
        // Flag 4 (0x10) re-runs the 0x190 blocks, which update the fourth row's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableInt ViewModelOrientation, int fieldId) {
        // Flag 5 (0x20) re-runs the 0x1a0 blocks, which swap all four orientation drawables.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegrees050(androidx.databinding.ObservableField<java.lang.String> ViewModelDegrees050, int fieldId) {
        // Flag 6 (0x40) re-runs the 0x1c0 blocks, which update the second row's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs at the same time.
        Setup3ViewModel viewModel = mViewModel;
        // These defaults (0, null, 0 colors) are what the views receive when the view model or one
        // of its fields is null.
        int viewModelTopGet = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelNextCommand = null;
        int mboundView6Color = 0;
        int mboundView9Color = 0;
        int mboundView12Color = 0;
        int mboundView15Color = 0;
        int mboundView8Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView14Visibility = 0;
        int mboundView17Visibility = 0;
        Drawable mboundView2Drawable = null;
        Drawable mboundView3Drawable = null;
        Drawable mboundView4Drawable = null;
        Drawable mboundView5Drawable = null;
        String viewModelDegrees025Get = null;
        String viewModelDegrees050Get = null;
        String viewModelDegrees100Get = null;
        String viewModelDegrees150Get = null;

        // 0x1ff covers flags 0-8. With none of them set, nothing is read and only the toolbar
        // binding executes.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = top (0x1) | viewModel (0x80) | all (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt viewModelTop = null;
                if (viewModel != null) {
                    // read ViewModel.top
                    viewModelTop = viewModel.getTop();
                }
                // Moves local observer 0 onto the current top observable, or drops it when that
                // observable is null, so later changes arrive as onFieldChange case 0.
                updateRegistration(0, viewModelTop);

                if (viewModelTop != null) {
                    // read ViewModel.top.get()
                    viewModelTopGet = viewModelTop.get();
                }
            }

            // The toolbar view model and the next command are not observed. They are re-read only
            // when the view model is replaced or everything is invalidated (0x180).
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read ViewModel.nextCommand
                    viewModelNextCommand = viewModel.getNextCommand();
                }
            }

            // 0x182 = degreesSelect (0x2) | viewModel | all.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt viewModelDegreesSelect = null;
                if (viewModel != null) {
                    // read ViewModel.degreesSelect
                    viewModelDegreesSelect = viewModel.getDegreesSelect();
                }
                updateRegistration(1, viewModelDegreesSelect);

                // With a null view model or field the value stays 0, which highlights the first
                // row.
                int viewModelDegreesSelectGet = 0;
                if (viewModelDegreesSelect != null) {
                    // read ViewModel.degreesSelect.get()
                    viewModelDegreesSelectGet = viewModelDegreesSelect.get();
                }
                // Rows map to indexes as follows: row 6 (check 8, text 7) is 0, row 9 (11, 10) is
                // 1, row 12 (14, 13) is 2, row 15 (17, 16) is 3. A value outside 0-3, such as 5,
                // leaves all four rows at the normal background with no check shown.
                boolean degreesSelect0 = viewModelDegreesSelectGet == 0;
                boolean degreesSelect1 = viewModelDegreesSelectGet == 1;
                boolean degreesSelect2 = viewModelDegreesSelectGet == 2;
                boolean degreesSelect3 = viewModelDegreesSelectGet == 3;
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= degreesSelect0 ? 0x100001000L : 0x80000800L;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= degreesSelect1 ? 0x4100000L : 0x2080000L;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= degreesSelect2 ? 0x10400000L : 0x8200000L;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= degreesSelect3 ? 0x1040000L : 0x820000L;
                }

                // the selected cell gets the pressed background and shows its check mark
                mboundView6Color = getColorFromResource(mboundView6, degreesSelect0 ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
                // Unchecked marks use INVISIBLE rather than GONE, so they keep their space in the
                // row layout.
                mboundView8Visibility = degreesSelect0 ? View.VISIBLE : View.INVISIBLE;
                mboundView11Visibility = degreesSelect1 ? View.VISIBLE : View.INVISIBLE;
                mboundView9Color = getColorFromResource(mboundView9, degreesSelect1 ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
                mboundView12Color = getColorFromResource(mboundView12, degreesSelect2 ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
                mboundView14Visibility = degreesSelect2 ? View.VISIBLE : View.INVISIBLE;
                mboundView17Visibility = degreesSelect3 ? View.VISIBLE : View.INVISIBLE;
                mboundView15Color = getColorFromResource(mboundView15, degreesSelect3 ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            }

            // 0x184 = degrees100 (0x4) | viewModel | all; the value goes to text 13.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelDegrees100 = null;
                if (viewModel != null) {
                    // read ViewModel.degrees100
                    viewModelDegrees100 = viewModel.getDegrees100();
                }
                // Observer 2 follows degrees100; the other fields use ids 3-6 in the same way.
                updateRegistration(2, viewModelDegrees100);

                if (viewModelDegrees100 != null) {
                    // read ViewModel.degrees100.get()
                    viewModelDegrees100Get = viewModelDegrees100.get();
                }
            }

            // 0x188: degrees025 goes to text 7 in the first row.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelDegrees025 = null;
                if (viewModel != null) {
                    // read ViewModel.degrees025
                    viewModelDegrees025 = viewModel.getDegrees025();
                }
                updateRegistration(3, viewModelDegrees025);

                if (viewModelDegrees025 != null) {
                    // read ViewModel.degrees025.get()
                    viewModelDegrees025Get = viewModelDegrees025.get();
                }
            }

            // 0x190: degrees150 goes to text 16 in the fourth row.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelDegrees150 = null;
                if (viewModel != null) {
                    // read ViewModel.degrees150
                    viewModelDegrees150 = viewModel.getDegrees150();
                }
                updateRegistration(4, viewModelDegrees150);

                if (viewModelDegrees150 != null) {
                    // read ViewModel.degrees150.get()
                    viewModelDegrees150Get = viewModelDegrees150.get();
                }
            }

            // 0x1a0 = orientation (0x20) | viewModel | all.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt viewModelOrientation = null;
                if (viewModel != null) {
                    // read ViewModel.orientation
                    viewModelOrientation = viewModel.getOrientation();
                }
                updateRegistration(5, viewModelOrientation);

                int viewModelOrientationGet = 0;
                if (viewModelOrientation != null) {
                    // read ViewModel.orientation.get()
                    viewModelOrientationGet = viewModelOrientation.get();
                }
                // Orientation indexes: 0 front (image 2), 1 rear (3), 2 left (4), 3 right (5). A
                // null view model or field gives 0, so front shows as selected; a value outside
                // 0-3 shows all four as not selected.
                boolean orientation1 = viewModelOrientationGet == 1;
                boolean orientation2 = viewModelOrientationGet == 2;
                boolean orientation0 = viewModelOrientationGet == 0;
                boolean orientation3 = viewModelOrientationGet == 3;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= orientation1 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= orientation2 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= orientation0 ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= orientation3 ? 0x10000L : 0x8000L;
                }

                // read ViewModel.orientation.get() == 1 ? @drawable/selected_rear : @drawable/not_selected_rear
                mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), orientation1 ? R.drawable.selected_rear : R.drawable.not_selected_rear);
                // read ViewModel.orientation.get() == 2 ? @drawable/selected_left : @drawable/not_selected_left
                mboundView4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(), orientation2 ? R.drawable.selected_left : R.drawable.not_selected_left);
                // read ViewModel.orientation.get() == 0 ? @drawable/selected_front : @drawable/not_selected_front
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), orientation0 ? R.drawable.selected_front : R.drawable.not_selected_front);
                // read ViewModel.orientation.get() == 3 ? @drawable/selected_right : @drawable/not_selected_right
                mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), orientation3 ? R.drawable.selected_right : R.drawable.not_selected_right);
            }

            // 0x1c0: degrees050 goes to text 10 in the second row.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelDegrees050 = null;
                if (viewModel != null) {
                    // read ViewModel.degrees050
                    viewModelDegrees050 = viewModel.getDegrees050();
                }
                updateRegistration(6, viewModelDegrees050);

                if (viewModelDegrees050 != null) {
                    // read ViewModel.degrees050.get()
                    viewModelDegrees050Get = viewModelDegrees050.get();
                }
            }
        }
        // With a null view model, null is passed for both the toolbar view model and the
        // next-button command.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelNextCommand);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The top value is passed to the image adapter as a resource id; it is 0 when the view
            // model or its top field is null.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelTopGet);
        }
        // Each row color is wrapped in a drawable before it is set as the background.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(mboundView12Color));
            this.mboundView14.setVisibility(mboundView14Visibility);
            ViewBindingAdapter.setBackground(this.mboundView15, Converters.convertColorToDrawable(mboundView15Color));
            this.mboundView17.setVisibility(mboundView17Visibility);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(mboundView6Color));
            this.mboundView8.setVisibility(mboundView8Visibility);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(mboundView9Color));
        }
        // Listeners are attached only on a full invalidation (flag 8), normally once after
        // construction. The callback objects are final and look up the view model when clicked, so
        // they never need rebinding.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView12.setOnClickListener(mCallback17);
            this.mboundView15.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
        // The text is null when the view model or field is missing.
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDegrees100Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDegrees025Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDegrees150Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Drawable);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Drawable);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Drawable);
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Drawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDegrees050Get);
        }
        // Runs any pending bindings of the toolbar after this binding's own views are updated, on
        // every pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorbero.balance.model.step.Setup3ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time; when it is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Ids 1-4 come from images 2-5 and call switchOrientation(0-3); ids 5-8 come from rows 6,
        // 9, 12 and 15 and call switchDegrees(0-3). These are the same indexes executeBindings
        // compares, so tapping image 4 (id 3) requests orientation 2, the index that shows the
        // left image as selected.
        switch(sourceId) {
            case 5: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchDegrees(((int) (0)));
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchOrientation(((int) (0)));
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchDegrees(((int) (1)));
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchOrientation(((int) (1)));
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchDegrees(((int) (2)));
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchOrientation(((int) (2)));
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchOrientation(((int) (3)));
                }
                break;
            }
            case 8: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchDegrees(((int) (3)));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.top
        flag 1 (0x2L): viewModel.degreesSelect
        flag 2 (0x4L): viewModel.degrees100
        flag 3 (0x8L): viewModel.degrees025
        flag 4 (0x10L): viewModel.degrees150
        flag 5 (0x20L): viewModel.orientation
        flag 6 (0x40L): viewModel.degrees050
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
