/*
 * Holds typed, public final references to the views of the activity_about_player_bio layout, so
 * callers can fill them in without repeated view lookups. A binding comes from one of two routes:
 * an inflate overload builds the view tree from that layout, or bind attaches to a view tree that
 * already exists. Both routes end in ViewDataBinding, which is given the layout id and creates the
 * concrete subclass, and that subclass passes each view to the protected constructor. Every
 * no-component overload fetches DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, so each route has one real implementation.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it only declares the view fields and the factory methods. A concrete subclass
 * supplies the actual views through the protected constructor, and because the fields are final
 * they point at the same views for the binding's lifetime.
 */
public abstract class ActivityAboutPlayerBioBinding extends ViewDataBinding {
  /**
   * Google Mobile Ads banner view from the layout, exposed so the owning screen can load an ad
   * request into it.
   */
  @NonNull
  public final AdView adView;

  /**
   * Most of the TextView fields come in groups of four that share a stem and end in Test, Odi, T20
   * or List/ListA. Code filling a stat row usually touches all four members of a group together.
   */
  @NonNull
  public final TextView avgListATv;

  @NonNull
  public final TextView avgOdiTv;

  @NonNull
  public final TextView avgT20Tv;

  @NonNull
  public final TextView avgTestTv;

  /**
   * The only plain ImageView. It is typed separately from the TextViews, so a click listener can
   * be attached without a cast.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView battingStyleTv;

  @NonNull
  public final TextView bornTv;

  /**
   * The 56 fields from here through bowWktTestTv all carry the bow prefix: 14 stems times 4
   * suffixes. They are declared in alphabetical order, not in the order the layout shows them.
   */
  @NonNull
  public final TextView bow10wListTv;

  @NonNull
  public final TextView bow10wOdiTv;

  @NonNull
  public final TextView bow10wT20Tv;

  @NonNull
  public final TextView bow10wTestTv;

  @NonNull
  public final TextView bow4wListTv;

  @NonNull
  public final TextView bow4wOdiTv;

  @NonNull
  public final TextView bow4wT20Tv;

  @NonNull
  public final TextView bow4wTestTv;

  @NonNull
  public final TextView bow5wListTv;

  @NonNull
  public final TextView bow5wOdiTv;

  @NonNull
  public final TextView bow5wT20Tv;

  @NonNull
  public final TextView bow5wTestTv;

  @NonNull
  public final TextView bowAvgListTv;

  @NonNull
  public final TextView bowAvgOdiTv;

  @NonNull
  public final TextView bowAvgT20Tv;

  @NonNull
  public final TextView bowAvgTestTv;

  @NonNull
  public final TextView bowBallsListTv;

  @NonNull
  public final TextView bowBallsOdiTv;

  @NonNull
  public final TextView bowBallsT20Tv;

  @NonNull
  public final TextView bowBallsTestTv;

  @NonNull
  public final TextView bowBbiListTv;

  @NonNull
  public final TextView bowBbiOdiTv;

  @NonNull
  public final TextView bowBbiT20Tv;

  @NonNull
  public final TextView bowBbiTestTv;

  @NonNull
  public final TextView bowBbmListTv;

  @NonNull
  public final TextView bowBbmOdiTv;

  @NonNull
  public final TextView bowBbmT20Tv;

  @NonNull
  public final TextView bowBbmTestTv;

  @NonNull
  public final TextView bowEcoListTv;

  @NonNull
  public final TextView bowEcoOdiTv;

  @NonNull
  public final TextView bowEcoT20Tv;

  @NonNull
  public final TextView bowEcoTestTv;

  @NonNull
  public final TextView bowInningListTv;

  @NonNull
  public final TextView bowInningOdiTv;

  @NonNull
  public final TextView bowInningT20Tv;

  @NonNull
  public final TextView bowInningTestTv;

  @NonNull
  public final TextView bowMatchListATv;

  @NonNull
  public final TextView bowMatchOdiTv;

  @NonNull
  public final TextView bowMatchT20Tv;

  @NonNull
  public final TextView bowMatchTestTv;

  @NonNull
  public final TextView bowOverListTv;

  @NonNull
  public final TextView bowOverOdiTv;

  @NonNull
  public final TextView bowOverT20Tv;

  @NonNull
  public final TextView bowOverTestTv;

  @NonNull
  public final TextView bowRunsListTv;

