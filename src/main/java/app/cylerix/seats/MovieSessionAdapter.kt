/*
 * Shows a movie's sessions one calendar date per row. Each row repeats the movie's title and
 * genres, prints the date, and lists that date's premium-screen sessions as inflated rows. All
 * other sessions of the date go into a three-column grid backed by SessionAdapter, which receives
 * onSessionClick. Premium rows report taps through SessionTouchListener instead. The rows come
 * from sessionGroups, which is built once when the adapter is constructed.
 */
package app.cylerix.seats

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.HorizontalSpaceDecoration
import com.weltatra.R
import com.weltatra.net.model.features.cylerix.MovieDetailsModel
import com.weltatra.net.model.features.cylerix.MovieSessionModel
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MovieSessionAdapter(
    private val movieDetails: MovieDetailsModel?,
    @JvmField val context: Context,
    fragment: Fragment,
    @JvmField val onSessionClick: (MovieSessionModel?, movieId: Int, vipHallId: Int) -> Unit
) :
    RecyclerView.Adapter<MovieSessionAdapter.SessionViewHolder>() {

    /**
     * Sessions are grouped by sessionDate. groupBy keeps the order in which each date first
     * appears and the original order within a date, so position 0 is the first date listed. The
     * value is null when movieDetails or its sessions are null, and getItemCount turns that into
     * zero rows.
     */
    private val sessionGroups = movieDetails?.sessions?.groupBy { it.sessionDate }?.values?.toList()


    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val sessionGroup = sessionGroups?.get(position)

        holder.apply {
            titleView.text = movieDetails?.movieName?.value
            genresView.text = movieDetails?.genres?.value
            // The shown date is taken from the first session of the group only, formatted from its
            // time value in the device locale.
            dateView.text = sessionGroup?.get(0)?.sessionFormattedDate?.let {
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date(it.time))
            }
        }

        val viewedPremiums = mutableListOf<MovieSessionModel>()
        // A recycled holder still carries the premium rows of the date it showed before, so they
        // are cleared first to keep rows from piling up.
        holder.premiumsLayout.removeAllViews()
        // getItemCount returns 0 when sessionGroups is null, so binding only runs with a group
        // present and the !! here holds.
        sessionGroup!!.forEach {
            // Matching ignores case, so "PREMIUM" also counts. A null screenName never matches,
            // and that session goes to the grid.
            if (it.screenName.equals("Premium", true)) {
                viewedPremiums.add(it)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_premium_session, holder.premiumsLayout, false)
                val layout =
                    view.findViewById<ConstraintLayout>(R.id.premiumSessionLayout)
                val premiumSessionTimeTextView =
                    view.findViewById<TextView>(R.id.premiumSessionTimeTextView)
                val premiumSessionAmountTextView =
                    view.findViewById<TextView>(R.id.premiumSessionAmountTextView)
                val premiumSessionEngLanguageImageView =
                    view.findViewById<ImageView>(R.id.premiumSessionEngLanguageImageView)
                val premiumSessionInfoTextView =
                    view.findViewById<TextView>(R.id.premiumSessionInfoTextView)
                val textView3D =
                    view.findViewById<TextView>(R.id.premium3DTextView)
                layout.visibility = View.VISIBLE
                premiumSessionTimeTextView.text = it.sessionFormattedTime
                // The price is rounded to two places half-up, then trailing zeros are dropped and
                // plain notation is kept. For example, 2500 becomes "2500", 12.499 becomes "12.5"
                // and 7.125 becomes "7.13".
                premiumSessionAmountTextView.text =
                    context.resources.getString(R.string.price_value_dram, it.ticketPrice
                        .setScale(2, RoundingMode.HALF_UP)
                        .stripTrailingZeros().toPlainString()
                    )
                // The icon shows only when translationLanguage is 1. INVISIBLE rather than GONE
                // keeps the icon's space in the row.
                premiumSessionEngLanguageImageView.visibility =
                    if (it.translationLanguage == 1) View.VISIBLE else View.INVISIBLE
                textView3D.visibility =
                    if (it.sessionAttriute == "3D") View.VISIBLE else View.INVISIBLE
                // A tap on the row opens the premium hall, reported with its screen point.
                layout.setOnTouchListener(SessionTouchListener(this, it))
                // The info label only opens a fixed explanation dialog. Its OK button has no
                // listener, so it just dismisses.
                premiumSessionInfoTextView.setOnClickListener {
                    val builder = AlertDialog.Builder(
                        context, R.style.AlertDialogStyle
                    )
                    builder.setTitle(R.string.available_seats)
                    builder.setMessage(R.string.vip_and_loveseats_info)
                    builder.setPositiveButton(android.R.string.ok, null)
                    builder.create().show()
                }
                holder.premiumsLayout.addView(view)
            }
        }
        // The grid gets every session of the date that was not added to viewedPremiums. removeAll
        // matches by equals.
        val normalSessions = sessionGroup.toMutableList() as ArrayList<MovieSessionModel>

        normalSessions.removeAll(viewedPremiums)
        // A fresh three-column manager and SessionAdapter are set on every bind, so the grid
        // always shows the group of the current position.
        holder.sessionsView.layoutManager = GridLayoutManager(context, 3)
        // The decoration is added only when the holder has none, so a recycled holder keeps a
        // single one however often it is rebound.
        if (holder.sessionsView.itemDecorationCount == 0) holder.sessionsView.addItemDecoration(
            HorizontalSpaceDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 11.5f, context.resources.displayMetrics
                ).toInt()
            )
        )
        holder.sessionsView.adapter = SessionAdapter(normalSessions, context, onSessionClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_movie_session, parent, false)
        // Each row is the screen width minus 30dp: 1080px at density 3 gives 1080 - 90 = 990px.
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
        ).toInt()
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams
        return SessionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return sessionGroups?.size ?: 0
    }

    /**
     * Holds the row's views, looked up once when the holder is created and reused on every bind.
     */
    inner class SessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.titleTextView)
        val genresView: TextView = itemView.findViewById(R.id.genresTextView)
        val dateView: TextView = itemView.findViewById(R.id.dateTextView)
        val premiumsLayout: LinearLayout = itemView.findViewById(R.id.premiumsSessionsLayout)
        val sessionsView: RecyclerView = itemView.findViewById(R.id.sessionsRecyclerView)
    }
}
