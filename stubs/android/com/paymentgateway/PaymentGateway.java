/*
 * Stand-in for the payment gateway/billing service, which can't be had here.
 * It answers "not paid"; only a test's own call to setAnswer(true, transactionId) makes it answer paid.
 */
package com.paymentgateway;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class PaymentGateway {

    public interface Callback {
        void onResult(boolean paid, String transactionId);
    }

    private static boolean paid = false;
    private static String transactionId = null;

    public static void setAnswer(boolean answerPaid, String answerTransactionId) {
        paid = answerPaid;
        transactionId = answerTransactionId;
    }

    public static void pay(Activity activity, String orderId, String amount, Callback callback) {
        final boolean p = paid;
        final String t = paid ? transactionId : null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(p, t));
    }
}
