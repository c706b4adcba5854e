/* Stand-in for io.fabric.sdk.android.Fabric (not served by any registry): with() only records the kits; nothing is started and nothing goes to the network. */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fabric {

	private static Fabric singleton;

	private final Context context;
	private final List<Kit> kits;

	private Fabric(Context context, List<Kit> kits) {
		this.context = context;
		this.kits = kits;
	}

	public static Fabric with(Context context, Kit... kits) {
		if (context == null) {
			throw new IllegalArgumentException("Context must not be null.");
		}
		List<Kit> list = new ArrayList<Kit>();
		Collections.addAll(list, kits);
		singleton = new Fabric(context.getApplicationContext(), Collections.unmodifiableList(list));
		return singleton;
	}

	public static boolean isInitialized() {
		return singleton != null;
	}

	/** The kit of that class handed to the last with(), or null. */
	public static <T extends Kit> T getKit(Class<T> cls) {
		if (singleton == null) {
			throw new IllegalStateException("Must Initialize Fabric before using singleton()");
		}
		for (Kit kit : singleton.kits) {
			if (cls.isInstance(kit)) {
				return cls.cast(kit);
			}
		}
		return null;
	}

	public Context getContext() {
		return context;
	}

	/** Stand-in only (not in the real API), for tests: the kits handed to with(). */
	public List<Kit> getKits() {
		return kits;
	}
}
