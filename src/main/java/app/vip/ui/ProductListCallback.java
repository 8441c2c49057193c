/*
 * Casts a successful API payload to a raw List and passes it to the owning ProfileActivity through
 * setProducts.
 */
package app.vip.ui;

import app.net.callback4.ApiCallback;

import java.util.List;

public class ProductListCallback extends ApiCallback {

    public final ProfileActivity owner;

    public ProductListCallback(ProfileActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSucceed(Object data, String message) {
        List apiResult = (List) data;
        owner.setProducts(apiResult);
    }
}
