// Stand-in for firebase-messaging's RemoteMessage (com.google.firebase:firebase-messaging), which
// the Maven registry here does not serve. Reads the message's data bundle: "from" and the
// notification keys "gcm.notification.title", ".body" and ".click_action".
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private final Bundle bundle;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender of the message. */
    public String getFrom() {
        return bundle.getString("from");
    }

    /** The notification payload, or null if the message carries none; built on first use. */
    public Notification getNotification() {
        if (notification == null) {
            for (String key : bundle.keySet()) {
                if (key.startsWith(NOTIFICATION_PREFIX)) {
                    notification = new Notification(bundle);
                    break;
                }
            }
        }
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String clickAction;

        Notification(Bundle bundle) {
            // Only the gcm.notification. keys are read in this stub, unlike firebase-messaging,
            // which also takes these fields under the shorter gcm.n. prefix.
            title = bundle.getString(NOTIFICATION_PREFIX + "title");
            body = bundle.getString(NOTIFICATION_PREFIX + "body");
            clickAction = bundle.getString(NOTIFICATION_PREFIX + "click_action");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
