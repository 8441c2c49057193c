/* Stand-in for Play Billing's SkuDetails (see c_2). */
package e.a.a.a;

public class l_2 {
    public final String sku;

    public l_2(String sku) {
        this.sku = sku;
    }

    /** The SKU. */
    public String a() {
        return sku;
    }
}
