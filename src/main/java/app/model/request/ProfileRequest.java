package app.model.request;

/**
 * The body of a registration or of completing a new user's information: gender (1 male, 2
 * female) and age.
 */
public class ProfileRequest {

    /**
     * No check is done here, so any int passes for gender or age.
     */
    public int gender;
    public int age;

    public ProfileRequest(int gender, int age) {
        this.gender = gender;
        this.age = age;
    }
}
