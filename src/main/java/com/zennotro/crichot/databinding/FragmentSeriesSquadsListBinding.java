/*
 * Gives non-null handles to the squads list layout's message TextView and RecyclerView. This
 * layout has no swipe container or ad view. Static factories inflate
 * R.layout.fragment_series_squads_list or bind an existing root through
 * ViewDataBinding.inflateInternal or bind. The subclass fills the two final fields once in its
 * constructor.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;

public abstract class FragmentSeriesSquadsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the two views the subclass located. _localFieldCount is the number of observable fields
   * watched, and the subclass passes zero.
   */
  protected FragmentSeriesSquadsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView NoDataTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSeriesSquadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesSquadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root sets the layout params. The new root is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSeriesSquadsListBinding>inflateInternal(inflater, R.layout.fragment_series_squads_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesSquadsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesSquadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, so the caller must insert the returned root into a view
    // group.
    return ViewDataBinding.<FragmentSeriesSquadsListBinding>inflateInternal(inflater, R.layout.fragment_series_squads_list, null, false, component);
  }

  public static FragmentSeriesSquadsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesSquadsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of a fragment_series_squads_list layout.
    return (FragmentSeriesSquadsListBinding)bind(component, view, R.layout.fragment_series_squads_list);
  }
}
