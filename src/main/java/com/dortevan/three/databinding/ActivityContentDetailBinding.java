/*
 * Abstract binding for R.layout.activity_content_detail that holds final references to the detail
 * page's views and to the included toolbar binding. Its static inflate and bind methods pass the
 * layout id to ViewDataBinding, which looks the layout up in the merged mapper and builds
 * ActivityContentDetailBindingImpl. The three-argument and one-argument forms use
 * DataBindingUtil's default component, and the deprecated overloads take one from the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.dortevan.three.R;

public abstract class ActivityContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView main;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView update;

  /**
   * Only the Impl subclass calls this, passing the views it found in the inflated tree.
   * _localFieldCount is the number of observed fields, which is one here for the toolbar binding.
   */
  protected ActivityContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView img, ViewToolbarBinding include, TextView info, TextView
      language, TextView main, TextView time, TextView title, TextView type, TextView update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.img = img;
    this.include = include;
    this.info = info;
    this.language = language;
    this.main = main;
    this.time = time;
    this.title = title;
    this.type = type;
    this.update = update;
  }

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentDetailBinding>inflateInternal(inflater, R.layout.activity_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityContentDetailBinding>inflateInternal(inflater, R.layout.activity_content_detail, null, false, component);
  }

  public static ActivityContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of inflating a new one; a view from
    // any other layout does not map to this type.
    return (ActivityContentDetailBinding)bind(component, view, R.layout.activity_content_detail);
  }
}
