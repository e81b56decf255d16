// Stand-in for the JavaObject library: the app only creates it, so it only wraps an object.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
}
