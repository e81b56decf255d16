// Stand-in for the Android resources library the app uses: the app only creates it.
package uk.co.martinpearman.b4a.androidresources;

/**
 * Empty in this stub; the library's class has methods for reading Android resources.
 */
public class AndroidResources {
}
