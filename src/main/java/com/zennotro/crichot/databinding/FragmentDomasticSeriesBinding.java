/*
 * Holds typed, non-null references to the domastic series fragment layout's no-data text, AdView,
 * progress bar and list. Inflate overloads supply the default DataBindingComponent or call
 * ViewDataBinding.inflateInternal with R.layout.fragment_domastic_series, and bind wraps a view
 * already inflated from it. The views reach the fields only through the protected constructor, so
 * a subclass must pass them in parameter order.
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
import com.google.android.gms.ads.AdView;

public abstract class FragmentDomasticSeriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoDataTv;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * adView is an AdView from Google Mobile Ads; like the other fields it is set once and never
   * reassigned.
   */
  protected FragmentDomasticSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoDataTv, AdView adView, ProgressBar progressbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataTv = NoDataTv;
    this.adView = adView;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDomasticSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDomasticSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDomasticSeriesBinding>inflateInternal(inflater, R.layout.fragment_domastic_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomasticSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDomasticSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDomasticSeriesBinding>inflateInternal(inflater, R.layout.fragment_domastic_series, null, false, component);
  }

  public static FragmentDomasticSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomasticSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding type, which is then cast to this class.
    return (FragmentDomasticSeriesBinding)bind(component, view, R.layout.fragment_domastic_series);
  }
}
