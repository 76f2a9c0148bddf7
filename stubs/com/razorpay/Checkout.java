package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the payment checkout (Razorpay checkout): a billing service that can't be had here. It takes the
 * options the app opens it with, checks them as the checkout would (a key, an order, an amount, a known prefill
 * method) and answers the opening activity, a {@link PaymentResultListener}, on the main thread. No payment can be
 * made here, so a valid checkout is always answered unpaid (closed by the payer); the order stays pending until
 * the gateway reports it paid.
 */
public class Checkout {

    /** The payer closed the checkout without paying. */
    public static final int PAYMENT_CANCELED = 0;
    /** The options can't open a checkout. */
    public static final int INVALID_OPTIONS = 3;

    private static final List<String> METHODS = Arrays.asList("card", "netbanking", "wallet", "upi", "emi", "paylater");

    private String keyId;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        final PaymentResultListener listener = (PaymentResultListener) activity;
        String problem = problem(options);
        final int code = problem == null ? PAYMENT_CANCELED : INVALID_OPTIONS;
        final String response = error(problem == null ? "PAYMENT_CANCELLED" : "BAD_REQUEST_ERROR",
                problem == null ? "Payment not completed" : problem);
        Log.i("Checkout", "order " + options.optString("order_id") + ": " + response);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(code, response));
    }

    private String problem(JSONObject options) {
        if (keyId == null || keyId.isEmpty()) return "No key id";
        if (options.optString("order_id").isEmpty()) return "No order_id";
        double amount;
        try {
            amount = Double.parseDouble(options.optString("amount"));
        } catch (NumberFormatException e) {
            return "Invalid amount";
        }
        if (amount <= 0) return "Invalid amount";
        JSONObject prefill = options.optJSONObject("prefill");
        if (prefill != null && prefill.has("method") && !METHODS.contains(prefill.optString("method")))
            return "Invalid method " + prefill.optString("method");
        return null;
    }

    private static String error(String code, String description) {
        try {
            return new JSONObject().put("error", new JSONObject().put("code", code).put("description", description)).toString();
        } catch (org.json.JSONException e) {
            return description;
        }
    }
}
