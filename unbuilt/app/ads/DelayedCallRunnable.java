/*
 * When run, calls g on the stored B_2 with the stored int, so the value is fixed at construction.
 */
package app.ads;

import L5.B_2;

public final class DelayedCallRunnable implements Runnable {
	public final B_2 adItem;
	public final int delayMilliseconds;

	public DelayedCallRunnable(final B_2 adItem, final int delayMilliseconds) {
		this.adItem = adItem;
		this.delayMilliseconds = delayMilliseconds;
	}

	@Override
	public final void run() {
		this.adItem.g(this.delayMilliseconds);
	}
}
