/*
 * Abstract binding for the clip-cutting layout, with final fields for the video view, the start
 * and end seek bars and their time labels, the tip text, and the delete and confirm buttons. The
 * Impl subclass sets these fields once. The static inflate and bind overloads go through
 * ViewDataBinding, using DataBindingUtil's default component or a given one, to get the concrete
 * binding for R.layout.activity_cutting.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.dortevan.three.R;

/**
 * Binding for activity_cutting; include is the nested binding of the included toolbar layout.
 */
public abstract class ActivityCuttingBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final VideoView localVideoView;

  @NonNull
  public final SeekBar sbEnd;

  @NonNull
  public final SeekBar sbStart;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvShootTip;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The subclass passes one local field, the toolbar binding, and then the views in this parameter
   * order, which is not their slot order.
   */
  protected ActivityCuttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivDelete, ImageView ivOk,
      VideoView localVideoView, SeekBar sbEnd, SeekBar sbStart, TextView tvEndTime,
      TextView tvShootTip, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivDelete = ivDelete;
    this.ivOk = ivOk;
    this.localVideoView = localVideoView;
    this.sbEnd = sbEnd;
    this.sbStart = sbStart;
    this.tvEndTime = tvEndTime;
    this.tvShootTip = tvShootTip;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCuttingBinding>inflateInternal(inflater, R.layout.activity_cutting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCuttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCuttingBinding>inflateInternal(inflater, R.layout.activity_cutting, null, false, component);
  }

  public static ActivityCuttingBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCuttingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building the binding registered for R.layout.activity_cutting.
    return (ActivityCuttingBinding)bind(component, view, R.layout.activity_cutting);
  }
}
