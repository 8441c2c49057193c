/*
 * Wraps an AppConfig under contact together with a title string; contact is null when its key is
 * absent.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

import app.model.AppConfig;

/**
 * 用户包装器
 */
public class UserWrapper {

    @SerializedName("uwysatesornoDqleslthzapdiwpl")
    public AppConfig contact;
    @SerializedName("rrheectdxefnnrotfhinxodmnixTiceqvxeut")
    public String title;


}
