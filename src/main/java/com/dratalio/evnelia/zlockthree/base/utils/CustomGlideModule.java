/*
 * Supplies the Glide app module; its one override turns off reading modules from the manifest.
 */
package com.dratalio.evnelia.zlockthree.base.utils;

import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // 禁用清单文件解析
        return false;
    }
}
