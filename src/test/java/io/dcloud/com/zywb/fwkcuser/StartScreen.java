/*
 * Runs the launcher and lets its splash delay pass on the main looper. It then builds whichever
 * activity the launcher started, using that same intent. For about three seconds it advances both
 * the looper and real time, so replies from the server threads can reach the screen. It then
 * prints every visible, non-empty text of both screens through print and draws the main screen's
 * decor view into target/start.png. Native graphics mode lets decor.draw produce real pixels.
 */
package io.dcloud.com.zywb.fwkcuser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import io.dcloud.com.zywb.fwkcuser.activity.LauncherActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by Start (not a test: surefire does not pick it up): the launcher hands over to the main
 * screen, whose texts are printed and whose picture is written to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends AppTest {

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("== " + launcher.getClass().getSimpleName());
        print(launcher.getWindow().getDecorView());
        // Advancing the looper clock by exactly the splash delay runs whatever the launcher posted
        // with that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherActivity.SPLASH_DELAY));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The class is looked up by name at run time, so the screen built is whichever one the
        // launcher chose, and it receives the launcher's intent with its extras.
        android.app.Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next)
                .setup().get();
        // The loop runs in 100 ms steps for 3 s. idleFor runs delayed looper work, and the sleep
        // gives network threads real time to answer.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("== " + main.getClass().getSimpleName());
        View decor = main.getWindow().getDecorView();
        print(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: target/start.png");
    }

    private static void print(View view) {
        // Hidden views and views entirely off screen are skipped, and so are all their children,
        // so only what a person could see gets printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
