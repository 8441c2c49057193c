/*
 * Registers an app-level Glide module through @GlideModule so Glide's generated API picks up this
 * configuration.
 */
package com.dratalio.evnelia.zlockten.base.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 配置图片加载库Glide
 */
@GlideModule
public class CustomGlideModule extends AppGlideModule {
    /**
     * Returning false stops Glide from scanning the manifest for module declarations.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
