/* Stand-in for io.fabric.sdk.android.Fabric (not served by any registry): with() only checks its context; nothing is started and nothing goes to the network. */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

	private Fabric() {
	}

	public static Fabric with(Context context, Kit... kits) {
		if (context == null) {
			throw new IllegalArgumentException("Context must not be null.");
		}
		// The kits are ignored here.
		return new Fabric();
	}
}
