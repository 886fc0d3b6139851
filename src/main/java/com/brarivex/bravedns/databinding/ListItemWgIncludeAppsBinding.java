/*
 * Binds the list item layout for including apps to typed fields: a checkbox, an icon, two text
 * views and a container. An inflate call builds the layout and hands its root to bind. bind finds
 * all five children by id, or throws naming the first one that is missing.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;

public final class ListItemWgIncludeAppsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView wgIncludeAppAppDescTv;

    @NonNull
    public final ImageView wgIncludeAppListApkIconIv;

    @NonNull
    public final TextView wgIncludeAppListApkLabelTv;

    @NonNull
    public final AppCompatCheckBox wgIncludeAppListCheckbox;

    /**
     * Unlike rootView, this RelativeLayout is found by its own id lookup in bind.
     */
    @NonNull
    public final RelativeLayout wgIncludeAppListContainer;

    /**
     * wgIncludeAppAppDescTv and wgIncludeAppListApkLabelTv are both TextView, so the argument
     * order in bind must match this order, or the two fields get each other's views without any
     * compile error.
     */
    private ListItemWgIncludeAppsBinding(@NonNull RelativeLayout rootView, @NonNull TextView wgIncludeAppAppDescTv,
                                         @NonNull ImageView wgIncludeAppListApkIconIv,
                                         @NonNull TextView wgIncludeAppListApkLabelTv,
                                         @NonNull AppCompatCheckBox wgIncludeAppListCheckbox,
                                         @NonNull RelativeLayout wgIncludeAppListContainer) {
        this.rootView = rootView;
        this.wgIncludeAppAppDescTv = wgIncludeAppAppDescTv;
        this.wgIncludeAppListApkIconIv = wgIncludeAppListApkIconIv;
        this.wgIncludeAppListApkLabelTv = wgIncludeAppListApkLabelTv;
        this.wgIncludeAppListCheckbox = wgIncludeAppListCheckbox;
        this.wgIncludeAppListContainer = wgIncludeAppListContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemWgIncludeAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root gets no parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWgIncludeAppsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent, if given, only shapes the root's layout params,
        // and attaching happens below when asked.
        View root = inflater.inflate(R.layout.list_item_wg_include_apps, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemWgIncludeAppsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup being tried. When a lookup returns null, control falls out of
        // this labeled block with id naming that view.
        missingId:
        {
            // The order of lookups decides which missing view gets reported when more than one is
            // absent.
            id = R.id.wg_include_app_app_desc_tv;
            TextView wgIncludeAppAppDescTv = ViewBindings.findChildViewById(rootView, id);
            if (wgIncludeAppAppDescTv != null) {
                id = R.id.wg_include_app_list_apk_icon_iv;
                ImageView wgIncludeAppListApkIconIv = ViewBindings.findChildViewById(rootView, id);
                if (wgIncludeAppListApkIconIv != null) {
                    id = R.id.wg_include_app_list_apk_label_tv;
                    TextView wgIncludeAppListApkLabelTv = ViewBindings.findChildViewById(rootView, id);
                    if (wgIncludeAppListApkLabelTv != null) {
                        id = R.id.wg_include_app_list_checkbox;
                        AppCompatCheckBox wgIncludeAppListCheckbox = ViewBindings.findChildViewById(rootView, id);
                        if (wgIncludeAppListCheckbox != null) {
                            id = R.id.wg_include_app_list_container;
                            RelativeLayout wgIncludeAppListContainer = ViewBindings.findChildViewById(rootView, id);
                            if (wgIncludeAppListContainer != null) {
                                // Built only when all five views are found. For example, if the
                                // checkbox is absent, the first three lookups succeed, id stays
                                // R.id.wg_include_app_list_checkbox, and the container is never
                                // searched. A root that is not a RelativeLayout throws
                                // ClassCastException here.
                                return new ListItemWgIncludeAppsBinding((RelativeLayout) rootView, wgIncludeAppAppDescTv,
                                        wgIncludeAppListApkIconIv, wgIncludeAppListApkLabelTv, wgIncludeAppListCheckbox,
                                        wgIncludeAppListContainer);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message gives the full resource name of the missing view, such as
        // "com.brarivex.bravedns:id/wg_include_app_list_checkbox".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
