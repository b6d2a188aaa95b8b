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
import androidx.recyclerview.widget.RecyclerView
import app.common2.GlideApp
import com.weltatra.R

class ShopPhotoAdapter(
	val context: Context,
	val photos: List<String>,
	val onItemClick: (imageIds: ArrayList<String>, position: Int) -> Unit,
) : RecyclerView.Adapter<ShopPhotoAdapter.PhotoViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
		val view = LayoutInflater.from(context).inflate(R.layout.item_shop_photo, parent, false)
		// Screen width minus 44dp
		val activity = context as Activity
		val metrics = DisplayMetrics()
		activity.windowManager.defaultDisplay.getMetrics(metrics)
		// Example: 1080px wide at density 3.0 gives 1080 - 132 = 948px.
		val width = metrics.widthPixels -
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44F, context.resources.displayMetrics).toInt()
		val params = view.layoutParams
		params.width = width
		// Truncates, not rounds: 948 / 1.37 = 691.97, which becomes 691px.
		params.height = (width / 1.37).toInt()
		view.layoutParams = params
		return PhotoViewHolder(view)
	}

	override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
		GlideApp.with(context).load(apiUrl("https://content.example/api/") + "Images/ShopImage/" + photos[position])
			.into(holder.image)
	}

	override fun getItemCount(): Int = photos.size

	inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val image: ImageView = itemView.findViewById(R.id.photoImageView)

		init {
			itemView.setOnClickListener {
				// Builds full image URLs for every photo on each click, so the receiver gets the
				// whole gallery plus the tapped index.
				val images = ArrayList<String>()
				photos.forEach { images.add(apiUrl("https://content.example/api/") + "Images/ShopImage/" + it) }
				onItemClick(images, bindingAdapterPosition)
			}
		}
	}
}
