package org.pelnonor.cpp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

class RateAppRunnable implements Runnable {
    final AppActivity activity;

    RateAppRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Builds a market link to this app's own store page.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // If no app handles market links, the exception is logged and nothing opens.
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Log.e("JC", e.getMessage());

        }
    }
}
