/*
 * Exposes the views of the video detail screen layout as final fields: a video player, a
 * RecyclerView for the anthology list, a status bar view, three text views and the included
 * toolbar held as its own binding. Static inflate overloads build the tree from
 * R.layout.activity_video_detail_show, and bind wraps an existing view. The class is abstract, so
 * its views arrive through the protected constructor from a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.viterbi.common.widget.view.StatusBarView;
import com.dortevan.three.R;

public abstract class ActivityVideoDetailShowBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view. The toolbar's views are reached through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView ryAnthology;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDetailTag;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Arguments are copied one by one into the same-named fields, so their order must match this
   * signature.
   */
  protected ActivityVideoDetailShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewToolbarBinding include2, VideoView player,
      RecyclerView ryAnthology, StatusBarView statusBarView2, TextView textView4,
      TextView tvDetailTag, TextView tvDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.player = player;
    this.ryAnthology = ryAnthology;
    this.statusBarView2 = statusBarView2;
    this.textView4 = textView4;
    this.tvDetailTag = tvDetailTag;
    this.tvDetailTitle = tvDetailTitle;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot decides whether
   * the result is added to root.
   */
  @NonNull
  public static ActivityVideoDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailShowBinding>inflateInternal(inflater, R.layout.activity_video_detail_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityVideoDetailShowBinding>inflateInternal(inflater, R.layout.activity_video_detail_show, null, false, component);
  }

  /**
   * Uses the default component when wrapping a view already built from this layout.
   */
  public static ActivityVideoDetailShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoDetailShowBinding)bind(component, view, R.layout.activity_video_detail_show);
  }
}
