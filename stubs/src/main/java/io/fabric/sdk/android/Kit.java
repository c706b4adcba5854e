/* Stand-in for io.fabric.sdk.android.Kit of Fabric (not served by any registry): the common type of the kits handed to Fabric.with(). */
package io.fabric.sdk.android;

public abstract class Kit {
}
