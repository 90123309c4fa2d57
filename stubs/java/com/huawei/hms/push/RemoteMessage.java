// Stand-in for the Huawei HMS push message (com.huawei.hms.push), written from the app's calls.
package com.huawei.hms.push;

/**
 * A push message: its data payload (a JSON string) and, when it has one, its notification.
 */
public class RemoteMessage {
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    private final String data;
    private final Notification notification;

    public RemoteMessage(String data, String title, String body) {
        this.data = data;
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public String getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
