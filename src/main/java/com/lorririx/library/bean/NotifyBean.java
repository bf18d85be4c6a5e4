package com.lorririx.library.bean;

import androidx.databinding.BaseObservable;

/**
 * The observable NotifyUtil sends its ids through: each notify id is reported to the registered
 * callbacks as a changed property id.
 */
public class NotifyBean extends BaseObservable {
}
