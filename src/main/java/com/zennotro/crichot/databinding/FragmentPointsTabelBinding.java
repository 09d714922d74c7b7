/*
 * Gives typed, non-null handles to the four views with IDs in the points table layout: a message
 * TextView, an AdView, a RecyclerView and a SwipeRefreshLayout. It also offers static factories
 * that either inflate that layout or attach to a view that was already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind, always with R.layout.fragment_points_tabel. The
 * concrete subclass fills the final fields once in its constructor, so callers read the views
 * directly and never search the tree for them.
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
import com.google.android.gms.ads.AdView;

public abstract class FragmentPointsTabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes zero.
   */
  protected FragmentPointsTabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, AdView adView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentPointsTabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component from
    // DataBindingUtil, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsTabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the new root view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPointsTabelBinding>inflateInternal(inflater, R.layout.fragment_points_tabel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsTabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsTabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPointsTabelBinding>inflateInternal(inflater, R.layout.fragment_points_tabel, null, false, component);
  }

  public static FragmentPointsTabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsTabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind returns for this layout id. view should be the root of a
    // fragment_points_tabel layout.
    return (FragmentPointsTabelBinding)bind(component, view, R.layout.fragment_points_tabel);
  }
}
