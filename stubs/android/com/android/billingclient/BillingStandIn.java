// Stand-in for Google Play Billing, which cannot be had here: every purchase answers "unpaid", so
// nothing is ever granted and the free version stays.
package com.android.billingclient;

import android.app.Activity;

public class BillingStandIn {
    /** Returns whether the product was paid for: never. */
    public static boolean purchase(Activity activity, String productId) {
        return false;
    }
}
