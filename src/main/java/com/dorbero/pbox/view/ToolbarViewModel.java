/*
 * Holds toolbar state as data-binding observables: the title and subtitle, text and an icon on
 * each side, and their visibility flags. The setters write these fields, and the setters for side
 * text also switch that side from icon to text. Clicks arrive through BindingCommand fields that
 * call protected hooks. The hooks for the text and the right icon do nothing here, while the left
 * icon's hook calls finish from BaseViewModel. By default the left side shows the back icon and
 * the right side shows nothing.
 */
package com.dorbero.pbox.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.pbox.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

/**
 * @description: 自定义 Toolbar
 */
public class ToolbarViewModel extends BaseViewModel<Repository> {
    public ToolbarViewModel toolbarViewModel = this;
    /**
     * 右边文字
     **/
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * 左边文字
     **/
    public ObservableField<String> leftText = new ObservableField<>("");
    /**
     * 标题
     **/
    public ObservableField<String> titleText = new ObservableField<>("");

    public ObservableField<String> titleSecondText = new ObservableField<>("");
    /**
     * 右边文字是否可见
     **/
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    /**
     * 左边文字是否可见
     **/
    public ObservableInt leftTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    /**
     * 右边的图标
     **/
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    /**
     * 左边icon
     **/
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);

    /**
     * 右边图标是否可见
     **/
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    /**
     * 左边图标是否可见
     **/
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);

    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    public void setTitleText(String s) {
        titleText.set(s);
    }

    public void setTitleSecondText(String s) {
        titleSecondText.set(s);
    }

    public void setToolbarVisibleObservable(int visible) {
        toolbarVisibleObservable.set(visible);
    }

    /**
     * Shows the text in place of the right icon. A later setRightIcon makes the icon visible again
     * but leaves the text visible as well.
     */
    public void setRightText(String s) {
        rightText.set(s);
        rightIconVisibleObservable.set(View.INVISIBLE);
        rightTextVisibleObservable.set(View.VISIBLE);

    }

    /**
     * Does the same swap for the left side; setLeftIconVisible is the call that hides the left
     * text again.
     */
    public void setLeftText(String s) {
        leftText.set(s);
        leftIconVisibleObservable.set(View.INVISIBLE);
        leftTextVisibleObservable.set(View.VISIBLE);

    }

    public void setRightIcon(int s) {
        rightIcon.set(s);
        rightIconVisibleObservable.set(View.VISIBLE);
    }

    public void setLeftTextVisible(int visible) {
        leftTextVisibleObservable.set(visible);
    }

    public void setRightTextVisible(int visible) {
        rightTextVisibleObservable.set(visible);
    }

    public void setRightIconVisible(int visible) {
        rightIconVisibleObservable.set(visible);
    }

    /**
     * Hides the left text whatever value is passed.
     */
    public void setLeftIconVisible(int visible) {
        leftIconVisibleObservable.set(visible);
        leftTextVisibleObservable.set(View.INVISIBLE);
    }

    public void setLeftIcon(int res) {
        leftIcon.set(res);
    }

    public BindingCommand leftTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftTextOnClick();
        }
    });


    /**
     * Empty hook meant to be overridden by subclasses. leftTextOnClick, rightTextOnClick and
     * rightIconOnClick reach these hooks through BindingAction.call.
     */
    protected void leftTextOnClick() {

    }


    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    protected void rightTextOnClick() {

    }

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    protected void rightIconOnClick() {

    }


    /**
     * 左边图标点击事件
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });

    /**
     * Runs when backOnClick fires; a subclass can override it to change what the back icon does.
     */
    public void leftIconOnClick() {
        finish();
    }

}
