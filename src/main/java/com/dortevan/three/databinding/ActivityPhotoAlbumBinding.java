/*
 * Exposes the views of the activity_photo_album layout as public final fields: a StatusBarView,
 * three ImageViews, four TextViews, a Button, a RecyclerView, a ConstraintLayout and a plain View.
 * The class only holds references; it sets no values on them. Every inflate and bind factory ends
 * in a ViewDataBinding call keyed by R.layout.activity_photo_album, and the subclass built there
 * passes the found views into the protected constructor.
 */
package com.dortevan.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;
import com.dortevan.three.R;

public abstract class ActivityPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView Textview;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEr;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final StatusBarView statusBarView3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the field names in sorted order, with the capitalised Textview first, not
   * their place in the layout; a subclass must match this order.
   */
  protected ActivityPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Textview, Button btnStart, ConstraintLayout clPhoto, ImageView ivBack,
      ImageView ivBg, ImageView ivEr, RecyclerView ry, StatusBarView statusBarView3, TextView tv1,
      TextView tv2, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Textview = Textview;
    this.btnStart = btnStart;
    this.clPhoto = clPhoto;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivEr = ivEr;
    this.ry = ry;
    this.statusBarView3 = statusBarView3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, null, false, component);
  }

  public static ActivityPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_photo_album, cast to this
    // type.
    return (ActivityPhotoAlbumBinding)bind(component, view, R.layout.activity_photo_album);
  }
}