  @NonNull
  public final TextView bowRunsOdiTv;

  @NonNull
  public final TextView bowRunsT20Tv;

  @NonNull
  public final TextView bowRunsTestTv;

  @NonNull
  public final TextView bowSrListTv;

  @NonNull
  public final TextView bowSrOdiTv;

  @NonNull
  public final TextView bowSrT20Tv;

  @NonNull
  public final TextView bowSrTestTv;

  @NonNull
  public final TextView bowWktListTv;

  @NonNull
  public final TextView bowWktOdiTv;

  @NonNull
  public final TextView bowWktT20Tv;

  @NonNull
  public final TextView bowWktTestTv;

  /**
   * Together with bornTv, countryTv, currentAgeTv, roleTv and teamTv, this is a single field
   * rather than part of a four-suffix group.
   */
  @NonNull
  public final TextView bowlingStyleTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView ctchListATv;

  @NonNull
  public final TextView ctchOdiTv;

  @NonNull
  public final TextView ctchT20Tv;

  @NonNull
  public final TextView ctchTestTv;

  @NonNull
  public final TextView currentAgeTv;

  @NonNull
  public final TextView fiftyListATv;

  @NonNull
  public final TextView fiftyOdiTv;

  @NonNull
  public final TextView fiftyT20Tv;

  @NonNull
  public final TextView fiftyTestTv;

  @NonNull
  public final TextView fourListATv;

  @NonNull
  public final TextView fourOdiTv;

  @NonNull
  public final TextView fourT20Tv;

  @NonNull
  public final TextView fourTestTv;

  @NonNull
  public final TextView highestOdiTv;

  @NonNull
  public final TextView highstListATv;

  @NonNull
  public final TextView highstT20Tv;

  @NonNull
  public final TextView highstTestTv;

  @NonNull
  public final TextView hundrdListATv;

  @NonNull
  public final TextView hundrdOdiTv;

  @NonNull
  public final TextView hundrdT20Tv;

  @NonNull
  public final TextView hundrdTestTv;

  @NonNull
  public final TextView inningListTv;

  @NonNull
  public final TextView inningOdiTv;

  @NonNull
  public final TextView inningT20Tv;

  @NonNull
  public final TextView inningTestTv;

  /**
   * These three groups (Balls, Match, Runs) put the stem after the suffix word, for example
   * listABallsTv and odiBallsTv. A search by stem alone will not find them.
   */
  @NonNull
  public final TextView listABallsTv;

  @NonNull
  public final TextView listAMatchTv;

  @NonNull
  public final TextView listARunsTv;

  @NonNull
  public final TextView ntListATv;

  @NonNull
  public final TextView ntOdiTv;

  @NonNull
  public final TextView ntT20Tv;

  @NonNull
  public final TextView ntTestTv;

  @NonNull
  public final TextView odiBallsTv;

  @NonNull
  public final TextView odiMatchTv;

  @NonNull
  public final TextView odiRunsTv;

  /**
   * Player name text. The code here does not tie it to titleTv, which is a separate view.
   */
  @NonNull
  public final TextView playerNameTv;

  /**
   * A CircleImageView from the hdodenhof library rather than a platform ImageView. Any
   * image-loading code must target this type or a supertype such as ImageView.
   */
  @NonNull
  public final CircleImageView plyrPicIv;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView sixListATv;

  @NonNull
  public final TextView sixOdiTv;

  @NonNull
  public final TextView sixT20Tv;

  @NonNull
  public final TextView sixTestTv;

  @NonNull
  public final TextView srListATv;

  @NonNull
  public final TextView srOdiTv;

  @NonNull
  public final TextView srT20Tv;

  @NonNull
  public final TextView srTestTv;

  @NonNull
  public final TextView stmpListATv;

  @NonNull
  public final TextView stmpOdiTv;

  @NonNull
  public final TextView stmpT20Tv;

  @NonNull
  public final TextView stmpTestTv;

  @NonNull
  public final TextView t20BallsTv;

  @NonNull
  public final TextView t20MatchTv;

  @NonNull
  public final TextView t20RunsTv;

  @NonNull
  public final TextView teamTv;

  @NonNull
  public final TextView testBallsTv;

  @NonNull
  public final TextView testMatchTv;

