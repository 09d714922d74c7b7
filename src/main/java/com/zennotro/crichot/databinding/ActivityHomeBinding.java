/*
 * Declares typed handles to the views of the home layout: a frame container, a root
 * RelativeLayout, and five named groups, each made of a LinearLayout, an ImageView and a TextView.
 * The protected constructor receives views that have already been found and stores them in final
 * fields. The static inflate and bind methods all route through ViewDataBinding with
 * R.layout.activity_home and return the binding object it creates for that layout.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final TextView homeTv;

  /**
   * This is the layout's root view. ActivityHomeBindingImpl fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView matchesIv;

  @NonNull
  public final LinearLayout matchesLl;

  @NonNull
  public final TextView matchesTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final LinearLayout newsLl;

  @NonNull
  public final TextView newsTv;

  @NonNull
  public final ImageView predictionIv;

  @NonNull
  public final LinearLayout predictionLl;

  @NonNull
  public final TextView predictionTv;

  /**
   * Views are passed in alphabetical order of field name, not in layout order, so a subclass must
   * match arguments by position against this list. For example, moreIv is the ninth view
   * parameter.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView homeIv, LinearLayout homeLl, TextView homeTv,
      RelativeLayout mainLayout, ImageView matchesIv, LinearLayout matchesLl, TextView matchesTv,
      ImageView moreIv, LinearLayout moreLl, TextView moreTv, ImageView newsIv, LinearLayout newsLl,
      TextView newsTv, ImageView predictionIv, LinearLayout predictionLl, TextView predictionTv) {
    // The base class gets the root and the count of observable fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.homeIv = homeIv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.mainLayout = mainLayout;
    this.matchesIv = matchesIv;
    this.matchesLl = matchesLl;
    this.matchesTv = matchesTv;
    this.moreIv = moreIv;
    this.moreLl = moreLl;
    this.moreTv = moreTv;
    this.newsIv = newsIv;
    this.newsLl = newsLl;
    this.newsTv = newsTv;
    this.predictionIv = predictionIv;
    this.predictionLl = predictionLl;
    this.predictionTv = predictionTv;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated without a container and is not
    // attached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the cast assumes
    // view came from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
