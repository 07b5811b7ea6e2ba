package com.belledex.base.Browser;

import android.content.Context;
import android.net.Uri;

import com.belledex.base.Browser.preferences.BrowserPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * The ad blocker's host list: downloads a hosts file into files/hosts.txt and answers whether a
 * url's host is listed in it.
 */
public class HostsUpdater {
    private final Context context;
    /** Hosts read from hosts.txt; null until first needed and again after each update. */
    private Set hosts;

    public HostsUpdater(Context context) {
        this.context = context;
    }

    /**
     * Downloads the hosts file from the HostsURL setting on a background thread. The new file
     * replaces hosts.txt only once it is complete; any failure keeps the old file.
     */
    public void update(final Context context) {
        final String address = BrowserPreferences.getHostsURL(
                context.getSharedPreferences("Settings", Context.MODE_PRIVATE));
        // Fixed name read by getHosts; the download goes to a ".tmp" file next to it.
        final File target = new File(context.getFilesDir(), "hosts.txt");

        new Thread(new Runnable() {
            @Override
            public void run() {
                File temp = new File(target.getPath() + ".tmp");
                try {
                    download(address, temp);
                    // Same lock as getHosts, so a load in progress never has its set reset
                    // halfway.
                    synchronized (HostsUpdater.this) {
                        if (temp.renameTo(target)) {
                            // Clearing the set makes the next isBlocked read the new file.
                            hosts = null;
                        }
                    }
                } catch (IOException e) {
                    // The old hosts.txt stays in use.
                }
                // After a successful rename there is no temp file left. Otherwise this removes the
                // partial or unused download.
                temp.delete();
            }
        }, "HostsUpdater").start();
    }

    private static void download(String address, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Waits up to 15 s to connect and 30 s between reads before failing with an IOException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            // Any non-200 answer throws, so an error page never becomes the host list.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * True when the url's host, or any domain above it, is listed in hosts.txt.
     */
    public boolean isBlocked(String url) {
        // Relative or malformed urls have no host and are never blocked.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }

        Set listed = getHosts();
        host = host.toLowerCase();
        // Walks up the domain labels. For "a.ads.example.com" it checks "a.ads.example.com",
        // "ads.example.com", "example.com" and "com".
        while (true) {
            if (listed.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            if (dot < 0) {
                return false;
            }
            host = host.substring(dot + 1);
        }
    }

    /**
     * Reads hosts.txt once: "address host..." lines and bare "host" lines, with # comments.
     * A missing or unreadable file gives an empty set.
     */
    private synchronized Set getHosts() {
        if (hosts != null) {
            return hosts;
        }

        // Set before reading, so a failed read still leaves a non-null set. The file is not read
        // again until the next update.
        hosts = new HashSet();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(
                    new File(context.getFilesDir(), "hosts.txt")));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    int comment = line.indexOf('#');
                    if (comment >= 0) {
                        line = line.substring(0, comment);
                    }
                    // Comment-only and blank lines become [""] and are skipped below.
                    String[] parts = line.trim().split("\\s+");
                    if (parts.length == 1) {
                        if (!parts[0].isEmpty()) {
                            hosts.add(parts[0].toLowerCase());
                        }
                    } else {
                        for (int i = 1; i < parts.length; i++) {
                            hosts.add(parts[i].toLowerCase());
                        }
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // No list yet: nothing is blocked.
        }
        return hosts;
    }
}
