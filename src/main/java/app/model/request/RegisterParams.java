package app.model.request;

/**
 * Asks for the gifts in the user's language.
 */
public class RegisterParams {
    /**
     * The constructor stores the code unchanged; it is public and mutable.
     */
    public String language;

    public RegisterParams(String language) {
        this.language = language;
    }
}
