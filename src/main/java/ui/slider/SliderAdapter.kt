package ui.slider

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a card slider (CardSliderViewPager, a ViewPager2): its pages are RecyclerView items,
 * each filling the slider.
 */
abstract class SliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
