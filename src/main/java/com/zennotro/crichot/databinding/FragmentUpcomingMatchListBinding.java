/*
 * Exposes the SwipeRefreshLayout, RecyclerView and NoDataTv TextView of
 * fragment_upcoming_match_list as final typed fields. The inflate overloads create and bind the
 * layout, and the bind overloads wrap a tree that already exists. Every route passes
 * R.layout.fragment_upcoming_match_list to ViewDataBinding. The overloads without a component
 * argument forward the DataBindingUtil default.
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

public abstract class FragmentUpcomingMatchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Parameters run NoDataTv, recyclerView, swipeContainer; because their types differ, a
   * misordered call fails to compile.
   */
  protected FragmentUpcomingMatchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView NoDataTv, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentUpcomingMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpcomingMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the new tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentUpcomingMatchListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_match_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpcomingMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentUpcomingMatchListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_match_list, null, false, component);
  }

  public static FragmentUpcomingMatchListBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingMatchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by the
    // layout id.
    return (FragmentUpcomingMatchListBinding)bind(component, view, R.layout.fragment_upcoming_match_list);
  }
}
