/*
 * Exposes the views of the variable-speed screen layout as final fields: a video preview, a seek
 * bar, a trim container, delete and confirm images, two text views and the layout containers
 * around them. The toolbar arrives as a nested binding object rather than a plain view. Static
 * inflate overloads build the tree from R.layout.activity_variable_speed, and bind wraps an
 * existing one. The class is abstract, so its views reach the protected constructor from a
 * subclass.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xw.repo.BubbleSeekBar;
import com.dortevan.three.R;
import com.dortevan.three.widget.view.VideoPreviewView;

public abstract class ActivityVariableSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the binding of the included toolbar layout, not a view, so the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final VideoPreviewView localVideoView;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvShootTip;

  /**
   * Arguments are copied one by one into the same-named fields, so a subclass must pass them in
   * exactly this order.
   */
  protected ActivityVariableSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, ViewToolbarBinding include,
      ImageView ivDelete, ImageView ivOk, LinearLayout llTrimContainer,
      VideoPreviewView localVideoView, BubbleSeekBar seekBar, TextView textView,
      TextView tvShootTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.include = include;
    this.ivDelete = ivDelete;
    this.ivOk = ivOk;
    this.llTrimContainer = llTrimContainer;
    this.localVideoView = localVideoView;
    this.seekBar = seekBar;
    this.textView = textView;
    this.tvShootTip = tvShootTip;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root or
   * only measured against it.
   */
  @NonNull
  public static ActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.activity_variable_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.activity_variable_speed, null, false, component);
  }

  /**
   * Wraps a view already built from activity_variable_speed, using the default component.
   */
  public static ActivityVariableSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVariableSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVariableSpeedBinding)bind(component, view, R.layout.activity_variable_speed);
  }
}
