/*
 * Base for fragments whose view comes from a ViewBinding. onCreateView inflates the binding for
 * the subclass, stores it with the context, calls onInitView and returns the root. lazyLoad then
 * runs once, on the first onResume of the fragment instance.
 */
package com.taltedex.toolbox.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.core.ViewBindingInflater;

/** Fragment counterpart of BaseActivity: inflates the binding named by T; lazyLoad runs on the first resume. */
abstract public class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    public Context context;
    /**
     * Set on first resume and never reset, so a recreated view in the same instance does not
     * trigger lazyLoad again.
     */
    private boolean loaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewBindingInflater.inflate(getClass(), inflater, container);
        context = requireContext();
        // onInitView runs before the view is returned, so it can use binding while the view is not
        // yet attached to its container.
        onInitView(savedInstanceState, binding, requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity activity);

    public abstract void lazyLoad();
}
