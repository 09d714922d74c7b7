/*
 * Exposes the four id-bearing views of the fragment_live_match_list layout as final fields: a
 * swipe-to-refresh container, a RecyclerView, a LinearLayout and a progress bar. It also offers
 * the static inflate and bind factories, which obtain the concrete binding through ViewDataBinding
 * using R.layout.fragment_live_match_list. The factories differ only in whether the caller
 * supplies a parent, an attach flag or a binding component; the forms without a component use the
 * default one.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.R;

public abstract class FragmentLiveMatchListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NoDataTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Each argument arrives already cast by the subclass. Every parameter has a distinct type, so
   * passing the wrong slot fails with ClassCastException at construction instead of silently
   * wiring the wrong view.
   */
  protected FragmentLiveMatchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout NoDataTv, ProgressBar progressbar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentLiveMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form: root supplies LayoutParams, and attachToRoot decides whether the new
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMatchListBinding>inflateInternal(inflater, R.layout.fragment_live_match_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: inflates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMatchListBinding>inflateInternal(inflater, R.layout.fragment_live_match_list, null, false, component);
  }

  public static FragmentLiveMatchListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_live_match_list, expected to be that layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMatchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveMatchListBinding)bind(component, view, R.layout.fragment_live_match_list);
  }
}