  @NonNull
  public final TextView testRunsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * A RelativeLayout container, kept so the code can reach the whole bar as one view, for example
   * to change its visibility or background.
   */
  @NonNull
  public final RelativeLayout toolbarRl;

  /**
   * Takes the three ViewDataBinding arguments followed by one argument per field, 126 in all, in
   * the same alphabetical order as the declarations. Almost all of them are TextView, so swapping
   * two arguments still compiles but binds the wrong view to a field. A caller must keep the exact
   * order.
   */
  protected ActivityAboutPlayerBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TextView avgListATv, TextView avgOdiTv, TextView avgT20Tv,
      TextView avgTestTv, ImageView backIv, TextView battingStyleTv, TextView bornTv,
      TextView bow10wListTv, TextView bow10wOdiTv, TextView bow10wT20Tv, TextView bow10wTestTv,
      TextView bow4wListTv, TextView bow4wOdiTv, TextView bow4wT20Tv, TextView bow4wTestTv,
      TextView bow5wListTv, TextView bow5wOdiTv, TextView bow5wT20Tv, TextView bow5wTestTv,
      TextView bowAvgListTv, TextView bowAvgOdiTv, TextView bowAvgT20Tv, TextView bowAvgTestTv,
      TextView bowBallsListTv, TextView bowBallsOdiTv, TextView bowBallsT20Tv,
      TextView bowBallsTestTv, TextView bowBbiListTv, TextView bowBbiOdiTv, TextView bowBbiT20Tv,
      TextView bowBbiTestTv, TextView bowBbmListTv, TextView bowBbmOdiTv, TextView bowBbmT20Tv,
      TextView bowBbmTestTv, TextView bowEcoListTv, TextView bowEcoOdiTv, TextView bowEcoT20Tv,
      TextView bowEcoTestTv, TextView bowInningListTv, TextView bowInningOdiTv,
      TextView bowInningT20Tv, TextView bowInningTestTv, TextView bowMatchListATv,
      TextView bowMatchOdiTv, TextView bowMatchT20Tv, TextView bowMatchTestTv,
      TextView bowOverListTv, TextView bowOverOdiTv, TextView bowOverT20Tv, TextView bowOverTestTv,
      TextView bowRunsListTv, TextView bowRunsOdiTv, TextView bowRunsT20Tv, TextView bowRunsTestTv,
      TextView bowSrListTv, TextView bowSrOdiTv, TextView bowSrT20Tv, TextView bowSrTestTv,
      TextView bowWktListTv, TextView bowWktOdiTv, TextView bowWktT20Tv, TextView bowWktTestTv,
      TextView bowlingStyleTv, TextView countryTv, TextView ctchListATv, TextView ctchOdiTv,
      TextView ctchT20Tv, TextView ctchTestTv, TextView currentAgeTv, TextView fiftyListATv,
      TextView fiftyOdiTv, TextView fiftyT20Tv, TextView fiftyTestTv, TextView fourListATv,
      TextView fourOdiTv, TextView fourT20Tv, TextView fourTestTv, TextView highestOdiTv,
      TextView highstListATv, TextView highstT20Tv, TextView highstTestTv, TextView hundrdListATv,
      TextView hundrdOdiTv, TextView hundrdT20Tv, TextView hundrdTestTv, TextView inningListTv,
      TextView inningOdiTv, TextView inningT20Tv, TextView inningTestTv, TextView listABallsTv,
      TextView listAMatchTv, TextView listARunsTv, TextView ntListATv, TextView ntOdiTv,
      TextView ntT20Tv, TextView ntTestTv, TextView odiBallsTv, TextView odiMatchTv,
      TextView odiRunsTv, TextView playerNameTv, CircleImageView plyrPicIv, TextView profileTv,
      TextView roleTv, TextView sixListATv, TextView sixOdiTv, TextView sixT20Tv,
      TextView sixTestTv, TextView srListATv, TextView srOdiTv, TextView srT20Tv,
      TextView srTestTv, TextView stmpListATv, TextView stmpOdiTv, TextView stmpT20Tv,
      TextView stmpTestTv, TextView t20BallsTv, TextView t20MatchTv, TextView t20RunsTv,
      TextView teamTv, TextView testBallsTv, TextView testMatchTv, TextView testRunsTv,
      TextView titleTv, RelativeLayout toolbarRl) {
    // Java requires the super call to come first. The binding component, root view and local field
    // count are forwarded unchanged to ViewDataBinding, which keeps them for its own bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a constructor argument into the final field of the same name. Adding
    // a view to the layout means adding a field, a parameter and an assignment at matching
    // positions.
    this.adView = adView;
    this.avgListATv = avgListATv;
    this.avgOdiTv = avgOdiTv;
    this.avgT20Tv = avgT20Tv;
    this.avgTestTv = avgTestTv;
    this.backIv = backIv;
    this.battingStyleTv = battingStyleTv;
    this.bornTv = bornTv;
    this.bow10wListTv = bow10wListTv;
    this.bow10wOdiTv = bow10wOdiTv;
    this.bow10wT20Tv = bow10wT20Tv;
    this.bow10wTestTv = bow10wTestTv;
    this.bow4wListTv = bow4wListTv;
    this.bow4wOdiTv = bow4wOdiTv;
    this.bow4wT20Tv = bow4wT20Tv;
    this.bow4wTestTv = bow4wTestTv;
    this.bow5wListTv = bow5wListTv;
    this.bow5wOdiTv = bow5wOdiTv;
    this.bow5wT20Tv = bow5wT20Tv;
    this.bow5wTestTv = bow5wTestTv;
    this.bowAvgListTv = bowAvgListTv;
    this.bowAvgOdiTv = bowAvgOdiTv;
    this.bowAvgT20Tv = bowAvgT20Tv;
    this.bowAvgTestTv = bowAvgTestTv;
    this.bowBallsListTv = bowBallsListTv;
    this.bowBallsOdiTv = bowBallsOdiTv;
    this.bowBallsT20Tv = bowBallsT20Tv;
    this.bowBallsTestTv = bowBallsTestTv;
    this.bowBbiListTv = bowBbiListTv;
    this.bowBbiOdiTv = bowBbiOdiTv;
    this.bowBbiT20Tv = bowBbiT20Tv;
    this.bowBbiTestTv = bowBbiTestTv;
    this.bowBbmListTv = bowBbmListTv;
    this.bowBbmOdiTv = bowBbmOdiTv;
    this.bowBbmT20Tv = bowBbmT20Tv;
    this.bowBbmTestTv = bowBbmTestTv;
    this.bowEcoListTv = bowEcoListTv;
    this.bowEcoOdiTv = bowEcoOdiTv;
    this.bowEcoT20Tv = bowEcoT20Tv;
    this.bowEcoTestTv = bowEcoTestTv;
    this.bowInningListTv = bowInningListTv;
    this.bowInningOdiTv = bowInningOdiTv;
    this.bowInningT20Tv = bowInningT20Tv;
    this.bowInningTestTv = bowInningTestTv;
    this.bowMatchListATv = bowMatchListATv;
    this.bowMatchOdiTv = bowMatchOdiTv;
    this.bowMatchT20Tv = bowMatchT20Tv;
    this.bowMatchTestTv = bowMatchTestTv;
    this.bowOverListTv = bowOverListTv;
    this.bowOverOdiTv = bowOverOdiTv;
    this.bowOverT20Tv = bowOverT20Tv;
    this.bowOverTestTv = bowOverTestTv;
    this.bowRunsListTv = bowRunsListTv;
    this.bowRunsOdiTv = bowRunsOdiTv;
    this.bowRunsT20Tv = bowRunsT20Tv;
    this.bowRunsTestTv = bowRunsTestTv;
    this.bowSrListTv = bowSrListTv;
    this.bowSrOdiTv = bowSrOdiTv;
    this.bowSrT20Tv = bowSrT20Tv;
    this.bowSrTestTv = bowSrTestTv;
    this.bowWktListTv = bowWktListTv;
    this.bowWktOdiTv = bowWktOdiTv;
    this.bowWktT20Tv = bowWktT20Tv;
    this.bowWktTestTv = bowWktTestTv;
    this.bowlingStyleTv = bowlingStyleTv;
    this.countryTv = countryTv;
    this.ctchListATv = ctchListATv;
    this.ctchOdiTv = ctchOdiTv;
    this.ctchT20Tv = ctchT20Tv;
    this.ctchTestTv = ctchTestTv;
    this.currentAgeTv = currentAgeTv;
    this.fiftyListATv = fiftyListATv;
    this.fiftyOdiTv = fiftyOdiTv;
    this.fiftyT20Tv = fiftyT20Tv;
    this.fiftyTestTv = fiftyTestTv;
    this.fourListATv = fourListATv;
    this.fourOdiTv = fourOdiTv;
    this.fourT20Tv = fourT20Tv;
    this.fourTestTv = fourTestTv;
    this.highestOdiTv = highestOdiTv;
    this.highstListATv = highstListATv;
    this.highstT20Tv = highstT20Tv;
    this.highstTestTv = highstTestTv;
    this.hundrdListATv = hundrdListATv;
    this.hundrdOdiTv = hundrdOdiTv;
    this.hundrdT20Tv = hundrdT20Tv;
    this.hundrdTestTv = hundrdTestTv;
    this.inningListTv = inningListTv;
    this.inningOdiTv = inningOdiTv;
    this.inningT20Tv = inningT20Tv;
    this.inningTestTv = inningTestTv;
    this.listABallsTv = listABallsTv;
    this.listAMatchTv = listAMatchTv;
    this.listARunsTv = listARunsTv;
    this.ntListATv = ntListATv;
    this.ntOdiTv = ntOdiTv;
    this.ntT20Tv = ntT20Tv;
    this.ntTestTv = ntTestTv;
    this.odiBallsTv = odiBallsTv;
    this.odiMatchTv = odiMatchTv;
    this.odiRunsTv = odiRunsTv;
    this.playerNameTv = playerNameTv;
    this.plyrPicIv = plyrPicIv;
    this.profileTv = profileTv;
    this.roleTv = roleTv;
    this.sixListATv = sixListATv;
    this.sixOdiTv = sixOdiTv;
    this.sixT20Tv = sixT20Tv;
    this.sixTestTv = sixTestTv;
    this.srListATv = srListATv;
    this.srOdiTv = srOdiTv;
    this.srT20Tv = srT20Tv;
    this.srTestTv = srTestTv;
    this.stmpListATv = stmpListATv;
    this.stmpOdiTv = stmpOdiTv;
    this.stmpT20Tv = stmpT20Tv;
    this.stmpTestTv = stmpTestTv;
    this.t20BallsTv = t20BallsTv;
    this.t20MatchTv = t20MatchTv;
    this.t20RunsTv = t20RunsTv;
    this.teamTv = teamTv;
    this.testBallsTv = testBallsTv;
    this.testMatchTv = testMatchTv;
    this.testRunsTv = testRunsTv;
    this.titleTv = titleTv;
    // This is the last of the 126 assignments, and once it runs every public field is set. The
    // constructor performs no null checks of its own.
    this.toolbarRl = toolbarRl;
  }

  /**
   * This is the usual entry point when inflating into a parent. When attachToRoot is true and root
   * is non-null, LayoutInflater adds the new tree to root. When root is non-null but attachToRoot
   * is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAboutPlayerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever component was registered as the global default and routes through the
    // four-argument overload, so only one method touches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it exposes the component parameter directly. It is kept as the
   * single implementation that both non-deprecated parent-aware overloads reach.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutPlayerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the hard-wired layout id, so this method can only ever build
    // activity_about_player_bio. The generic type argument lets inflateInternal return the binding
    // without a cast at this point.
    return ViewDataBinding.<ActivityAboutPlayerBioBinding>inflateInternal(inflater, R.layout.activity_about_player_bio, root, attachToRoot, component);
  }

  /**
   * Used when there is no parent yet, for example when the root view is given straight to
   * Activity.setContentView. It delegates with the default component.
   */
  @NonNull
  public static ActivityAboutPlayerBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument deprecated overload, not to the four-argument one, so the
    // no-parent choice is made in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutPlayerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the tree is not attached anywhere. LayoutInflater
    // then also drops the layout parameters declared on the XML root element, and whoever adds the
    // view later must supply them.
    return ViewDataBinding.<ActivityAboutPlayerBioBinding>inflateInternal(inflater, R.layout.activity_about_player_bio, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example via setContentView,
   * instead of inflating a new one. It delegates with the default component.
   */
  public static ActivityAboutPlayerBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutPlayerBioBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with the same layout id that inflate uses. The
    // returned ViewDataBinding is then cast to this type, so a binding of any other class would
    // fail here with a ClassCastException.
    return (ActivityAboutPlayerBioBinding)bind(component, view, R.layout.activity_about_player_bio);
  }
}
