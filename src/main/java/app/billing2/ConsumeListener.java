/*
 * Implements i_2; its a method reads the response code into a local and returns.
 */
package app.billing2;

import e.a.a.a.g_2;
import e.a.a.a.i_2;

public class ConsumeListener implements i_2 {
    public ConsumeListener() {

    }

    @Override
    public void a(g_2 billingResult, String purchaseToken) {
        final int responseCode = billingResult.a;
    }
}
