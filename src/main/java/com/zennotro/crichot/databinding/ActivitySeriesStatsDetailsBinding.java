/*
 * Holds references to the ten views of the activity_series_stats_details layout: a back ImageView,
 * six TextViews, a no-data TextView, a RecyclerView and a ProgressBar. The class provides static
 * factories that inflate that layout or bind to an existing tree of it. Each factory without a
 * component argument delegates to its deprecated twin with DataBindingUtil's default component.
 * Those twins call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_series_stats_details. The subclass sets the final fields once through the
 * protected constructor.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;

public abstract class ActivitySeriesStatsDetailsBinding extends ViewDataBinding {
  /**
   * Named after the view id NoData_tv, keeping its capital letters.
   */
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final TextView avgTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView inningTv;

  @NonNull
  public final TextView matchTv;

  @NonNull
  public final TextView playerTypeTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView runTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Ten view parameters follow _localFieldCount in this fixed order. The subclass must pass casts
   * in the same order, because a swapped pair of TextViews would compile but bind the wrong text
   * fields.
   */
  protected ActivitySeriesStatsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView NoDataTv, TextView avgTv, ImageView backIv, TextView inningTv,
      TextView matchTv, TextView playerTypeTv, ProgressBar progressbar, RecyclerView recyclerView,
      TextView runTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.avgTv = avgTv;
    this.backIv = backIv;
    this.inningTv = inningTv;
    this.matchTv = matchTv;
    this.playerTypeTv = playerTypeTv;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.runTv = runTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySeriesStatsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesStatsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root, when non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySeriesStatsDetailsBinding>inflateInternal(inflater, R.layout.activity_series_stats_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesStatsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesStatsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root. The caller adds the returned view to a container.
    return ViewDataBinding.<ActivitySeriesStatsDetailsBinding>inflateInternal(inflater, R.layout.activity_series_stats_details, null, false, component);
  }

  public static ActivitySeriesStatsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesStatsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated tree of this layout and casts it. The view must
    // be that tree's root.
    return (ActivitySeriesStatsDetailsBinding)bind(component, view, R.layout.activity_series_stats_details);
  }
}
