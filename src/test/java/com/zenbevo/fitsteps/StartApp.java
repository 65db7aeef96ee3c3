package com.zenbevo.fitsteps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): Health Connect installed and both reads granted, holding the
 * records of the CSV file in fitsteps.csv if given; starts MainActivity, taps Sync if fitsteps.sync
 * is true (as a person would), shows the tab in
 * fitsteps.tab (home, lab, about), prints the texts on the screen and writes the screen to the
 * PNG file in fitsteps.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        String csv = System.getProperty("fitsteps.csv", "");
        List<String> lines = csv.isEmpty() ? Collections.emptyList() : Files.readAllLines(Paths.get(csv));
        AppHost.phone(true, AppTest.BOTH, lines);
        MainActivity activity = AppHost.start().get();
        if (Boolean.getBoolean("fitsteps.sync")) {
            AppHost.tap(activity, "Sync");
        }
        String tab = System.getProperty("fitsteps.tab", "home");
        if (!tab.equals("home")) {
            AppHost.tap(activity, tab.equals("lab") ? "Lab" : "About");
        }
        System.out.println("Screen texts:");
        for (String text : AppHost.texts(activity)) {
            System.out.println("  " + text);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String png = System.getProperty("fitsteps.png", "target/fitsteps-" + tab + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }
}
