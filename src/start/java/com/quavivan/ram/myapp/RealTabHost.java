package com.quavivan.ram.myapp;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the platform TabHost run as it is: Robolectric's own ShadowTabHost adds no tab views to the
 * TabWidget, so screens that enable tabs by index (getChildTabViewAt) would fail. Part of the host's
 * setup for every run: robolectric.properties names both shadows.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
