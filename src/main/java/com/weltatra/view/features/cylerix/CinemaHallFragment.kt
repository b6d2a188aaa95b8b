/*
 * Shows the seat map of one film session's hall and lets the user pick seats. onViewCreated picks
 * a seat layout from the session's screen name, inflates it into legendLayout, hides its leaf
 * views and starts the trailer player, and onResume asks the view model for the hall each time the
 * screen returns. Each hall value the view model posts runs showCinemaHall, which enables free
 * seats found by their "row_column" tag, attaches a SelectedSeatModel to each and sets check
 * listeners that hold this fragment. The selected-seat adapter is built once and reports the
 * running total and count into the bottom bar, and the view model's tickets result moves on to the
 * concessions screen.
 */
package com.weltatra.view.features.cylerix

import com.weltatra.di.apiUrl

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.weltatra.R
import com.weltatra.base.BaseActivity
import com.weltatra.base.BaseFragment
import app.common2.GlideRequestManager
import app.common2.Prefs
import app.common2.VerticalSpaceDecoration
import app.databinding.CinemaHallFragmentBinding
import com.weltatra.net.model.features.cylerix.CinemaHallModel
import com.weltatra.net.model.features.cylerix.MovieDetailsModel
import com.weltatra.net.model.features.cylerix.MovieSessionModel
import com.weltatra.net.model.features.cylerix.SelectedSeatModel
import com.weltatra.net.model.features.cylerix.TicketModel
import com.weltatra.net.model.features.cylerix.TicketTypeEnum
import com.weltatra.util.CheckableImageView
import com.weltatra.util.NumberUtils
import app.util.showDialog
import app.cylerix.navigation.CinemaHallEnterAnimation
import app.cylerix.navigation.CinemaHallExitReveal
import app.cylerix.navigation.CinemaHallFragmentArgs
import app.cylerix.navigation.SeatCheckListener
import app.cylerix.navigation.SeatCheckedChangeListener
import app.cylerix.navigation.TrailerPlayerListener
import app.cylerix.seats.SeatSelectionAdapter
import java.math.BigDecimal
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel

class CinemaHallFragment : BaseFragment() {

    val navArgs by navArgs<CinemaHallFragmentArgs>()
    val viewModel by viewModel<CylerixViewModel>()
    /**
     * Null until the trailer player reports ready in onReady, so the play and pause calls in
     * onResume and onPause do nothing before then.
     */
    @JvmField var mediaPlayer: YouTubePlayer? = null

    lateinit var movieSessionModel: MovieSessionModel
    lateinit var movieDetailsModel: MovieDetailsModel
    @JvmField var selectedSeatsAdapter: SeatSelectionAdapter? = null
    /**
     * Set only for screen 6 in onViewCreated. The adapter reads it once, when
     * setupSelectedSeatsList first builds it, so it must be set before the first hall arrives;
     * onViewCreated sets it before it starts observing the hall.
     */
    private var hasLoveSeats = false
    @JvmField val selectedSeats = ArrayList<SelectedSeatModel>()
    /**
     * Every leaf view under legendLayout, filled by collectSeatViews after the seat layout is
     * added; onViewCreated sets each one to alpha 0 straight after.
     */
    @JvmField val seatViews = ArrayList<View>()
    /**
     * Nothing in this class assigns it a first timer; onResume restarts the divider flicker only
     * when it is non-null, and onPause cancels it.
     */
    @JvmField var animationTimer: Timer? = null
    private lateinit var callback: OnBackPressedCallback

