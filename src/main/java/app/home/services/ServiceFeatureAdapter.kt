/*
 * Shows a fixed array of ServiceFeature items as tiles in a RecyclerView and reports taps through
 * the onItemClick callback. onCreateViewHolder sizes each tile from the screen width, and
 * onBindViewHolder fills the title from the feature's string resource and the icon from its
 * drawable resource. Each view holder listens for its own clicks and maps its current adapter
 * position back into the same array. The context must be an Activity, because the window manager
 * is read through a cast.
 */
package app.home.services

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
import com.weltatra.R
import com.weltatra.net.model.features.home.ServiceFeature

class ServiceFeatureAdapter(private val features: Array<ServiceFeature>, private val context: Context, private val onItemClick: (feature: ServiceFeature) -> Unit) : RecyclerView.Adapter<ServiceFeatureAdapter.ServiceFeatureViewHolder>() {

    override fun onBindViewHolder(holder: ServiceFeatureViewHolder, position: Int) {
        val feature = features[position]
        // feature.title is a string resource id, resolved here against the adapter's context.
        holder.title.text = context.resources.getString(feature.title)
        holder.icon.setImageResource(feature.imageDrawable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ServiceFeatureAdapter.ServiceFeatureViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_service_feature, parent, false)
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Half of the screen width after 60dp of spacing, height at 0.8 of the width
        val width = (displayMetrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, context.resources.displayMetrics).toInt()) / 2
        // On a screen 1080 px wide at density 3, 60dp is 180 px, which gives tiles 450 px wide and
        // 360 px high.
        val lp = itemView.layoutParams
        lp.width = width
        lp.height = (width * 0.8).toInt()
        itemView.layoutParams = lp
        return ServiceFeatureViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return features.size
    }

    inner class ServiceFeatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val icon: ImageView = itemView.findViewById(R.id.imageView)!!
        val title: TextView = itemView.findViewById(R.id.titleTextView)!!

        /**
         * adapterPosition is -1 while the item is being removed or not yet laid out; such a click
         * is ignored.
         */
        override fun onClick(v: View) {
            if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(features[adapterPosition])
        }

        init {
            itemView.setOnClickListener(this)
        }
    }
}
