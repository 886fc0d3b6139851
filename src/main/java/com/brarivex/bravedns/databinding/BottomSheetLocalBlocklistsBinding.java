/*
 * Holds typed references to the twenty views of the bottom_sheet_local_blocklists layout plus its
 * root. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * nineteen child IDs one by one and fails with NullPointerException naming the first one it cannot
 * find. One field, lbbsLayout, is not looked up at all: it is the root itself, so it and getRoot()
 * return the same object. No field changes after construction.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;

public final class BottomSheetLocalBlocklistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hint;

  @NonNull
  public final View hint1;

  @NonNull
  public final AppCompatTextView indicator;

  @NonNull
  public final LinearLayout lbbsCheckDownload;

  @NonNull
  public final AppCompatImageView lbbsCheckDownloadImg;

  @NonNull
  public final ProgressBar lbbsCheckDownloadProgress;

  @NonNull
  public final AppCompatTextView lbbsConfigure;

  @NonNull
  public final AppCompatTextView lbbsCopy;

  @NonNull
  public final LinearLayout lbbsDownload;

  @NonNull
  public final AppCompatImageView lbbsDownloadImg;

  @NonNull
  public final LinearLayout lbbsDownloadLl;

  @NonNull
  public final ProgressBar lbbsDownloadProgress;

  @NonNull
  public final AppCompatTextView lbbsEnable;

  @NonNull
  public final AppCompatTextView lbbsHeading;

  /**
   * Same object as rootView: bind assigns it by casting the root instead of searching for the ID
   * among the children.
   */
  @NonNull
  public final ConstraintLayout lbbsLayout;

  @NonNull
  public final LinearLayout lbbsRedownload;

  @NonNull
  public final AppCompatImageView lbbsRedownloadImg;

  @NonNull
  public final ProgressBar lbbsRedownloadProgress;

  @NonNull
  public final AppCompatTextView lbbsSearch;

  @NonNull
  public final AppCompatTextView lbbsVersion;

  /**
   * Private, so bind is the sole creator. The argument order must match the call at the end of
   * bind; because many parameters share a type, a swapped pair would still compile and silently
   * bind the wrong views.
   */
  private BottomSheetLocalBlocklistsBinding(@NonNull ConstraintLayout rootView, @NonNull View hint,
      @NonNull View hint1, @NonNull AppCompatTextView indicator,
      @NonNull LinearLayout lbbsCheckDownload, @NonNull AppCompatImageView lbbsCheckDownloadImg,
      @NonNull ProgressBar lbbsCheckDownloadProgress, @NonNull AppCompatTextView lbbsConfigure,
      @NonNull AppCompatTextView lbbsCopy, @NonNull LinearLayout lbbsDownload,
      @NonNull AppCompatImageView lbbsDownloadImg, @NonNull LinearLayout lbbsDownloadLl,
      @NonNull ProgressBar lbbsDownloadProgress, @NonNull AppCompatTextView lbbsEnable,
      @NonNull AppCompatTextView lbbsHeading, @NonNull ConstraintLayout lbbsLayout,
      @NonNull LinearLayout lbbsRedownload, @NonNull AppCompatImageView lbbsRedownloadImg,
      @NonNull ProgressBar lbbsRedownloadProgress, @NonNull AppCompatTextView lbbsSearch,
      @NonNull AppCompatTextView lbbsVersion) {
    this.rootView = rootView;
    this.hint = hint;
    this.hint1 = hint1;
    this.indicator = indicator;
    this.lbbsCheckDownload = lbbsCheckDownload;
    this.lbbsCheckDownloadImg = lbbsCheckDownloadImg;
    this.lbbsCheckDownloadProgress = lbbsCheckDownloadProgress;
    this.lbbsConfigure = lbbsConfigure;
    this.lbbsCopy = lbbsCopy;
    this.lbbsDownload = lbbsDownload;
    this.lbbsDownloadImg = lbbsDownloadImg;
    this.lbbsDownloadLl = lbbsDownloadLl;
    this.lbbsDownloadProgress = lbbsDownloadProgress;
    this.lbbsEnable = lbbsEnable;
    this.lbbsHeading = lbbsHeading;
    this.lbbsLayout = lbbsLayout;
    this.lbbsRedownload = lbbsRedownload;
    this.lbbsRedownloadImg = lbbsRedownloadImg;
    this.lbbsRedownloadProgress = lbbsRedownloadProgress;
    this.lbbsSearch = lbbsSearch;
    this.lbbsVersion = lbbsVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocalBlocklistsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocalBlocklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return the parent rather than this
    // layout's root, and bind needs the root. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_local_blocklists, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocalBlocklistsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the first ID whose view was absent,
    // and later IDs are not searched. For example, if lbbs_copy were missing, the first seven
    // lookups succeed and the exception names lbbs_copy.
    missingId: {
      id = R.id.hint;
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint1;
      View hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatTextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lbbs_check_download;
      LinearLayout lbbsCheckDownload = ViewBindings.findChildViewById(rootView, id);
      if (lbbsCheckDownload == null) {
        break missingId;
      }

      id = R.id.lbbs_check_download_img;
      AppCompatImageView lbbsCheckDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (lbbsCheckDownloadImg == null) {
        break missingId;
      }

      id = R.id.lbbs_check_download_progress;
      ProgressBar lbbsCheckDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (lbbsCheckDownloadProgress == null) {
        break missingId;
      }

      id = R.id.lbbs_configure;
      AppCompatTextView lbbsConfigure = ViewBindings.findChildViewById(rootView, id);
      if (lbbsConfigure == null) {
        break missingId;
      }

      id = R.id.lbbs_copy;
      AppCompatTextView lbbsCopy = ViewBindings.findChildViewById(rootView, id);
      if (lbbsCopy == null) {
        break missingId;
      }

      id = R.id.lbbs_download;
      LinearLayout lbbsDownload = ViewBindings.findChildViewById(rootView, id);
      if (lbbsDownload == null) {
        break missingId;
      }

      id = R.id.lbbs_download_img;
      AppCompatImageView lbbsDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (lbbsDownloadImg == null) {
        break missingId;
      }

      id = R.id.lbbs_download_ll;
      LinearLayout lbbsDownloadLl = ViewBindings.findChildViewById(rootView, id);
      if (lbbsDownloadLl == null) {
        break missingId;
      }

      id = R.id.lbbs_download_progress;
      ProgressBar lbbsDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (lbbsDownloadProgress == null) {
        break missingId;
      }

      id = R.id.lbbs_enable;
      AppCompatTextView lbbsEnable = ViewBindings.findChildViewById(rootView, id);
      if (lbbsEnable == null) {
        break missingId;
      }

      id = R.id.lbbs_heading;
      AppCompatTextView lbbsHeading = ViewBindings.findChildViewById(rootView, id);
      if (lbbsHeading == null) {
        break missingId;
      }

      // This ID is not looked up; the root is taken as this view. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException after the first fourteen lookups
      // have already succeeded.
      ConstraintLayout lbbsLayout = (ConstraintLayout) rootView;

      id = R.id.lbbs_redownload;
      LinearLayout lbbsRedownload = ViewBindings.findChildViewById(rootView, id);
      if (lbbsRedownload == null) {
        break missingId;
      }

      id = R.id.lbbs_redownload_img;
      AppCompatImageView lbbsRedownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (lbbsRedownloadImg == null) {
        break missingId;
      }

      id = R.id.lbbs_redownload_progress;
      ProgressBar lbbsRedownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (lbbsRedownloadProgress == null) {
        break missingId;
      }

      id = R.id.lbbs_search;
      AppCompatTextView lbbsSearch = ViewBindings.findChildViewById(rootView, id);
      if (lbbsSearch == null) {
        break missingId;
      }

      id = R.id.lbbs_version;
      AppCompatTextView lbbsVersion = ViewBindings.findChildViewById(rootView, id);
      if (lbbsVersion == null) {
        break missingId;
      }

      // Casts rootView again; by this point the same cast for lbbsLayout has succeeded, so this
      // one cannot fail.
      return new BottomSheetLocalBlocklistsBinding((ConstraintLayout) rootView, hint, hint1,
          indicator, lbbsCheckDownload, lbbsCheckDownloadImg, lbbsCheckDownloadProgress,
          lbbsConfigure, lbbsCopy, lbbsDownload, lbbsDownloadImg, lbbsDownloadLl,
          lbbsDownloadProgress, lbbsEnable, lbbsHeading, lbbsLayout, lbbsRedownload,
          lbbsRedownloadImg, lbbsRedownloadProgress, lbbsSearch, lbbsVersion);
    }
    // Converts the numeric ID into its resource name, so the message shows which layout element is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