    companion object {
        /**
         * Used as the start index and as the default height in pixels; a hall with an unknown
         * screen name keeps this height of 0.
         */
        const val zeroValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        movieSessionModel = navArgs.session
        movieDetailsModel = navArgs.movieDetailsModel
        // Observed for the fragment's life, not its view's: a view made anew on the way back from
        // the concessions does not get the bought tickets again and leave for the concessions
        viewModel.ticketsResult.observe(this, {
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_cinemaHallFragment_to_concessionsFragment)
            )
        })
    }

    lateinit var binding: CinemaHallFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view lifecycle owner so its LiveData bindings stop with the view,
        // and it gets this fragment for its layout expressions.
        val view = CinemaHallFragmentBinding.inflate(inflater, container, false)
        view.lifecycleOwner = viewLifecycleOwner
        view.fragment = this
        binding = view
        return view.root
    }

    private fun setupSelectedSeatsList() {
        // The adapter is made once per fragment and outlives recreated views. The tickets and
        // hasLoveSeats it receives are the values present at that first call.
        if (selectedSeatsAdapter == null) {
            selectedSeatsAdapter = SeatSelectionAdapter(
                requireContext(),
                viewModel.cinemaHall.value?.tickets,
                hasLoveSeats
            ) { totalSum: BigDecimal, _: BigDecimal ->
                this@CinemaHallFragment.binding.timeTextView.text =
                    requireContext().resources.getString(
                        R.string.price_value_dram,
                        NumberUtils.formatSum(totalSum)
                    )
                // With no seat selected, the count and the group are hidden and titleTextView is
                // disabled; with two seats selected the count shows "2" and titleTextView is
                // enabled. The total is written before this branch in both cases.
                if (selectedSeatsAdapter?.selectedSeats == null || selectedSeatsAdapter!!.selectedSeats.size <= 0) {
                    this@CinemaHallFragment.binding.priceTextView.visibility = View.GONE
                    this@CinemaHallFragment.binding.titleTextView.isEnabled = false
                    this@CinemaHallFragment.binding.group.visibility = View.GONE
                } else {
                    this@CinemaHallFragment.binding.priceTextView.visibility = View.VISIBLE
                    this@CinemaHallFragment.binding.priceTextView.text =
                        selectedSeatsAdapter!!.selectedSeats.size.toString()
                    this@CinemaHallFragment.binding.titleTextView.isEnabled = true
                    this@CinemaHallFragment.binding.group.visibility = View.VISIBLE
                }
            }
        }
        // A new view brings a new RecyclerView with no adapter, so the existing adapter is
        // attached again. The guard keeps the 10 dp spacing decoration from being added twice to
        // the same list; at density 3.0 that spacing is 30 px.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.addItemDecoration(
                VerticalSpaceDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10F,
                        requireContext().resources.displayMetrics
                    ).toInt()
                )
            )
            binding.recyclerView.adapter = selectedSeatsAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetched on every resume, so seat availability is refreshed after returning from another
        // screen; the result reaches showCinemaHall through the cinemaHall observer.
        viewModel.getCinemaHall(movieDetailsModel.filmId, movieSessionModel.sessionId)

        mediaPlayer?.play()

        // Runs only when a timer already exists. It is replaced by a new Timer because onPause
        // cancels the old one, and a cancelled Timer cannot schedule tasks again.
        animationTimer?.apply {
            animationTimer = null
            animationTimer = Timer()
            animationTimer?.apply {
                // Every 1500 ms, starting at once, the divider fades from its current alpha to a
                // random value below 0.2 over 1000 ms. fillAfter keeps that end alpha until the
                // next tick.
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so the animation is posted to
                        // the UI thread. If the fragment is detached, activity is null and the
                        // tick does nothing.
                        activity?.runOnUiThread {
                            val animation = AlphaAnimation(
                                binding.dividerView.alpha,
                                Random.nextFloat() * 0.2f,
                            ).apply {
                                duration = 1000
                                fillAfter = true
                            }

                            binding.dividerView.startAnimation(animation)
                        }
                    }
                }, 0, 1500)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
        // Cancel stops further ticks, and purge drops the cancelled task from the timer's queue.
        animationTimer?.cancel()
        animationTimer?.purge()
    }

    /**
     * A null value is ignored, which leaves the seat states as they were.
     */
    fun showCinemaHall(cinemaHallModel: CinemaHallModel?) {
        if (cinemaHallModel != null) {
            setupSelectedSeatsList()

            // Headline price: the first adult ticket, or else the first VIP ticket, or else null
            // is passed to formatSum.
            var ticketPrice: TicketModel? = null
            val adultTicket =
                cinemaHallModel.tickets.find { it.ticketTypeCode == TicketTypeEnum.ADULT.code }
            ticketPrice = adultTicket

            if (ticketPrice == null) {
                val vipTicket =
                    cinemaHallModel.tickets.find { it.ticketTypeCode == TicketTypeEnum.VIP.code }
                ticketPrice = vipTicket
            }

            binding.hallTextView.text = requireContext().resources.getString(
                R.string.price_value_dram,
                NumberUtils.formatSum(ticketPrice?.price)
            )

            // The available count both picks the plural form and fills in the number.
            binding.subtitleTextView.text = requireContext().resources.getQuantityString(
                R.plurals.numberOfTicketsAvailable,
                cinemaHallModel.availableTicketsCount,
                cinemaHallModel.availableTicketsCount
            )

            // Seat views are matched by the tag "rowPhisycalIndex_column", for example "4_12" for
            // physical row 4, column 12. A seat missing from the layout yields null and is
            // skipped.
            for (seatPosition in cinemaHallModel.seatPosition) {
                for (column in seatPosition.columns) {
                    val seat =
                        binding.legendLayout.findViewWithTag<View>("${seatPosition.rowPhisycalIndex}_${column.column}")

                    // Any non-zero status disables the seat. Each free seat gets a fresh
                    // SelectedSeatModel and listener on every pass, replacing those from the
                    // previous load.
                    if (column.status != 0) {
                        seat?.isEnabled = false
                    } else {
                        seat?.isEnabled = true
                        val selectedSeat = SelectedSeatModel()
                        selectedSeat.columnIndex = column.column
                        selectedSeat.columnPhysicalIndex = column.columnPhysicalIndex
                        selectedSeat.rowIndex = seatPosition.rowIndex
                        selectedSeat.areaCategoryCode = seatPosition.areaCategoryCode
                        selectedSeat.areaNumber = seatPosition.areaNumber
                        selectedSeat.rowPhisycalIndex = seatPosition.rowPhisycalIndex
                        seat?.setTag(R.id.tag_seat_model, selectedSeat)

                        // Only CheckableImageView and CheckBox seats get a listener; a seat of
                        // another view type stays enabled but reports no selection.
                        if (seat is CheckableImageView) {
                            seat.setOnCheckedChangeListener(SeatCheckListener(this, selectedSeat))
                        } else if (seat is CheckBox) {
                            seat.setOnCheckedChangeListener(SeatCheckedChangeListener(this, selectedSeat))
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays 0 for an unknown screen name, and that name then gets an empty placeholder view.
        var contentHeight = zeroValue
        // Screen names are compared lowercased, so "Screen 3" and "SCREEN 3" pick the same case.
        // Screens 2 and 4 share one layout and screens 3 and 5 share another. Every numbered
        // screen is 170 dp tall (510 px at density 3.0), and premium is 280 dp.
        val inflatedView: View =
            when (movieSessionModel.screenName.lowercase(
                Locale.getDefault()
            )) {
                "screen 2" -> {
                    contentHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        170f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                    binding.toolbar.setTitle(R.string.hall_2)
                    layoutInflater.inflate(R.layout.layout_seats_aud_02_04, binding.legendLayout,
                        false)
                }
                "screen 3" -> {
                    contentHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        170f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                    binding.toolbar.setTitle(R.string.hall_3)
                    layoutInflater.inflate(R.layout.layout_seats_aud_03_05, binding.legendLayout,
                        false)
                }
                "screen 4" -> {
                    contentHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        170f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                    binding.toolbar.setTitle(R.string.hall_4)
                    layoutInflater.inflate(R.layout.layout_seats_aud_02_04, binding.legendLayout,
                        false)
                }
                "screen 5" -> {
                    contentHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        170f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                    binding.toolbar.setTitle(R.string.hall_5)
                    layoutInflater.inflate(R.layout.layout_seats_aud_03_05, binding.legendLayout,
                        false)
                }
                "screen 6" -> {
                    contentHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        170f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                    binding.toolbar.setTitle(R.string.hall_6)
                    // Only screen 6 shows dateTextView, whose click opens the love-seat info
                    // dialog, and only screen 6 turns on hasLoveSeats.
                    binding.dateTextView.visibility = View.VISIBLE
                    hasLoveSeats = true
                    layoutInflater.inflate(R.layout.layout_seats_aud_06, binding.legendLayout, false)
                }
                "premium" -> {
                    contentHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        280f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                    binding.toolbar.setTitle(R.string.premium_hall)
                    // Premium hides the play image and the switch, so its seats can't be switched
                    // to the mode handled by the switch listener below.
                    binding.playImageView.visibility = View.GONE
                    binding.switchMaterial.visibility = View.GONE
                    layoutInflater.inflate(R.layout.layout_seats_aud_vip, binding.legendLayout,
                        false)
                }
                else -> View(requireContext())
            }

        binding.zoomLayout.layoutParams = binding.zoomLayout.layoutParams.apply {
            height = contentHeight
        }

        // The seat area spans the full display width in pixels and takes the same height as
        // zoomLayout.
        binding.legendLayout.layoutParams = binding.legendLayout.layoutParams.apply {
            val activity = requireActivity()
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
            height = contentHeight
        }

        binding.legendLayout.addView(inflatedView)

        // Must run after addView so the inflated seats are collected.
        collectSeatViews(binding.legendLayout)

        for (seatView in seatViews) {
            seatView.alpha = 0f
        }

        // The player view observes the fragment's lifecycle; onDestroyView removes it and releases
        // the player.
        lifecycle.addObserver(binding.youTubePlayerView)

        binding.youTubePlayerView.apply {
            // The trailer plays muted behind the seats, without the player's controls.
            initialize(TrailerPlayerListener(this@CinemaHallFragment), IFramePlayerOptions.Builder().controls(0).build())

            // Keeps the ready player so that onResume and onPause can play and pause it.
            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    mediaPlayer = youTubePlayer
                }
            })
        }

        (Glide.with(requireContext()) as GlideRequestManager)
            .load(apiUrl("https://api.cinema-hall.example/api/") + "Images/Movies/${movieDetailsModel.filmId}/1")
            .signature(
                ObjectKey(
                    apiUrl("https://api.cinema-hall.example/api/") + "Images/Movies/${movieDetailsModel.filmId}/1" +
                            "_" + Prefs.getLong("pref_image_cache_version", 0L)
                )
            )
            .dontAnimate()
            .into(binding.closeImageView)

        // Enabled from the start, so a back press runs the exit reveal instead of the default pop.
        // Because it is tied to viewLifecycleOwner, it is removed when the view is destroyed.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the actions layout is still detached the exit waits 1000 ms, otherwise it
                // runs on the next message; the same delay rule drives the enter animation below.
                binding.relativeLayout.postDelayed(
                    CinemaHallExitReveal(this@CinemaHallFragment),
                    if (!binding.relativeLayout.isAttachedToWindow) 1000L
                    else 0L
                )
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        // Reveals the hall and the seats that were hidden above
        binding.relativeLayout.postDelayed(CinemaHallEnterAnimation(this),
            if (!binding.relativeLayout.isAttachedToWindow) 1000L
            else 0L
        )

        // Loading is hidden before the seats are drawn, even when the value is null.
        viewModel.cinemaHall.observe(viewLifecycleOwner, {
            (requireActivity() as BaseActivity).hideLoading()
            showCinemaHall(it)
        })

        binding.switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checking the switch disables every seat in the hall. It then restores the two
                // invalid seats to the enabled state read before the loop and shows them with the
                // invalid-man background.
                if (viewModel.cinemaHall.value != null) {
                    val vm = viewModel
                    val originalInvalid1Seat =
                        this@CinemaHallFragment.view?.findViewById<View>(R.id.invalid1)
                    val originalInvalid2Seat =
                        this@CinemaHallFragment.view?.findViewById<View>(R.id.invalid2)
                    // Read before the loop below disables these seats; a missing view counts as
                    // disabled.
                    val invalid1Enabled = originalInvalid1Seat?.isEnabled ?: false
                    val invalid2Enabled = originalInvalid2Seat?.isEnabled ?: false

                    val originalModel = vm.cinemaHall.value!!

                    for (seatPosition in originalModel.seatPosition) {
                        for (column in seatPosition.columns) {
                            val seat =
                                binding.legendLayout.findViewWithTag<View>("${seatPosition.rowPhisycalIndex}_${column.column}")
                            seat?.isEnabled = false
                        }
                    }

                    originalInvalid1Seat?.isEnabled = invalid1Enabled
                    originalInvalid2Seat?.isEnabled = invalid2Enabled
                    originalInvalid1Seat?.setBackgroundResource(R.drawable.selector_seat_invalid_man)
                    originalInvalid2Seat?.setBackgroundResource(R.drawable.selector_seat_invalid_man)
                }
            } else {

                // Here view is the parameter of onViewCreated. Unchecking restores the normal
                // backgrounds and reruns showCinemaHall, which re-enables the free seats from the
                // last loaded hall.
                val invalid1 = view.findViewById<View>(R.id.invalid1)
                val invalid2 = view.findViewById<View>(R.id.invalid2)
                invalid1?.setBackgroundResource(R.drawable.selector_seat_normal)
                invalid2?.setBackgroundResource(R.drawable.selector_seat_normal)

                showCinemaHall(viewModel.cinemaHall.value)
            }
        }
        // The back image shows only for sessions whose attribute is "3D", in any letter case.
        binding.backImageView.visibility =
            if (movieSessionModel.sessionAttriute.equals("3D", ignoreCase = true))
                View.VISIBLE
            else
                View.GONE


        binding.dateTextView.setOnClickListener {
            val dialog = context?.showDialog(R.layout.dialog_love_seat_info)
            dialog?.findViewById<TextView>(R.id.okTextView)
                ?.setOnClickListener {
                    dialog.dismiss()
                }
        }
    }

    /** After a seat is checked or unchecked: the selected-seat list shows the change. */
    fun onSeatSelectionChanged() {
        selectedSeatsAdapter?.notifyDataSetChanged()
    }

    private fun collectSeatViews(container: ViewGroup) {
        // Walks the tree depth first and adds only leaves. For a group holding a row group with
        // three seats, the three seats are added, and neither group is.
        for (index in zeroValue until container.childCount) {
            when (val view = container.getChildAt(index)) {
                is ViewGroup -> collectSeatViews(view)
                else -> seatViews.add(view)
            }
        }
    }

    /**
     * Releases the player and unbinds. The back callback and the cinemaHall observer end with the
     * view lifecycle without further calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.release()
        binding.unbind()
    }
}
