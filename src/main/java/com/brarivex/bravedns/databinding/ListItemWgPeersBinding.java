/*
 * Binds the peer list item layout to seventeen typed view fields: seven label and text pairs, two
 * image views and a title. One of the inflate overloads creates the layout and optionally attaches
 * its root to a parent, then defers to bind. bind resolves each child by id in a fixed order,
 * seventeen lookups deep, and returns a binding only if every one is found. On the first missing
 * view it throws NullPointerException with that view's resource name, so a binding never holds a
 * null field.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemWgPeersBinding implements ViewBinding {
    /**
     * The root is held but never searched for by id. getRoot returns it, and bind only casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView fields come in label and text pairs that share a name prefix, such as
     * allowedIpsLabel and allowedIpsText. There are fourteen TextView fields in all, so their
     * order matters wherever they are passed together.
     */
    @NonNull
    public final TextView allowedIpsLabel;

    @NonNull
    public final TextView allowedIpsText;

    @NonNull
    public final TextView endpointLabel;

    @NonNull
    public final TextView endpointText;

    @NonNull
    public final TextView latestHandshakeLabel;

    @NonNull
    public final TextView latestHandshakeText;

    /**
     * peerDelete and peerEdit are both AppCompatImageView. Only their position in the constructor
     * call tells them apart.
     */
    @NonNull
    public final AppCompatImageView peerDelete;

    @NonNull
    public final AppCompatImageView peerEdit;

    /**
     * peerTitle is the only MaterialTextView field. Its lookup assigns the result to that type, so
     * a view with this id of another class fails with ClassCastException.
     */
    @NonNull
    public final MaterialTextView peerTitle;

    @NonNull
    public final TextView persistentKeepaliveLabel;

    @NonNull
    public final TextView persistentKeepaliveText;

    @NonNull
    public final TextView preSharedKeyLabel;

    @NonNull
    public final TextView preSharedKeyText;

    @NonNull
    public final TextView publicKeyLabel;

    @NonNull
    public final TextView publicKeyText;

    @NonNull
    public final TextView transferLabel;

    @NonNull
    public final TextView transferText;

    /**
     * Called only from bind. Fourteen parameters are TextView and two are AppCompatImageView, so
     * the compiler does not catch a misordered argument. Any reordering of fields must be mirrored
     * both here and in the bind call, or values shown through one field will land in another.
     */
    private ListItemWgPeersBinding(@NonNull LinearLayout rootView, @NonNull TextView allowedIpsLabel,
                                   @NonNull TextView allowedIpsText, @NonNull TextView endpointLabel,
                                   @NonNull TextView endpointText, @NonNull TextView latestHandshakeLabel,
                                   @NonNull TextView latestHandshakeText, @NonNull AppCompatImageView peerDelete,
                                   @NonNull AppCompatImageView peerEdit, @NonNull MaterialTextView peerTitle,
                                   @NonNull TextView persistentKeepaliveLabel,
                                   @NonNull TextView persistentKeepaliveText, @NonNull TextView preSharedKeyLabel,
                                   @NonNull TextView preSharedKeyText, @NonNull TextView publicKeyLabel,
                                   @NonNull TextView publicKeyText, @NonNull TextView transferLabel,
                                   @NonNull TextView transferText) {
        this.rootView = rootView;
        this.allowedIpsLabel = allowedIpsLabel;
        this.allowedIpsText = allowedIpsText;
        this.endpointLabel = endpointLabel;
        this.endpointText = endpointText;
        this.latestHandshakeLabel = latestHandshakeLabel;
        this.latestHandshakeText = latestHandshakeText;
        this.peerDelete = peerDelete;
        this.peerEdit = peerEdit;
        this.peerTitle = peerTitle;
        this.persistentKeepaliveLabel = persistentKeepaliveLabel;
        this.persistentKeepaliveText = persistentKeepaliveText;
        this.preSharedKeyLabel = preSharedKeyLabel;
        this.preSharedKeyText = preSharedKeyText;
        this.publicKeyLabel = publicKeyLabel;
        this.publicKeyText = publicKeyText;
        this.transferLabel = transferLabel;
        this.transferText = transferText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemWgPeersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root gets no layout params built for a
        // parent, and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWgPeersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent only lets it build the
        // root's layout params for that parent.
        View root = inflater.inflate(R.layout.list_item_wg_peers, parent, false);
        // Attaching is done by hand after inflation, so it happens before bind has checked that
        // the required views exist.
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here, and
            // no binding is made.
            parent.addView(root);
        }
        // If bind throws, a root already added above stays in parent, with no binding returned to
        // the caller.
        return bind(root);
    }

    @NonNull
    public static ListItemWgPeersBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup. If any lookup returns null, control leaves this
        // labeled block with id still holding that lookup's id, which the code after the block
        // reports.
        missingId:
        {
            // The lookups follow the field order. When several views are missing, only the first
            // one in this sequence is reported.
            id = R.id.allowed_ips_label;
            TextView allowedIpsLabel = ViewBindings.findChildViewById(rootView, id);
            if (allowedIpsLabel != null) {
                id = R.id.allowed_ips_text;
                TextView allowedIpsText = ViewBindings.findChildViewById(rootView, id);
                if (allowedIpsText != null) {
                    id = R.id.endpoint_label;
                    TextView endpointLabel = ViewBindings.findChildViewById(rootView, id);
                    if (endpointLabel != null) {
                        id = R.id.endpoint_text;
                        TextView endpointText = ViewBindings.findChildViewById(rootView, id);
                        if (endpointText != null) {
                            id = R.id.latest_handshake_label;
                            TextView latestHandshakeLabel = ViewBindings.findChildViewById(rootView, id);
                            if (latestHandshakeLabel != null) {
                                id = R.id.latest_handshake_text;
                                TextView latestHandshakeText = ViewBindings.findChildViewById(rootView, id);
                                if (latestHandshakeText != null) {
                                    // The two image views are looked up after the first three
                                    // label and text pairs. A missing peer_delete is reported only
                                    // when those six TextViews were all found.
                                    id = R.id.peer_delete;
                                    AppCompatImageView peerDelete = ViewBindings.findChildViewById(rootView, id);
                                    if (peerDelete != null) {
                                        id = R.id.peer_edit;
                                        AppCompatImageView peerEdit = ViewBindings.findChildViewById(rootView, id);
                                        if (peerEdit != null) {
                                            id = R.id.peer_title;
                                            MaterialTextView peerTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (peerTitle != null) {
                                                // Past this point only label and text pairs remain.
                                                // Each pair's label is looked up before its text, so
                                                // a pair missing both reports its label.
                                                id = R.id.persistent_keepalive_label;
                                                TextView persistentKeepaliveLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (persistentKeepaliveLabel != null) {
                                                    id = R.id.persistent_keepalive_text;
                                                    TextView persistentKeepaliveText = ViewBindings.findChildViewById(rootView, id);
                                                    if (persistentKeepaliveText != null) {
                                                        id = R.id.pre_shared_key_label;
                                                        TextView preSharedKeyLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (preSharedKeyLabel != null) {
                                                            id = R.id.pre_shared_key_text;
                                                            TextView preSharedKeyText = ViewBindings.findChildViewById(rootView, id);
                                                            if (preSharedKeyText != null) {
                                                                id = R.id.public_key_label;
                                                                TextView publicKeyLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (publicKeyLabel != null) {
                                                                    id = R.id.public_key_text;
                                                                    TextView publicKeyText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (publicKeyText != null) {
                                                                        id = R.id.transfer_label;
                                                                        TextView transferLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (transferLabel != null) {
                                                                            id = R.id.transfer_text;
                                                                            TextView transferText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (transferText != null) {
                                                                                // Reached only when all seventeen lookups succeed.
                                                                                // For example, if endpoint_text is absent,
                                                                                // allowed_ips_label, allowed_ips_text and
                                                                                // endpoint_label are found, the fourth check fails
                                                                                // with id equal to R.id.endpoint_text, and the
                                                                                // thirteen later lookups never run. A root that is
                                                                                // not a LinearLayout throws ClassCastException at
                                                                                // this cast.
                                                                                return new ListItemWgPeersBinding((LinearLayout) rootView,
                                                                                        allowedIpsLabel,
                                                                                        allowedIpsText,
                                                                                        endpointLabel,
                                                                                        endpointText,
                                                                                        latestHandshakeLabel,
                                                                                        latestHandshakeText,
                                                                                        peerDelete,
                                                                                        peerEdit,
                                                                                        peerTitle,
                                                                                        persistentKeepaliveLabel,
                                                                                        persistentKeepaliveText,
                                                                                        preSharedKeyLabel,
                                                                                        preSharedKeyText,
                                                                                        publicKeyLabel,
                                                                                        publicKeyText,
                                                                                        transferLabel,
                                                                                        transferText);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name. For example, a missing
        // transfer_text gives "Missing required view with ID:
        // com.brarivex.bravedns:id/transfer_text".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception keeps the @NonNull fields honest: no caller ever receives a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
