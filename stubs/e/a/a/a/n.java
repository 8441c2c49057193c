/* Stand-in for Play Billing's SkuDetailsResponseListener (see c_2). */
package e.a.a.a;

import java.util.List;

public interface n {
    void a(g_2 result, List<l_2> details);
}
