/*
 * Gives typed access to the views of the URL-play screen layout: a button, a text input, two
 * images, a status bar view and three text views, each held in a final field. The class is
 * abstract, so instances come from a subclass that passes the views to the protected constructor.
 * Callers get one through the static inflate overloads, which build the view tree from
 * R.layout.activity_url_play, or through bind, which wraps an already inflated view.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.dortevan.three.R;

public abstract class ActivityUrlPlayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tv;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observed fields the subclass tracks. Each view argument is copied into the field of the same
   * name, so the order must match this signature.
   */
  protected ActivityUrlPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, EditText etUrl, ImageView ivBack, ImageView ivBg,
      StatusBarView statusBarView2, TextView textView6, TextView textView7, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.etUrl = etUrl;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.statusBarView2 = statusBarView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tv = tv;
  }

  /**
   * Passes the process-wide default binding component. With attachToRoot true the inflated layout
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlPlayBinding>inflateInternal(inflater, R.layout.activity_url_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityUrlPlayBinding>inflateInternal(inflater, R.layout.activity_url_play, null, false, component);
  }

  /**
   * Wraps a view already built from activity_url_play, using the default component.
   */
  public static ActivityUrlPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUrlPlayBinding)bind(component, view, R.layout.activity_url_play);
  }
}
