/*
 * Binding type for the activity_about_app layout. It exposes the toolbar, back button, title, web
 * view and progress bar as final fields, set once by the constructor. The static inflate methods
 * inflate that layout, while the bind methods attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component.
 */
package com.zennotro.crichot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolbarRl;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged; the view arguments come from
   * the subclass, already cast to their types.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ProgressBar progressbar, TextView titleTv, RelativeLayout toolbarRl,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.progressbar = progressbar;
    this.titleTv = titleTv;
    this.toolbarRl = toolbarRl;
    this.webView = webView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  /**
   * For a view that already holds the activity_about_app hierarchy, such as one inflated without
   * this class.
   */
  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
