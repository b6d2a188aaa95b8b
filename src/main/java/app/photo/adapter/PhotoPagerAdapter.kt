/*
 * Supplies ViewPager pages, each a PhotoView that Glide fills from the URL at that position,
 * scaled with fitCenter. The page view itself serves as the page key, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package app.photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.common2.GlideApp
import com.github.chrisbanes.photoview.PhotoView
import com.weltatra.R

class PhotoPagerAdapter(val context: Context, val items: List<String>) : PagerAdapter() {

	val inflater: LayoutInflater = LayoutInflater.from(context)

	override fun getCount(): Int = items.size

	override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val itemView = inflater.inflate(R.layout.item_photo, container, false) as PhotoView
		GlideApp.with(context).load(items[position]).fitCenter().into(itemView)
		container.addView(itemView)
		return itemView
	}

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		container.removeView(obj as View)
	}
}
