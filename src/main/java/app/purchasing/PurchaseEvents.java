/*
 * Holds a single channel for purchase events, created once per instance by ChannelFactory.
 */
package app.purchasing;

import channels.ChannelFactory;
import kotlinx.coroutines.channels.Channel;

public final class PurchaseEvents {

    public final Channel events = ChannelFactory.create(-2, 6, null);
}
