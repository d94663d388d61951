/*
 * Turns a float progress value into text for display.
 */
package app.ui.seek;

public interface ProgressFormatter {
    String formatProgress(float progress);
}
