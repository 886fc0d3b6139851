/*
 * Binds the list item layout for an interface to typed fields, with a ConstraintLayout root
 * holding a card, a switch, layouts and two text views. Inflation and binding are split: inflate
 * builds the views and optionally attaches the root, then bind resolves six children by id. bind
 * either returns a binding with every field set or throws, naming the first view it could not
 * find.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ListItemWgInterfaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor, and bind never passes null, so
     * the fields are non-null for the life of the binding.
     */
    @NonNull
    public final RelativeLayout configTitleLayout;

    @NonNull
    public final LinearLayout interfaceNameLayout;

    @NonNull
    public final TextView interfaceNameText;

    @NonNull
    public final TextView interfaceStatus;

    @NonNull
    public final SwitchMaterial interfaceSwitch;

    @NonNull
    public final MaterialCardView tunnelDetailCard;

    /**
     * interfaceNameText and interfaceStatus share the TextView type. The argument order in bind
     * must match this one, or the two fields are silently swapped.
     */
    private ListItemWgInterfaceBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout configTitleLayout,
                                       @NonNull LinearLayout interfaceNameLayout,
                                       @NonNull TextView interfaceNameText, @NonNull TextView interfaceStatus,
                                       @NonNull SwitchMaterial interfaceSwitch,
                                       @NonNull MaterialCardView tunnelDetailCard) {
        this.rootView = rootView;
        this.configTitleLayout = configTitleLayout;
        this.interfaceNameLayout = interfaceNameLayout;
        this.interfaceNameText = interfaceNameText;
        this.interfaceStatus = interfaceStatus;
        this.interfaceSwitch = interfaceSwitch;
        this.tunnelDetailCard = tunnelDetailCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemWgInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWgInterfaceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater. A given parent only supplies layout params, and
        // the optional attach is done below.
        View root = inflater.inflate(R.layout.list_item_wg_interface, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // When attaching, this runs after addView, so a failed bind leaves the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ListItemWgInterfaceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup updates id before searching, so when control leaves this labeled block
        // early, id names the view that came back null.
        missingId:
        {
            // The search runs in the order of the fields. The first missing view wins, and later
            // ones are not checked.
            id = R.id.config_title_layout;
            RelativeLayout configTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (configTitleLayout != null) {
                id = R.id.interface_name_layout;
                LinearLayout interfaceNameLayout = ViewBindings.findChildViewById(rootView, id);
                if (interfaceNameLayout != null) {
                    id = R.id.interface_name_text;
                    TextView interfaceNameText = ViewBindings.findChildViewById(rootView, id);
                    if (interfaceNameText != null) {
                        id = R.id.interface_status;
                        TextView interfaceStatus = ViewBindings.findChildViewById(rootView, id);
                        if (interfaceStatus != null) {
                            id = R.id.interface_switch;
                            SwitchMaterial interfaceSwitch = ViewBindings.findChildViewById(rootView, id);
                            if (interfaceSwitch != null) {
                                id = R.id.tunnel_detail_card;
                                MaterialCardView tunnelDetailCard = ViewBindings.findChildViewById(rootView, id);
                                if (tunnelDetailCard != null) {
                                    // Reached only when all six lookups succeed. For example, a
                                    // layout without interface_switch passes the first four
                                    // checks, fails the fifth with id set to
                                    // R.id.interface_switch, and never looks for
                                    // tunnel_detail_card. A non-ConstraintLayout root throws
                                    // ClassCastException at this cast.
                                    return new ListItemWgInterfaceBinding((ConstraintLayout) rootView,
                                            configTitleLayout, interfaceNameLayout, interfaceNameText, interfaceStatus,
                                            interfaceSwitch, tunnelDetailCard);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The thrown NullPointerException names the missing view by its full resource name, for
        // example "com.brarivex.bravedns:id/interface_status".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
