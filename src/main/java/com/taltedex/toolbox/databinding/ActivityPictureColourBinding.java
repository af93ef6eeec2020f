/*
 * Gives typed access to the views of the activity_picture_colour layout. It uses the same eight
 * ids and view types, in the same lookup order, as the clarity binding. Both inflate overloads go
 * through bind, which also accepts a tree inflated elsewhere. bind checks each child under the
 * root and throws naming the first id it cannot find. The resulting object holds the top-level
 * view plus final references to the eight children.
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

public final class ActivityPictureColourBinding implements ViewBinding {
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
     * A SmartRefreshLayout whose id is root. It is a descendant, not the top-level view that
     * getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final MaterialToolbar toolBar;

    /**
     * Only bind reaches this, after all eight lookups have returned non-null views.
     */
    private ActivityPictureColourBinding(@NonNull CoordinatorLayout rootView,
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
        // Returns the top-level CoordinatorLayout, as the ViewBinding interface requires.
        return rootView;
    }

    @NonNull
    public static ActivityPictureColourBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no container, so the result is detached and its XML layout params stay unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureColourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here, and addView does the attaching. A null
        // parent combined with attachToParent set to true would fail at addView.
        View root = inflater.inflate(R.layout.activity_picture_colour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureColourBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.button1;
            // The lookup result is cast on assignment. A view of another class under this id
            // throws ClassCastException instead of the missing-view error.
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

            // A top-level view that is not a CoordinatorLayout makes this cast throw.
            return new ActivityPictureColourBinding((CoordinatorLayout) rootView, button1,
                    button2, card, card1, imageview1, lj, root, toolBar);
        }
        // For example, if everything through imageview1 is found but lj is missing, id still holds
        // R.id.lj. The root and toolBar lookups are then skipped, and only lj is named in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
