package com.dratalio.evnelia.zlocksix.base.utils;

import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {

    // Glide modules declared in the manifest are not read.
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false keeps Glide from scanning the manifest for module declarations, so only
        // this annotated module configures Glide.
        return false;
    }
}
