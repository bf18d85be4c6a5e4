package com.lorririx.library.base;

/**
 * Base of the view models of list items: each item keeps the view model of the screen that shows
 * the list, to forward its clicks and read shared state.
 */
public class BaseItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public BaseItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
