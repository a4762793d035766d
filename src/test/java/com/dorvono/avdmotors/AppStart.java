package com.dorvono.avdmotors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start in its host here (run by the README's start command, not by the tests): the
 * launcher activity of the manifest against the stand-ins; prints the first screen's texts and
 * writes its picture to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

	@Test
	public void firstScreen() throws Exception {
		View screen = start().getWindow().getDecorView();
		System.out.println("First screen of " + activity.getClass().getName() + " (" + activity.getApplication().getClass().getSimpleName() + "):");
		for (String text : texts(screen)) {
			System.out.println("  " + text);
		}
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (OutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/start.png");
	}
}
