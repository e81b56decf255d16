// Stand-in for the Basic4android StringBuilder keyword: a wrapper of a java.lang.StringBuilder.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
	public int getLength() {
		return getObject().length();
	}

	@Override
	public String toString() {
		return getObject().toString();
	}
}
