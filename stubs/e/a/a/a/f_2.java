/* Stand-in for Play Billing's BillingFlowParams (see c_2). */
package e.a.a.a;

public class f_2 {
    public final l_2 sku;
    public final String accountId;

    public f_2(l_2 sku, String accountId) {
        this.sku = sku;
        this.accountId = accountId;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        /** The obfuscated account id. */
        public String a;
        public l_2 sku;

        public void b(l_2 sku) {
            this.sku = sku;
        }

        public f_2 a() {
            return new f_2(sku, a);
        }
    }
}
