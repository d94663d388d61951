package app.purchasing;

import channels.ChannelFactory;
import channels.EventChannel;

public final class PurchaseEvents {

    /**
     * One channel per PurchaseEvents instance; share the instance to share the events.
     */
    public final EventChannel events = ChannelFactory.create(-2, 6, null);
}
