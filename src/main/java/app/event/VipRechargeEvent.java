package app.event;

/**
 * Posted when the user's VIP was bought, so that screens showing VIP-only choices check again.
 */
public class VipRechargeEvent {
}
