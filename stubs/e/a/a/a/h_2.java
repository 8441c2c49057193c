/* Stand-in for Play Billing's ConsumeParams (see c_2). */
package e.a.a.a;

public class h_2 {
    public final String token;

    public h_2(String token) {
        this.token = token;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        /** The purchase token. */
        public String a;

        public h_2 a() {
            return new h_2(a);
        }
    }
}
