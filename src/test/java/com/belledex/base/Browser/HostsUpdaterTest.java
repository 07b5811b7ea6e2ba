/*
 * Tests that the ad-block host list is downloaded from a local HTTP server, parsed into blocked
 * domains, replaced by later downloads and kept when a download fails. It also tests that the
 * browser's page client blocks listed hosts unless the page is whitelisted. Setup stores the
 * server's URL as the hosts URL before the updater is built. Each test then sets the status and
 * body the server will return, and waits for the download thread before it asserts.
 */
package com.belledex.base.Browser;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Main.search.AppPreferences;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostsUpdaterTest {
    private HttpServer server;
    /**
     * Volatile because the test thread writes these and the server's handler thread reads them on
     * each request.
     */
    private volatile int status;
    private volatile String body;
    private Application app;
    private HostsUpdater updater;

    @Before
    public void serveHostsOnLocalhost() throws Exception {
        // Port 0 lets the system pick a free port, so runs never clash over a fixed one; backlog 0
        // asks for the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/hosts.txt", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();

        app = RuntimeEnvironment.getApplication();
        // Stored before the updater is constructed, so both update() and the activity in the
        // second test read this local URL.
        BrowserPreferences.setHostsURL(app.getSharedPreferences("Settings", Context.MODE_PRIVATE),
                "http://127.0.0.1:" + server.getAddress().getPort() + "/hosts.txt");
        updater = new HostsUpdater(app);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Sets what the server answers next, triggers a download, then blocks until it ends, so the
     * assertions see the finished list.
     */
    private void update(int status, String body) throws InterruptedException {
        this.status = status;
        this.body = body;
        updater.update(app);
        awaitDownload();
    }

    private void awaitDownload() throws InterruptedException {
        // Joins every live thread named HostsUpdater, waiting up to 10 s for each; if none is
        // found the loop ends at once.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("HostsUpdater")) {
                t.join(10000);
            }
        }
    }

    @Test
    public void downloadedHostsAndTheirSubdomainsAreBlocked() throws Exception {
        update(200, "# ads\n127.0.0.1 localhost\n0.0.0.0 ads.example.com\n"
                + "tracker.test   # plain host\n#0.0.0.0 commented.test\n");

        assertTrue(updater.isBlocked("https://ads.example.com/banner.js"));
        // Subdomains match and letter case is ignored: img.ADS.example.com falls under
        // ads.example.com.
        assertTrue(updater.isBlocked("http://img.ADS.example.com/x.png"));
        assertTrue(updater.isBlocked("http://tracker.test/"));
        assertFalse(updater.isBlocked("https://example.com/"));
        assertFalse(updater.isBlocked("https://commented.test/"));
        // notads.example.com ends with the text ads.example.com but is not a subdomain of it, so
        // it stays allowed.
        assertFalse(updater.isBlocked("https://notads.example.com/"));

        // A later update replaces the cached list.
        update(200, "0.0.0.0 other.test\n");
        assertFalse(updater.isBlocked("https://ads.example.com/"));
        assertTrue(updater.isBlocked("https://other.test/"));
    }

    @Test
    public void browserFetchesTheListAtStartAndBlocksListedHostsUnlessWhitelisted() throws Exception {
        // Set before the activity is built because starting the browser fetches the list itself;
        // firstStart false skips the intro.
        status = 200;
        body = "0.0.0.0 ads.example.com\n";
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putBoolean(AppPreferences.firstStart, false).commit();
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        awaitDownload();
        BrowserView tab = activity.currentView;
        WebViewClient client = shadowOf((WebView) tab.webView).getWebViewClient();

        // shouldInterceptRequest returns a response for a blocked host, and null to let the
        // WebView load the request normally.
        client.onPageStarted(tab.webView, "https://news.test/", null);
        assertNotNull(client.shouldInterceptRequest(tab.webView, "https://ads.example.com/banner.js"));
        assertNull(client.shouldInterceptRequest(tab.webView, "https://news.test/style.css"));

        activity.whiteList.addEntry("news.test");
        // The page start is replayed after news.test is whitelisted, and the same ad request must
        // now return null.
        client.onPageStarted(tab.webView, "https://news.test/", null);
        assertNull(client.shouldInterceptRequest(tab.webView, "https://ads.example.com/banner.js"));
    }

    @Test
    public void failedDownloadKeepsTheOldList() throws Exception {
        update(200, "0.0.0.0 ads.example.com\n");
        // A 404 must not wipe the list from the earlier 200.
        update(404, "not found");

        assertTrue(updater.isBlocked("https://ads.example.com/"));
        assertFalse(updater.isBlocked("https://not.found/"));
    }
}
