// Stand-in for the Basic4android runtime's LayoutValues: the screen's size and scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;

	/** The screen's diagonal in inches. */
	public double getApproximateScreenSize() {
		return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
	}
}
