/*
 * Holds references to the five views of the activity_series_squad_player_list layout: a back
 * ImageView, a title TextView, a RecyclerView, a no-data TextView and a Google Mobile Ads AdView.
 * The class adds static factories that inflate that layout or bind to an existing tree of it.
 * Factories without a component delegate to their deprecated twins with DataBindingUtil's default
 * component. Those twins end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_series_squad_player_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivitySeriesSquadPlayerListBinding extends ViewDataBinding {
  /**
   * Field name keeps the capitalised form of its view id, NoData_tv.
   */
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass passes the five views in this order. A change here must be mirrored in the
   * subclass's casts.
   */
  protected ActivitySeriesSquadPlayerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView NoDataTv, AdView adView, ImageView backIv,
      RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.adView = adView;
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySeriesSquadPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesSquadPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false. When present, root supplies layout parameters
    // for the inflated top view.
    return ViewDataBinding.<ActivitySeriesSquadPlayerListBinding>inflateInternal(inflater, R.layout.activity_series_squad_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesSquadPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesSquadPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivitySeriesSquadPlayerListBinding>inflateInternal(inflater, R.layout.activity_series_squad_player_list, null, false, component);
  }

  public static ActivitySeriesSquadPlayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesSquadPlayerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout's tree for bind to return a binding of this type.
    return (ActivitySeriesSquadPlayerListBinding)bind(component, view, R.layout.activity_series_squad_player_list);
  }
}
