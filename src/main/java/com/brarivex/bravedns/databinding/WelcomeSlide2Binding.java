/*
 * Wraps the second welcome slide layout. Only its RelativeLayout root is bound, and it is exposed
 * through getRoot, with no child fields to look up.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivex.bravedns.R;

public final class WelcomeSlide2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private WelcomeSlide2Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is left detached and has no layout params built for
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. A parent passed here only supplies layout
        // params, and adding the root happens below.
        View root = inflater.inflate(R.layout.welcome_slide2, parent, false);
        if (attachToParent) {
            // Reached only when asked to attach. A null parent then throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeSlide2Binding bind(@NonNull View rootView) {
        // A null root is rejected before the cast, with the exception message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // bind does no id lookups, so it cannot fail for a missing child. It fails only on a null
        // root or one that is not a RelativeLayout.
        return new WelcomeSlide2Binding((RelativeLayout) rootView);
    }
}
