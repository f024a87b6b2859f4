/*
 * Opens LoginActivity against the local server, prints the texts its screen shows and saves a PNG
 * of it under target/screen. Native graphics mode makes Robolectric really draw the views into the
 * bitmap.
 */
package com.example.lol.erxet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.lol.erxet.ui.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start (mvn -B test -Dtest=Start): the launcher activity in its host, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void launcher() throws Exception {
        Host.startServer();
        // The server listens on a free port, so its address changes from run to run and is
        // printed.
        System.out.println("POS server and pricing service: " + System.getProperty("erxet.pos_server"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println("--- " + activity.getClass().getSimpleName() + " shows:\n" + Host.texts(screen) + "---");
        // The bitmap takes the decor view's laid-out size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screen/login.png");
        // mkdirs creates target/screen when it is missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
