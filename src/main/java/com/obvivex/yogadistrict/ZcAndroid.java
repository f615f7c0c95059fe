/*
 * Starts a Cordova web view and chooses its first page from network state, loading a remote
 * application URL read from preferences when a network is active and a bundled offline page
 * otherwise.
 */
package com.obvivex.yogadistrict;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class ZcAndroid extends CordovaActivity {

    protected ConnectivityManager connManager;
    protected boolean isOnline() {
        // Looked up again on each call and kept in the field, so subclasses can reuse it.
        connManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // No active network yields false; a network still connecting already counts as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init();

        // Load the remote app when a connection is available, otherwise a bundled offline page
        if (isOnline()) {
            // An unset preference gives an empty URL.
            super.loadUrl(this.preferences.getString("HealcodeApplicationUrl", ""));
        } else {
            super.loadUrl("file:///android_asset/www/no_network_connection.html");
        }
    }
}
