/* Stand-in for Play Billing's PurchasesUpdatedListener (see c_2). */
package e.a.a.a;

import java.util.List;

public interface k_2 {
    void a(g_2 result, List<j_2> purchases);
}
