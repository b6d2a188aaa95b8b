/*
 * Shows the account screen: the user's name and avatar, a horizontal list of bank cards, a
 * settings list and a language spinner. Data flows one way: refreshAccountData asks the view model
 * for details when an access token is stored, and the accountDetails observer caches them in Prefs
 * as JSON and fills every view. Changing the avatar runs as a chain of activity results: a gallery
 * or camera result goes to startImageCrop, and the crop result is previewed with Glide and
 * uploaded as a multipart part. The stored "access_token" decides the signed-in state, and request
 * code 124 ties the authentication activity back to this fragment.
 */
package com.weltatra.view.features.account

import com.weltatra.di.apiUrl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.GlideApp
import app.common2.HorizontalSpaceDecoration
import app.common2.Prefs
import app.json.GsonAmounts
import app.util.showConfirmationDialog
import app.databinding.AccountFragmentBinding
import app.main.ui.features.account.ActionAccountFragmentToEditProfileFragment
import app.main.ui.features.account.CardSnapListener
import app.main.ui.features.account.LanguageSpinnerAdapter
import app.account.cards.CardAdapter
import app.account.cards.SettingsAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.weltatra.R
import com.weltatra.WeltaTraApplication
import com.weltatra.base.BaseActivity
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.account.AccountDetailsModel
import com.weltatra.net.model.features.account.AccountSettingsEnum
import com.weltatra.net.model.features.shared.CardTypes
import com.weltatra.view.features.authentication.AuthenticationActivity
import com.weltatra.view.features.home.HomeActivity
import com.recyclerhelper.snap.ItemSnapHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class AccountFragment : BaseFragment() {

    /**
     * Koin supplies a view model scoped to this fragment, so it survives view recreation while the
     * fragment lives.
     */
    private val viewModel: AccountViewModel by viewModel()

    /**
     * Set in onCreateView and used by every later callback; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountFragmentBinding
    /**
     * Last value emitted by the view model, or null when signed out; it supplies the names passed
     * to the edit profile screen.
     */
    private var accountDetails: AccountDetailsModel? = null

    /**
     * Read when the camera result arrives to build a content URI, and cleared once cropping
     * starts.
     */
    var photoFile: File? = null


    /**
     * Only the crop branch checks resultCode; the other branches run whatever the result, and
     * super is called after the dispatch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var outPutFileUri: Uri? = null

        when (requestCode) {
            // returned from authentication
            124 -> {
                // No token after returning from authentication means nobody signed in, so the
                // bottom bar switches to the home tab; with a host other than HomeActivity the
                // switch is skipped.
                if (Prefs.getString("access_token", null).isNullOrEmpty()) {
                    (requireActivity() as? HomeActivity)
                        ?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                        ?.selectedItemId = R.id.home_main_nav_graph_xml
                } else {
                    viewModel.getAccountDetails()
                }
            }
            // image picked from the gallery
            4028 -> {
                // A cancelled pick gives null data, which startImageCrop ignores.
                startImageCrop(data?.data)
            }
            // photo taken with the camera
            3937 -> {
                val activity = requireActivity()
                if (photoFile != null) {
                    activity.application as WeltaTraApplication
                    // The authority string must match the provider declared for the app; if
                    // photoFile is null the URI stays null and no crop starts.
                    outPutFileUri = FileProvider.getUriForFile(
                        activity,
                        "com.weltatra.provider",
                        photoFile!!
                    )
                }
                startImageCrop(outPutFileUri)
            }
            // cropped image is ready
            203 -> {
                // The crop result is only dereferenced below once resultCode is RESULT_OK.
                val result: CropImage.ActivityResult? = data?.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result!!.uri
                    GlideApp.with(this)
                        .load(resultUri)
                        .dontAnimate()
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .fallback(R.drawable.default_avatar)
                        .into(binding.headerImageView)

                    // toFile accepts only file-scheme URIs and throws IllegalArgumentException for
                    // any other scheme.
                    val file = resultUri.toFile()
                    val name = file.name
                    val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("file", name, requestFile)

                    viewModel.uploadImage(body)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Starts an oval crop with a fixed 1:1 ratio; passing this fragment routes the result to this
     * fragment's onActivityResult, and a null URI does nothing and leaves photoFile set.
     */
    private fun startImageCrop(uri: Uri?) {
        if (null != uri) {
            // start cropping activity for pre-acquired image saved on the device
            CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.OFF)

                .setCropShape(CropImageView.CropShape.OVAL)
                .setFixAspectRatio(false)

                .setAspectRatio(1, 1)

                .setActivityTitle(getString(R.string.save))

                .start(requireContext(), this);
            photoFile = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccountFragmentBinding.inflate(inflater, container, false)

        // The lifecycle owner lets LiveData expressions in the layout follow the view lifecycle,
        // and accountFragment exposes this fragment to layout expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.accountFragment = this

        return binding.root
    }

    /**
     * Runs from onViewCreated and again on every details emission; the divider and layout manager
     * are added only while no adapter exists, so dividers don't stack, but the adapter is replaced
     * on every call.
     */
    private fun setupSettingsList() {
        with(binding.secondaryRecyclerView) {
            if (adapter == null) {
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    ).apply { setDrawable(requireContext().getDrawable(R.drawable.divider_recycler_view)!!) })
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    .apply {
                        isItemPrefetchEnabled = true
                        initialPrefetchItemCount = 1
                    }
            }
            // The host activity must be a BaseActivity or this cast throws ClassCastException.
            adapter = SettingsAdapter(
                requireActivity() as BaseActivity
            ) {
                when (it) {

                    AccountSettingsEnum.NAME -> {
                        // The names are null if details haven't loaded yet or the user is signed
                        // out.
                        findNavController().navigate(
                            ActionAccountFragmentToEditProfileFragment(
                                accountDetails?.firstName,
                                accountDetails?.lastName
                            )
                        )
                    }

                    AccountSettingsEnum.CHANGE_PASSWORD -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountFragment_to_changePasswordDialog))
                    }

                    AccountSettingsEnum.NOTIFICATIONS -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountFragment_to_notificationsFragment))
                    }

                    AccountSettingsEnum.TRANSACTION_HISTORY -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountFragment_to_transactionHistoryFragment))
                    }

                    AccountSettingsEnum.REPORT_PROBLEM -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountFragment_to_reportProblemDialog))
                    }

                    AccountSettingsEnum.LOGOUT -> {
                        // Without a token this item signs the user in instead, using the same
                        // request code 124 handled in onActivityResult.
                        if (Prefs.getString("access_token", null).isNullOrEmpty()) {
                            this@AccountFragment.startActivityForResult(
                                Intent(
                                    this@AccountFragment.context,
                                    AuthenticationActivity::class.java
                                ), 124
                            )
                        } else {
                            this@AccountFragment.context?.let { context ->
                                with(
                                    context.showConfirmationDialog(
                                        R.string.logout,
                                        R.string.logout_description,
                                        R.string.yes,
                                        R.string.no
                                    )
                                ) {
                                    // From the helper's result, first is dismissed here, second is
                                    // the confirming view and third the cancelling one; confirming
                                    // logs out and then opens authentication for a 124 result.
                                    second?.setOnClickListener {
                                        viewModel.logout()
                                        first.dismiss()
                                        this@AccountFragment.startActivityForResult(
                                            Intent(context, AuthenticationActivity::class.java),
                                            124
                                        )
                                    }
                                    third?.setOnClickListener {
                                        first.dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With a token a fetch is requested; without one, pushing null into the LiveData runs the
     * observer so the views empty out. For example, null details give no cards, so both card views
     * are GONE and the title becomes a single space. The context check skips clearing while
     * detached.
     */
    private fun refreshAccountData() {
        if (!Prefs.getString("access_token", null).isNullOrEmpty()) {
            viewModel.getAccountDetails()
        } else if (context != null) {
            accountDetails = null
            viewModel.accountDetails.value = null
        }
    }

    // Called when the account tab becomes the one shown (BaseFragment.reloadContent): the details
    // are loaded afresh, or cleared when nobody is signed in.
    override fun loadContent() {
        refreshAccountData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            reloadContent()
        }
        // Data refresh runs when the fragment becomes hidden, the same condition as reloadContent.
        if (hidden) {
            refreshAccountData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pulling to refresh starts a fetch; the indicator is stopped when the observer receives
        // data.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_sandy_brown, R.color.color_dove_gray)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshAccountData()
        }

        // Position 0 shows the English flag and position 1 the other flag; the listener maps 0 to
        // "en" and any other position to "hy".
        binding.accountSpinner.adapter = LanguageSpinnerAdapter(
            context = requireContext(),
            dynamicList = arrayOf(
                R.drawable.ic_flag_en,
                R.drawable.ic_flag_am
            )
        )
        binding.accountSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The value is written and then read back; the "hy" default is used only if the
                // read returns null.
                Prefs.putValue("pref_language", if (position == 0) "en" else "hy")

                Prefs.getString("pref_language", "hy")?.let { lang ->
                    (requireActivity() as BaseActivity).setLanguage(lang)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // A stored "en" in any letter case selects 0 and anything else, including no value,
        // selects 1; the listener is attached first, so a selection change made here reaches it.
        binding.accountSpinner.setSelection(if (Prefs.getString(
                "pref_language",
                "hy"
            ).equals("en", ignoreCase = true)
        ) 0 else 1)

        // Removes the unbound card from the current adapter; if no CardAdapter exists yet nothing
        // happens.
        viewModel.unBindedCardId.observe(viewLifecycleOwner, {
            (binding.primaryRecyclerView.adapter as? CardAdapter)?.removeCard(it)
        })
        viewModel.accountDetails.observe(viewLifecycleOwner, {

            binding.swipeRefreshLayout.isRefreshing = false

            accountDetails = it

            // Gson writes null details as the text "null", so signing out overwrites the cached
            // user data too.
            Prefs.putValue(
                "pref_user_data",
                GsonAmounts.gson.toJson(accountDetails)
            )

            // also, not let, so the block runs with a null card list as well and takes the hidden
            // branch.
            accountDetails?.cards.also { cardsList ->
                Prefs.putValue("pref_user_cards", GsonAmounts.gson.toJson(cardsList))

                if (cardsList.isNullOrEmpty()) {

                    binding.primaryRecyclerView.visibility = View.GONE
                    binding.headerView.visibility = View.GONE
                } else {

                    binding.primaryRecyclerView.visibility = View.VISIBLE
                    binding.headerView.visibility = View.VISIBLE

                    with(binding.primaryRecyclerView) {
                        // Layout manager, spacing and snap helper are attached only on the first
                        // non-empty list, so repeated emissions don't stack decorations.
                        if (adapter == null) {
                            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            addItemDecoration(
                                HorizontalSpaceDecoration(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        10F,
                                        requireContext().resources.displayMetrics
                                    ).toInt()
                                )
                            )
                            ItemSnapHelper().apply { snapListener = CardSnapListener() }.attachToRecyclerView(this)
                        }


                        // A fresh adapter gets a copy of the list, so removeCard changes the copy
                        // and not the model's list. Removing calls unBindCard, and the removal
                        // shows up later through unBindedCardId; tapping a kid card switches to
                        // the kids tab.
                        adapter = CardAdapter(this@AccountFragment.context, ArrayList(cardsList)) { cardItem, isRemove ->
                            if (isRemove) {
                                viewModel.unBindCard(cardItem.cardId)
                            } else {
                                if (cardItem.cardType == CardTypes.KidCard.type) {

                                    (requireActivity() as? HomeActivity)
                                        ?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                                        ?.selectedItemId = R.id.kids_main_nav_graph_xml
                                }
                            }
                        }
                    }


                }
            }


            // Rebuilt after each emission so the settings list matches the newly loaded details.
            setupSettingsList()

            // Missing names become empty strings, e.g. first "Ann" with no last name gives "Ann "
            // with a trailing space.
            binding.titleTextView.text =
                "${accountDetails?.firstName ?: ""} ${accountDetails?.lastName ?: ""}"

            // The avatar URL ends with the image id from the details; loading failures and null
            // fall back to the default avatar.
            GlideApp.with(this)
                .load(
                    apiUrl("https://api.shop-center.example/api/") + "Images/MobileImage/${accountDetails?.imageId}"
                )
                .dontAnimate()
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .fallback(R.drawable.default_avatar)
                .into(binding.headerImageView)
        })

        // subscribe to the account info update result
        findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<String?, String?>>("nav_result_account_info_update")
            ?.observe(viewLifecycleOwner, {
                // The title shows the edited names at once, then a refresh reloads the full
                // details.
                binding.titleTextView.text = "${it.first ?: ""} ${it.second ?: ""}"
                refreshAccountData()
            })

        // Built once before any data arrives, so the settings show even when signed out.
        setupSettingsList()
    }

    override fun onLoadingStarted() {
        // Keeps the swipe indicator off whenever loading starts.
        binding.swipeRefreshLayout.isRefreshing = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's observers; the binding field itself stays assigned.
        binding.unbind()
    }

    companion object {
        const val ZERO_INT = 0
    }
}
