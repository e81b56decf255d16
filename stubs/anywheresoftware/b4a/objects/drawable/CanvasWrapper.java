// Stand-in for the Basic4android runtime's CanvasWrapper: only its BitmapWrapper, which loads a
// bitmap from a folder or from the assets.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = File.openInput(dir, fileName)) {
				setObject(BitmapFactory.decodeStream(in));
			}
		}
	}
}
