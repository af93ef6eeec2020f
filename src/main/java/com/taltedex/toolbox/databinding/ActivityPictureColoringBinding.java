/*
 * Gives typed access to the sixteen views of the activity_picture_coloring layout: buttons, an
 * ImageView, a SelectView, several containers and seven TextViews. The two inflate overloads turn
 * the XML into a view tree and then pass it to bind. bind is also usable on its own for a tree
 * inflated elsewhere. bind resolves each child id in a fixed order under the given root and throws
 * on the first missing one. The resulting object keeps the top-level view plus one final reference
 * per child.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.taltedex.toolbox.widget.SelectView;

/**
 * Immutable once built. Each public field points at a view inside the tree whose top is rootView,
 * so the object stays valid only as long as that tree is in use.
 */
public final class ActivityPictureColoringBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final ImageView mImageView1;

    /**
     * Declared as SelectView, so the layout must put a SelectView, or a subclass of it, at this
     * id.
     */
    @NonNull
    public final SelectView mImageView2;

    @NonNull
    public final MaterialCardView mLayout1;

    @NonNull
    public final LinearLayout mLayout2;

    @NonNull
    public final LinearLayout mMenu1;

    @NonNull
    public final TextView mTVa;

    @NonNull
    public final TextView mTVb;

    @NonNull
    public final TextView mTVc;

    @NonNull
    public final TextView mTVg;

    @NonNull
    public final TextView mTVr;

    @NonNull
    public final TextView mTVx;

    @NonNull
    public final TextView mTVy;

    /**
     * A LinearLayout with the id root, separate from the CoordinatorLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton suo;

    @NonNull
    public final MaterialToolbar toolBar;

    /**
     * Private, so bind is the only caller. By the time it runs, all sixteen lookups have returned
     * non-null views.
     */
    private ActivityPictureColoringBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton button2, @NonNull ImageView mImageView1,
            @NonNull SelectView mImageView2, @NonNull MaterialCardView mLayout1,
            @NonNull LinearLayout mLayout2, @NonNull LinearLayout mMenu1, @NonNull TextView mTVa,
            @NonNull TextView mTVb, @NonNull TextView mTVc, @NonNull TextView mTVg,
            @NonNull TextView mTVr, @NonNull TextView mTVx, @NonNull TextView mTVy,
            @NonNull LinearLayout root, @NonNull MaterialButton suo,
            @NonNull MaterialToolbar toolBar) {
        this.rootView = rootView;
        this.button2 = button2;
        this.mImageView1 = mImageView1;
        this.mImageView2 = mImageView2;
        this.mLayout1 = mLayout1;
        this.mLayout2 = mLayout2;
        this.mMenu1 = mMenu1;
        this.mTVa = mTVa;
        this.mTVb = mTVb;
        this.mTVc = mTVc;
        this.mTVg = mTVg;
        this.mTVr = mTVr;
        this.mTVx = mTVx;
        this.mTVy = mTVy;
        this.root = root;
        this.suo = suo;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the top-level CoordinatorLayout, which is the view an activity would pass to
        // setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityPictureColoringBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is detached and its XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureColoringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false means the parent supplies layout params while
        // attaching is left to addView below. With attachToParent true, parent has to be non-null
        // or addView cannot run.
        View root = inflater.inflate(R.layout.activity_picture_coloring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureColoringBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.mImageView1;
            ImageView mImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (mImageView1 == null) {
                break missingId;
            }

            id = R.id.mImageView2;
            // findChildViewById is generic and is cast on this assignment. If the view at this id
            // is not a SelectView, a ClassCastException is thrown instead of the missing-view
            // error.
            SelectView mImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (mImageView2 == null) {
                break missingId;
            }

            id = R.id.mLayout1;
            MaterialCardView mLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (mLayout1 == null) {
                break missingId;
            }

            id = R.id.mLayout2;
            LinearLayout mLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (mLayout2 == null) {
                break missingId;
            }

            id = R.id.mMenu1;
            LinearLayout mMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (mMenu1 == null) {
                break missingId;
            }

            // The seven TextView lookups run in the order a, b, c, g, r, x, y. That order decides
            // which id is reported when more than one is absent.
            id = R.id.mTVa;
            TextView mTVa = ViewBindings.findChildViewById(rootView, id);
            if (mTVa == null) {
                break missingId;
            }

            id = R.id.mTVb;
            TextView mTVb = ViewBindings.findChildViewById(rootView, id);
            if (mTVb == null) {
                break missingId;
            }

            id = R.id.mTVc;
            TextView mTVc = ViewBindings.findChildViewById(rootView, id);
            if (mTVc == null) {
                break missingId;
            }

            id = R.id.mTVg;
            TextView mTVg = ViewBindings.findChildViewById(rootView, id);
            if (mTVg == null) {
                break missingId;
            }

            id = R.id.mTVr;
            TextView mTVr = ViewBindings.findChildViewById(rootView, id);
            if (mTVr == null) {
                break missingId;
            }

            id = R.id.mTVx;
            TextView mTVx = ViewBindings.findChildViewById(rootView, id);
            if (mTVx == null) {
                break missingId;
            }

            id = R.id.mTVy;
            TextView mTVy = ViewBindings.findChildViewById(rootView, id);
            if (mTVy == null) {
                break missingId;
            }

            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.suo;
            MaterialButton suo = ViewBindings.findChildViewById(rootView, id);
            if (suo == null) {
                break missingId;
            }

            id = R.id.toolBar;
            MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The top-level view must be a CoordinatorLayout, or this cast throws
            // ClassCastException.
            return new ActivityPictureColoringBinding((CoordinatorLayout) rootView, button2,
                    mImageView1, mImageView2, mLayout1, mLayout2, mMenu1, mTVa, mTVb, mTVc, mTVg,
                    mTVr, mTVx, mTVy, root, suo, toolBar);
        }
        // Reached only through a break. For example, if the first ten lookups succeed and mTVr is
        // missing, id holds R.id.mTVr, and mTVx, mTVy, root, suo and toolBar are never checked.
        // Correcting that id in the layout may then expose the next missing one on the following
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name in package:type/entry form, which is easier to
        // find in the layout XML than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
