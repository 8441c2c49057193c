/*
 * Glide application module that switches off reading Glide module declarations from the manifest.
 */
package com.dratalio.evnelia.zlocknine.base.utils;

import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
