// Stand-in for the Basic4android File object: the assets folder (a marker) and the app's files
// folder, file tests and copies, and input streams over byte arrays.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	/** Not a real folder: files "in" it are read from the app's assets. */
	private static final String ASSETS_DIR = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS_DIR;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getAbsolutePath();
	}

	public boolean Exists(String dir, String fileName) {
		// For the assets folder this looks for a plain file under that relative path, so an asset
		// is not found; the B4A File object looks through the assets for it.
		return new java.io.File(dir, fileName).exists();
	}

	public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = openInput(dirSource, fileSource);
				OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
		}
	}

	/**
	 * Opens a file of a folder, or of the assets when dir is getDirAssets(); an asset is also found
	 * under a name in another case.
	 */
	public static InputStream openInput(String dir, String fileName) throws IOException {
		if (!dir.equals(ASSETS_DIR))
			return new FileInputStream(new java.io.File(dir, fileName));
		String name = fileName;
		for (String n : BA.applicationContext.getAssets().list(""))
			if (!n.equals(fileName) && n.equalsIgnoreCase(fileName))
				name = n;
		return BA.applicationContext.getAssets().open(name);
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void InitializeFromBytesArray(byte[] buffer, int startOffset, int maxCount) {
			setObject(new ByteArrayInputStream(buffer, startOffset, maxCount));
		}
	}
}
