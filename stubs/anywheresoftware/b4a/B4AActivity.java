// Stand-in for the Basic4android runtime's B4AActivity: the interface every activity module implements.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
