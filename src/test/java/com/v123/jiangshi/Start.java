/*
 * Renders the launcher menu with native graphics and saves its whole window as a PNG at
 * target/screen.png. It reuses AppTest's media setup so the menu's music player is prepared the
 * same way.
 */
package com.v123.jiangshi;

import android.graphics.*;
import android.view.View;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

//启动：Robolectric 代替手机打开菜单，画面存成 PNG
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		new AppTest().media();
		View v = AppTest.launch().get().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		File f = new File("target/screen.png");
		b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
	}
}
