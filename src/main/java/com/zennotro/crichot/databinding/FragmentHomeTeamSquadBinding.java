/*
 * Exposes four views of the fragment_home_team_squad layout as public final fields, with static
 * ways to produce a binding. Every inflate overload funnels into inflateInternal with
 * R.layout.fragment_home_team_squad. Both bind overloads wrap a view that already exists. The
 * shorter forms pass DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class FragmentHomeTeamSquadBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView squadsTv;

  /**
   * The four views are assigned once here and never change afterwards, because the fields are
   * final.
   */
  protected FragmentHomeTeamSquadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, ProgressBar progressbar, RecyclerView recyclerView, TextView squadsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.squadsTv = squadsTv;
  }

  @NonNull
  public static FragmentHomeTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry from a fragment. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path reaches this call or the one in the parentless overload, so changing
    // the layout id means editing both.
    return ViewDataBinding.<FragmentHomeTeamSquadBinding>inflateInternal(inflater, R.layout.fragment_home_team_squad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTeamSquadBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree, and the caller is responsible for adding its root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the XML root do not become layout parameters
    // at this point.
    return ViewDataBinding.<FragmentHomeTeamSquadBinding>inflateInternal(inflater, R.layout.fragment_home_team_squad, null, false, component);
  }

  public static FragmentHomeTeamSquadBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTeamSquadBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of fragment_home_team_squad, so that the library's result
    // matches this type.
    return (FragmentHomeTeamSquadBinding)bind(component, view, R.layout.fragment_home_team_squad);
  }
}
