/*
 * Binds the statistics summary list item layout to typed view fields so callers need no lookups of
 * their own. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * seven required children by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first id it could not find. The binding only holds references to
 * views, and getRoot returns the same root on every call.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ListItemStatisticsSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself into this field, so ssContainer and
     * getRoot() are the same LinearLayout object.
     */
    @NonNull
    public final LinearLayout ssContainer;

    @NonNull
    public final AppCompatTextView ssCount;

    @NonNull
    public final TextView ssFlag;

    @NonNull
    public final ImageView ssIcon;

    @NonNull
    public final LinearLayout ssIconContainer;

    @NonNull
    public final AppCompatImageView ssIndicator;

    @NonNull
    public final TextView ssName;

    @NonNull
    public final LinearProgressIndicator ssProgress;

    /**
     * Called only from bind, which passes the root as both rootView and ssContainer. ssFlag and
     * ssName are both TextView, so swapping those two arguments would still compile but bind the
     * wrong views.
     */
    private ListItemStatisticsSummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ssContainer,
                                             @NonNull AppCompatTextView ssCount, @NonNull TextView ssFlag,
                                             @NonNull ImageView ssIcon, @NonNull LinearLayout ssIconContainer,
                                             @NonNull AppCompatImageView ssIndicator, @NonNull TextView ssName,
                                             @NonNull LinearProgressIndicator ssProgress) {
        this.rootView = rootView;
        this.ssContainer = ssContainer;
        this.ssCount = ssCount;
        this.ssFlag = ssFlag;
        this.ssIcon = ssIcon;
        this.ssIconContainer = ssIconContainer;
        this.ssIndicator = ssIndicator;
        this.ssName = ssName;
        this.ssProgress = ssProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemStatisticsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params built for a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemStatisticsSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still lets it build the
        // root's layout params for that parent, and attaching is left to the step below.
        View root = inflater.inflate(R.layout.list_item_statistics_summary, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the root is already in
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ListItemStatisticsSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each successful lookup sets id to the next one to try. The first null leaves the nested
        // ifs and falls out of this block, and id still holds the view that was not found.
        missingId:
        {
            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout ssContainer = (LinearLayout) rootView;
            id = R.id.ss_count;
            AppCompatTextView ssCount = ViewBindings.findChildViewById(rootView, id);
            if (ssCount != null) {
                id = R.id.ss_flag;
                TextView ssFlag = ViewBindings.findChildViewById(rootView, id);
                if (ssFlag != null) {
                    id = R.id.ss_icon;
                    ImageView ssIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ssIcon != null) {
                        id = R.id.ss_icon_container;
                        LinearLayout ssIconContainer = ViewBindings.findChildViewById(rootView, id);
                        if (ssIconContainer != null) {
                            id = R.id.ss_indicator;
                            AppCompatImageView ssIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (ssIndicator != null) {
                                id = R.id.ss_name;
                                TextView ssName = ViewBindings.findChildViewById(rootView, id);
                                if (ssName != null) {
                                    id = R.id.ss_progress;
                                    LinearProgressIndicator ssProgress = ViewBindings.findChildViewById(rootView, id);
                                    if (ssProgress != null) {
                                        // Reached only when all seven lookups succeed. For
                                        // example, if ss_icon is absent, ss_count and ss_flag are
                                        // found, the third check fails with id equal to
                                        // R.id.ss_icon, and the four later lookups never run.
                                        return new ListItemStatisticsSummaryBinding((LinearLayout) rootView, ssContainer,
                                                ssCount, ssFlag, ssIcon, ssIconContainer, ssIndicator, ssName,
                                                ssProgress);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name. For example, an absent ss_flag gives
        // "com.brarivex.bravedns:id/ss_flag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
