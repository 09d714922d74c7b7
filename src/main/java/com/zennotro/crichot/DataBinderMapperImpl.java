/*
 * Looks up generated binding classes for this app's layouts, overriding the androidx
 * DataBinderMapper methods. All shared state is three static tables: the SparseIntArray used by
 * both getDataBinder overloads, the tag-to-id HashMap read by getLayoutId and the id-to-name
 * SparseArray read by convertBrIdToString. The last two are held in nested classes that initialise
 * on first use. There are no instance fields, so any instance behaves the same and the methods
 * need no call order. getLayoutId turns a root tag into an R.layout id, and the single-view
 * getDataBinder takes such an id back to a new binding after checking the same tag.
 */
package com.zennotro.crichot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;
import com.zennotro.crichot.databinding.ActivityAboutAppBindingImpl;
import com.zennotro.crichot.databinding.ActivityAboutPlayerBioBindingImpl;
import com.zennotro.crichot.databinding.ActivityBrowsePlayerBindingImpl;
import com.zennotro.crichot.databinding.ActivityBrowseSeriesListBindingImpl;
import com.zennotro.crichot.databinding.ActivityHomeBindingImpl;
import com.zennotro.crichot.databinding.ActivityICCRankingBindingImpl;
import com.zennotro.crichot.databinding.ActivityMatchDetailsBindingImpl;
import com.zennotro.crichot.databinding.ActivityNewsDetailsBindingImpl;
import com.zennotro.crichot.databinding.ActivityPredictionDetailsBindingImpl;
import com.zennotro.crichot.databinding.ActivitySeriesDetailsBindingImpl;
import com.zennotro.crichot.databinding.ActivitySeriesSquadPlayerListBindingImpl;
import com.zennotro.crichot.databinding.ActivitySeriesStatsDetailsBindingImpl;
import com.zennotro.crichot.databinding.ActivitySquadsBindingImpl;
import com.zennotro.crichot.databinding.FragmentAwayTeamSquadBindingImpl;
import com.zennotro.crichot.databinding.FragmentBowlerOdiRankingBindingImpl;
import com.zennotro.crichot.databinding.FragmentBowlerRankingBindingImpl;
import com.zennotro.crichot.databinding.FragmentBowlerT20RankingBindingImpl;
import com.zennotro.crichot.databinding.FragmentBowlerTestRankingBindingImpl;
import com.zennotro.crichot.databinding.FragmentDomasticSeriesBindingImpl;
import com.zennotro.crichot.databinding.FragmentHomeBindingImpl;
import com.zennotro.crichot.databinding.FragmentHomeTeamSquadBindingImpl;
import com.zennotro.crichot.databinding.FragmentInternationalSeriesBindingImpl;
import com.zennotro.crichot.databinding.FragmentLiveCommentryBindingImpl;
import com.zennotro.crichot.databinding.FragmentLiveMatchListBindingImpl;
import com.zennotro.crichot.databinding.FragmentMatchInfoBindingImpl;
import com.zennotro.crichot.databinding.FragmentMoreBindingImpl;
import com.zennotro.crichot.databinding.FragmentNewsBindingImpl;
import com.zennotro.crichot.databinding.FragmentPointsTabelBindingImpl;
import com.zennotro.crichot.databinding.FragmentPredictionBindingImpl;
import com.zennotro.crichot.databinding.FragmentRecentMatchListBindingImpl;
import com.zennotro.crichot.databinding.FragmentScorecardBindingImpl;
import com.zennotro.crichot.databinding.FragmentSeriesMatchListBindingImpl;
import com.zennotro.crichot.databinding.FragmentSeriesSquadsListBindingImpl;
import com.zennotro.crichot.databinding.FragmentSeriesStatsBindingImpl;
import com.zennotro.crichot.databinding.FragmentTeamOdiRankingBindingImpl;
import com.zennotro.crichot.databinding.FragmentTeamRankingBindingImpl;
import com.zennotro.crichot.databinding.FragmentTeamT20RankingBindingImpl;
import com.zennotro.crichot.databinding.FragmentTeamTestRankingBindingImpl;
import com.zennotro.crichot.databinding.FragmentUpcomingMatchListBindingImpl;
import com.zennotro.crichot.databinding.FragmentWomenSeriesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layouts of this app to their binding classes in three steps. An R.layout id goes to a
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. The local id goes to a switch case. The switch case
 * checks the view's tag before constructing the binding. The tags in getDataBinder, the keys in
 * InnerLayoutIdLookup and the entries in INTERNAL_LAYOUT_ID_LOOKUP must all name the same 40
 * layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local id must be unique and greater than zero, because getDataBinder treats 0 from the
   * lookup as "not found". The 40 values lie between 1 and 52 with gaps, and the switch depends
   * only on uniqueness, not on the values being contiguous.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  /**
   * Every constant here is also a case label in getDataBinder, so giving two of them the same
   * value fails to compile as a duplicate case label. A value of 0 or below would compile, but its
   * case could never run, because the switch is entered only when the lookup result is greater
   * than zero.
   */
  private static final int LAYOUT_ACTIVITYABOUTPLAYERBIO = 2;

  private static final int LAYOUT_ACTIVITYBROWSEPLAYER = 3;

  private static final int LAYOUT_ACTIVITYBROWSESERIESLIST = 4;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYICCRANKING = 7;

  private static final int LAYOUT_ACTIVITYMATCHDETAILS = 8;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 9;

  private static final int LAYOUT_ACTIVITYPREDICTIONDETAILS = 10;

  private static final int LAYOUT_ACTIVITYSERIESDETAILS = 12;

  private static final int LAYOUT_ACTIVITYSERIESSQUADPLAYERLIST = 13;

  private static final int LAYOUT_ACTIVITYSERIESSTATSDETAILS = 14;

  private static final int LAYOUT_ACTIVITYSQUADS = 15;

  private static final int LAYOUT_FRAGMENTAWAYTEAMSQUAD = 20;

  private static final int LAYOUT_FRAGMENTBOWLERODIRANKING = 25;

  private static final int LAYOUT_FRAGMENTBOWLERRANKING = 26;

  private static final int LAYOUT_FRAGMENTBOWLERT20RANKING = 27;

  private static final int LAYOUT_FRAGMENTBOWLERTESTRANKING = 28;

  private static final int LAYOUT_FRAGMENTDOMASTICSERIES = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTHOMETEAMSQUAD = 31;

  private static final int LAYOUT_FRAGMENTINTERNATIONALSERIES = 32;

  private static final int LAYOUT_FRAGMENTLIVECOMMENTRY = 33;

  private static final int LAYOUT_FRAGMENTLIVEMATCHLIST = 34;

  private static final int LAYOUT_FRAGMENTMATCHINFO = 35;

  private static final int LAYOUT_FRAGMENTMORE = 37;

  private static final int LAYOUT_FRAGMENTNEWS = 38;

  private static final int LAYOUT_FRAGMENTPOINTSTABEL = 39;

  private static final int LAYOUT_FRAGMENTPREDICTION = 40;

  private static final int LAYOUT_FRAGMENTRECENTMATCHLIST = 41;

  private static final int LAYOUT_FRAGMENTSCORECARD = 42;

  private static final int LAYOUT_FRAGMENTSERIESMATCHLIST = 43;

  private static final int LAYOUT_FRAGMENTSERIESSQUADSLIST = 44;

  private static final int LAYOUT_FRAGMENTSERIESSTATS = 45;

  private static final int LAYOUT_FRAGMENTTEAMODIRANKING = 47;

  private static final int LAYOUT_FRAGMENTTEAMRANKING = 48;

  private static final int LAYOUT_FRAGMENTTEAMT20RANKING = 49;

  private static final int LAYOUT_FRAGMENTTEAMTESTRANKING = 50;

  private static final int LAYOUT_FRAGMENTUPCOMINGMATCHLIST = 51;

  /**
   * To add a layout, give it an unused positive constant here, a put in the static block, a case
   * in the single-view getDataBinder and a key in InnerLayoutIdLookup. Without the put,
   * getDataBinder returns null for that layout without reading the tag. With the put but no case,
   * a non-null tag leaves the switch and also gets null, since the switch has no default.
   */
  private static final int LAYOUT_FRAGMENTWOMENSERIES = 52;

  /**
   * Maps app resource ids from R.layout to the small local ids used by the switch. The initial
   * capacity of 40 equals the number of entries put in the static block, so the array does not
   * grow during class setup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Keys are R.layout ids and values are the constants above. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts does not matter. A second
    // put with the same key would replace the first value, and each R.layout id appears once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_player_bio, LAYOUT_ACTIVITYABOUTPLAYERBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_player, LAYOUT_ACTIVITYBROWSEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_series_list, LAYOUT_ACTIVITYBROWSESERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    // The name activity_i_c_c_ranking has an underscore between each letter, and that exact
    // spelling is repeated in its tag literal and in its InnerLayoutIdLookup key; the three must
    // keep matching character for character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_i_c_c_ranking, LAYOUT_ACTIVITYICCRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_details, LAYOUT_ACTIVITYMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prediction_details, LAYOUT_ACTIVITYPREDICTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_details, LAYOUT_ACTIVITYSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_squad_player_list, LAYOUT_ACTIVITYSERIESSQUADPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_stats_details, LAYOUT_ACTIVITYSERIESSTATSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_squads, LAYOUT_ACTIVITYSQUADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_away_team_squad, LAYOUT_FRAGMENTAWAYTEAMSQUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bowler_odi_ranking, LAYOUT_FRAGMENTBOWLERODIRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bowler_ranking, LAYOUT_FRAGMENTBOWLERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bowler_t20_ranking, LAYOUT_FRAGMENTBOWLERT20RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bowler_test_ranking, LAYOUT_FRAGMENTBOWLERTESTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_domastic_series, LAYOUT_FRAGMENTDOMASTICSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_team_squad, LAYOUT_FRAGMENTHOMETEAMSQUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_international_series, LAYOUT_FRAGMENTINTERNATIONALSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_commentry, LAYOUT_FRAGMENTLIVECOMMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_match_list, LAYOUT_FRAGMENTLIVEMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_info, LAYOUT_FRAGMENTMATCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_tabel, LAYOUT_FRAGMENTPOINTSTABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prediction, LAYOUT_FRAGMENTPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_match_list, LAYOUT_FRAGMENTRECENTMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorecard, LAYOUT_FRAGMENTSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_match_list, LAYOUT_FRAGMENTSERIESMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_squads_list, LAYOUT_FRAGMENTSERIESSQUADSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_stats, LAYOUT_FRAGMENTSERIESSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_odi_ranking, LAYOUT_FRAGMENTTEAMODIRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_ranking, LAYOUT_FRAGMENTTEAMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_t20_ranking, LAYOUT_FRAGMENTTEAMT20RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_test_ranking, LAYOUT_FRAGMENTTEAMTESTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_match_list, LAYOUT_FRAGMENTUPCOMINGMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_women_series, LAYOUT_FRAGMENTWOMENSERIES);
  }

  /**
   * Single-view path. Example: layoutId R.layout.fragment_news looks up local id 38, the view's
   * tag must equal "layout/fragment_news_0", and a new FragmentNewsBindingImpl is returned. An id
   * absent from INTERNAL_LAYOUT_ID_LOOKUP returns null without touching the view. For the 40
   * mapped ids the call either returns a binding or throws: RuntimeException for a null tag,
   * IllegalArgumentException for any other wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so an unmapped layoutId arrives
    // here as 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be mapped, so the view is dereferenced
      // only for those 40 ids; a null view with an unmapped id returns null instead of throwing.
      final Object tag = view.getTag();
      // This check runs before the switch, so for a mapped layout a missing tag raises
      // RuntimeException while a wrong non-null tag raises IllegalArgumentException inside its
      // case. Callers catching only IllegalArgumentException will not see the null-tag failure.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its literal with the tag as argument, so a tag of any non-String
      // type fails. The match is exact: layoutId R.layout.fragment_news with tag
      // "layout/fragment_more_0" enters case 38 and throws IllegalArgumentException naming
      // fragment_news and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          if ("layout/activity_about_app_0".equals(tag)) {
            // A new binding object is built on every successful call, with the component and view
            // passed through unchanged; nothing in this method keeps or reuses it.
            return  new ActivityAboutAppBindingImpl(component, view);
          }
          // String concatenation converts the tag with String.valueOf, so a non-String tag appears
          // in the message through its own toString.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTPLAYERBIO: {
          if ("layout/activity_about_player_bio_0".equals(tag)) {
            return  new ActivityAboutPlayerBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_player_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSEPLAYER: {
          if ("layout/activity_browse_player_0".equals(tag)) {
            return  new ActivityBrowsePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSESERIESLIST: {
          if ("layout/activity_browse_series_list_0".equals(tag)) {
            return  new ActivityBrowseSeriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_series_list is invalid. Received: " + tag);
        }
        // activity_home and fragment_home have separate tags, so a view tagged
        // "layout/fragment_home_0" passed with R.layout.activity_home fails the check here and
        // throws.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return  new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICCRANKING: {
          if ("layout/activity_i_c_c_ranking_0".equals(tag)) {
            return  new ActivityICCRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_c_c_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHDETAILS: {
          if ("layout/activity_match_details_0".equals(tag)) {
            return  new ActivityMatchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          if ("layout/activity_news_details_0".equals(tag)) {
            return  new ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREDICTIONDETAILS: {
          if ("layout/activity_prediction_details_0".equals(tag)) {
            return  new ActivityPredictionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prediction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESDETAILS: {
          if ("layout/activity_series_details_0".equals(tag)) {
            return  new ActivitySeriesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESSQUADPLAYERLIST: {
          if ("layout/activity_series_squad_player_list_0".equals(tag)) {
            return  new ActivitySeriesSquadPlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_squad_player_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESSTATSDETAILS: {
          if ("layout/activity_series_stats_details_0".equals(tag)) {
            return  new ActivitySeriesStatsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_stats_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSQUADS: {
          if ("layout/activity_squads_0".equals(tag)) {
            return  new ActivitySquadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_squads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAWAYTEAMSQUAD: {
          if ("layout/fragment_away_team_squad_0".equals(tag)) {
            return  new FragmentAwayTeamSquadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_away_team_squad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOWLERODIRANKING: {
          if ("layout/fragment_bowler_odi_ranking_0".equals(tag)) {
            return  new FragmentBowlerOdiRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bowler_odi_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOWLERRANKING: {
          if ("layout/fragment_bowler_ranking_0".equals(tag)) {
            return  new FragmentBowlerRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bowler_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOWLERT20RANKING: {
          if ("layout/fragment_bowler_t20_ranking_0".equals(tag)) {
            return  new FragmentBowlerT20RankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bowler_t20_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOWLERTESTRANKING: {
          if ("layout/fragment_bowler_test_ranking_0".equals(tag)) {
            return  new FragmentBowlerTestRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bowler_test_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMASTICSERIES: {
          if ("layout/fragment_domastic_series_0".equals(tag)) {
            return  new FragmentDomasticSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domastic_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return  new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Matching is by the whole string, not by prefix: a tag of "layout/fragment_home_0" does
        // not satisfy this case, and "layout/fragment_home_team_squad_0" does not satisfy the
        // fragment_home case.
        case  LAYOUT_FRAGMENTHOMETEAMSQUAD: {
          if ("layout/fragment_home_team_squad_0".equals(tag)) {
            return  new FragmentHomeTeamSquadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_team_squad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNATIONALSERIES: {
          if ("layout/fragment_international_series_0".equals(tag)) {
            return  new FragmentInternationalSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_international_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECOMMENTRY: {
          if ("layout/fragment_live_commentry_0".equals(tag)) {
            return  new FragmentLiveCommentryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_commentry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMATCHLIST: {
          if ("layout/fragment_live_match_list_0".equals(tag)) {
            return  new FragmentLiveMatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_match_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHINFO: {
          if ("layout/fragment_match_info_0".equals(tag)) {
            return  new FragmentMatchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return  new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return  new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSTABEL: {
          if ("layout/fragment_points_tabel_0".equals(tag)) {
            return  new FragmentPointsTabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_tabel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREDICTION: {
          if ("layout/fragment_prediction_0".equals(tag)) {
            return  new FragmentPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prediction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTMATCHLIST: {
          if ("layout/fragment_recent_match_list_0".equals(tag)) {
            return  new FragmentRecentMatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_match_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORECARD: {
          if ("layout/fragment_scorecard_0".equals(tag)) {
            return  new FragmentScorecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scorecard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESMATCHLIST: {
          if ("layout/fragment_series_match_list_0".equals(tag)) {
            return  new FragmentSeriesMatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_match_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESSQUADSLIST: {
          if ("layout/fragment_series_squads_list_0".equals(tag)) {
            return  new FragmentSeriesSquadsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_squads_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESSTATS: {
          if ("layout/fragment_series_stats_0".equals(tag)) {
            return  new FragmentSeriesStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMODIRANKING: {
          if ("layout/fragment_team_odi_ranking_0".equals(tag)) {
            return  new FragmentTeamOdiRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_odi_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMRANKING: {
          if ("layout/fragment_team_ranking_0".equals(tag)) {
            return  new FragmentTeamRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMT20RANKING: {
          if ("layout/fragment_team_t20_ranking_0".equals(tag)) {
            return  new FragmentTeamT20RankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_t20_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMTESTRANKING: {
          if ("layout/fragment_team_test_ranking_0".equals(tag)) {
            return  new FragmentTeamTestRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_test_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGMATCHLIST: {
          if ("layout/fragment_upcoming_match_list_0".equals(tag)) {
            return  new FragmentUpcomingMatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_match_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOMENSERIES: {
          if ("layout/fragment_women_series_0".equals(tag)) {
            return  new FragmentWomenSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_women_series is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, because every one of the
    // 40 constants has a case and every case either returns or throws.
    return null;
  }

  /**
   * Overload taking several root views. A null or empty array gives null before any lookup. For a
   * mapped layout it applies the same null-tag rule as the single-view overload, but to views[0]
   * only. Its switch has no cases, so any call that does not throw returns null for all 40
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check has to come before the views[0] read below; an empty array would otherwise
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Later elements are never inspected, and for a mapped layout a null views[0] throws
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No constant appears as a case here, so control always leaves this switch and falls through
      // to the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Example: "layout/fragment_news_0" returns
   * R.layout.fragment_news, which the single-view getDataBinder then looks up as local id 38 and
   * checks against that same tag. A null or unknown tag returns 0, the same not-found value
   * SparseIntArray.get gives inside getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null here and so 0; the early return reaches the same
    // result without querying the map.
    if (tag == null) {
      return 0;
    }
    // The Integer is tested for null before the ternary unboxes it, since unboxing the null from a
    // missing key would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapping to "_all". SparseArray.get returns null for every other id,
   * and that null goes back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new instance of the androidx
   * base-adapters DataBinderMapperImpl, so this mapper declares exactly one dependency. The
   * capacity of 1 matches the single add, and a caller changing the returned list does not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The SparseArray is created with room for 2 entries but receives only one put. Ids not put
   * here, negative ones included, read back as null through convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Initialised on the first getLayoutId call that gets past the null check, so the 40-entry map
   * is not built until a tag is actually looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a capacity hint of 40 rounds up to a 64-slot table
     * with a resize threshold of 48. The 40 puts below therefore fit without a resize.
     * The hint affects only sizing, not which keys are found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is the exact literal that the matching case in getDataBinder compares with the
      // view's tag, and each value is the R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP for that
      // layout. If a key here changes without its case, getLayoutId hands out an id whose
      // getDataBinder case then rejects a view carrying the new tag with IllegalArgumentException.
      sKeys.put("layout/activity_about_app_0", com.zennotro.crichot.R.layout.activity_about_app);
      sKeys.put("layout/activity_about_player_bio_0", com.zennotro.crichot.R.layout.activity_about_player_bio);
      sKeys.put("layout/activity_browse_player_0", com.zennotro.crichot.R.layout.activity_browse_player);
      sKeys.put("layout/activity_browse_series_list_0", com.zennotro.crichot.R.layout.activity_browse_series_list);
      sKeys.put("layout/activity_home_0", com.zennotro.crichot.R.layout.activity_home);
      sKeys.put("layout/activity_i_c_c_ranking_0", com.zennotro.crichot.R.layout.activity_i_c_c_ranking);
      sKeys.put("layout/activity_match_details_0", com.zennotro.crichot.R.layout.activity_match_details);
      sKeys.put("layout/activity_news_details_0", com.zennotro.crichot.R.layout.activity_news_details);
      sKeys.put("layout/activity_prediction_details_0", com.zennotro.crichot.R.layout.activity_prediction_details);
      sKeys.put("layout/activity_series_details_0", com.zennotro.crichot.R.layout.activity_series_details);
      sKeys.put("layout/activity_series_squad_player_list_0", com.zennotro.crichot.R.layout.activity_series_squad_player_list);
      sKeys.put("layout/activity_series_stats_details_0", com.zennotro.crichot.R.layout.activity_series_stats_details);
      sKeys.put("layout/activity_squads_0", com.zennotro.crichot.R.layout.activity_squads);
      sKeys.put("layout/fragment_away_team_squad_0", com.zennotro.crichot.R.layout.fragment_away_team_squad);
      sKeys.put("layout/fragment_bowler_odi_ranking_0", com.zennotro.crichot.R.layout.fragment_bowler_odi_ranking);
      sKeys.put("layout/fragment_bowler_ranking_0", com.zennotro.crichot.R.layout.fragment_bowler_ranking);
      sKeys.put("layout/fragment_bowler_t20_ranking_0", com.zennotro.crichot.R.layout.fragment_bowler_t20_ranking);
      sKeys.put("layout/fragment_bowler_test_ranking_0", com.zennotro.crichot.R.layout.fragment_bowler_test_ranking);
      sKeys.put("layout/fragment_domastic_series_0", com.zennotro.crichot.R.layout.fragment_domastic_series);
      sKeys.put("layout/fragment_home_0", com.zennotro.crichot.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_team_squad_0", com.zennotro.crichot.R.layout.fragment_home_team_squad);
      sKeys.put("layout/fragment_international_series_0", com.zennotro.crichot.R.layout.fragment_international_series);
      sKeys.put("layout/fragment_live_commentry_0", com.zennotro.crichot.R.layout.fragment_live_commentry);
      sKeys.put("layout/fragment_live_match_list_0", com.zennotro.crichot.R.layout.fragment_live_match_list);
      sKeys.put("layout/fragment_match_info_0", com.zennotro.crichot.R.layout.fragment_match_info);
      sKeys.put("layout/fragment_more_0", com.zennotro.crichot.R.layout.fragment_more);
      sKeys.put("layout/fragment_news_0", com.zennotro.crichot.R.layout.fragment_news);
      sKeys.put("layout/fragment_points_tabel_0", com.zennotro.crichot.R.layout.fragment_points_tabel);
      sKeys.put("layout/fragment_prediction_0", com.zennotro.crichot.R.layout.fragment_prediction);
      sKeys.put("layout/fragment_recent_match_list_0", com.zennotro.crichot.R.layout.fragment_recent_match_list);
      sKeys.put("layout/fragment_scorecard_0", com.zennotro.crichot.R.layout.fragment_scorecard);
      sKeys.put("layout/fragment_series_match_list_0", com.zennotro.crichot.R.layout.fragment_series_match_list);
      sKeys.put("layout/fragment_series_squads_list_0", com.zennotro.crichot.R.layout.fragment_series_squads_list);
      sKeys.put("layout/fragment_series_stats_0", com.zennotro.crichot.R.layout.fragment_series_stats);
      sKeys.put("layout/fragment_team_odi_ranking_0", com.zennotro.crichot.R.layout.fragment_team_odi_ranking);
      sKeys.put("layout/fragment_team_ranking_0", com.zennotro.crichot.R.layout.fragment_team_ranking);
      sKeys.put("layout/fragment_team_t20_ranking_0", com.zennotro.crichot.R.layout.fragment_team_t20_ranking);
      sKeys.put("layout/fragment_team_test_ranking_0", com.zennotro.crichot.R.layout.fragment_team_test_ranking);
      sKeys.put("layout/fragment_upcoming_match_list_0", com.zennotro.crichot.R.layout.fragment_upcoming_match_list);
      // HashMap.put replaces the value of an existing key, so a duplicated tag would keep only its
      // last R.layout id. The 40 keys here are all distinct, matching the 40 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_women_series_0", com.zennotro.crichot.R.layout.fragment_women_series);
    }
  }
}
