/*
 * Launches BrowserActivity under Robolectric while a loopback HTTP server serves a one-line hosts
 * list to the ad blocker. It then draws the decor view into a bitmap saved as a PNG and prints the
 * window size, the URL the current tab last loaded, any activity started next, and every visible
 * non-empty text. The server is stopped at the end.
 */
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belledex.base.Browser.BrowserActivity;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as the launcher would, in Robolectric as the host: BrowserActivity from the
 * launcher intent (with -Durl=... as the link it opens), then writes target/start.png of its
 * window and prints the texts shown. Run: mvn -q test -Dtest=Start [-Durl=https://example.org]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The ad blocker fetches its hosts list at the first start: a small one served here.
        HttpServer hosts = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        hosts.createContext("/hosts.txt", exchange -> {
            byte[] list = "0.0.0.0 ads.example.com\n".getBytes(StandardCharsets.UTF_8);
            // The length given is the body's byte count, so the response goes out with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        // The server was bound to loopback port 0, so the system chose a free port; getPort below
        // reads it back into the URL.
        hosts.start();
        // Stored before the activity is built, so its first start reads this URL.
        BrowserPreferences.setHostsURL(RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0),
                "http://127.0.0.1:" + hosts.getAddress().getPort() + "/hosts.txt");

        // An empty url property selects the launcher intent; any other value is opened as a VIEW
        // link.
        String url = System.getProperty("url", "");
        Intent intent = url.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setup takes the activity through create, start and resume; idle then runs what those
        // steps posted to the main looper.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out size. The NATIVE graphics mode on the class makes
        // this draw produce real pixels.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        File png = new File("target/start.png");
        // Creates target if it is absent so the stream can open. PNG is lossless, so the quality
        // of 100 has no effect.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Window: " + png.getAbsolutePath() + " (" + shot.getWidth() + "x" + shot.getHeight() + ")");
        System.out.println("Loaded: " + shadowOf(activity.currentView.webView).getLastLoadedUrl());
        // Null when the start opened nothing else, so the line is printed only when an activity
        // was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) System.out.println("Started next: " + next.getComponent());
        System.out.println("Texts shown:");
        printTexts(window);
        // Waits up to one second for open exchanges before closing the server.
        hosts.stop(1);
    }

    /**
     * Depth-first walk that prints a view's text before its children's. A view that is not shown
     * is skipped together with its children, since isShown also checks the ancestors.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
