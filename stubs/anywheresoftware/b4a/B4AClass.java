// Stand-in for the Basic4android runtime's B4AClass: the base of every class module.
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		protected BA ba;
	}
}
