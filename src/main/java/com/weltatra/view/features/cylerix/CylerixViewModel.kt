/*
 * Loads Cylerix movie lists, movie details, a cinema hall and concession items, and sends ticket,
 * concession, cancel, payment and deposit requests through CyleRixService, publishing each outcome
 * in its own MutableLiveData. Each request method hands the service an anonymous ResultCallback
 * whose onResult writes the response data into the matching field. Only the three movie-list
 * loaders also write from onFinished. countLoading merges any of these fields into one count of
 * how many have not yet produced a value. The fields share no state, so requests may be made in
 * any order and a later published result replaces an earlier one.
 */
package com.weltatra.view.features.cylerix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SourceRemovalObserver
import app.net.callback.ResultCallback
import app.cylerix.remote.CyleRixService
import com.weltatra.base.BaseObservableViewModel
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.kid.DepositeKidByIdramResponseModel
import com.weltatra.net.model.features.cylerix.AddConcessionItemsRequestModel
import com.weltatra.net.model.features.cylerix.AddConcessionItemsResponseModel
import com.weltatra.net.model.features.cylerix.AddTicketsRequestModel
import com.weltatra.net.model.features.cylerix.CinemaHallModel
import com.weltatra.net.model.features.cylerix.ConcessionModel
import com.weltatra.net.model.features.cylerix.MovieDetailsModel
import com.weltatra.net.model.features.cylerix.MovieModel
import com.weltatra.net.model.features.cylerix.OrderDetailsResponseModel
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByBindingReqestModel
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByVPosReqestModel
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByVPosResponseModel
import com.weltatra.net.model.features.shared.CylerixVPosByIdramRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Exposes each Cylerix request as its own LiveData field. Every request method starts a coroutine
 * in viewModelScope, so the call is dropped when the view model is cleared. Results are assigned
 * with value, which LiveData only accepts on the main thread.
 */
