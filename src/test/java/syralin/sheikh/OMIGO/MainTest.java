/*
 * Runs main in a fresh process with the network on and nothing set up. main shows the label tagged
 * lblc and writes omigo.omigo and Nationality.omigo into the files folder. Once six seconds of
 * clock have run, it has finished and the next screen is setpass.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Before
	public void newProcess() throws Exception {
		AppHost.newProcess();
		AppHost.network(true);
	}

	@Test
	public void freshInstallShowsTheSplashThenStartsSetpass() throws Exception {
		main m = AppHost.start(main.class, null);
		assertEquals("lblc", m._lblc.getObject().getTag());
		assertTrue(new File(m.getFilesDir(), "omigo.omigo").exists());
		assertTrue(new File(m.getFilesDir(), "Nationality.omigo").exists());
		AppHost.run(6000);
		assertTrue(m.isFinishing());
		Activity next = AppHost.follow();
		assertEquals(setpass.class, next.getClass());
	}
}
