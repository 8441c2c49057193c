package app.event;

/**
 * Posted when a purchase was credited, so that screens showing VIP-only choices check again.
 */
public class VipRechargeEvent {
}
