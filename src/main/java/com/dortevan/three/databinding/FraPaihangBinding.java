/*
 * Holds the view references for the fra_paihang layout and offers static factories that either
 * inflate that layout or bind to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fra_paihang. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent().
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevan.three.R;

public abstract class FraPaihangBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryWallpaper;

  protected FraPaihangBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView ryWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryWallpaper = ryWallpaper;
  }

  @NonNull
  public static FraPaihangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers of this form never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPaihangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraPaihangBinding>inflateInternal(inflater, R.layout.fra_paihang, root, attachToRoot, component);
  }

  @NonNull
  public static FraPaihangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPaihangBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FraPaihangBinding>inflateInternal(inflater, R.layout.fra_paihang, null, false, component);
  }

  public static FraPaihangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPaihangBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraPaihangBinding)bind(component, view, R.layout.fra_paihang);
  }
}
