// Stand-in for the Basic4android runtime's Colors keyword: colour constants and RGB.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int White = 0xFFFFFFFF;
	public static final int Gray = 0xFF888888;

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}
}
