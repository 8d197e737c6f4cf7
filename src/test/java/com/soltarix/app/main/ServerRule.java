package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import server.ContentServer;

/**
 * Test helper shared by the screen tests.
 *
 * {@code @Rule public ServerRule server = new ServerRule();} starts the content server stand-in
 * (stubs/server) in-process on a free port of 127.0.0.1 with stubs/server/content.txt and sets the
 * system property content.server to its address before each test; after it, stops it and clears the
 * property.
 * <ul>
 * <li>{@code server.get()}: the running ContentServer (port(), feedback(), registrations()).</li>
 * <li>{@code server.stop()} / {@code server.restart()}: stops it (requests then fail to connect) /
 * starts it again on the same port, with fresh data and nothing kept.</li>
 * <li>{@code ServerRule.await(condition)}: idles the main looper until condition holds (an AsyncTask's
 * background work runs on a real thread, onPostExecute on the main looper); fails after 10 s.</li>
 * <li>{@code ServerRule.started(from, Cls.class)}: checks that from's next started intent is for Cls and
 * builds that activity (created, started, resumed, visible).</li>
 * <li>{@code ServerRule.fromHome(button, Cls.class)}: starts MainActivity, taps button and builds the
 * Cls screen it starts.</li>
 * </ul>
 */
public class ServerRule extends ExternalResource {

	public static final String DATA = "stubs/server/content.txt";
	private ContentServer server;
	private int port;

	@Override
	protected void before() throws IOException {
		// The port is 0 on the first call, so the server picks a free one. content.server can only
		// be set after that.
		restart();
		System.setProperty("content.server", "http://127.0.0.1:" + port);
	}

	@Override
	protected void after() {
		stop();
		System.clearProperty("content.server");
	}

	public ContentServer get() {
		return server;
	}

	public void stop() {
		server.stop();
	}

	public void restart() throws IOException {
		// Later calls pass the same port, so the address in content.server stays valid across stop
		// and restart.
		server = ContentServer.start(port, DATA);
		port = server.port();
	}

	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs the onPostExecute work that background threads posted before the condition is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met within 10 s");
			try {
				// Gives the AsyncTask threads time to finish between polls.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static <T extends Activity> T fromHome(int button, Class<T> cls) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		return started(main, cls);
	}

	public static <T extends Activity> T started(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// If nothing was started, intent is null and this throws rather than failing the assert.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// Built with the started intent so its extras reach the new screen.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}
}
