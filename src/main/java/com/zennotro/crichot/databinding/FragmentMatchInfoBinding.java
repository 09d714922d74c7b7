/*
 * Gives typed, final access to the id-bearing views of the fragment_match_info layout. These
 * include the home and away team panels, text views for series, match type, date, time, venue,
 * stadium, city, toss and officials, a divider, a progress bar, a swipe-to-refresh container and a
 * banner AdView. Instances come only from the static inflate and bind factories. These pass
 * R.layout.fragment_match_info to ViewDataBinding and cast its result to this type, and the
 * concrete subclass resolves the views into the protected constructor. Each view is assigned once,
 * and the class keeps no other state.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentMatchInfoBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout awayTeamCv;

  @NonNull
  public final TextView awayTeamNameTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout hideUpcomingMatchLl;

  @NonNull
  public final RelativeLayout homeTeamCv;

  @NonNull
  public final TextView homeTeamNameTv;

  @NonNull
  public final LinearLayout matchLl;

  @NonNull
  public final TextView matchTv;

  @NonNull
  public final TextView matchTypeTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView refereeTv;

  @NonNull
  public final TextView seriesNameTv;

  @NonNull
  public final TextView stadiumTv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView thrdUmpireTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout tossLl;

  @NonNull
  public final TextView tossTv;

  @NonNull
  public final TextView umpireTv;

  @NonNull
  public final TextView venueTv;

  /**
   * Held as a plain View, so callers get only View methods such as setVisibility without a cast.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Parameters are in alphabetical field order. Many neighbours are TextViews (cityTv, dateTv and
   * others), so the subclass must pass them in exactly this order, or text lands in the wrong view
   * with no compile or cast error.
   */
  protected FragmentMatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RelativeLayout awayTeamCv, TextView awayTeamNameTv, TextView cityTv,
      TextView dateTv, LinearLayout hideUpcomingMatchLl, RelativeLayout homeTeamCv,
      TextView homeTeamNameTv, LinearLayout matchLl, TextView matchTv, TextView matchTypeTv,
      ProgressBar progressbar, TextView refereeTv, TextView seriesNameTv, TextView stadiumTv,
      SwipeRefreshLayout swipeContainer, TextView thrdUmpireTv, TextView timeTv,
      LinearLayout tossLl, TextView tossTv, TextView umpireTv, TextView venueTv, View viewDiv) {
    // The local field count sizes the observable-field tracking that ViewDataBinding sets up for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.awayTeamCv = awayTeamCv;
    this.awayTeamNameTv = awayTeamNameTv;
    this.cityTv = cityTv;
    this.dateTv = dateTv;
    this.hideUpcomingMatchLl = hideUpcomingMatchLl;
    this.homeTeamCv = homeTeamCv;
    this.homeTeamNameTv = homeTeamNameTv;
    this.matchLl = matchLl;
    this.matchTv = matchTv;
    this.matchTypeTv = matchTypeTv;
    this.progressbar = progressbar;
    this.refereeTv = refereeTv;
    this.seriesNameTv = seriesNameTv;
    this.stadiumTv = stadiumTv;
    this.swipeContainer = swipeContainer;
    this.thrdUmpireTv = thrdUmpireTv;
    this.timeTv = timeTv;
    this.tossLl = tossLl;
    this.tossTv = tossTv;
    this.umpireTv = umpireTv;
    this.venueTv = venueTv;
    this.viewDiv = viewDiv;
  }

  @NonNull
  public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form: root provides LayoutParams, and attachToRoot decides whether the
    // view is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout id, typed by the explicit generic
    // argument; the id must stay fragment_match_info for the result to be this class.
    return ViewDataBinding.<FragmentMatchInfoBinding>inflateInternal(inflater, R.layout.fragment_match_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: root is null and attachToRoot false, so no parent LayoutParams are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchInfoBinding>inflateInternal(inflater, R.layout.fragment_match_info, null, false, component);
  }

  public static FragmentMatchInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated root view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id; the cast narrows it to
    // this type.
    return (FragmentMatchInfoBinding)bind(component, view, R.layout.fragment_match_info);
  }
}
