/*
 * Holds the observable state of a toolbar for data binding: title texts, icons and the visibility
 * of each item. Setters for a right-side text or icon also make that item visible, and the
 * separate visibility setters can hide it again. Clicks reach the view model through
 * BindingCommand fields that call protected hook methods. Subclasses can override those hooks: the
 * right-side ones do nothing here, and the back hook by default calls finish().
 */
package com.dorbero.battery.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.battery.data.Repository;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {

    /**
     * title文字
     */
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    /**
     * 右边文字
     */
    public ObservableField<String> rightText = new ObservableField<>("");

    /**
     * 右边文字可见性
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    /**
     * Right-side items start INVISIBLE, which keeps their layout space, until a matching setter
     * shows them; the back icon and the toolbar itself start VISIBLE.
     */
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIcon2VisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);


    /**
     * Icon resource ids. The right-side ones stay null until set, while the left one defaults to
     * the back icon.
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();

    public ObservableField<Integer> right2Icon = new ObservableField<>();

    public ObservableField<Integer> leftIcon = new ObservableField<>(R.mipmap.nav_icon_back);

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    public void setToolbarVisibleObservable(int visibleObservable) {
        this.toolbarVisibleObservable.set(visibleObservable);
    }

    public void setRightText(String text) {
        rightText.set(text);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int img) {
        rightIcon.set(img);
        rightIconVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon2(int img) {
        right2Icon.set(img);
        rightIcon2VisibleObservable.set(View.VISIBLE);
    }

    public void setRightTextVisible(int visible) {
        rightTextVisibleObservable.set(visible);
    }

    public void setRightIconVisible(int visible) {
        rightIconVisibleObservable.set(visible);
    }

    public void setRight2IconVisible(int visible) {
        rightIcon2VisibleObservable.set(visible);
    }

    public void setLeftIconVisible(int visible) {
        leftIconVisibleObservable.set(visible);
    }

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }

    /**
     * Delegates to leftIconOnClick, so a subclass can replace the default back behaviour by
     * overriding that method.
     */
    public final BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });

    protected void leftIconOnClick() {
        finish();
    }


    @Override
    public void initData() {

    }


    public BindingCommand rightTextOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    protected void rightTextOnClick() {

    }

    public BindingCommand rightIconOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });
    protected void rightIconOnClick() {

    }

    public BindingCommand rightIcon2OnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightIcon2OnClick();
        }
    });

    protected void rightIcon2OnClick() {

    }

    /**
     * Exposes this same instance under a field name, so a binding expression can reach the toolbar
     * state through whatever object holds this view model.
     */
    public ToolbarViewModel toolbarViewModel = this;

}
