/*
 * Holds typed references to the views of the activity_backup_restore layout, so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind,
 * which can also be called on a tree inflated by other code. bind finds each child by id, checks
 * that it is non-null, and only then calls the private constructor. A missing child aborts with a
 * NullPointerException naming its id, so an instance never holds an absent view.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;

public final class ActivityBackupRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView brbsAppVersion;

  @NonNull
  public final RelativeLayout brbsBackup;

  @NonNull
  public final ImageView brbsBackupIcon;

  @NonNull
  public final AppCompatImageView brbsBackupImg;

  @NonNull
  public final RelativeLayout brbsRestore;

  @NonNull
  public final ImageView brbsRestoreIcon;

  @NonNull
  public final AppCompatImageView brbsRestoreImg;

  @NonNull
  public final TextView brbsTitle;

  /**
   * Not found by id: bind stores the root view here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout bsConnTopLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityBackupRestoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView brbsAppVersion, @NonNull RelativeLayout brbsBackup,
      @NonNull ImageView brbsBackupIcon, @NonNull AppCompatImageView brbsBackupImg,
      @NonNull RelativeLayout brbsRestore, @NonNull ImageView brbsRestoreIcon,
      @NonNull AppCompatImageView brbsRestoreImg, @NonNull TextView brbsTitle,
      @NonNull LinearLayout bsConnTopLayout, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.brbsAppVersion = brbsAppVersion;
    this.brbsBackup = brbsBackup;
    this.brbsBackupIcon = brbsBackupIcon;
    this.brbsBackupImg = brbsBackupImg;
    this.brbsRestore = brbsRestore;
    this.brbsRestoreIcon = brbsRestoreIcon;
    this.brbsRestoreImg = brbsRestoreImg;
    this.brbsTitle = brbsTitle;
    this.bsConnTopLayout = bsConnTopLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree stays detached and the root's layout_ attributes have no
   * parent to build layout parameters from.
   */
  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given. The parent only supplies
    // layout parameters for the root, and the flag below decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_backup_restore, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBackupRestoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this block, and falling out of it means a view is missing
    // while id still holds that view's id. For example, if brbs_app_version and brbs_backup are
    // found but brbs_backup_icon is not, id stays R.id.brbs_backup_icon, the later lookups never
    // run, and the message names that id.
    missingId: {
      id = R.id.brbs_app_version;
      AppCompatTextView brbsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (brbsAppVersion == null) {
        break missingId;
      }

      id = R.id.brbs_backup;
      RelativeLayout brbsBackup = ViewBindings.findChildViewById(rootView, id);
      if (brbsBackup == null) {
        break missingId;
      }

      id = R.id.brbs_backup_icon;
      ImageView brbsBackupIcon = ViewBindings.findChildViewById(rootView, id);
      if (brbsBackupIcon == null) {
        break missingId;
      }

      id = R.id.brbs_backup_img;
      AppCompatImageView brbsBackupImg = ViewBindings.findChildViewById(rootView, id);
      if (brbsBackupImg == null) {
        break missingId;
      }

      id = R.id.brbs_restore;
      RelativeLayout brbsRestore = ViewBindings.findChildViewById(rootView, id);
      if (brbsRestore == null) {
        break missingId;
      }

      id = R.id.brbs_restore_icon;
      ImageView brbsRestoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (brbsRestoreIcon == null) {
        break missingId;
      }

      id = R.id.brbs_restore_img;
      AppCompatImageView brbsRestoreImg = ViewBindings.findChildViewById(rootView, id);
      if (brbsRestoreImg == null) {
        break missingId;
      }

      id = R.id.brbs_title;
      TextView brbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (brbsTitle == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only the root's descendants.
      // This cast runs after the eight lookups above, so a wrong root type throws
      // ClassCastException only once those views have all been found.
      LinearLayout bsConnTopLayout = (LinearLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityBackupRestoreBinding((LinearLayout) rootView, brbsAppVersion, brbsBackup,
          brbsBackupIcon, brbsBackupImg, brbsRestore, brbsRestoreIcon, brbsRestoreImg, brbsTitle,
          bsConnTopLayout, textView3, textView4);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/textView4 and points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
