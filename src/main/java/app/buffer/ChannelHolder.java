/*
 * Holds one W_2 buffer per instance, created from Y_2.b(64, 5, null).
 */
package app.buffer;

import Bb.W_2;
import Bb.Y_2;

public final class ChannelHolder {
    public final W_2 buffer = Y_2.b(64, 5, null);
}
