/*
 * Gives typed access to the three views of fragment_team_odi_ranking: a RecyclerView, a
 * ProgressBar and a TextView held as NoDataTv. Callers get an instance either by inflating the
 * layout through the inflate overloads or by wrapping an existing view with bind. Both routes pass
 * through ViewDataBinding with this layout's resource id. The overloads without a component
 * argument forward the DataBindingUtil default.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;

public abstract class FragmentTeamOdiRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views come in the order NoDataTv, progressbar, recyclerView; because their types
   * differ, a misordered call fails to compile rather than swapping views.
   */
  protected FragmentTeamOdiRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, ProgressBar progressbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTeamOdiRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamOdiRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true; with a null root the inflated view
    // is returned unattached.
    return ViewDataBinding.<FragmentTeamOdiRankingBinding>inflateInternal(inflater, R.layout.fragment_team_odi_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamOdiRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamOdiRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentTeamOdiRankingBinding>inflateInternal(inflater, R.layout.fragment_team_odi_ranking, null, false, component);
  }

  public static FragmentTeamOdiRankingBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamOdiRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id lets the base class pick the binding for
    // fragment_team_odi_ranking.
    return (FragmentTeamOdiRankingBinding)bind(component, view, R.layout.fragment_team_odi_ranking);
  }
}
