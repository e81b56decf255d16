// Stand-in for the Basic4android JSONParser: hands on to org.json; objects become Map.MyMap and
// arrays ArrayList, as the callers cast them.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	/**
	 * Only NextArray exists here. Basic4android's JSONParser also has NextObject, which returns a
	 * Map.
	 */
	public List NextArray() throws JSONException {
		List list = new List();
		list.setObject(toList((JSONArray) tokener.nextValue()));
		return list;
	}

	private static ArrayList<Object> toList(JSONArray array) throws JSONException {
		ArrayList<Object> list = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++)
			list.add(convert(array.get(i)));
		return list;
	}

	private static Object convert(Object value) throws JSONException {
		if (value instanceof JSONArray)
			return toList((JSONArray) value);
		if (value instanceof JSONObject) {
			JSONObject o = (JSONObject) value;
			Map.MyMap map = new Map.MyMap();
			for (Iterator<String> keys = o.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, convert(o.get(key)));
			}
			return map;
		}
		return value;
	}
}
