/*
 * Declares the view references for the fragment_tv layout and one bindable click listener.
 * setOnClickListener is left to FragmentTvBindingImpl, so that setting the listener also schedules
 * a rebind. The static inflate and bind overloads all resolve to the ViewDataBinding base helpers
 * with R.layout.fragment_tv. The shorter forms supply DataBindingUtil.getDefaultComponent() as the
 * component. Callers read the public final view fields after inflation and set the listener to
 * wire up clicks.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.RecyclerViewAtViewPager2;
import com.dortevan.three.R;
import com.dortevan.three.widget.view.RoundImageView;

public abstract class FragmentTvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView more2;

  @NonNull
  public final RecyclerView ryNew;

  @NonNull
  public final RecyclerViewAtViewPager2 ryPh;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view2;

  /**
   * Last listener handed to setOnClickListener, possibly null; it is read by getOnClickListener
   * and by the rebind that applies it to the more and more2 text views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, RoundImageView iv, TextView more, TextView more2, RecyclerView ryNew,
      RecyclerViewAtViewPager2 ryPh, TextView textView3, TextView textView8, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.iv = iv;
    this.more = more;
    this.more2 = more2;
    this.ryNew = ryNew;
    this.ryPh = ryPh;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.view2 = view2;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views receive
   * it only when bindings execute, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored value even if the rebind that applies it has not run yet.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTvBinding>inflateInternal(inflater, R.layout.fragment_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the returned root.
    return ViewDataBinding.<FragmentTvBinding>inflateInternal(inflater, R.layout.fragment_tv, null, false, component);
  }

  public static FragmentTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTvBinding)bind(component, view, R.layout.fragment_tv);
  }
}
