package com.lorririx.library.bean;

import androidx.databinding.ObservableField;

/**
 * An observable text field for layouts: bindings register on it and refresh the bound view on
 * every set.
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString() {
        super();
    }

    public ObservableString(String value) {
        super(value);
    }
}
