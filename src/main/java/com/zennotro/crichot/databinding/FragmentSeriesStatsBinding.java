/*
 * Exposes the views of the fragment_series_stats layout as typed final fields: one AdView and
 * fifteen RelativeLayout rows. The inflate overloads inflate that layout and bind it in one step,
 * while the bind overloads wrap a view tree that already exists. Every path reaches
 * ViewDataBinding with R.layout.fragment_series_stats, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

/**
 * Abstract, with a protected constructor, so callers get instances from the static factories below
 * and hold them as this type.
 */
public abstract class FragmentSeriesStatsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout bestBowlStkRateRl;

  @NonNull
  public final RelativeLayout bestBowlingRl;

  @NonNull
  public final RelativeLayout bestEcoRl;

  @NonNull
  public final RelativeLayout bstAvgRl;

  @NonNull
  public final RelativeLayout fiveWktRl;

  @NonNull
  public final RelativeLayout fourWktRl;

  @NonNull
  public final RelativeLayout highestAvgRl;

  @NonNull
  public final RelativeLayout highestIndScoRl;

  @NonNull
  public final RelativeLayout highestStRateRl;

  @NonNull
  public final RelativeLayout mostCentRl;

  @NonNull
  public final RelativeLayout mostFiftyRl;

  @NonNull
  public final RelativeLayout mostFourRl;

  @NonNull
  public final RelativeLayout mostRunRl;

  @NonNull
  public final RelativeLayout mostSixRl;

  @NonNull
  public final RelativeLayout topWktRl;

  /**
   * Fifteen of these parameters share the RelativeLayout type, so passing two of them in swapped
   * order still compiles and silently puts the wrong row into a field; a subclass must match this
   * exact sequence.
   */
  protected FragmentSeriesStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RelativeLayout bestBowlStkRateRl, RelativeLayout bestBowlingRl,
      RelativeLayout bestEcoRl, RelativeLayout bstAvgRl, RelativeLayout fiveWktRl,
      RelativeLayout fourWktRl, RelativeLayout highestAvgRl, RelativeLayout highestIndScoRl,
      RelativeLayout highestStRateRl, RelativeLayout mostCentRl, RelativeLayout mostFiftyRl,
      RelativeLayout mostFourRl, RelativeLayout mostRunRl, RelativeLayout mostSixRl,
      RelativeLayout topWktRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bestBowlStkRateRl = bestBowlStkRateRl;
    this.bestBowlingRl = bestBowlingRl;
    this.bestEcoRl = bestEcoRl;
    this.bstAvgRl = bstAvgRl;
    this.fiveWktRl = fiveWktRl;
    this.fourWktRl = fourWktRl;
    this.highestAvgRl = highestAvgRl;
    this.highestIndScoRl = highestIndScoRl;
    this.highestStRateRl = highestStRateRl;
    this.mostCentRl = mostCentRl;
    this.mostFiftyRl = mostFiftyRl;
    this.mostFourRl = mostFourRl;
    this.mostRunRl = mostRunRl;
    this.mostSixRl = mostSixRl;
    this.topWktRl = topWktRl;
  }

  @NonNull
  public static FragmentSeriesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, supplying the process-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, using root for layout params, adds the result to root
    // only when attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentSeriesStatsBinding>inflateInternal(inflater, R.layout.fragment_series_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and its layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentSeriesStatsBinding>inflateInternal(inflater, R.layout.fragment_series_stats, null, false, component);
  }

  public static FragmentSeriesStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // tells it which binding to build for the view.
    return (FragmentSeriesStatsBinding)bind(component, view, R.layout.fragment_series_stats);
  }
}
