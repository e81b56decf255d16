/*
 * Walks the app from main through every screen it starts on the sample data, printing each one. It
 * asserts nothing and stops when no further screen is started.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import soapservice.SoapService;

/**
 * The start: Robolectric hosts the app. With the service stand-in on its sample data and the
 * network connected, it launches main, lets the clock run, follows each activity the app starts
 * and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() throws Exception {
		SoapService service = SoapService.start(0, new File("stubs/soapservice/sample-data.txt"));
		// The standard HTTP proxy properties send the app's HTTP requests to the local service on
		// its chosen port.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(service.getPort()));
		try {
			AppHost.newProcess();
			AppHost.network(true);
			Activity screen = AppHost.start(main.class, null);
			while (screen != null) {
				System.out.print(AppHost.describe(screen));
				AppHost.run(6000);
				screen = AppHost.follow();
			}
		} finally {
			service.stop();
		}
	}
}
