// Stand-in for the byte converter library the app uses: bytes to text.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;

public class ByteConverter {
	public String StringFromBytes(byte[] data, String encoding) throws UnsupportedEncodingException {
		return new String(data, encoding);
	}
}
