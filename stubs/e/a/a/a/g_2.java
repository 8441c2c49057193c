/* Stand-in for Play Billing's BillingResult (see c_2): 0 is OK. */
package e.a.a.a;

public class g_2 {
    public final int a;

    public g_2(int responseCode) {
        this.a = responseCode;
    }
}
