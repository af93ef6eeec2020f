/*
 * Gives typed access to the views of the activity_picture_clarity layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a tree that is already inflated. bind looks up eight children by id in a fixed order
 * and stops at the first one it cannot find. The resulting object keeps the tree's top-level view
 * plus one final reference per child, all set once in the constructor.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPictureClarityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialCardView card1;

    @NonNull
    public final ImageView imageview1;

    @NonNull
    public final TextView lj;

    /**
     * This is a descendant whose id happens to be root; it is a different view from the top-level
     * CoordinatorLayout returned by getRoot.
     */
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final MaterialToolbar toolBar;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null there.
     */
    private ActivityPictureClarityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton button1, @NonNull MaterialButton button2,
            @NonNull MaterialCardView card, @NonNull MaterialCardView card1,
            @NonNull ImageView imageview1, @NonNull TextView lj,
            @NonNull SmartRefreshLayout root, @NonNull MaterialToolbar toolBar) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.card = card;
        this.card1 = card1;
        this.imageview1 = imageview1;
        this.lj = lj;
        this.root = root;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout passed to bind, not the field named root. Activities
        // typically hand this view to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityPictureClarityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree comes back detached, and layout params on the XML root are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureClarityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that suit that parent,
        // while the actual attach is left to addView below. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_picture_clarity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureClarityBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.button1;
            // The generic lookup is cast at this assignment. A view of another type under this id
            // throws ClassCastException here rather than the missing-view error.
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.card1;
            MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.imageview1;
            ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
            if (imageview1 == null) {
                break missingId;
            }

            id = R.id.lj;
            TextView lj = ViewBindings.findChildViewById(rootView, id);
            if (lj == null) {
                break missingId;
            }

            id = R.id.root;
            SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.toolBar;
            MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a CoordinatorLayout. Any other
            // root type throws ClassCastException at this point.
            return new ActivityPictureClarityBinding((CoordinatorLayout) rootView, button1,
                    button2, card, card1, imageview1, lj, root, toolBar);
        }
        // Reached only through a break. For example, if button1 and button2 are found but card is
        // not, id still holds R.id.card, and the message names that resource in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
