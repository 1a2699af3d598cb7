/*
 * Gives typed access to the views of the fra_main_four layout as final fields. These include text
 * views named audio, photo and video, a history RecyclerView, device and error text views, three
 * images, containers, a linear layout and a status bar view. It also holds one bindable variable,
 * a click listener kept in mOnClickListener. The setter is left to a subclass, and the getter
 * simply reads the field. Static inflate overloads create the tree from R.layout.fra_main_four,
 * and bind wraps an existing view.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;
import com.dortevan.three.R;

public abstract class FraMainFourBinding extends ViewDataBinding {
  @NonNull
  public final TextView audio;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView photo;

  @NonNull
  public final RecyclerView ryHistory;

  @NonNull
  public final ConstraintLayout searchDeceive;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView video;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fifteen views arrive and are copied into the same-named fields, so a subclass must keep this
   * exact argument order.
   */
  protected FraMainFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audio, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2,
      ImageView imageView6, LinearLayout linearLayout2, TextView photo, RecyclerView ryHistory,
      ConstraintLayout searchDeceive, StatusBarView statusBarView, TextView textView1,
      TextView textView7, TextView tvDevice, TextView tvError, TextView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.linearLayout2 = linearLayout2;
    this.photo = photo;
    this.ryHistory = ryHistory;
    this.searchDeceive = searchDeceive;
    this.statusBarView = statusBarView;
    this.textView1 = textView1;
    this.textView7 = textView7;
    this.tvDevice = tvDevice;
    this.tvError = tvError;
    this.video = video;
  }

  /**
   * Abstract here, so storing the listener is handled by whichever subclass inflate or bind
   * returns.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passes the default component on; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainFourBinding>inflateInternal(inflater, R.layout.fra_main_four, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and without parent layout
    // parameters.
    return ViewDataBinding.<FraMainFourBinding>inflateInternal(inflater, R.layout.fra_main_four, null, false, component);
  }

  /**
   * Wraps a view already built from fra_main_four, using the default component.
   */
  public static FraMainFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainFourBinding)bind(component, view, R.layout.fra_main_four);
  }
}
