/*
 * Holds the views of the activity_photo_play layout as public final fields, among them two
 * ImageViews, two RelativeLayouts, a LinearLayout, a RecyclerView, a StatusBarView and three
 * TextViews. Instances come from the static factories: inflate creates the view tree from
 * R.layout.activity_photo_play and bind reuses one that already exists, both through
 * ViewDataBinding, which builds the concrete subclass that calls the protected constructor. The
 * forms without a component argument supply DataBindingUtil's default component.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;
import com.dortevan.three.R;

public abstract class ActivityPhotoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  /**
   * layoutAdd and relativeLayout are both RelativeLayout; only the names tell them apart.
   */
  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the sorted order of the field names; swapping two of the same type would
   * still compile but bind the wrong view.
   */
  protected ActivityPhotoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivContent, RelativeLayout layoutAdd, LinearLayout linearLayout2,
      RelativeLayout relativeLayout, RecyclerView ry, StatusBarView statusBarView2,
      TextView textView5, TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.layoutAdd = layoutAdd;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.ry = ry;
    this.statusBarView2 = statusBarView2;
    this.textView5 = textView5;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPhotoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, which may be
    // null, only gives layout parameters.
    return ViewDataBinding.<ActivityPhotoPlayBinding>inflateInternal(inflater, R.layout.activity_photo_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so layout parameters on the XML root are not applied.
    return ViewDataBinding.<ActivityPhotoPlayBinding>inflateInternal(inflater, R.layout.activity_photo_play, null, false, component);
  }

  public static ActivityPhotoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoPlayBinding)bind(component, view, R.layout.activity_photo_play);
  }
}
