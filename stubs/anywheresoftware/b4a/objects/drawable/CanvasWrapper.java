// Stand-in for the Basic4android runtime's CanvasWrapper: only its BitmapWrapper, which loads a
// bitmap from a folder or from the assets (a name in another case is found as well).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in;
			if (dir.equals(File.getDirAssets())) {
				String name = fileName;
				for (String n : BA.applicationContext.getAssets().list(""))
					if (!n.equals(fileName) && n.equalsIgnoreCase(fileName))
						name = n;
				in = BA.applicationContext.getAssets().open(name);
			} else
				in = new FileInputStream(new java.io.File(dir, fileName));
			try {
				setObject(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		}
	}
}
