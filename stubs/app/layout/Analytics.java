// Stand-in for the outside analytics service: events are kept in memory and logged, nothing is sent.
package app.layout;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Analytics {
    public static final List<String> events = new ArrayList<>();

    public static void logEvent(Context context, String name, Bundle params) {
        String event = name + " " + params;
        synchronized (events) {
            events.add(event);
        }
        Log.i("Analytics", event);
    }
}
