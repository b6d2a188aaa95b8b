/*
 * Lists shop categories in a RecyclerView. Each card is sized from the screen width, shows the
 * category title and an image whose URL is built from imageId, and passes the clicked category to
 * onItemClick. A null category list shows as empty.
 */
package app.shop.adapter

import com.weltatra.di.apiUrl

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common2.GlideApp
import com.weltatra.R
import com.weltatra.net.model.features.shops.ShopCategoryModel
import kotlin.math.roundToInt

class ShopCategoryAdapter(
	val context: Context,
	val categories: List<ShopCategoryModel>?,
	val onItemClick: (category: ShopCategoryModel) -> Unit,
) : RecyclerView.Adapter<ShopCategoryAdapter.CategoryViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
		val view = LayoutInflater.from(context).inflate(R.layout.item_shop_category, parent, false)
		// Screen width minus 30dp
		val activity = context as Activity
		val metrics = DisplayMetrics()
		activity.windowManager.defaultDisplay.getMetrics(metrics)
		val width = metrics.widthPixels -
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30F, context.resources.displayMetrics).toInt()
		val params = view.layoutParams
		params.width = width
		// Example: 1080px wide at density 3, 30dp is 90px, so width 990 and height 990 / 1.6 =
		// 618.75, which rounds to 619.
		params.height = (width / 1.6).roundToInt()
		view.layoutParams = params
		return CategoryViewHolder(view)
	}

	override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
		// Only reached when categories is non-null, because getItemCount returns 0 for null.
		val model = categories?.get(position)
		holder.title.text = model?.title?.value
		GlideApp.with(context).load(apiUrl("https://content.example/api/") + "Images/MobileImage/" + model?.imageId)
			.into(holder.image)
	}

	override fun getItemCount(): Int = categories?.size ?: 0

	inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val image: ImageView = itemView.findViewById(R.id.imageView)!!
		val title: TextView = itemView.findViewById(R.id.textView)!!

		init {
			itemView.setOnClickListener {
				// bindingAdapterPosition is -1 (NO_POSITION) while an item is being removed; such a
				// click is ignored.
				if (bindingAdapterPosition != RecyclerView.NO_POSITION) categories?.get(bindingAdapterPosition)?.let(onItemClick)
			}
		}
	}
}
