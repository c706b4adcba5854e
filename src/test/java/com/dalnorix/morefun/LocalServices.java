package com.dalnorix.morefun;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

import stubserver.LocalServer;

/** Test support: the stubs/ server on the settings' port, and waiting for the app's background work. */
public final class LocalServices {

	private static LocalServer server;

	private LocalServices() {
	}

	/** starts the local server once for the test run, on the port the content setting names */
	public static synchronized void start() throws Exception {
		if (server == null) {
			int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.content_url)).getPort();
			server = new LocalServer(port, new File("stubs/data")).start();
		}
	}

	/** stops the local server, so that the content service can't be reached */
	public static synchronized void stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	/** runs the main looper until the condition holds (background tasks post their results to it) */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
