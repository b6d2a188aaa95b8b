/*
 * Retrofit interface for the cinema ordering flow, in the same compiled suspend-function form: a
 * Continuation last, an Object return, and a Response wrapper so non-2xx statuses are returned
 * rather than thrown. Paths fall under two prefixes, cylerix and payment. Every call posts its
 * data as a body. Several calls send a single String named orderId as their entire body.
 */
package app.cylerix.remote;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.kid.DepositeKidByIdramResponseModel;
import com.weltatra.net.model.features.cylerix.AddConcessionItemsRequestModel;
import com.weltatra.net.model.features.cylerix.AddConcessionItemsResponseModel;
import com.weltatra.net.model.features.cylerix.AddTicketsRequestModel;
import com.weltatra.net.model.features.cylerix.CinemaHallModel;
import com.weltatra.net.model.features.cylerix.ConcessionModel;
import com.weltatra.net.model.features.cylerix.MovieDetailsModel;
import com.weltatra.net.model.features.cylerix.MovieModel;
import com.weltatra.net.model.features.cylerix.OrderDetailsResponseModel;
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByBindingReqestModel;
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByVPosReqestModel;
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByVPosResponseModel;
import com.weltatra.net.model.features.shared.CylerixVPosByIdramRequestModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface CyleRixApi {
    /**
     * The VPos and Binding completions share CompleteCyleRixOrderByVPosResponseModel as their
     * payload, so a change to that model affects both endpoints.
     */
    @POST("payment/CompleteCyleRixOrderByVPos")
    Object completeOrderByVPos(
            @Body CompleteCyleRixOrderByVPosReqestModel requestModel,
            Continuation<Response<BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel>>> continuation
    );

    /**
     * The body is a string map. CyleRixService.getCinemaHall receives an order id and a cinema id,
     * and those two values have to be put into this map.
     */
    @POST("cylerix/GetCinemaHall")
    Object getCinemaHall(
            @Body Map<String, String> body,
            Continuation<Response<BaseEntityResponseModel<CinemaHallModel>>> continuation
    );

    /**
     * The order id is posted as the bare body rather than inside an object, so its wire form
     * depends entirely on how the registered converter handles a String.
     */
    @POST("cylerix/GetOrderDetails")
    Object getOrderDetails(
            @Body String orderId,
            Continuation<Response<BaseEntityResponseModel<OrderDetailsResponseModel>>> continuation
    );

    @POST("cylerix/GetToDaysMovies")
    Object getTodaysMovies(
            @Body String body,
            Continuation<Response<BaseEntriesResponseModel<MovieModel>>> continuation
    );

    @POST("cylerix/CancelOrder")
    Object cancelOrder(
            @Body String orderId,
            Continuation<Response<BaseEntityResponseModel<Object>>> continuation
    );

    /**
     * Returns an entries envelope of AddConcessionItemsResponseModel, whereas addTickets returns
     * an entity envelope with an untyped Object payload.
     */
    @POST("cylerix/AddConcessionItems")
    Object addConcessionItems(
            @Body AddConcessionItemsRequestModel requestModel,
            Continuation<Response<BaseEntriesResponseModel<AddConcessionItemsResponseModel>>> continuation
    );

    @POST("cylerix/AddTickets")
    Object addTickets(
            @Body AddTicketsRequestModel requestModel,
            Continuation<Response<BaseEntityResponseModel<Object>>> continuation
    );

    /**
     * The body parameter is named orderId here and on getConcessionItems, while getTodaysMovies
     * and getTopMovies name theirs body. Retrofit ignores the parameter name, so only the passed
     * value reaches the request.
     */
    @POST("cylerix/GetUpComingMovies")
    Object getUpcomingMovies(
            @Body String orderId,
            Continuation<Response<BaseEntriesResponseModel<MovieModel>>> continuation
    );

    @POST("cylerix/GetMovieDetails")
    Object getMovieDetails(
            @Body Map<String, String> body,
            Continuation<Response<BaseEntityResponseModel<MovieDetailsModel>>> continuation
    );

    @POST("cylerix/GetTopMovies")
    Object getTopMovies(
            @Body String body,
            Continuation<Response<BaseEntriesResponseModel<MovieModel>>> continuation
    );

    /**
     * The response payload type comes from the kid feature package, while the request model sits
     * in the shared package. Changes to either model alter this endpoint's wire shape.
     */
    @POST("payment/CompleteCyleRixOrderByIdram")
    Object completeOrderByIdram(
            @Body CylerixVPosByIdramRequestModel requestModel,
            Continuation<Response<BaseEntityResponseModel<DepositeKidByIdramResponseModel>>> continuation
    );

    @POST("payment/CompleteCyleRixOrderByBinding")
    Object completeOrderByBinding(
            @Body CompleteCyleRixOrderByBindingReqestModel requestModel,
            Continuation<Response<BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel>>> continuation
    );

    /**
     * Returns entries of ConcessionModel. Posting chosen items is the separate addConcessionItems
     * call, which takes its own request model.
     */
    @POST("cylerix/GetConcessionItems")
    Object getConcessionItems(
            @Body String orderId,
            Continuation<Response<BaseEntriesResponseModel<ConcessionModel>>> continuation
    );
}
