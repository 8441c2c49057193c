/* Stand-in for Play Billing's Purchase (see c_2). */
package e.a.a.a;

import java.util.List;

public class j_2 {
    public final String sku;
    public final String token;
    public final b_2 accountIdentifiers = new b_2();

    public j_2(String sku, String token, String accountId) {
        this.sku = sku;
        this.token = token;
        this.accountIdentifiers.a = accountId;
    }

    /** The account id given to the purchase flow. */
    public b_2 a() {
        return accountIdentifiers;
    }

    /** The purchase token. */
    public String b() {
        return token;
    }

    /** The purchase's data, as JSON. */
    public String c() {
        // Only three keys here; Play's JSON also has purchaseTime and purchaseState.
        return "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\",\"obfuscatedAccountId\":\""
                + accountIdentifiers.a + "\"}";
    }

    /** Owned purchases and the result of asking for them. */
    public static class a_2 {
        public List<j_2> a;
        public g_2 b;
    }

    /** The account identifiers: the obfuscated account id. */
    public static class b_2 {
        public String a;
    }
}
