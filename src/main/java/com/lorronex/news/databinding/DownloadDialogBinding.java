/*
 * Gives typed fields for the seven views of the download_dialog layout, so callers reach them
 * without id lookups. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it. In
 * both cases, the concrete subclass finds the views and passes them to the constructor here.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for download_dialog.
 */
public abstract class DownloadDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView notUpdateBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView versionName;

  /**
   * The views arrive in this fixed parameter order. Four of them are TextViews, so swapping two of
   * them in the subclass call would still compile but would give the fields the wrong views.
   */
  protected DownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn,
      LinearLayout llContent,
      TextView notUpdateBtn,
      ProgressBar progress,
      TextView updateBtn,
      TextView updateContent,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.notUpdateBtn = notUpdateBtn;
    this.progress = progress;
    this.updateBtn = updateBtn;
    this.updateContent = updateContent;
    this.versionName = versionName;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params to the inflated root.
    return ViewDataBinding.<DownloadDialogBinding>inflateInternal(inflater, R.layout.download_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller gets a detached root view to add wherever it needs.
    return ViewDataBinding.<DownloadDialogBinding>inflateInternal(inflater, R.layout.download_dialog, null, false, component);
  }

  public static DownloadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from download_dialog.
    return (DownloadDialogBinding)bind(component, view, R.layout.download_dialog);
  }
}
