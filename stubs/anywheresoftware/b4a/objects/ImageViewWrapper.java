// Stand-in for the Basic4android runtime's ImageViewWrapper: an ImageView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected View createView(Context context) {
		return new ImageView(context);
	}

	/** CENTER keeps the picture's size; any other gravity fills the view. */
	public void setGravity(int gravity) {
		getObject().setScaleType(gravity == android.view.Gravity.CENTER ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.FIT_XY);
	}

	public void setBitmap(android.graphics.Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
