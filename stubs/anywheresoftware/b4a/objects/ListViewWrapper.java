// Stand-in for the Basic4android runtime's ListViewWrapper: a ListView of two-line items with a
// bitmap, styled after the template views of getTwoLinesAndBitmap(), raising
// <event>_itemclick(position, value) on the module.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	@Override
	protected View createView(Context context) {
		return new ListView(context);
	}

	/**
	 * Only the two-lines-and-bitmap item layout exists here. Basic4android's ListView also has
	 * single-line and two-line layouts, each with its own Add methods.
	 */
	public static class TwoLinesAndBitmapLayout {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
		public ImageViewWrapper ImageView = new ImageViewWrapper();
		public Object Background;
		private int itemHeight = 100;

		TwoLinesAndBitmapLayout(Context context) {
			Label.setObject(new TextView(context));
			SecondLabel.setObject(new TextView(context));
			ImageView.setObject(new ImageView(context));
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	static class Item {
		final String text1, text2;
		final Bitmap bitmap;
		final Object value;

		Item(String text1, String text2, Bitmap bitmap, Object value) {
			this.text1 = text1;
			this.text2 = text2;
			this.bitmap = bitmap;
			this.value = value;
		}
	}

	static class Adapter extends BaseAdapter {
		final ArrayList<Item> items = new ArrayList<Item>();
		final TwoLinesAndBitmapLayout layout;

		Adapter(Context context) {
			layout = new TwoLinesAndBitmapLayout(context);
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position).value;
		}

		public long getItemId(int position) {
			return position;
		}

		private static TextView copy(LabelWrapper template, String text, Context context) {
			TextView t = new TextView(context), s = template.getObject();
			t.setText(text);
			t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, s.getTextSize());
			t.setTextColor(s.getTextColors());
			t.setTypeface(s.getTypeface());
			t.setGravity(s.getGravity());
			return t;
		}

		private static BALayout.LayoutParams place(ViewWrapper<?> template) {
			return new BALayout.LayoutParams(template.getLeft(), template.getTop(), template.getWidth(), template.getHeight());
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Item item = items.get(position);
			Context c = parent.getContext();
			BALayout row = new BALayout(c);
			row.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, layout.itemHeight));
			if (layout.Background instanceof Drawable)
				row.setBackground(((Drawable) layout.Background).getConstantState().newDrawable());
			ImageView iv = new ImageView(c);
			iv.setImageBitmap(item.bitmap);
			iv.setScaleType(layout.ImageView.getObject().getScaleType());
			row.addView(iv, place(layout.ImageView));
			row.addView(copy(layout.Label, item.text1, c), place(layout.Label));
			row.addView(copy(layout.SecondLabel, item.text2, c), place(layout.SecondLabel));
			return row;
		}
	}

	private Adapter adapter() {
		return (Adapter) getObject().getAdapter();
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		if (!(getObject().getAdapter() instanceof Adapter))
			getObject().setAdapter(new Adapter(getObject().getContext()));
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(ListViewWrapper.this, eventName + "_itemclick", position, adapter().getItem(position));
			}
		});
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return adapter().layout;
	}

	public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
		AddTwoLinesAndBitmap2(text1, text2, bitmap, text1);
	}

	public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
		adapter().items.add(new Item(text1, text2, bitmap, value));
		adapter().notifyDataSetChanged();
	}

	public void Clear() {
		adapter().items.clear();
		adapter().notifyDataSetChanged();
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}
}
