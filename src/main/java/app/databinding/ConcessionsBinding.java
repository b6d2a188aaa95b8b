/*
 * Holds typed references to the concessions screen's continue button, list, price text and
 * toolbar, plus a fragment field set through setFragment. The inflate overloads load
 * fragment_concession and return its binding; the three-argument form forwards a null component to
 * the four-argument one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weltatra.view.features.cylerix.ConcessionsFragment;

public abstract class ConcessionsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public ConcessionsFragment fragment;

    public final MaterialButton continueButton;

    public final RecyclerView concessionsRecyclerView;

    public final TextView priceTextView;

    public final Toolbar toolbar;

    /**
     * Each view is stored as given, and the binding component and index go to ViewDataBinding.
     */
    public ConcessionsBinding(Object bindingComponent, View root, int index, MaterialButton continueButton,
                              RecyclerView concessionsRecyclerView, TextView priceTextView, Toolbar toolbar) {
        super(bindingComponent, root, index);
        this.continueButton = continueButton;
        this.concessionsRecyclerView = concessionsRecyclerView;
        this.priceTextView = priceTextView;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(ConcessionsFragment fragment);

    /** Inflates fragment_concession and returns its binding. */
    public static ConcessionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /** As {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, with a binding component. */
    public static ConcessionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot, Object component) {
        // The result takes this method's return type, so the layout must map to a
        // ConcessionsBinding subclass or the return fails with ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_concession, root,
                attachToRoot, component);
    }
}
