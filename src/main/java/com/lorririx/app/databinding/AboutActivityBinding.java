/*
 * Abstract data-binding class for the about_activity layout. It holds the bound AboutViewModel and
 * offers static inflate and bind factories, while the concrete subclass implements setViewModel
 * and the view updates. The non-deprecated factories pass DataBindingUtil's default component to
 * their deprecated overloads, which do the work.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.about.AboutViewModel;

public abstract class AboutActivityBinding extends ViewDataBinding {

  @Bindable
  protected AboutViewModel mViewModel;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AboutViewModel viewModel);

  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  public static AboutActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding inflate(LayoutInflater inflater, Object component) {
    return (AboutActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_activity,
        null, false, component);
  }

  public static AboutActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AboutActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_activity,
        root, attachToRoot, component);
  }

  public static AboutActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(View view, Object component) {
    // Binds an already inflated view, and the cast expects that view to come from about_activity.
    return (AboutActivityBinding) bind(component, view, R.layout.about_activity);
  }
}
