/*
 * Connects each service operation of the movie-ticket feature to a single remote call, so results
 * reach callers through callbacks rather than return values. Every method follows the same path:
 * the caller's request model or identifiers go into one CyleRixApi call, that call runs inside
 * coroutineResponseWithContext, and the helper hands the outcome to the supplied ResultCallback.
 * The only state is the injected dataSource, which every method reads and none reassigns. The
 * methods add no validation, retries or call ordering of their own.
 */
package com.weltatra.net.features.cylerix

import com.weltatra.net.config.coroutineResponseWithContext
import app.net.callback.ResultCallback
import app.cylerix.remote.CyleRixApi
import app.cylerix.remote.CyleRixService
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

/**
 * Implements CyleRixService by forwarding each call to CyleRixApi through
 * coroutineResponseWithContext, which delivers the outcome to the given ResultCallback instead of
 * returning it.
 */
class CylerixRepositoryImpl(
    private val dataSource: CyleRixApi
) : CyleRixService {

    override suspend fun getTopMovies(callback: ResultCallback<BaseEntriesResponseModel<MovieModel>>) {
        // The read-only listing calls (top, today's and upcoming movies, cinema hall) pass
        // isShowLoader = false, while the order, payment and detail calls keep the default for
        // that flag.
        coroutineResponseWithContext(callback, isShowLoader = false) { dataSource.getTopMovies("") }
    }

    override suspend fun getConcessionItems(callback: ResultCallback<BaseEntriesResponseModel<ConcessionModel>>) {
        // Although this fetches a list, it keeps the default loader flag, unlike the movie
        // listings and cinema hall calls, which pass false.
        coroutineResponseWithContext(callback) { dataSource.getConcessionItems("") }
    }

    override suspend fun completeCyleRixOrderByBinding(
        model: CompleteCyleRixOrderByBindingReqestModel,
        callback: ResultCallback<BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel>>
    ) {
        // Binding and VPos completion both resolve to CompleteCyleRixOrderByVPosResponseModel, so
        // callers handle the two payment paths through one response type.
        coroutineResponseWithContext(callback) { dataSource.completeOrderByBinding(model) }
    }

    override suspend fun depositCylerixByIdram(
        model: CylerixVPosByIdramRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<DepositeKidByIdramResponseModel>>
    ) {
        // The body calls completeOrderByIdram rather than a deposit endpoint. The result is typed
        // with a response model imported from the kid feature's package, not from the cylerix
        // models.
        coroutineResponseWithContext(callback) { dataSource.completeOrderByIdram(model) }
    }

    override suspend fun addConcessionItems(
        model: AddConcessionItemsRequestModel,
        callback: ResultCallback<BaseEntriesResponseModel<AddConcessionItemsResponseModel>>
    ) {
        // The request model goes straight to the API. The callback's response is a
        // BaseEntriesResponseModel of AddConcessionItemsResponseModel, not a single-entity wrapper
        // like the ticket call's.
        coroutineResponseWithContext(callback) { dataSource.addConcessionItems(model) }
    }

    override suspend fun getOrderDetails(callback: ResultCallback<BaseEntityResponseModel<OrderDetailsResponseModel>>) {
        // The caller supplies no order identifier here, and the same holds for cancelOrder, so
        // these methods never pass any order id of their own to the API.
        coroutineResponseWithContext(callback) { dataSource.getOrderDetails("") }
    }

    override suspend fun getCinemaHall(
        movieId: String,
        sessionId: String,
        callback: ResultCallback<BaseEntityResponseModel<CinemaHallModel>>
    ) {
        coroutineResponseWithContext(callback, isShowLoader = false) {
            // Builds a two-entry map from the caller's ids. The key strings MovieId and SessionId
            // reach the API exactly as written, so renaming a key changes the request that is
            // sent.
            dataSource.getCinemaHall(
                mapOf(
                    "MovieId" to movieId,
                    "SessionId" to sessionId
                )
            )
        }
    }

    override suspend fun getToDaysMovies(callback: ResultCallback<BaseEntriesResponseModel<MovieModel>>) {
        coroutineResponseWithContext(callback, isShowLoader = false) {
            dataSource.getTodaysMovies("")
        }
    }

    override suspend fun getMovieDetails(
        movieId: String,
        callback: ResultCallback<BaseEntityResponseModel<MovieDetailsModel>>
    ) {
        // Reuses the MovieId key spelling from getCinemaHall, with a one-entry map that carries no
        // session id.
        coroutineResponseWithContext(callback) { dataSource.getMovieDetails(mapOf("MovieId" to movieId)) }
    }

    override suspend fun completeCyleRixOrderByVPos(
        model: CompleteCyleRixOrderByVPosReqestModel,
        callback: ResultCallback<BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel>>
    ) {
        coroutineResponseWithContext(callback) { dataSource.completeOrderByVPos(model) }
    }

    override suspend fun cancelOrder(callback: ResultCallback<BaseEntityResponseModel<Any>>) {
        // The payload type is Any, so the callback receives no specific result model for a
        // cancellation.
        coroutineResponseWithContext(callback) { dataSource.cancelOrder("") }
    }

    override suspend fun getUpComingMovies(callback: ResultCallback<BaseEntriesResponseModel<MovieModel>>) {
        coroutineResponseWithContext(callback, isShowLoader = false) { dataSource.getUpcomingMovies("") }
    }

    override suspend fun addTickets(
        model: AddTicketsRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        // As with cancelOrder, the payload is typed Any, and this callback returns no ticket
        // model.
        coroutineResponseWithContext(callback) { dataSource.addTickets(model) }
    }
}
