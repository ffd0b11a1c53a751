/*
 * Renders the started activity to a PNG file, so its screen can be inspected without a device.
 */
package com.quavonia.cookingtemperatures;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// Starts MainActivity as the launcher would and draws its window to target/screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        final View window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // setup() has already laid the window out, so its width and height size the bitmap to the
        // whole window.
        final Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality argument is ignored; the target folder must already
        // exist.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }

}
