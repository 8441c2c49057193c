/*
 * Module subclass whose only change is that c() reports false.
 */
package com.dratalio.evnelia.zlockfour.base.utils;

import e.c.a.n.a_2;

public class CustomGlideModule extends a_2 {
    @Override
    public boolean c() {
        return false;
    }
}
