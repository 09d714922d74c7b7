package com.zennotro.crichot.AppData;

import com.zennotro.crichot.AppData.model.newclasss.GetUpcomingMatchesPojo;
import com.zennotro.crichot.AppData.model.newclasss.MultimatchPojo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The live-line API (base ".../api/values/"), as returned by BaseFragment.mGetRetroObject.
 */
public interface ApiInterface {

    @GET("livematches")
    Call<ArrayList<MultimatchPojo>> getAllLiveMatchs();

    @GET("upcomingmatches")
    Call<GetUpcomingMatchesPojo> getUpcomingMatches();

}
