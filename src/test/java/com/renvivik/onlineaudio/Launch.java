/*
 * Resolves the launcher through the package manager and loads its component class by name, so the
 * activity started is whichever one the manifest marks as launcher, started with that same intent.
 * It then runs the work queued on the main looper. Only after that is the laid-out decor view
 * drawn into a bitmap of its own size and compressed as a PNG.
 */
package com.renvivik.onlineaudio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, not a test: Robolectric stands for Android, starts the manifest's launcher activity
 * and draws its screen into target/main_screen.png. Run it with `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher activity, this is null and the next line fails with
        // a NullPointerException.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName gives a Class<?>, so this cast is unchecked, which the annotation on the
        // method silences.
        Class<? extends Activity> launcherClass =
                (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // decor view is attached and measured.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // Runs main-thread work that is already due, such as posted layout passes, so the drawing
        // reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The decor view must already have a nonzero size, since Bitmap.createBitmap rejects a
        // width or height of 0.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must exist there or
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/main_screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored; try-with-resources closes the stream
            // even if compress throws.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen drawn to " + file.getAbsolutePath());
    }
}
