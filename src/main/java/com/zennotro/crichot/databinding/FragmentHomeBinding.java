/*
 * Holds final, typed handles to five views of the fragment_home layout and static factories that
 * create or attach them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_home, and each bind overload ends in the library bind for the same layout. The
 * non-deprecated forms supply DataBindingUtil.getDefaultComponent() as the component. A subclass
 * fills the fields once, through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.zennotro.crichot.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout sliderRl;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored exactly as passed. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, RecyclerView recyclerView, RelativeLayout sliderRl,
      SwipeRefreshLayout swipeContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.recyclerView = recyclerView;
    this.sliderRl = sliderRl;
    this.swipeContainer = swipeContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout parameters
    // during inflation.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_home, so that the library builds a
    // FragmentHomeBinding for it.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
