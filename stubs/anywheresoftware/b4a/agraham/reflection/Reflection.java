// Stand-in for the reflection library the app uses: calls a method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls Target's public method `method` whose parameter types are named in types. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = Class.forName(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
