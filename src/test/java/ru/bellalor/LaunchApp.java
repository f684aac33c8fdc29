/*
 * Starts MainActivity, prints every visible non-empty text in its window, then renders the decor
 * view into an ARGB bitmap and writes it as a PNG.
 */
package ru.bellalor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B -ntp test -Dtest=LaunchApp), left out of the test run by its name:
 * starts the server stand-in and the app as Android does, prints the texts of its main screen and
 * draws that screen into target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppRobolectricBase {

    @Test
    public void launch() throws Exception {
        MainActivity activity = startApp();
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);

        // The bitmap takes the decor view's laid-out size. The class's NATIVE graphics mode is
        // what lets draw put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen drawn into target/main-screen.png");
    }

    private static void printTexts(View view) {
        // An invisible or GONE view ends the walk for its whole subtree, so texts in hidden
        // sections are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so blank labels print no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
