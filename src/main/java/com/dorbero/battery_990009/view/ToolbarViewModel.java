/*
 * Holds the observable title, icon and visibility state that a toolbar layout binds to, plus click
 * commands that forward to overridable hooks. Each setter writes straight into an observable
 * field, so a bound view updates on every call. The right-text and right-icon setters also switch
 * their item to VISIBLE, so supplying content is enough to show it. Subclasses change click
 * behaviour by overriding the protected hooks and leave the commands in place.
 */
package com.dorbero.battery_990009.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.battery_990009.data.Repository;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {

    /**
     * Text fields start as empty strings rather than null, so bound text views show nothing until
     * a value is set.
     */
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Right-hand items start INVISIBLE, which keeps their space in the layout. The back icon and
     * the toolbar itself start VISIBLE.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIcon2VisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    /**
     * The right icons have no default resource and stay empty until setRightIcon or setRightIcon2
     * supplies one.
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    public ObservableField<Integer> right2Icon = new ObservableField<>();
    public ObservableField<Integer> leftIcon = new ObservableField<>(R.mipmap.nav_icon_back);

    /**
     * Refers to this same instance and is assigned in the constructor.
     */
    public ToolbarViewModel toolbarViewModel;

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    public void setToolbarVisibleObservable(int toolbarVisible) {
        this.toolbarVisibleObservable.set(toolbarVisible);
    }

    /**
     * This also makes the text visible; to hide it again, call setRightTextVisible afterwards.
     */
    public void setRightText(String str) {
        this.rightText.set(str);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int res) {
        this.rightIcon.set(res);
        rightIconVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon2(int res) {
        this.right2Icon.set(res);
        rightIcon2VisibleObservable.set(View.VISIBLE);
    }


    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and leaves the stored text
     * untouched.
     */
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

    public ToolbarViewModel() {
        toolbarViewModel = this;
    }

    /**
     * Each command only forwards to a protected hook, so a subclass changes what a tap does by
     * overriding that hook.
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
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

    public BindingCommand rightIcon2OnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIcon2OnClick();
        }
    });

    /**
     * By default the back button closes the screen through the inherited finish().
     */
    protected void leftIconOnClick() {
        finish();
    }

    /**
     * Empty by default, so taps do nothing unless a subclass overrides this.
     */
    protected void rightTextOnClick() {

    }

    protected void rightIconOnClick() {

    }

    protected void rightIcon2OnClick() {

    }


    @Override
    public void initData() {

    }
}
