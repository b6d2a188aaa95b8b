/*
 * Shows a swipeable gallery of the image strings passed in extra_images, opening at
 * extra_current_image_position. A PhotoPagerAdapter feeds the ViewPager, and an InkPageIndicator
 * follows the pager's pages. The indicator is hidden when there are fewer than two images, and the
 * close icon finishes the activity.
 */
package com.weltatra.base.photoviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.photo.adapter.PhotoPagerAdapter;
import app.databinding.PhotoViewerBinding;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.weltatra.R;
import com.weltatra.base.BaseActivity;

import java.util.ArrayList;

public final class ImageViewerActivity extends BaseActivity {
    public PhotoViewerBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer);
        PhotoViewerBinding photoViewerBinding = (PhotoViewerBinding) contentView;
        this.binding = photoViewerBinding;
        photoViewerBinding.closeImageView.setOnClickListener(new ImageViewerCloseListener(this));
        Intent intent = getIntent();
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_images");
        if (stringArrayListExtra == null) {
            // A missing extra becomes an empty list, so the adapter always receives a list; with
            // zero images the pager is empty.
            stringArrayListExtra = new ArrayList<>();
        }
        PhotoViewerBinding photoViewerBinding2 = this.binding;
        ViewPager viewPager = photoViewerBinding2.viewPager;
        viewPager.setAdapter(new PhotoPagerAdapter(this, stringArrayListExtra));
        PhotoViewerBinding photoViewerBinding3 = this.binding;
        InkPageIndicator inkPageIndicator = photoViewerBinding3.indicator;
        // Bound to the same pager that holds the adapter, so its dots follow page changes.
        inkPageIndicator.setViewPager(photoViewerBinding3.viewPager);
        PhotoViewerBinding photoViewerBinding5 = this.binding;
        ViewPager viewPager2 = photoViewerBinding5.viewPager;
        Intent intent2 = getIntent();
        // Applied after the adapter is set, so the target page exists. It defaults to 0, the first
        // image; for example, 2 with five images opens the third.
        viewPager2.setCurrentItem(intent2.getIntExtra("extra_current_image_position", 0));
        // With one image or none there is nothing to page through, so the dots are removed from
        // the layout.
        if (stringArrayListExtra.size() < 2) {
            PhotoViewerBinding photoViewerBinding6 = this.binding;
            View inkPageIndicator2 = photoViewerBinding6.indicator;
            inkPageIndicator2.setVisibility(View.GONE);
        }
    }
}

/**
 * Close icon handler; it finishes the viewer without returning a result.
 */
final class ImageViewerCloseListener implements View.OnClickListener {
    final ImageViewerActivity activity;

    ImageViewerCloseListener(ImageViewerActivity imageViewerActivity) {
        this.activity = imageViewerActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
