// The start: runs the app as a phone would start it, in Robolectric (the Android host here). It starts the loopback
// backend stand-in, points the app at it, puts one simulated charger near by (its serial number and PIN are the
// backend's), launches the launcher activity ui/login/LoginActivity (with ui/App as the
// application, as the manifest says), prints the texts that the screen shows and saves a screenshot to
// target/start/login.png. Run it with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
package com.quarolia.chargersync.hosts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.hosts.backend.BackendStub;
import com.quarolia.chargersync.hosts.charger.ChargerSimulator;
import com.quarolia.chargersync.hosts.charger.GattCharger;
import com.quarolia.chargersync.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class Start {
    /** Launches the app; returns the launcher activity once its login screen is up. */
    public static LoginActivity launch() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 300 && activity.findViewById(R.id.btnLogin) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the views that are shown, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) texts.add(shown.toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void start() throws IOException, InterruptedException {
        BackendStub backend = new BackendStub().start();
        System.setProperty("chargersync.backend.url", backend.url());
        new GattCharger(new ChargerSimulator(backend.charger(BackendStub.DEFAULT_SERIAL)), "AA:BB:CC:00:00:01").install();
        LoginActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("ChargerSync started: " + activity.getClass().getSimpleName() + ", backend at " + backend.url());
        System.out.println("Charger near by over Bluetooth: serial " + BackendStub.DEFAULT_SERIAL + ", PIN " + BackendStub.DEFAULT_PIN);
        for (String text : texts(root)) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/login.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
