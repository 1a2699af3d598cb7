/*
 * Declares the fra_main_one binding, which holds a search TextView, a TabLayout and a ViewPager2,
 * plus static factories that inflate the layout or attach to an existing view. Inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.fra_main_one. Bind overloads cast the
 * result of ViewDataBinding.bind for that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dortevan.three.R;

/**
 * Concrete instances come from FraMainOneBindingImpl, whose constructor supplies the three views.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView search, TabLayout tabLayout, ViewPager2 viewpager) {
    // Passes the local field count up; the implementation uses 0, meaning no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from R.layout.fra_main_one.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
