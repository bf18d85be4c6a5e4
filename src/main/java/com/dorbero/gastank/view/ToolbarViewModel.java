/*
 * Holds the toolbar's state as observable fields for data binding and exposes click commands for
 * the back icon and the right-hand text and icon. The setters write the fields, and setting
 * right-hand text or a right-hand icon also makes that element visible. The back command calls
 * leftIconOnClick, which calls the inherited finish(). The right-hand commands reach empty
 * protected hooks that subclasses can override.
 */
package com.dorbero.gastank.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.gastank.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {

    /**
     * Calls leftIconOnClick through dynamic dispatch, so a subclass override also changes what
     * back does.
     */
    public final BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });

    public ToolbarViewModel toolbarViewModel = this;
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");

    public ObservableField<String> titleSecondText = new ObservableField<>("");

    //显示右侧文字
    public ObservableField<String> rightText = new ObservableField<>("");

    //右侧TextView的显示与隐藏  0x00000000显示  0x00000004不显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);

    //右侧ImageView的显示与隐藏  0x00000000显示  0x00000004不显示
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);

    //显示左侧图标
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);

    //显示toolbar
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    //右侧图标icon
    public ObservableField<Integer> rightIcon = new ObservableField<>();

    //左侧图标icon
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    public void setToolbarVisibleObservable(int visible){
        toolbarVisibleObservable.set(visible);
    }

    /**
     * Also forces the text to VISIBLE, overriding the INVISIBLE default and any earlier
     * setRightTextVisible call, so hide the text after setting it, not before.
     */
    public void setRightText(String rightText) {
        this.rightText.set(rightText);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    /**
     * Follows the same pattern for the icon, whose resource field stays null until this runs.
     */
    public void setRightIcon(int res) {
        rightIcon.set(res);
        rightIconVisibleObservable.set(View.VISIBLE);
    }

    public void setRightTextVisible(int visible){
        rightTextVisibleObservable.set(visible);
    }

    public void setRightIconVisible(int visible){
        rightIconVisibleObservable.set(visible);
    }

    public void setLeftIconVisible(int visible){
        leftIconVisibleObservable.set(visible);
    }

    public void setLeftIcon(int res) {
        leftIcon.set(res);
    }

    /**
     * The field and the method share the name rightTextOnClick, and call() resolves to the method.
     */
    public BindingCommand rightTextOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /**
     * Empty hook that subclasses override to handle taps on the right-hand icon.
     */
    protected void rightIconOnClick() {

    }

    /**
     * Public and not final, so a subclass may replace the default finish() with its own exit.
     */
    public void leftIconOnClick() {
        finish();
    }


    protected void rightTextOnClick() {

    }
}
