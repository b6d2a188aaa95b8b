/*
 * Scales, fades and lowers the shadow of each ViewPager2 page by its distance from the pager's
 * main slot, shifted by the side padding. The init block computes that padding as a fraction of
 * the content width once. transformPage then blends between the pager's small values and its full
 * values for pages within one page of the slot, and clamps farther pages to the small values.
 */
package ui.slider

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import com.github.islamkhsh.CardSliderViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CardSliderPageTransformer(private val viewPager: CardSliderViewPager) : ViewPager2.PageTransformer {
    private val paddingRatio:Float
    init{
        val display = (viewPager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val deviceSize = Point()
        display.getSize(deviceSize)
        val sumPadding = viewPager.paddingStart + viewPager.paddingEnd
        // This is half the total side padding over the width left between the paddings. For
        // example, a 1080px screen with 60 + 60 padding gives 60 / 960 = 0.0625.
        paddingRatio = (sumPadding / 2).toFloat() / (deviceSize.x - sumPadding)
    }
    override fun transformPage(view: View, position: Float) {
        if (position.isNaN()) return
        val realOffset = abs(position - paddingRatio)
        // A realOffset of 0 gives full scale, full alpha and base shadow, and values near 1
        // approach the small ones.
        if (realOffset < 1) {
            view.elevation = interpolate(viewPager.minShadow, viewPager.baseShadow, realOffset)
            view.alpha = interpolate(viewPager.smallAlphaFactor, 1F, realOffset)
            // Orientation 0 shrinks only the height, and any other orientation shrinks only the
            // width.
            if (viewPager.orientation == 0) {
                view.scaleY = interpolate(viewPager.smallScaleFactor, 1F, realOffset)
                view.scaleX = 1F
            } else {
                view.scaleY = 1F
                view.scaleX = interpolate(viewPager.smallScaleFactor, 1F, realOffset)
            }
        } else {
            view.elevation = viewPager.minShadow
            view.alpha = viewPager.smallAlphaFactor
            if (viewPager.orientation == 0) {
                view.scaleY = viewPager.smallScaleFactor
                view.scaleX = 1F
            } else {
                view.scaleY = 1F
                view.scaleX = viewPager.smallScaleFactor
            }
        }
    }

    /**
     * This is a linear blend that returns b at proportion 0 and a at 1. For example, a 0.5, b 1
     * and proportion 0.4 give 0.8.
     */
    private fun interpolate(a: Float, b: Float, proportion: Float): Float =
        (a - b) * proportion + b
}
