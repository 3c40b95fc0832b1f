package com.ralladex.photographer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): starts the backend stand-in, launches the app from the manifest's
 * launcher, waits for the main screen's data, prints the texts on screen and saves a screenshot
 * of each tab and of the publish menu under target/screens/. Not part of the test run: `mvn test -Dtest=Start`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ScreenTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + BACKEND.baseUrl());
        Activity main = launch();
        String[] tabs = {"circle", "activity", "shoot point", "me"};
        int[] ids = {R.id.tv_circle, R.id.tv_activity, R.id.tv_shoot_point, R.id.tv_me};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(ids[i]).performClick();
            int before = texts(main).size();
            try {
                idleUntil("the " + tabs[i] + " tab's data", () -> texts(main).size() > before);
            } catch (AssertionError e) {
                System.out.println(e.getMessage());
            }
            System.out.println(tabs[i] + " tab: " + texts(main));
            save(main.getWindow().getDecorView(), "tab" + i + ".png");
        }
        // the publish menu: opens on the middle button, closes on it again
        main.findViewById(R.id.iv_control).performClick();
        idleUntil("the open menu", () -> texts(main).size() > 0);
        save(main.getWindow().getDecorView(), "menu.png");
        main.findViewById(R.id.iv_control).performClick();
        idleUntil("the closed menu", () -> texts(main).size() > 0);
    }

    private static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
