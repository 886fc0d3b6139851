/*
 * Gives typed access to the buttons, text views, edit field and input layout of the
 * dialog_add_custom_ip layout. inflate builds the layout and passes its root to bind. bind finds
 * the eight required children in declaration order and returns a binding only when all of them
 * exist; the first absent one is reported in a NullPointerException. Instances only hold these
 * references and never change them.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddCustomIpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton daciBlockBtn;

  @NonNull
  public final AppCompatButton daciCancelBtn;

  @NonNull
  public final TextView daciFailureTextView;

  @NonNull
  public final TextView daciIpDesc;

  /**
   * Typed as the platform EditText; if the view carrying this ID is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText daciIpEditText;

  @NonNull
  public final TextView daciIpTitle;

  @NonNull
  public final TextInputLayout daciTextInputLayout;

  @NonNull
  public final AppCompatButton daciTrustBtn;

  /**
   * Private; bind is the only caller, and it calls this only after all eight children were found,
   * so every argument is non-null.
   */
  private DialogAddCustomIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton daciBlockBtn, @NonNull AppCompatButton daciCancelBtn,
      @NonNull TextView daciFailureTextView, @NonNull TextView daciIpDesc,
      @NonNull EditText daciIpEditText, @NonNull TextView daciIpTitle,
      @NonNull TextInputLayout daciTextInputLayout, @NonNull AppCompatButton daciTrustBtn) {
    this.rootView = rootView;
    this.daciBlockBtn = daciBlockBtn;
    this.daciCancelBtn = daciCancelBtn;
    this.daciFailureTextView = daciFailureTextView;
    this.daciIpDesc = daciIpDesc;
    this.daciIpEditText = daciIpEditText;
    this.daciIpTitle = daciIpTitle;
    this.daciTextInputLayout = daciTextInputLayout;
    this.daciTrustBtn = daciTrustBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCustomIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the returned view is the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_add_custom_ip, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomIpBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the code after the block report exactly which view was
    // missing. For example, if only daci_ip_title is absent, the five lookups before it succeed,
    // the block breaks there, and the message names it.
    missingId: {
      id = R.id.daci_block_btn;
      AppCompatButton daciBlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (daciBlockBtn == null) {
        break missingId;
      }

      id = R.id.daci_cancel_btn;
      AppCompatButton daciCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (daciCancelBtn == null) {
        break missingId;
      }

      id = R.id.daci_failure_text_view;
      TextView daciFailureTextView = ViewBindings.findChildViewById(rootView, id);
      if (daciFailureTextView == null) {
        break missingId;
      }

      id = R.id.daci_ip_desc;
      TextView daciIpDesc = ViewBindings.findChildViewById(rootView, id);
      if (daciIpDesc == null) {
        break missingId;
      }

      id = R.id.daci_ip_edit_text;
      EditText daciIpEditText = ViewBindings.findChildViewById(rootView, id);
      if (daciIpEditText == null) {
        break missingId;
      }

      id = R.id.daci_ip_title;
      TextView daciIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (daciIpTitle == null) {
        break missingId;
      }

      id = R.id.daci_text_input_layout;
      TextInputLayout daciTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (daciTextInputLayout == null) {
        break missingId;
      }

      id = R.id.daci_trust_btn;
      AppCompatButton daciTrustBtn = ViewBindings.findChildViewById(rootView, id);
      if (daciTrustBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogAddCustomIpBinding((ConstraintLayout) rootView, daciBlockBtn, daciCancelBtn,
          daciFailureTextView, daciIpDesc, daciIpEditText, daciIpTitle, daciTextInputLayout,
          daciTrustBtn);
    }
    // getResourceName gives the readable resource name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
