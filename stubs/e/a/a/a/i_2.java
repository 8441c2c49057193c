/* Stand-in for Play Billing's ConsumeResponseListener (see c_2). */
package e.a.a.a;

public interface i_2 {
    void a(g_2 result, String token);
}
