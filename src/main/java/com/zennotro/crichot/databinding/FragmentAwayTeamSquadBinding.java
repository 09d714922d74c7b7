/*
 * Exposes typed, non-null references to the away-team squad fragment's no-data text, progress bar,
 * list and squads heading, all fixed at construction. The static inflate overloads fill in the
 * default DataBindingComponent and end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_away_team_squad, while bind attaches to a view already inflated from that
 * layout. FragmentAwayTeamSquadBindingImpl extends this class and supplies the views through the
 * protected constructor.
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

public abstract class FragmentAwayTeamSquadBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView squadsTv;

  /**
   * The local field count tells ViewDataBinding how many observable fields to track; subclasses
   * must pass the views in exactly this order.
   */
  protected FragmentAwayTeamSquadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, ProgressBar progressbar, RecyclerView recyclerView, TextView squadsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.squadsTv = squadsTv;
  }

  @NonNull
  public static FragmentAwayTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAwayTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAwayTeamSquadBinding>inflateInternal(inflater, R.layout.fragment_away_team_squad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwayTeamSquadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAwayTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAwayTeamSquadBinding>inflateInternal(inflater, R.layout.fragment_away_team_squad, null, false, component);
  }

  public static FragmentAwayTeamSquadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwayTeamSquadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_away_team_squad; the layout id tells
    // the base bind which binding class to create.
    return (FragmentAwayTeamSquadBinding)bind(component, view, R.layout.fragment_away_team_squad);
  }
}
