package app.model.request;

/**
 * An order to create: the product and the pay method.
 */
public class SubmitRequest {
    /**
     * There is no constructor, so both fields stay null until set.
     */
    public String productId;
    public String payType;
}
