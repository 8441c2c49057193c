/*
 * Takes a result and a token, reads only the result code and passes nothing on.
 */
package app.billing;

import e.a.a.a.g_2;
import e.a.a.a.i_2;

public class SilentResponseListener implements i_2 {

    @Override
    public void a(g_2 result, String token) {
        int responseCode = result.a;
    }

}
