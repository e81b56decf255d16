// Stand-in for the string functions class module the app uses: Mid.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** Mid: length characters of s from the 1-based position start (fewer at the end of s). */
	public String _vvvv5(String s, int start, int length) {
		return s.substring(start - 1, Math.min(s.length(), start - 1 + length));
	}
}
