/*
 * Shows kid photos, given as file names, in a RecyclerView and hands the full list of image URLs
 * plus the tapped position to onItemClick. Each URL is the value apiUrl returns for the shop API
 * base, followed by "Images/KidImage/" and the file name. Binding loads that URL into the item's
 * ImageView through glideWith, while a click rebuilds the URLs for all photos. Items are sized
 * from the screen width, so the context must be an Activity.
 */
package app.kids.photos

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
import app.util.glideWith
import com.weltatra.R

class ShopPhotoAdapter(
        private val context: Context,
        private var photos: List<String>,
        private val onItemClick: (photoUrls: ArrayList<String>, position: Int) -> Unit
) : RecyclerView.Adapter<ShopPhotoAdapter.PhotoViewHolder>() {

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        context.glideWith().load(apiUrl("https://mobileapi.shop.example/api/") + "Images/KidImage/" + photos[position]).into(holder.photoView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): PhotoViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_photo, parent, false)
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Screen width minus 44dp of spacing, height at a 1.37 aspect ratio
        val width = displayMetrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, context.resources.displayMetrics).toInt()
        val lp = itemView.layoutParams
        lp.width = width
        // With a 1080 px screen at density 3, 44dp is 132 px, so an item is 948 px wide and 948 /
        // 1.37, truncated to 691 px, high.
        lp.height = (width / 1.37).toInt()
        itemView.layoutParams = lp
        return PhotoViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val photoView: ImageView = itemView.findViewById(R.id.photoImageView)!!

        init {
            itemView.setOnClickListener {
                // A fresh ArrayList of full URLs is built on each click, in the same order as
                // photos, so the callback can index it by adapterPosition.
                onItemClick(ArrayList<String>().also {
                    photos.forEach { photo ->
                        it.add(apiUrl("https://mobileapi.shop.example/api/") + "Images/KidImage/$photo")
                    }
                }, adapterPosition)
            }
        }
    }
}
