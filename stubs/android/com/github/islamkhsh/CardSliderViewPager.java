// Stand-in for CardSlider (com.github.islamkhsh:cardslider), which the Maven registry here does not
// serve. A card pager: ViewPager2 is final, so this wraps one and passes adapter, orientation and
// page transformer on to it. The neighbouring pages show in this view's padding. As the library's
// pager does, setAdapter installs the card transformer (the app's ui.slider.CardSliderPageTransformer,
// the library's own class): a page moving away from the centre shrinks to smallScaleFactor, fades to
// smallAlphaFactor and lowers from baseShadow to minShadow (elevation, px).
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ui.slider.CardSliderPageTransformer;

public class CardSliderViewPager extends FrameLayout {
    private final ViewPager2 viewPager;
    private final float smallScaleFactor = 0.9f;
    private final float smallAlphaFactor = 1f;
    private final float baseShadow;
    private final float minShadow;

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        // The attribute set goes only to FrameLayout, so in this stub the card slider's own layout
        // attributes have no effect and the factors below are fixed, unlike CardSlider, which
        // reads them from the layout.
        super(context, attrs);
        baseShadow = 4 * context.getResources().getDisplayMetrics().density;
        minShadow = baseShadow / 2;
        viewPager = new ViewPager2(context);
        viewPager.setOffscreenPageLimit(1);
        setClipToPadding(false);
        setClipChildren(false);
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        View recycler = viewPager.getChildAt(0);
        if (recycler instanceof ViewGroup) {
            ((ViewGroup) recycler).setClipToPadding(false);
            ((ViewGroup) recycler).setClipChildren(false);
        }
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return viewPager.getAdapter();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager.setAdapter(adapter);
        setPageTransformer(new CardSliderPageTransformer(this));
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1). */
    public int getOrientation() {
        return viewPager.getOrientation();
    }

    public void setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
    }

    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
    }

    public float getSmallScaleFactor() {
        return smallScaleFactor;
    }

    public float getSmallAlphaFactor() {
        return smallAlphaFactor;
    }

    public float getBaseShadow() {
        return baseShadow;
    }

    public float getMinShadow() {
        return minShadow;
    }
}