class CylerixViewModel(private val repository: CyleRixService) :
    BaseObservableViewModel() {

    @JvmField val toDaysMovies = MutableLiveData<MutableList<MovieModel>>()

    /**
     * Has the same two writers as toDaysMovies, here through getUpComingMovies, and is also a
     * plain field for Java.
     */
    @JvmField val upComingMovies = MutableLiveData<MutableList<MovieModel>>()

    /**
     * Written only by getTopMovies; unlike the two lists above, Java reaches it through a
     * generated getter.
     */
    val topMovies = MutableLiveData<MutableList<MovieModel>>()

    val movieDetails = MutableLiveData<MovieDetailsModel>()

    /**
     * Declared nullable, but getCinemaHall only ever assigns non-null hall data to it.
     */
    val cinemaHall = MutableLiveData<CinemaHallModel?>()

    /**
     * Holds the untyped data of an addTickets response; a response without data leaves the
     * previous value in place.
     */
    val ticketsResult = MutableLiveData<Any>()

    /**
     * Only getConcessionItems writes here, and only with non-null data.
     */
    val concessionItems = MutableLiveData<List<ConcessionModel>?>()

    /**
     * Receives the untyped data of a cancelOrder response, and only when that data is non-null.
     */
    val cancelOrderResult = MutableLiveData<Any>()

    /**
     * Unlike the other result fields, this one can be set to null: a missing response or missing
     * data is published as null.
     */
    val addConcessionItemsResult = MutableLiveData<List<AddConcessionItemsResponseModel>?>()

    val orderDetails = MutableLiveData<OrderDetailsResponseModel?>()

    /**
     * Shares its response type with completeBindingResult, but only completeCyleRixOrderByVPos
     * writes to it.
     */
    val completeVPosResult = MutableLiveData<CompleteCyleRixOrderByVPosResponseModel?>()

    val completeBindingResult = MutableLiveData<CompleteCyleRixOrderByVPosResponseModel?>()

    /**
     * Uses the kid deposit response type even though it is filled by depositCylerixByIdram.
     */
    val depositResult = MutableLiveData<DepositeKidByIdramResponseModel?>()

    /**
     * How many of the given lists are still loading: it starts at their number and counts one
     * down as each list hands the count its first value (a result, or the empty list after an
     * error); a value a list already holds is handed on as soon as the count is observed.
     */
    fun countLoading(vararg lists: LiveData<*>): LiveData<Int> {
        // The count starts at the number of lists, e.g. 3 for toDaysMovies, upComingMovies and
        // topMovies; with no arguments it is 0 at once and no source is added.
        val count = MediatorLiveData<Int>().apply { value = lists.size }
        // Each list gets its own observer through addSource, which MediatorLiveData requires on
        // the main thread; the sources are only observed while count itself has an active
        // observer.
        lists.forEach { list -> count.addSource(list, SourceRemovalObserver<Any>(count, list)) }
        return count
    }

    fun getOrderDetails() {
        // Launching on Dispatchers.Main means the repository method is entered from the main
        // thread; every request method below follows the same pattern.
        viewModelScope.launch(Dispatchers.Main) {
            repository.getOrderDetails(object : ResultCallback<BaseEntityResponseModel<OrderDetailsResponseModel?>> {

                // Left empty, so finishing without data publishes nothing and observers of
                // orderDetails keep their previous value.
                override fun onFinished() {

                }

                override fun onResult(result: BaseEntityResponseModel<OrderDetailsResponseModel?>?) {
                    // A null response and a response with null data are both ignored; only real
                    // order details reach observers.
                    result?.data?.let {
                        orderDetails.value = it
                    }
                }

            })
        }
    }

    fun getToDaysMovies() {
        viewModelScope.launch(Dispatchers.Main) {
            repository.getToDaysMovies(object : ResultCallback<BaseEntriesResponseModel<MovieModel>> {

                override fun onFinished() {
                    // Assigns a fresh empty list whenever onFinished is called, so a countLoading
                    // that includes this list can count it down even if onResult published
                    // nothing.
                    toDaysMovies.value = mutableListOf()
                }

                override fun onResult(result: BaseEntriesResponseModel<MovieModel>?) {
                    // Only non-null data replaces the list; a null result leaves it for onFinished
                    // to set.
                    result?.data?.let {
                        toDaysMovies.value = it
                    }
                }

            })
        }
    }

    fun getTopMovies() {
        viewModelScope.launch(Dispatchers.Main) {
            repository.getTopMovies(object : ResultCallback<BaseEntriesResponseModel<MovieModel>> {

                override fun onFinished() {
                   // Same empty-list rule as getToDaysMovies, applied to topMovies.
                   topMovies.value = mutableListOf()
                }

                override fun onResult(result: BaseEntriesResponseModel<MovieModel>?) {
                    result?.data?.let {
                        topMovies.value = it
                    }
                }

            })
        }
    }

    fun getUpComingMovies() {
        viewModelScope.launch(Dispatchers.Main) {
            repository.getUpComingMovies(object : ResultCallback<BaseEntriesResponseModel<MovieModel>> {

                override fun onFinished() {
                    // Same empty-list rule as getToDaysMovies, applied to upComingMovies.
                    upComingMovies.value = mutableListOf()
                }

                override fun onResult(result: BaseEntriesResponseModel<MovieModel>?) {
                    result?.data?.let {
                        upComingMovies.value = it
                    }
                }

            })
        }
    }

    fun addConcessionItems(addConcessionItemsRequestModel: AddConcessionItemsRequestModel) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.addConcessionItems(
                addConcessionItemsRequestModel,
                object : ResultCallback<BaseEntriesResponseModel<AddConcessionItemsResponseModel>> {

                    override fun onFinished() {

                    }

                    override fun onResult(result: BaseEntriesResponseModel<AddConcessionItemsResponseModel>?) {
                        // Assigned without a null check, so a failed or empty response publishes
                        // null instead of being ignored.
                        addConcessionItemsResult.value = result?.data
                    }

                })
        }
    }

    fun addTickets(addTicketsRequestModel: AddTicketsRequestModel) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.addTickets(
                addTicketsRequestModel,
                object : ResultCallback<BaseEntityResponseModel<Any?>> {

                    override fun onFinished() {
                    }

                    override fun onResult(result: BaseEntityResponseModel<Any?>?) {
                        // ticketsResult changes only when the response carries data; its type is
                        // Any, so observers must know what to cast it to.
                        result?.data?.let {
                            ticketsResult.value = it
                        }
                    }

                })
        }
    }

    fun cancelOrder() {
        viewModelScope.launch(Dispatchers.Main) {
            repository.cancelOrder(object : ResultCallback<BaseEntityResponseModel<Any?>> {

                override fun onFinished() {

                }

                override fun onResult(result: BaseEntityResponseModel<Any?>?) {
                    // cancelOrder takes no arguments; the repository decides which order is
                    // cancelled.
                    result?.data?.let {
                        cancelOrderResult.value = it
                    }
                }

            })
        }
    }

    fun completeCyleRixOrderByBinding(completeCyleRixOrderByBindingReqestModel: CompleteCyleRixOrderByBindingReqestModel) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.completeCyleRixOrderByBinding(completeCyleRixOrderByBindingReqestModel, object : ResultCallback<BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel?>>{
                override fun onFinished() {

                }

                override fun onResult(result: BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel?>?) {
                    // Only non-null completion data reaches completeBindingResult; the VPos path
                    // below writes to a separate field.
                    result?.data?.let {
                        completeBindingResult.value = it
                    }
                }

            })
        }
    }

    fun completeCyleRixOrderByVPos(completeCyleRixOrderByVPosReqestModel: CompleteCyleRixOrderByVPosReqestModel) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.completeCyleRixOrderByVPos(completeCyleRixOrderByVPosReqestModel, object : ResultCallback<BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel?>>{
                override fun onFinished() {

                }

                override fun onResult(result: BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel?>?) {
                    // Only non-null completion data reaches completeVPosResult, so observers of
                    // the binding path are not triggered.
                    result?.data?.let {
                        completeVPosResult.value = it
                    }
                }

            })
        }
    }

    fun depositCylerixByIdram(depositeKidVPosByBindingRequestModel: CylerixVPosByIdramRequestModel) {
        viewModelScope.launch(Dispatchers.Main) {
            // The request model is forwarded unchanged, and its outcome lands in depositResult
            // only when data is present.
            repository.depositCylerixByIdram(depositeKidVPosByBindingRequestModel, object : ResultCallback<BaseEntityResponseModel<DepositeKidByIdramResponseModel?>>{
                override fun onFinished() {

                }

                override fun onResult(result: BaseEntityResponseModel<DepositeKidByIdramResponseModel?>?) {
                    result?.data?.let {
                        depositResult.value = it
                    }
                }

            })
        }
    }

    fun getCinemaHall(movieId: String, sessionId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // movieId and sessionId are forwarded in that order, before the callback.
            repository.getCinemaHall(movieId, sessionId, object : ResultCallback<BaseEntityResponseModel<CinemaHallModel?>>{
                override fun onFinished() {

                }

                override fun onResult(result: BaseEntityResponseModel<CinemaHallModel?>?) {
                    result?.data?.let {
                        cinemaHall.value = it
                    }
                }

            })
        }
    }

    fun getConcessionItems() {
        viewModelScope.launch(Dispatchers.Main) {
            repository.getConcessionItems(object : ResultCallback<BaseEntriesResponseModel<ConcessionModel>>{
                override fun onFinished() {

                }

                override fun onResult(result: BaseEntriesResponseModel<ConcessionModel>?) {
                    // A response without data leaves concessionItems unchanged, so it never
                    // becomes null here.
                    result?.data?.let {
                        concessionItems.value = it
                    }
                }

            })
        }
    }

    fun getMovieDetails(movieId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The result is kept only when details are present; a repeated call with another
            // movieId replaces the stored details.
            repository.getMovieDetails(movieId, object : ResultCallback<BaseEntityResponseModel<MovieDetailsModel?>>{
                override fun onFinished() {

                }

                override fun onResult(result: BaseEntityResponseModel<MovieDetailsModel?>?) {
                    result?.data?.let {
                        movieDetails.value = it
                    }
                }

            })
        }
    }


}
