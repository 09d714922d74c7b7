/*
 * Holds typed, final references to every view with an id in the fragment_live_commentry layout.
 * These cover the score header, the batsman and bowler lists, the upcoming-match panel, the
 * commentary list and a banner ad, so a fragment reaches each one through a field. Callers get an
 * instance only through the static inflate or bind factories. These hand the layout resource to
 * ViewDataBinding, which builds the concrete subclass and passes the resolved views into the
 * protected constructor. Beyond these view fields, each assigned once, the class keeps no state of
 * its own.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

/**
 * Declared abstract: the factory methods below return the concrete subclass typed as this class,
 * so callers depend only on these fields.
 */
public abstract class FragmentLiveCommentryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NoDataTv;

  /**
   * AdView from the Google Mobile Ads library; this class only stores the reference and issues no
   * ad request itself.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout batBowlLl;

  @NonNull
  public final RelativeLayout batsmanListRl;

  @NonNull
  public final TextView batsmanNoDataTv;

  @NonNull
  public final ProgressBar batsmanProgressbar;

  @NonNull
  public final TextView battingTeamTv;

  @NonNull
  public final RelativeLayout bowlerListRl;

  @NonNull
  public final TextView bowlerNoDataTv;

  @NonNull
  public final ProgressBar bowlerProgressbar;

  @NonNull
  public final LinearLayout commentryLl;

  @NonNull
  public final RelativeLayout commentryRl;

  @NonNull
  public final LinearLayout crrLl;

  @NonNull
  public final TextView crrTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView inningTeamTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final LinearLayout liveMatchLl;

  @NonNull
  public final TextView matchNotStartTv;

  @NonNull
  public final TextView matchSummaryTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView overTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView pshipTv;

  @NonNull
  public final TextView recentScoreTv;

  /**
   * Commentary list; the batsman and bowler lists below are separate RecyclerViews, each paired
   * with its own no-data text and progress bar.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBatsman;

  @NonNull
  public final RecyclerView recyclerViewBowler;

  @NonNull
  public final LinearLayout reqLl;

  @NonNull
  public final TextView reqTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final LinearLayout showTargetLl;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final LinearLayout upcommingMatchLl;

  @NonNull
  public final ImageView waitIv;

  /**
   * Receives every view already resolved and cast by the subclass. Parameters run in alphabetical
   * field order, with NoDataTv before adView because capitals sort first. Many neighbours share a
   * type (TextView), so the subclass must pass them in exactly this order: a swap would compile
   * and cast cleanly but wire the wrong view.
   */
  protected FragmentLiveCommentryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NoDataTv, AdView adView, LinearLayout batBowlLl, RelativeLayout batsmanListRl,
      TextView batsmanNoDataTv, ProgressBar batsmanProgressbar, TextView battingTeamTv,
      RelativeLayout bowlerListRl, TextView bowlerNoDataTv, ProgressBar bowlerProgressbar,
      LinearLayout commentryLl, RelativeLayout commentryRl, LinearLayout crrLl, TextView crrTv,
      TextView dateTv, TextView inningTeamTv, TextView leftTimeTv, LinearLayout liveMatchLl,
      TextView matchNotStartTv, TextView matchSummaryTv, TextView moreTv, TextView overTv,
      ProgressBar progressbar, TextView pshipTv, TextView recentScoreTv, RecyclerView recyclerView,
      RecyclerView recyclerViewBatsman, RecyclerView recyclerViewBowler, LinearLayout reqLl,
      TextView reqTv, TextView scoreTv, LinearLayout showTargetLl, SwipeRefreshLayout swipeContainer,
      TextView targetTv, LinearLayout upcommingMatchLl, ImageView waitIv) {
    // The subclass passes 0 here, so no observable-field slots are set up for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.adView = adView;
    this.batBowlLl = batBowlLl;
    this.batsmanListRl = batsmanListRl;
    this.batsmanNoDataTv = batsmanNoDataTv;
    this.batsmanProgressbar = batsmanProgressbar;
    this.battingTeamTv = battingTeamTv;
    this.bowlerListRl = bowlerListRl;
    this.bowlerNoDataTv = bowlerNoDataTv;
    this.bowlerProgressbar = bowlerProgressbar;
    this.commentryLl = commentryLl;
    this.commentryRl = commentryRl;
    this.crrLl = crrLl;
    this.crrTv = crrTv;
    this.dateTv = dateTv;
    this.inningTeamTv = inningTeamTv;
    this.leftTimeTv = leftTimeTv;
    this.liveMatchLl = liveMatchLl;
    this.matchNotStartTv = matchNotStartTv;
    this.matchSummaryTv = matchSummaryTv;
    this.moreTv = moreTv;
    this.overTv = overTv;
    this.progressbar = progressbar;
    this.pshipTv = pshipTv;
    this.recentScoreTv = recentScoreTv;
    this.recyclerView = recyclerView;
    this.recyclerViewBatsman = recyclerViewBatsman;
    this.recyclerViewBowler = recyclerViewBowler;
    this.reqLl = reqLl;
    this.reqTv = reqTv;
    this.scoreTv = scoreTv;
    this.showTargetLl = showTargetLl;
    this.swipeContainer = swipeContainer;
    this.targetTv = targetTv;
    this.upcommingMatchLl = upcommingMatchLl;
    this.waitIv = waitIv;
  }

  /**
   * Uses the default DataBindingComponent; root supplies the LayoutParams for the new view, and
   * attachToRoot decides whether the view is added to root immediately.
   */
  @NonNull
  public static FragmentLiveCommentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCommentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_live_commentry and returns the binding built for
    // it; the generic argument types the result, so this layout id must belong to this binding
    // class.
    return ViewDataBinding.<FragmentLiveCommentryBinding>inflateInternal(inflater, R.layout.fragment_live_commentry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveCommentryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot false, so the root view gets no
    // LayoutParams from a parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCommentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveCommentryBinding>inflateInternal(inflater, R.layout.fragment_live_commentry, null, false, component);
  }

  public static FragmentLiveCommentryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, which should be that layout's root, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCommentryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id; the explicit cast narrows
    // it to this type.
    return (FragmentLiveCommentryBinding)bind(component, view, R.layout.fragment_live_commentry);
  }
}
