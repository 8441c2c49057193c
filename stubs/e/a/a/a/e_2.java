/* Stand-in for Play Billing's BillingClientStateListener (see c_2). */
package e.a.a.a;

public interface e_2 {

    /** The setup finished with the result. */
    void a(g_2 result);

    /** The service disconnected. */
    void b();
}
