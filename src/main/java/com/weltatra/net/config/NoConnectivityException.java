/*
 * An IOException for missing connectivity with a fixed message.
 */
package com.weltatra.net.config;

import java.io.IOException;

public final class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
