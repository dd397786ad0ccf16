/*
 * Shows the activity's billing view when the device is online and that view controller exists;
 * otherwise it silently does nothing.
 */
package org.pelnonor.cpp;

class ShowBillingRunnable implements Runnable {
    final AppActivity activity;

    ShowBillingRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isNetworkConnected()) {
            return;
        }
        if (activity.mBillingViewController != null) {
            activity.mBillingViewController.show();
        }
    }
}
