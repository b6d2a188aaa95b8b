package app.net.callback;

/**
 * <p>Used to pass results from repositories to their callers</p>
 *
 * @param <T> response API model data
 */
public interface ResultCallback<T> {
    /**
     * Receives the response data
     * @param t data
     */
    default void onResult(T t) {
    }

    /**
     * <p>Called when a request is finished, also after an error</p>
     */
    default void onFinished() {
    }
}
