/*
 * One static forwarder calls getLifecycle on the given LifecycleRegistryOwner and returns that
 * Lifecycle as is; a null argument throws NullPointerException.
 */
package androidx.lifecycle;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class LifecycleRegistryOwner$_CC {
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner _this) {
        return _this.getLifecycle();
    }
}
