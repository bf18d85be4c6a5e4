/*
 * View model backing a shared toolbar layout: observable text, icon and visibility fields the
 * layout reads, setters that keep related visibilities consistent, and binding commands that
 * forward taps to overridable hooks. The back tap goes through leftIconOnClick to the inherited
 * finish(); the other three hooks do nothing unless a subclass overrides them.
 */
package com.lorririx.app.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.data.Repository;

/**
 * 头布局
 */
public class ToolbarViewModel extends BaseViewModel<Repository> {
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    /**
     * Unlike the other texts this starts null, not an empty string.
     */
    public ObservableField<String> leftText = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    /**
     * By default only the back control and left icon are shown; the texts and the right icon start
     * invisible.
     */
    public ObservableInt leftBackVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    public ObservableField<Integer> leftIcon = new ObservableField<>(2131624098);

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public void setTitleSecondText(String titleText) {
        this.titleSecondText.set(titleText);
    }

    public void setToolbarVisibleObservable(int visibility) {
        this.toolbarVisibleObservable.set(visibility);
    }

    /**
     * Showing right text hides the right icon, but setRightIcon does not hide the text, so both
     * can end up visible.
     */
    public void setRightText(String rightText) {
        this.rightText.set(rightText);
        this.rightIconVisibleObservable.set(View.INVISIBLE);
        this.rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setLeftText(String leftText) {
        this.leftText.set(leftText);
        this.leftIconVisibleObservable.set(View.INVISIBLE);
        this.leftTextVisibleObservable.set(View.VISIBLE);
    }


    public void setRightIcon(int right) {
        this.rightIcon.set(right);
        this.rightIconVisibleObservable.set(View.VISIBLE);
    }

    public void setLeftTextVisible(int visible) {
        this.leftTextVisibleObservable.set(visible);
    }

    public void setRightTextVisible(int visible) {
        this.rightTextVisibleObservable.set(visible);
    }

    public void setRightIconVisible(int visible) {
        this.rightIconVisibleObservable.set(visible);
    }

    /**
     * Also hides the left text whatever value is passed.
     */
    public void setLeftIconVisible(int visible) {
        this.leftIconVisibleObservable.set(visible);
        this.leftTextVisibleObservable.set(View.INVISIBLE);
    }

    /**
     * Applies one visibility to both the left icon and the back control.
     */
    public void setLeftBackVisible(int visible) {
        this.leftIconVisibleObservable.set(visible);
        this.leftBackVisibleObservable.set(visible);
    }


    /**
     * Changes only the image; visibility is left as it is.
     */
    public void setLeftIcon(int left) {
        this.leftIcon.set(left);
    }

    public void leftIconOnClick() {
        finish();
    }

    /**
     * These empty protected hooks are what subclasses override; the commands below call them by
     * name, which resolves to these methods even though public fields share the names.
     */
    protected void leftTextOnClick() {
    }

    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }

    public BindingCommand leftTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftTextOnClick();
        }
    });

    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });
    /**
     * Exposes the instance itself as a public field.
     */
    public ToolbarViewModel toolbarViewModel = this;

}
