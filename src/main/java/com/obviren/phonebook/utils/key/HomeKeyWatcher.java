/*
 * Registers a receiver for ACTION_CLOSE_SYSTEM_DIALOGS on the given context. The listener is
 * called only when the broadcast's reason extra equals "homekey"; other reasons, such as the
 * recent-apps key, are ignored. mRegistered pairs startWatch with stopWatch. As a result, repeated
 * calls never register the receiver twice or unregister it when it is not registered; the latter
 * would throw IllegalArgumentException.
 */
package com.obviren.phonebook.utils.key;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports presses of the home key, seen as a close-system-dialogs broadcast with reason "homekey".
 */
public class HomeKeyWatcher {

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    private final Context mContext;
    /**
     * Can be set before or after startWatch. While it is null, home presses are dropped.
     */
    private OnHomePressedListener mListener;
    private boolean mRegistered;

    /**
     * A single receiver instance is created up front, so unregisterReceiver gets the same object
     * that was registered.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("homekey".equals(intent.getStringExtra("reason")) && mListener != null) {
                mListener.onHomePressed();
            }
        }
    };

    public HomeKeyWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    /** Starts listening; a second call while listening does nothing. */
    public void startWatch() {
        if (!mRegistered) {
            mContext.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            mRegistered = true;
        }
    }

    /** Stops listening, if listening. */
    public void stopWatch() {
        if (mRegistered) {
            mContext.unregisterReceiver(mReceiver);
            mRegistered = false;
        }
    }
}
