/* Stand-in for Play Billing's SkuDetailsParams (see c_2). */
package e.a.a.a;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<String> skus;
    public final String type;

    public m_2(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        public String a;
        public List<String> skus = new ArrayList<>();

        public void b(List<String> skus) {
            this.skus = new ArrayList<>(skus);
        }

        /**
         * Builds even with no type set, where Play's build throws.
         */
        public m_2 a() {
            return new m_2(skus, a);
        }
    }
}
