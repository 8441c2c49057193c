package app.model.response;

/**
 * The user's diamonds.
 */
public class DiamondBalance {
    /**
     * Whole diamonds only; an int field holds no fractions.
     */
    public int balance;
}
