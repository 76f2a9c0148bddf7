package com.razorpay;

/**
 * Stand-in for the payment checkout's result callback (Razorpay checkout): the activity that opens the checkout
 * implements it and is told how the payment ended.
 */
public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}
