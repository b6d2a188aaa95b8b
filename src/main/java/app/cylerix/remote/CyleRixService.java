/*
 * Pairs each CyleRixApi endpoint with a method whose arguments are narrowed to what callers hold:
 * ids as plain Strings, request models passed through, and no argument at all where the Api posts
 * an order id string. The ResultCallback type of each method mirrors the envelope its Api call
 * returns. Matching those types is how the pairs line up when the method names differ.
 */
package app.cylerix.remote;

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

import app.net.callback.ResultCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Callback-style facade over CyleRixApi. Every method suspends and returns Unit, and the outcome
 * goes only to the ResultCallback rather than to the return value.
 */
public interface CyleRixService {
    Object getToDaysMovies(ResultCallback<BaseEntriesResponseModel<MovieModel>> callback, Continuation<? super Unit> continuation);
    Object getConcessionItems(ResultCallback<BaseEntriesResponseModel<ConcessionModel>> callback, Continuation<? super Unit> continuation);

    Object completeCyleRixOrderByBinding(CompleteCyleRixOrderByBindingReqestModel requestModel, ResultCallback<BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel>> callback, Continuation<? super Unit> continuation);
    /**
     * Corresponds to CyleRixApi.completeOrderByIdram, matched by CylerixVPosByIdramRequestModel,
     * even though the names differ. Its endpoint path is payment/CompleteCyleRixOrderByIdram.
     */
    Object depositCylerixByIdram(CylerixVPosByIdramRequestModel requestModel, ResultCallback<BaseEntityResponseModel<DepositeKidByIdramResponseModel>> callback, Continuation<? super Unit> continuation);
    Object addConcessionItems(AddConcessionItemsRequestModel requestModel, ResultCallback<BaseEntriesResponseModel<AddConcessionItemsResponseModel>> callback, Continuation<? super Unit> continuation);
    /**
     * Has no order id parameter, although CyleRixApi.getOrderDetails posts one as its body. The
     * same holds for cancelOrder, getConcessionItems and getUpComingMovies, so the id must come
     * from outside these arguments.
     */
    Object getOrderDetails(ResultCallback<BaseEntityResponseModel<OrderDetailsResponseModel>> callback, Continuation<? super Unit> continuation);
    /**
     * Two separate ids here correspond to a single map body in CyleRixApi.getCinemaHall. Both must
     * be placed in that map under the keys the server reads.
     */
    Object getCinemaHall(String orderId, String cinemaId, ResultCallback<BaseEntityResponseModel<CinemaHallModel>> callback, Continuation<? super Unit> continuation);
    Object getUpComingMovies(ResultCallback<BaseEntriesResponseModel<MovieModel>> callback, Continuation<? super Unit> continuation);
    /**
     * A single id goes to a map-bodied endpoint, so it has to be wrapped as a one-entry map before
     * posting.
     */
    Object getMovieDetails(String id, ResultCallback<BaseEntityResponseModel<MovieDetailsModel>> callback, Continuation<? super Unit> continuation);
    Object completeCyleRixOrderByVPos(CompleteCyleRixOrderByVPosReqestModel requestModel, ResultCallback<BaseEntityResponseModel<CompleteCyleRixOrderByVPosResponseModel>> callback, Continuation<? super Unit> continuation);
    Object cancelOrder(ResultCallback<BaseEntityResponseModel<Object>> callback, Continuation<? super Unit> continuation);
    Object getTopMovies(ResultCallback<BaseEntriesResponseModel<MovieModel>> callback, Continuation<? super Unit> continuation);
    /**
     * Completes with an untyped Object payload, so the callback receives no typed result model for
     * the added tickets.
     */
    Object addTickets(AddTicketsRequestModel requestModel, ResultCallback<BaseEntityResponseModel<Object>> callback, Continuation<? super Unit> continuation);
}
