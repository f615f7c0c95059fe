/*
 * Robolectric tests that launch the ZcAndroid activity and check the last URL its WebView loaded:
 * the configured remote address by default, or a bundled asset page once the active network is
 * cleared.
 */
package com.obvivex.yogadistrict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZcAndroidTest {

    private String loadedUrl() {
        // setup() drives the activity through its start-up lifecycle, so the page load has already
        // been requested when the view with id 100 is read.
        WebView webView = Robolectric.buildActivity(ZcAndroid.class).setup().get().findViewById(100);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void loadsConfiguredAppWhenOnline() {
        assertEquals("https://example.org/", loadedUrl());
    }

    @Test
    public void loadsShippedOfflinePageWithoutNetwork() throws Exception {
        // This must run before loadedUrl() builds the activity, so the missing network is seen at
        // launch.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("file:///android_asset/www/no_network_connection.html", loadedUrl());
        // Opening the asset fails the test with an IOException if the offline page is not
        // packaged.
        RuntimeEnvironment.getApplication().getAssets().open("www/no_network_connection.html").close();
    }
}
