/*
 * Declares an empty final subclass of CloseableUtils that adds no members.
 */
package app.state.model;

import app.ads.CloseableUtils;

public final class ViewState extends CloseableUtils {
}
