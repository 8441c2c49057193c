/*
 * Turns off manifest parsing for this image-loading module by returning false.
 */
package com.dratalio.evnelia.zlockfive.base.utils;

import e.c.a.n.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
