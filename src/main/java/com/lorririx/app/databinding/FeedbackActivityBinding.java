/*
 * Abstract binding for the feedback screen layout. It exposes a flow layout and a RecyclerView,
 * and holds a bindable FeedbackViewModel. The concrete subclass implements setViewModel and does
 * the binding work. This class provides the getter and the static methods that inflate the
 * feedback_activity layout or bind to an existing view. The non-deprecated overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanqix.flowlayout.FlowLayout;
import com.lorririx.app.R;
import com.lorririx.app.model.setting.feedback.FeedbackViewModel;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout f1;

  @NonNull
  public final RecyclerView mainListview;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout f1, RecyclerView mainListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f1 = f1;
    this.mainListview = mainListview;
  }

  /**
   * Implementations must store the model, mark the bindings dirty and ask for a rebind so that the
   * screen reflects it.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view in a
    // hierarchy.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view. The cast holds only if that view came from
    // feedback_activity.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }
}
