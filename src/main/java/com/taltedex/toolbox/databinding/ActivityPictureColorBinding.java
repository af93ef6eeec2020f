/*
 * Gives typed access to the seven views of the activity_picture_color layout, including two
 * DiscreteSeekBar children. The inflate overloads inflate the XML and then delegate to bind. bind
 * can also wrap a tree inflated elsewhere. bind resolves each id in turn under the given root and
 * throws on the first one that is absent. The resulting fields are final and set once by the
 * private constructor.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bilizs.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ActivityPictureColorBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView img;

    /**
     * A LinearLayout that carries the id root. It is distinct from the top-level view that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DiscreteSeekBar seekbar1;

    @NonNull
    public final DiscreteSeekBar seekbar2;

    @NonNull
    public final MaterialToolbar toolBar;

    @NonNull
    public final MaterialCardView ys;

    @NonNull
    public final LinearLayoutCompat ys1;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ActivityPictureColorBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView img,
            @NonNull LinearLayout root, @NonNull DiscreteSeekBar seekbar1,
            @NonNull DiscreteSeekBar seekbar2, @NonNull MaterialToolbar toolBar,
            @NonNull MaterialCardView ys, @NonNull LinearLayoutCompat ys1) {
        this.rootView = rootView;
        this.img = img;
        this.root = root;
        this.seekbar1 = seekbar1;
        this.seekbar2 = seekbar2;
        this.toolBar = toolBar;
        this.ys = ys;
        this.ys1 = ys1;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the top-level CoordinatorLayout that the ViewBinding contract exposes.
        return rootView;
    }

    @NonNull
    public static ActivityPictureColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to build layout params. Attaching happens through addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_picture_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureColorBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.img;
            // The result is cast to the declared type on assignment, so an id bound to a view of a
            // different class fails with ClassCastException.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.seekbar1;
            DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar1 == null) {
                break missingId;
            }

            id = R.id.seekbar2;
            DiscreteSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar2 == null) {
                break missingId;
            }

            id = R.id.toolBar;
            MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.ys;
            MaterialCardView ys = ViewBindings.findChildViewById(rootView, id);
            if (ys == null) {
                break missingId;
            }

            id = R.id.ys1;
            LinearLayoutCompat ys1 = ViewBindings.findChildViewById(rootView, id);
            if (ys1 == null) {
                break missingId;
            }

            // A top-level view that is not a CoordinatorLayout makes this cast throw.
            return new ActivityPictureColorBinding((CoordinatorLayout) rootView, img, root,
                    seekbar1, seekbar2, toolBar, ys, ys1);
        }
        // For example, if img, root and seekbar1 are found but seekbar2 is missing, id still holds
        // R.id.seekbar2. The later ids are never checked, so only that one name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
