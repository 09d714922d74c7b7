/*
 * Holds direct references to the views of the activity_news_details layout and offers static
 * factories that build such a holder, either by inflating that layout or by attaching to a view
 * tree that is already inflated. Each factory without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component. Every path ends in
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.activity_news_details. A concrete
 * subclass fills the final view fields once, through the protected constructor, and callers then
 * read them directly.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final TextView titelTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView urlTv;

  /**
   * Receives views the subclass has already located. The parameter order must match the order of
   * the casts the subclass passes, or a field silently holds the wrong view. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView contentTv, TextView dateTv, TextView descriptionTv,
      ImageView newsIv, TextView titelTv, TextView titleTv, TextView urlTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.newsIv = newsIv;
    this.titelTv = titelTv;
    this.titleTv = titleTv;
    this.urlTv = urlTv;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. A non-null root also supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, null, false, component);
  }

  public static ActivityNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an activity_news_details tree, and the cast depends on the base
    // bind returning the binding for that layout.
    return (ActivityNewsDetailsBinding)bind(component, view, R.layout.activity_news_details);
  }
}
