/*
 * registerMusic, setOffline, launch and start are also the base MainActivity2Test builds its setup
 * on. Every step that taps or starts a screen is followed by idling the main looper, so queued ad
 * results land before started intents are read. Output is plain lines on standard output plus one
 * PNG per screen class.
 */
package com.draberel.A02MarvelVSCapcomGuides;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app under Robolectric, its host here: mvn test -Dtest=StartApp [-Doffline=true]
 * [-Dtap=button1,back]. It does the host's part: it tells the media player of the menu's music,
 * starts the launcher activity, then taps the given views and follows the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** A device's decoder knows the music; Robolectric's MediaPlayer knows only what it is told. */
    static void registerMusic() {
        // The key must equal the data source the menu's player is given: the app's package and the
        // raw resource id. MediaInfo(100, 0) gives a 100 ms track that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.ktvn),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static void setOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, each ad load checks the network when its queued task runs and
        // fails.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Starts the activity that the manifest names as launcher. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the launcher intent from the package manager, so it follows the manifest rather
        // than a fixed class.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the intent names, as the system would, and idles the main looper. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; a class that isn't an Activity makes asSubclass throw
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a launch would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work queued during creation, such as ad loads, finish before the caller inspects
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        registerMusic();
        if (Boolean.getBoolean("offline")) {
            setOffline();
        }
        Activity menu = launch();
        show(menu);
        System.out.println("ad_container holds " + ((ViewGroup) menu.findViewById(R.id.ad_container)).getChildCount() + " view(s)");
        // The empty default splits to a single empty string, which the next check skips.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("tap " + tap);
            if (tap.equals("back")) {
                menu.onBackPressed();
            } else {
                // A tap names a view id resource, e.g. button1 for R.id.button1, looked up at run
                // time.
                menu.findViewById(menu.getResources().getIdentifier(tap, "id", menu.getPackageName())).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            // Drains every intent the tap started; explicit ones are started and shown, links are
            // only printed.
            while ((intent = shadowOf(menu).getNextStartedActivity()) != null) {
                if (intent.getComponent() == null) {
                    System.out.println("started " + intent.getAction() + " " + intent.getData()
                            + " flags 0x" + Integer.toHexString(intent.getFlags()));
                } else {
                    System.out.println("started " + intent.getComponent().getClassName());
                    // Later taps still go to the menu, not to the screen shown here.
                    show(start(intent));
                }
            }
            System.out.println("menu finishing: " + menu.isFinishing());
        }
    }

    /** Prints the screen's text and writes its picture under target/. */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println(activity.getClass().getSimpleName() + " shows:");
        print(root);
        // The window must already be laid out, as Bitmap.createBitmap throws on a zero width or
        // height; NATIVE graphics mode makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Named by class, so showing the same screen again overwrites its picture; the target
        // directory must exist.
        File file = new File("target", activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }

    private static void print(View view) {
        // A Button is a TextView, so button labels print too; groups are walked depth-first in
        // child order.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
