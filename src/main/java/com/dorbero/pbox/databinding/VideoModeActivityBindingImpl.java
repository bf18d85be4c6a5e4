/*
 * Binds the video-mode screen to a VideoModeViewModel: an image view shows a signal-strength icon
 * that follows the model's ObservableInt signal, and a text view runs the model's stop-test
 * command on click. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes the
 * views. The signal is registered again as local field 0 on each pass, so a change to it comes
 * back through onFieldChange as bit 0x1.
 */
package com.dorbero.pbox.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.work.VideoModeViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class VideoModeActivityBindingImpl extends VideoModeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 3 and 4 of the array that mapBindings fills; the other slots
        // hold the expression-bound views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 3);
        sViewsWithIds.put(R.id.focus_view, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VideoModeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: three bound views plus the two camera widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoModeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding tracks; only viewModel.signal, as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.dorbero.pbox.scamera.widget.CameraGLSurfaceView) bindings[3]
            , (com.dorbero.pbox.scamera.widget.CameraFocusView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on the bound views are cleared once the views have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views reflect the model's state, even when the model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone falls under both the 0x7 and 0x6 masks
                // in executeBindings, so every view is refreshed, and the all-ones start value is
                // dropped.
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
        // Only the viewModel variable is known; any other id returns false, so callers can tell it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((VideoModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VideoModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the model object itself changed, which refreshes both the icon and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the signal registered in executeBindings; any other id returns
                // false.
                return onChangeViewModelSignal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignal(androidx.databinding.ObservableInt ViewModelSignal, int fieldId) {
        // Only a whole-object change report counts; any other field id returns false and no rebind
        // follows.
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
        // The flags are read and zeroed inside the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelStopTestClick = null;
        int viewModelSignalGetInt = 0;
        VideoModeViewModel viewModel = mViewModel;
        ObservableInt viewModelSignal = null;
        boolean viewModelSignal10 = false;
        boolean viewModelSignal8 = false;
        boolean viewModelSignal5 = false;
        boolean viewModelSignal1 = false;
        Drawable viewModelSignalLevelDrawable = null;
        Drawable viewModelSignal4Drawable = null;

        // The icon logic is a cascade: each threshold test runs only when the test above it was
        // false, and it records its outcome in a new bit. For example, signal 6 gives ==10 false
        // (0x8), >=8 false (0x20) and >=5 true (0x100), so the >=1 test never runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.stopTestClick()
                viewModelStopTestClick = viewModel != null ? viewModel.getStopTestClick() : null;
            }

                // read viewModel.signal
                viewModelSignal = viewModel != null ? viewModel.getSignal() : null;
                // Registering on every pass moves the listener to the current signal object, so
                // replacing the model or its signal stops updates from the old one.
                updateRegistration(0, viewModelSignal);
                // read viewModel.signal.get()
                viewModelSignalGetInt = viewModelSignal != null ? viewModelSignal.get() : 0;
                // read viewModel.signal.get() == 10
                viewModelSignal10 = viewModelSignalGetInt == 10;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSignal10) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read viewModel.signal
                if (viewModel != null) {
                    viewModelSignal = viewModel.getSignal();
                }
                updateRegistration(0, viewModelSignal);
                // read viewModel.signal.get()
                if (viewModelSignal != null) {
                    viewModelSignalGetInt = viewModelSignal.get();
                }
                // read viewModel.signal.get() >= 8
                viewModelSignal8 = viewModelSignalGetInt >= 8;
            if((dirtyFlags & 0x8L) != 0) {
                if(viewModelSignal8) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.signal
                if (viewModel != null) {
                    viewModelSignal = viewModel.getSignal();
                }
                updateRegistration(0, viewModelSignal);
                // read viewModel.signal.get()
                if (viewModelSignal != null) {
                    viewModelSignalGetInt = viewModelSignal.get();
                }
                // read viewModel.signal.get() >= 5
                viewModelSignal5 = viewModelSignalGetInt >= 5;
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelSignal5) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // This is reached only for values below 5: it picks signal_1 for 1 to 4 and signal_0 for 0
        // or less.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.signal.get() >= 1
                viewModelSignal1 = viewModelSignalGetInt >= 1;
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelSignal1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read viewModel.signal.get() >= 1 ? @drawable/signal_1 : @drawable/signal_0
            viewModelSignalLevelDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelSignal1 ? R.drawable.signal_1 : R.drawable.signal_0);
        }
        // For values below 8, a true >=5 test replaces the lower choice with signal_2. When 0x20
        // is clear the value is 8 or more and the partial result is dropped.
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.signal.get() >= 5 ? @drawable/signal_2 : (lower levels)
            if (viewModelSignal5) {
                viewModelSignalLevelDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.signal_2);
            }
        }
        else {
            viewModelSignalLevelDrawable = null;
        }
        // This is the same step one level up: for values other than 10, >=8 gives signal_3, for
        // example with 9 or 11. When 0x8 is clear the value is exactly 10 and the partial result
        // is cleared.
        if ((dirtyFlags & 0x8L) != 0) {
            // read viewModel.signal.get() >= 8 ? @drawable/signal_3 : (lower levels)
            if (viewModelSignal8) {
                viewModelSignalLevelDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.signal_3);
            }
        }
        else {
            viewModelSignalLevelDrawable = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.signal.get() == 10 ? @drawable/signal_4 : (lower levels)
            viewModelSignal4Drawable = viewModelSignal10 ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.signal_4) : viewModelSignalLevelDrawable;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelSignal4Drawable);
        }
        // The click command is set again only when the model changes or on a full refresh, not
        // when the signal changes.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelStopTestClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.signal.get() == 10 is false
        flag 4 (0x10L): viewModel.signal.get() == 10 is true
        flag 5 (0x20L): viewModel.signal.get() >= 8 is false
        flag 6 (0x40L): viewModel.signal.get() >= 8 is true
        flag 7 (0x80L): viewModel.signal.get() >= 5 is false
        flag 8 (0x100L): viewModel.signal.get() >= 5 is true
        flag 9 (0x200L): viewModel.signal.get() >= 1 is false
        flag 10 (0x400L): viewModel.signal.get() >= 1 is true
    flag mapping end*/
}
