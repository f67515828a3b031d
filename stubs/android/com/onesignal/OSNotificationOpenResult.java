// Stand-in for OneSignal's opened-notification result (SDK not reachable here); made by OneSignal.deliverNotification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {
    public final OSNotification notification;

    OSNotificationOpenResult(JSONObject additionalData) {
        notification = new OSNotification(additionalData);
    }
}
