// Stand-in for InkPageIndicator (com.pacioianu.david:ink-page-indicator), which the Maven registry
// here does not serve. Draws one dot per page of a ViewPager and a selected dot that slides with
// the scroll; it follows page changes and changes to the adapter's page count.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class InkPageIndicator extends View {
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter, gap;
    private ViewPager viewPager;
    private int pageCount;
    private float selectedPosition;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            selectedPosition = position + positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                selectedPosition = position;
                invalidate();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updatePageCount();
        }
    };

    /**
     * Here attrs go only to View: dot size, gap and both colours are fixed, unlike the library,
     * which reads them from its ipi_ XML attributes.
     */
    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotDiameter = 8 * density;
        gap = 12 * density;
        unselectedPaint.setColor(0x80FFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    /** Shows the pages of viewPager, whose adapter should be set first. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(adapterObserver);
        }
        selectedPosition = viewPager.getCurrentItem();
        updatePageCount();
    }

    private void updatePageCount() {
        pageCount = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        selectedPosition = Math.min(selectedPosition, Math.max(0, pageCount - 1));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageCount * dotDiameter + Math.max(0, pageCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotDiameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        float radius = dotDiameter / 2;
        float contentWidth = pageCount * dotDiameter + (pageCount - 1) * gap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(left + radius + i * (dotDiameter + gap), cy, radius, unselectedPaint);
        }
        // The selected dot just slides to its fractional position here, unlike the library, which
        // animates an ink-like join between dots as the page changes.
        canvas.drawCircle(left + radius + selectedPosition * (dotDiameter + gap), cy, radius, selectedPaint);
    }
}
