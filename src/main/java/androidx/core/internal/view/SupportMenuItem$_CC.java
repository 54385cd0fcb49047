/*
 * Static forwarders take a SupportMenuItem as an explicit first argument and call its same-named
 * setter, returning whatever MenuItem that call gives back.
 */
package androidx.core.internal.view;

import android.view.MenuItem;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "a6e84b14f4b280855e280440860450dcae571b918dfd8e9a3fb922234654f7d5")
public final class SupportMenuItem$_CC {
    /**
     * The text goes to the receiver unchanged, and a null _this throws NullPointerException.
     */
    public static MenuItem $default$setContentDescription(SupportMenuItem _this, CharSequence contentDescription) {
        return _this.setContentDescription(contentDescription);
    }

    public static MenuItem $default$setTooltipText(SupportMenuItem _this, CharSequence tooltipText) {
        return _this.setTooltipText(tooltipText);
    }
}
