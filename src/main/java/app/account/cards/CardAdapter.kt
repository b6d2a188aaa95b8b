/*
 * Shows a list of payment cards, sizing each item from the screen width. Each item gets one of
 * three looks by card type: a masked number on a VISA or other background, or a fixed image for
 * kid and bonus cards. Taps and confirmed removals go out through onItemClick, whose Boolean is
 * true only for a removal confirmed in the dialog. The adapter holds the caller's own list, and
 * removeCard is the only method here that changes it.
 */
package app.account.cards

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.util.showConfirmationDialog
import com.weltatra.R
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CardTypes
import io.banqr.mobile.proxy.model.card.model.CardTypeEnum

class CardAdapter(
    private val context: Context?,
    private val cards: ArrayList<CardModel>,
    private val onItemClick: (CardModel, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val contactView =
            LayoutInflater.from(context).inflate(R.layout.item_payment_card, parent, false)

        // The context must be an Activity. A null or other context throws here, before any item is
        // created.
        val activity = context as Activity

        val displayMetrics = DisplayMetrics()

        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Example at 1080 px wide and density 2.75: 44 dp converts to 121 px, so the item is 959
        // px wide.
        val viewWidth = displayMetrics.widthPixels - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44f,
            context.resources.displayMetrics
        ).toInt()

        // Continuing the example, 959 / 1.58 = 606.96, which truncates to 606. Adding 30 dp (82.5
        // truncated to 82) gives 688 px.
        val viewHeight =
            (viewWidth / 1.58).toInt() + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                context.resources.displayMetrics
            ).toInt()

        // The params come from the parent because the view was inflated with the parent and
        // attachToRoot false.
        val params = contactView.layoutParams

        params.width = viewWidth

        params.height = viewHeight

        contactView.layoutParams = params

        return CardViewHolder(contactView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a CardViewHolder.
        val cardViewHolder = holder as CardViewHolder

        val card = cards[position]
        // A card type that matches none of the three branches changes no view, so a recycled
        // holder keeps what an earlier bind set.
        when {
            card.cardType == CardTypes.Card.type -> {
                // setOnClickListener in init made the view clickable. This line turns that off for
                // plain cards, while kid and bonus cards turn it back on.
                cardViewHolder.cardView?.isClickable = false
                cardViewHolder.cardView?.isFocusable = false
                cardViewHolder.cardTypeTextView?.setText(R.string.credit_card)
                cardViewHolder.cardContent?.visibility = View.VISIBLE
                cardViewHolder.cardImageView?.visibility = View.GONE
                // Masked digits become 0 and 1s are appended, giving a digits-only string that is
                // used only to pick the brand. The displayed text takes its last four characters
                // from the stored number instead.
                var cardNumber =
                    card.cardNumber?.replace("*", "0") ?: ""
                for (i in 0..(16 - cardNumber.length)) {
                    cardNumber += "1"
                }
                cardViewHolder.cardNumberTextView?.text =
                    StringBuilder("****  ****  ****  ").append(
                        card.cardNumber?.takeLast(4)
                    ).toString()
                val cardTypeEnum = CardTypeEnum.fromCardNumber(cardNumber)
                // Any brand other than VISA gets the mastercard background with black text.
                if (cardTypeEnum == CardTypeEnum.VISA) {
                    cardViewHolder.cardNumberTextView?.setTextColor(Color.WHITE)
                    cardViewHolder.cardContent?.setBackgroundResource(R.drawable.drawable_visacard)
                } else {
                    cardViewHolder.cardNumberTextView?.setTextColor(Color.BLACK)
                    cardViewHolder.cardContent?.setBackgroundResource(R.drawable.drawable_mastercard)
                }
                cardViewHolder.cardTypeImageView?.setImageResource(cardTypeEnum.iconRes)
            }
            card.cardType == CardTypes.KidCard.type -> {
                cardViewHolder.cardView?.isClickable = true
                cardViewHolder.cardView?.isFocusable = true
                cardViewHolder.cardTypeTextView?.setText(R.string.kid_card)
                cardViewHolder.cardContent?.visibility = View.GONE
                cardViewHolder.cardImageView?.visibility = View.VISIBLE
                cardViewHolder.cardImageView?.setImageResource(R.drawable.img_navapet_kid)
            }
            card.cardType == CardTypes.BONUS_CARD.type -> {
                cardViewHolder.cardView?.isClickable = true
                cardViewHolder.cardView?.isFocusable = true
                cardViewHolder.cardTypeTextView?.setText(R.string.bonus_card)
                cardViewHolder.cardContent?.visibility = View.GONE
                cardViewHolder.cardImageView?.visibility = View.VISIBLE
                cardViewHolder.cardImageView?.setImageResource(R.drawable.img_bonus_card)
            }
        }
    }

    override fun getItemCount(): Int = cards.size

    /** Takes the card with this id off the list, once it has been unbound. */
    fun removeCard(cardId: String?) {
        // Only the first card with a matching id is removed. A null id matches a card whose id is
        // null, and an unknown id changes nothing.
        val position = cards.indexOfFirst { it.cardId == cardId }
        if (position >= 0) {
            cards.removeAt(position)
            // Notifying just this position lets RecyclerView animate the removal without rebinding
            // every item.
            notifyItemRemoved(position)
        }
    }

    /**
     * The class is inner so its listeners can reach the adapter's context, list and callback. Each
     * view is looked up with as?, so a missing view or one of another type becomes null and its
     * updates are skipped.
     */
    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView = itemView.findViewById<View>(R.id.cardView) as? CardView
        val cardContent = itemView.findViewById<View>(R.id.cardContent) as? LinearLayout
        val cardImageView = itemView.findViewById<View>(R.id.cardImageView) as? ImageView
        val cardTypeImageView = itemView.findViewById<View>(R.id.cardTypeImageView) as? ImageView
        val cardNumberTextView = itemView.findViewById<View>(R.id.cardNumberTextView) as? TextView
        val cardTypeTextView = itemView.findViewById<View>(R.id.cardTypeTextView) as? TextView
        val removeCardTextView = itemView.findViewById<View>(R.id.removeCardTextView) as? TextView

        init {
            // Listeners are attached once per holder and read layoutPosition at click time, so
            // they follow the holder through recycling.
            removeCardTextView?.setOnClickListener {
                context?.let { context ->
                    val (alertDialog, negativeButton, positiveButton) = context.showConfirmationDialog(
                        R.string.delete_card,
                        R.string.delete_card_description,
                        R.string.no,
                        R.string.yes
                    )
                    // The dialog closes before the callback runs, and the callback gets true to
                    // mark a confirmed removal. The No button only closes the dialog.
                    positiveButton?.setOnClickListener {
                        alertDialog?.dismiss()
                        onItemClick(cards[layoutPosition], true)
                    }
                    negativeButton?.setOnClickListener { alertDialog?.dismiss() }
                }
            }
            cardView?.setOnClickListener {
                // A plain tap reports the card with false.
                onItemClick(cards[layoutPosition], false)
            }
        }
    }
}
