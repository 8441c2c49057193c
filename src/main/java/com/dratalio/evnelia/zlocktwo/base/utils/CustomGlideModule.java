/*
 * Subclass of a_2 whose one change makes c() return false.
 */
package com.dratalio.evnelia.zlocktwo.base.utils;

import e.c.a.n.a_2;

public class CustomGlideModule extends a_2 {

    @Override
    public boolean c() {
        return false;
    }
}
