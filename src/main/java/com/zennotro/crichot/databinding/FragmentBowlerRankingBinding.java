/*
 * Holds typed, non-null references to the tab layout and view pager of the bowler ranking fragment
 * layout. Inflate overloads supply the default DataBindingComponent and finish in
 * ViewDataBinding.inflateInternal with R.layout.fragment_bowler_ranking, and bind wraps a view
 * already inflated from that layout. FragmentBowlerRankingBindingImpl extends it and passes both
 * views through the protected constructor, pager first.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennotro.crichot.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBowlerRankingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses must pass the pager before the tab layout; both are stored once and never
   * reassigned.
   */
  protected FragmentBowlerRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentBowlerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBowlerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBowlerRankingBinding>inflateInternal(inflater, R.layout.fragment_bowler_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBowlerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the caller gets a detached root and must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBowlerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBowlerRankingBinding>inflateInternal(inflater, R.layout.fragment_bowler_ranking, null, false, component);
  }

  public static FragmentBowlerRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBowlerRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for this view; the result is cast to
    // this type.
    return (FragmentBowlerRankingBinding)bind(component, view, R.layout.fragment_bowler_ranking);
  }
}
