/*
 * Lazily created singleton with no fields or methods beyond its accessor.
 */
package app.net.service;

public class ConfigHolder {

    public static ConfigHolder instance;

    public static ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }



}
