/*
 * ArrayAdapter whose items are drawable resource ids. The closed spinner and its drop-down both
 * use flagView, so each entry shows the same flag image in either place.
 */
package app.main.ui.features.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.weltatra.R

/**
 * Language spinner of the account screen: one flag image per entry, in the order given (the
 * screen puts English first, then Armenian).
 */
class LanguageSpinnerAdapter(
    context: Context,
    private val dynamicList: Array<Int>
) : ArrayAdapter<Int>(context, R.layout.item_language_spinner, dynamicList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        flagView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        flagView(position, convertView, parent)

    private fun flagView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as it is and only its image is replaced. A new view is
        // inflated from item_language_spinner without attaching it to the parent, because the
        // spinner adds it itself.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_language_spinner, parent, false)
        view.findViewById<ImageView>(R.id.flagImageView)?.setImageResource(dynamicList[position])
        return view
    }
}
