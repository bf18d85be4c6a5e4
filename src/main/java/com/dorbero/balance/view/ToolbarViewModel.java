/*
 * Backs a toolbar through data binding: observable fields hold the title texts, icons and
 * visibilities, and BindingCommand fields route clicks to overridable methods. The back command
 * calls leftIconOnClick(), which calls finish() from the base class. The right text and icon
 * commands call empty hooks that subclasses fill in.
 */
package com.dorbero.balance.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.balance.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {

    /**
     * Exposes the instance itself as a public field.
     */
    public ToolbarViewModel toolbarViewModel = this;

    public final BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * The right text and icon start invisible and become visible only when set through
     * setRightText() or setRightIcon(); the left icon and the toolbar start visible.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    /**
     * The left icon defaults to the library back icon, while rightIcon starts null.
     */
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);

    public void setTitleText(String title) {
        titleText.set(title);
    }

    public void setTitleSecondText(String title) {
        titleSecondText.set(title);
    }

    public void setToolbarVisibleObservable(int visible) {
        toolbarVisibleObservable.set(visible);
    }

    /**
     * Setting the text also shows it; hiding it again needs setRightTextVisible().
     */
    public void setRightText(String rightText) {
        this.rightText.set(rightText);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon.set(rightIcon);
        rightIconVisibleObservable.set(View.VISIBLE);
    }


    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    public void setLeftIconVisible(int visibility) {
        leftIconVisibleObservable.set(visibility);
    }

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }


    public void leftIconOnClick() {
        finish();
    }


    protected void rightIconOnClick() {
    }

    protected void rightTextOnClick() {

    }

    /**
     * This field shares its name with the protected method; call() invokes the method, so
     * overriding rightTextOnClick() changes what a click does.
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
}
