package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's AppEventsLogger, whose served versions don't build against this
 * app's AndroidX libraries: it sends nothing and records each logged event in memory.
 */
public class AppEventsLogger {
    /** One logged event: its name, the value to sum and its parameters. */
    public static final class Event {
        public final String name;
        public final double valueToSum;
        public final Bundle parameters;

        Event(String name, double valueToSum, Bundle parameters) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.parameters = parameters;
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        EVENTS.add(new Event(eventName, valueToSum, parameters));
    }

    /** A purchase: recorded as the SDK logs it, event "fb_mobile_purchase" with its currency. */
    public void logPurchase(java.math.BigDecimal purchaseAmount, java.util.Currency currency) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", currency.getCurrencyCode());
        EVENTS.add(new Event("fb_mobile_purchase", purchaseAmount.doubleValue(), parameters));
    }

    /** The events logged so far, oldest first. */
    public static List<Event> getLoggedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
