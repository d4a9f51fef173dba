package com.billing;

import android.app.Activity;

// Stand-in for the store's billing behind "No ads": it answers unpaid; only a test's own call to setPaidForTest makes it paid.
public final class Billing {
    public interface PurchaseListener {
        void onPurchased();

        void onError(String message);
    }

    private static boolean paid;

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    public static void purchase(Activity activity, String payload, PurchaseListener listener) {
        if (paid) {
            listener.onPurchased();
        } else {
            listener.onError("not paid, payload " + payload);
        }
    }
}
