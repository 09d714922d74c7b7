/*
 * Gives non-null handles to the scorecard layout's seven views with IDs. These are two
 * RelativeLayouts for the match and no-match states, two TextViews, an AdView, a RecyclerView and
 * a SwipeRefreshLayout. Static factories inflate R.layout.fragment_scorecard or bind an existing
 * root, always through ViewDataBinding.inflateInternal or bind. The subclass fills every final
 * field once in its constructor, so callers switch and fill these views directly.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentScorecardBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout matchRl;

  @NonNull
  public final RelativeLayout noMatchRl;

  @NonNull
  public final TextView noMatchTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Receives the seven views that the subclass found. _localFieldCount is the number of observable
   * fields watched, and the subclass passes zero.
   */
  protected FragmentScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, AdView adView, RelativeLayout matchRl, RelativeLayout noMatchRl,
      TextView noMatchTv, RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.adView = adView;
    this.matchRl = matchRl;
    this.noMatchRl = noMatchRl;
    this.noMatchTv = noMatchTv;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params. The new root is appended to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentScorecardBinding>inflateInternal(inflater, R.layout.fragment_scorecard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving placement of the root view to the caller.
    return ViewDataBinding.<FragmentScorecardBinding>inflateInternal(inflater, R.layout.fragment_scorecard, null, false, component);
  }

  public static FragmentScorecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScorecardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view is the root of a fragment_scorecard layout.
    return (FragmentScorecardBinding)bind(component, view, R.layout.fragment_scorecard);
  }
}
