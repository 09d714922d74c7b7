/*
 * Holds typed references to the eight views of the activity_prediction_details layout: two
 * ImageViews and six TextViews. The class adds static factories that either inflate that layout or
 * bind to an existing tree of it. Each factory without a component argument delegates to its
 * deprecated twin, passing DataBindingUtil's default component. Those twins call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_prediction_details. The fields are final and are
 * set once, by the subclass through the protected constructor.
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

public abstract class ActivityPredictionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView overviewTv;

  @NonNull
  public final ImageView predictionIv;

  @NonNull
  public final TextView titelTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updatedTv;

  /**
   * The subclass passes views in exactly this parameter order. Swapping two TextView arguments
   * would still compile but would leave fields pointing at the wrong views.
   */
  protected ActivityPredictionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView dateTv, TextView descriptionTv,
      TextView overviewTv, ImageView predictionIv, TextView titelTv, TextView titleTv,
      TextView updatedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.overviewTv = overviewTv;
    this.predictionIv = predictionIv;
    this.titelTv = titelTv;
    this.titleTv = titleTv;
    this.updatedTv = updatedTv;
  }

  @NonNull
  public static ActivityPredictionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call behaves like the four-argument form with that
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPredictionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false. When root is given, it provides layout
    // parameters for the inflated top view.
    return ViewDataBinding.<ActivityPredictionDetailsBinding>inflateInternal(inflater, R.layout.activity_prediction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPredictionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPredictionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root, so the top view gets no parent layout parameters until
    // the caller attaches it.
    return ViewDataBinding.<ActivityPredictionDetailsBinding>inflateInternal(inflater, R.layout.activity_prediction_details, null, false, component);
  }

  public static ActivityPredictionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPredictionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view under R.layout.activity_prediction_details and casts
    // the result. The view must be the root of that layout.
    return (ActivityPredictionDetailsBinding)bind(component, view, R.layout.activity_prediction_details);
  }
}
