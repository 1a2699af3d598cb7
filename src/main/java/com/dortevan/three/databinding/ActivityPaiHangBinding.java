/*
 * Binds the activity_pai_hang layout to typed fields: an AppBarLayout, a CoordinatorLayout, a
 * nested toolbar binding, a TabLayout and a ViewPager2. Every inflate and bind factory ends in a
 * ViewDataBinding call keyed by R.layout.activity_pai_hang, which inflates or looks up the view
 * tree and builds the concrete subclass that fills these fields. Overloads without a component
 * argument supply DataBindingUtil's default component, so most callers need only an inflater or an
 * existing view.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.dortevan.three.R;

public abstract class ActivityPaiHangBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appTabbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is a binding object, not a view: the toolbar's own views are reached through it, and it
   * has its own pending bindings and lifecycle owner.
   */
  @NonNull
  public final ViewToolbarBinding include6;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Subclasses pass the views already found in the inflated tree, in this parameter order.
   */
  protected ActivityPaiHangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appTabbar, CoordinatorLayout coordinatorLayout, ViewToolbarBinding include6,
      TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabbar = appTabbar;
    this.coordinatorLayout = coordinatorLayout;
    this.include6 = include6;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPaiHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaiHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaiHangBinding>inflateInternal(inflater, R.layout.activity_pai_hang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaiHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaiHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaiHangBinding>inflateInternal(inflater, R.layout.activity_pai_hang, null, false, component);
  }

  public static ActivityPaiHangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaiHangBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_pai_hang and casts
    // it to this type.
    return (ActivityPaiHangBinding)bind(component, view, R.layout.activity_pai_hang);
  }
}
