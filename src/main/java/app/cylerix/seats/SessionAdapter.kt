/*
 * Binds a list of movie sessions into fixed-width tiles showing the start time, a formatted price,
 * a language icon and a 3D label. onCreateViewHolder inflates each tile and sizes it from the
 * activity's display width, and onBindViewHolder fills it from the session at that position. Each
 * view holder installs a touch listener that, when the finger lifts, passes the session and the
 * touch point in screen coordinates to onSessionClick. The context must be an Activity, since it
 * is cast to one to read display metrics.
 */
package app.cylerix.seats

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.R
import com.weltatra.net.model.features.cylerix.MovieSessionModel
import java.math.RoundingMode

class SessionAdapter (
    private val sessions: List<MovieSessionModel?>?,
    private val context: Context,
    private val onSessionClick: (MovieSessionModel?, x: Int, y: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list shows no tiles. Null entries inside the list still bind, with the time blank
        // and both indicators hidden.
        return sessions?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: SessionViewHolder = holder as SessionViewHolder
        val data: MovieSessionModel? = sessions?.get(position)

        // The language icon shows only when translationLanguage equals 1. Any other value, or a
        // null session, hides it while keeping its space, because INVISIBLE is used rather than
        // GONE.
        viewHolder.languageView.visibility = if (data?.translationLanguage == 1) View.VISIBLE
        else View.INVISIBLE
        viewHolder.timeView.text = data?.sessionFormattedTime
        // The price is rounded half-up to two decimals, trailing zeros are dropped, and it is
        // printed without an exponent. So 1500.00 becomes "1500", 12.345 becomes "12.35" and 12.50
        // becomes "12.5".
        viewHolder.priceView.text = context.resources.getString(R.string.price_value_dram,
            data?.ticketPrice?.setScale(2, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString())
        // Only the exact, case-sensitive string "3D" shows the label.
        viewHolder.threeDView.visibility = if (data?.sessionAttriute == "3D") View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(
                R.layout.item_movie_session_item,
                parent,
                false
            )

        // The cast throws ClassCastException for any context that is not an Activity.
        val wm = context as Activity
        val displayMetrics = DisplayMetrics()
        wm.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // three items across the screen width, less 53dp
        val width = (displayMetrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53F,
            context.resources.displayMetrics).toInt()) / 3
        // For a 1080px display at density 3.0, 53dp is 159px, giving (1080-159)/3 = 307px per
        // tile. Integer division drops any remainder.
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams

        return SessionViewHolder(view)
    }

    inner class SessionViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val timeView: TextView = itemView.findViewById(R.id.timeTextView)
        val priceView: TextView = itemView.findViewById(R.id.amountTextView)
        val languageView: ImageView = itemView.findViewById(R.id.engLanguageImageView)
        val threeDView: TextView = itemView.findViewById(R.id._3DTextView)

        init {
            view.setOnTouchListener(object: View.OnTouchListener{
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        // Returning true claims the gesture, so this view goes on to receive the
                        // matching ACTION_UP.
                        MotionEvent.ACTION_DOWN -> {
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            // report the touch point in screen coordinates
                            val location = IntArray(2)
                            // event.x and event.y are relative to the tile, so adding the tile's
                            // screen origin yields absolute screen coordinates.
                            view.getLocationOnScreen(location)

                            // adapterPosition can be NO_POSITION (-1) while the item is being
                            // removed; such a touch reports nothing.
                            if (adapterPosition != RecyclerView.NO_POSITION) onSessionClick(sessions?.get(adapterPosition),
                                event.x.toInt() + location[0],
                                event.y.toInt() + location[1])
                        }
                    }
                    // ACTION_MOVE and ACTION_CANCEL take no branch, so only a lift reports a
                    // session.
                    return false
                }
            })
        }
    }
}
