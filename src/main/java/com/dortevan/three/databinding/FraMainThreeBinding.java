/*
 * Declares the fra_main_three binding: a FrameLayout container, an ImageView, a history
 * RecyclerView and four TextViews, plus one bindable click listener. The listener lives in the
 * protected mOnClickListener field. The subclass's setOnClickListener writes that field and
 * schedules a rebind, and getOnClickListener reads it back. The static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or bind with R.layout.fra_main_three. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevan.three.R;

/**
 * Binding for R.layout.fra_main_three; the four tool buttons take the bindable click listener.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivEr;

  @NonNull
  public final TextView ljbf;

  @NonNull
  public final RecyclerView ryHistory;

  @NonNull
  public final TextView spjj;

  @NonNull
  public final TextView spjj1;

  @NonNull
  public final TextView xcdr;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivEr, TextView ljbf, RecyclerView ryHistory, TextView spjj,
      TextView spjj1, TextView xcdr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivEr = ivEr;
    this.ljbf = ljbf;
    this.ryHistory = ryHistory;
    this.spjj = spjj;
    this.spjj1 = spjj1;
    this.xcdr = xcdr;
  }

  /**
   * Implementations must store the listener and request a rebind; the views only receive it after
   * executeBindings runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value set, which is null before any setter call or after null is set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }

  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }
}
