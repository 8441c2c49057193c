/*
 * Casts a successful API payload to a raw List and hands it to the owning ProfileActivity's
 * setOrders.
 */
package app.vip.ui;

import app.net.callback4.ApiCallback;

import java.util.List;

public class OrderListCallback extends ApiCallback {

	public final ProfileActivity owner;

	public OrderListCallback(ProfileActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onSucceed(Object data, String message) {
		List apiResult = (List) data;
		owner.setOrders(apiResult);
	}
}
