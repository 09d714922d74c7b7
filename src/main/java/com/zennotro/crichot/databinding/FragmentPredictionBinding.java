/*
 * Gives non-null handles to the prediction layout's message TextView, RecyclerView and
 * SwipeRefreshLayout. It also offers static factories that inflate R.layout.fragment_prediction or
 * attach to an existing root. Each factory ends in ViewDataBinding.inflateInternal or bind. The
 * subclass sets the three final fields once, and callers then use them directly.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.R;

public abstract class FragmentPredictionBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Takes views that the subclass has already located. _localFieldCount is the number of watched
   * observable fields, and the subclass passes zero.
   */
  protected FragmentPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params. The inflated root is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentPredictionBinding>inflateInternal(inflater, R.layout.fragment_prediction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and the caller must place the
    // returned root in a container.
    return ViewDataBinding.<FragmentPredictionBinding>inflateInternal(inflater, R.layout.fragment_prediction, null, false, component);
  }

  public static FragmentPredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPredictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_prediction layout.
    return (FragmentPredictionBinding)bind(component, view, R.layout.fragment_prediction);
  }
}
