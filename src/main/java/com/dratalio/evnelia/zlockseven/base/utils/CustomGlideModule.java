/*
 * Extends a_2 and overrides c so that it always returns false.
 */
package com.dratalio.evnelia.zlockseven.base.utils;

import e.c.a.n.a_2;

public class CustomGlideModule extends a_2 {

    @Override
    public boolean c() {
        return false;
    }

}
