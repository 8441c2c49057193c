/*
 * Configures the app's Glide module so that Glide does not read any modules declared in the
 * manifest.
 */
package com.dratalio.evnelia.zlockeight.base.utils;

import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {

    //这个方法的意思是是否解析清单文件AndroidManifest.xml 设置false的话就是不解析 true的话就是解析可以设置自己喜欢的值
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
