package com.weltatra.view.features.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.core.databinding.DialogHomeInfoBinding
import app.home.ActionHomeInfoDialogToTermsAndCondition
import app.util.navigateSafe
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.common2.Prefs
import com.weltatra.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeInfoDialog : BottomSheetDialogFragment() {

    private val viewModel: HomeViewModel by viewModel()

    lateinit var binding: DialogHomeInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Settings are requested once per fragment instance, not per view, so recreating the view
        // does not refetch them.
        viewModel.getAppSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHomeInfoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel.workingTimes.observe(viewLifecycleOwner, Observer {
            it?.let { workingTimes ->
                if (workingTimes.isNotEmpty()) {
                    val builder = StringBuilder()
                    workingTimes.forEachIndexed { index, workingTimeModel ->
                        workingTimeModel?.let {
                            // Entries missing any of the four fields are dropped silently rather
                            // than shown partly.
                            if (it.startWorkWeekday != null &&
                                it.endWorkWeekday != null &&
                                it.startWorkTime != null &&
                                it.endWorkTime != null
                            ) {
                                val weekdays = requireContext().resources.getStringArray(R.array.weekdays)
                                val resources = requireContext().resources
                                builder.append(
                                    resources.getString(
                                        R.string.working_time,
                                        weekdays[it.startWorkWeekday - 1],
                                        weekdays[it.endWorkWeekday - 1],
                                        it.startWorkTime?.let { time ->
                                            val formatIn = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                                            val formatOut = SimpleDateFormat("HH:mm", Locale.getDefault())
                                            val calendar = Calendar.getInstance()
                                            // parse() throws ParseException on text not matching
                                            // "yyyy-MM-dd HH:mm", which this observer does not
                                            // catch, so only the hour and minute of a well-formed
                                            // value are shown.
                                            calendar.time = formatIn.parse(time)
                                            formatOut.format(calendar.time)
                                        } ?: "",
                                        it.endWorkTime?.let { time ->
                                            val formatIn = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                                            val formatOut = SimpleDateFormat("HH:mm", Locale.getDefault())
                                            val calendar = Calendar.getInstance()
                                            calendar.time = formatIn.parse(time)
                                            formatOut.format(calendar.time)
                                        } ?: ""
                                    )
                                )
                                // Separators are added by list position, so an entry skipped for
                                // missing fields that comes last leaves a trailing newline.
                                if (index < workingTimes.lastIndex) builder.append("\n")
                            }
                        }
                    }
                    binding.homeWorkingTimeTextView.text = builder.toString()
                }
            }
        })

        binding.descriptionTextView.text = "home_info_".let { prefix ->
            "$prefix${Prefs.getString("pref_language", "hy")?.toLowerCase(Locale.getDefault())}.txt".let { file ->
                context?.let {
                    try {
                        val inputStream = it.assets.open(file)
                        val size = inputStream.available()
                        val buffer = ByteArray(size)
                        // A single read() may fill only part of the buffer, and available() is an
                        // estimate, so this relies on the asset being returned in one read.
                        inputStream.read(buffer)
                        inputStream.close()
                        String(buffer)
                    } catch (ex: IOException) {
                        ""
                    }
                }
            } ?: ""
        }

        binding.closeImageView.setOnClickListener { dialog?.dismiss() }
        binding.homeAddressTextView.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?q=loc:${binding.homeAddressTextView.text}")
            )
            // No handler check is made here, so a device without a map or browser app throws
            // ActivityNotFoundException.
            requireContext().startActivity(intent)
        }
        binding.fbImageView.setOnClickListener {
            // Falls back to the web page when the Facebook app can't open the page link
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")))
            } catch (ex: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/ExamplePage")
                    )
                )
            }
        }
        binding.instagramImageView.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/example_page/")
                )
            )
        }
        binding.termsTextView.setOnClickListener {
            // Any language other than "en", compared ignoring case, gets the "am" terms page.
            val url = if (Prefs.getString("pref_language", "hy").equals("en", true)) {
                "https://terms.example/Home/en/"
            } else {
                "https://terms.example/Home/am/"
            }
            // Navigation goes through navigateSafe so that a repeated tap after the destination
            // changed does not navigate twice.
            findNavController().navigateSafe(
                ActionHomeInfoDialogToTermsAndCondition(url)
            )
        }
    }
}
