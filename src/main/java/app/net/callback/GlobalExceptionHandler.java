/*
 * Handles uncaught coroutine failures from network calls by resetting shared loading state. For
 * errors other than lost connectivity, it also shows a generic toast and finishes the caller's
 * ResultCallback. The CoroutineContext.Element methods delegate to their default implementations,
 * so the handler acts as a single context element stored under the key given at construction.
 */
package app.net.callback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.weltatra.R;
import com.weltatra.WeltaTraApplication;
import com.weltatra.base.BaseActivity;
import com.weltatra.base.BaseFragment;
import com.weltatra.net.config.NoConnectivityException;

import java.util.Stack;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalExceptionHandler implements CoroutineExceptionHandler {

    public final CoroutineContext.Key<?> key;
    /**
     * May be null. When present, it receives onFinished but never onResult after a failure.
     */
    public final ResultCallback<?> callback;

    public GlobalExceptionHandler(
        CoroutineContext.Key<?> key,
        ResultCallback<?> callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // On lost connectivity, the activity loading stack is replaced with an empty one and TRUE
        // is posted to the fragment loading state, with no toast, log or callback.
        if (throwable instanceof NoConnectivityException) {
            BaseActivity.loadingStacks.postValue(new Stack<>());
            BaseFragment.loadingState.postValue(Boolean.TRUE);
        } else {
            String message = throwable.getLocalizedMessage();
            if (message != null) {
                Log.e("Global error", message);
            }
            Context context = WeltaTraApplication.getInstance().getApplicationContext();
            Toast.makeText(context, context.getString(R.string.something_whent_wrong), Toast.LENGTH_SHORT).show();
            // Removes one loading entry before the callback is told the request finished.
            BaseFragment.popLoadingEntry();
            if (callback != null) {
                callback.onFinished();
            }
        }
    }
}
