/*
 * Exposes the activity_splicing layout as typed fields: a nested toolbar binding, a
 * VideoPreviewView, four ImageViews, two TextViews, two LinearLayouts, a FrameLayout and a
 * ConstraintLayout. The constructor takes these twelve in sorted field order and stores them; the
 * static factories create or look up the tree through ViewDataBinding using
 * R.layout.activity_splicing. Overloads without a component argument fall back to
 * DataBindingUtil's default component, while the deprecated ones pass the caller's component
 * through.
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
import com.dortevan.three.R;
import com.dortevan.three.widget.view.VideoPreviewView;

public abstract class ActivitySplicingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigiconPlay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is a binding object, not a view: the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llPlayVideo;

  @NonNull
  public final LinearLayout llTrimContainer;

  /**
   * Type from this app's widget package; the binding only keeps the reference.
   */
  @NonNull
  public final VideoPreviewView localVideoView;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeTwo;

  /**
   * Three ImageView parameters sit between include and llPlayVideo, so a misordered subclass call
   * still compiles.
   */
  protected ActivitySplicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigiconPlay, ConstraintLayout constraintLayout, FrameLayout frameLayout,
      ViewToolbarBinding include, ImageView ivExchange, ImageView ivOne, ImageView ivTwo,
      LinearLayout llPlayVideo, LinearLayout llTrimContainer, VideoPreviewView localVideoView,
      TextView tvTimeOne, TextView tvTimeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigiconPlay = bigiconPlay;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.include = include;
    this.ivExchange = ivExchange;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llPlayVideo = llPlayVideo;
    this.llTrimContainer = llTrimContainer;
    this.localVideoView = localVideoView;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
  }

  @NonNull
  public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplicingBinding>inflateInternal(inflater, R.layout.activity_splicing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplicingBinding>inflateInternal(inflater, R.layout.activity_splicing, null, false, component);
  }

  public static ActivitySplicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplicingBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from activity_splicing and casts it to this
    // type.
    return (ActivitySplicingBinding)bind(component, view, R.layout.activity_splicing);
  }
}
