package com.zennotro.crichot.AppData;

import com.zennotro.crichot.AppData.model.MatchOddsModel;
import com.zennotro.crichot.AppData.model.MatchStatsModel;
import com.zennotro.crichot.AppData.model.newclasss.GetLiveLinePojo;
import com.zennotro.crichot.AppData.model.newclasss.GetUpcomingMatchesPojo;
import com.zennotro.crichot.AppData.model.newclasss.MultimatchPojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The live-line API (base ".../api/values/"), as returned by BaseFragment.mGetRetroObject.
 */
public interface ApiInterface {

    @GET("livematches")
    Call<ArrayList<MultimatchPojo>> getAllLiveMatchs();

    @GET("upcomingmatches")
    Call<GetUpcomingMatchesPojo> getUpcomingMatches();

    /** fields: {"MatchId": id}, sent as a form. */
    @FormUrlEncoded
    @POST("liveline")
    Call<ArrayList<GetLiveLinePojo>> getLiveLineDetail(@FieldMap Map<String, String> fields);

    /** body: {"MatchId": id}, sent as JSON. */
    @POST("matchodds")
    Call<MatchOddsModel> getMatchOdds(@Body HashMap<String, String> body);

    /** body: {"MatchId": id}, sent as JSON. */
    @POST("matchstats")
    Call<MatchStatsModel> getMatchStats(@Body HashMap<String, String> body);

}
