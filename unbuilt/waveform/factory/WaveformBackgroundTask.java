/*
 * Runnable whose job depends on kind. Kind 0 casts target to WaveformCutter and recomputes the
 * waveform scroll offset from the current drag position. Any other kind casts target to e_2,
 * disconnects its field e and closes that field's streams. A target whose type does not match kind
 * fails the cast with ClassCastException.
 */
package waveform.factory;

import app.dormetix.dispatch.WaveformData;

import G0.m_2;

import com.google.firebase.remoteconfig.internal.e_2;
import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformCutter;
import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformModel;

import java.io.IOException;

public final class WaveformBackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    public WaveformBackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    WaveformCutter cutter = (WaveformCutter) this.target;
                    int fallbackLastIndex = 0;
                    // Cleared first, so a new update can be queued even when the method exits
                    // early below.
                    cutter.updatePending = false;
                    WaveformModel waveformModel = cutter.model;
                    WaveformData data = waveformModel.getData();
                    if (data != null) {
                        int size = data.size;
                        // Runs only when the sample count reaches at least 1.5 view widths; with
                        // width 400 it needs 600 or more samples.
                        float minSize = waveformModel.getWidth() * 1.5F;
                        float sizeF = size;
                        // Scrolling only applies when the waveform is wide enough.
                        if (!(minSize > sizeF)) {
                            // Turns the drag distance into milliseconds as a fraction of the view
                            // width times the duration. Example: startX 100, currentX 200, width
                            // 400, duration 10000 gives 2500.
                            long deltaMs = (long) ((cutter.currentX - cutter.startX) / waveformModel.getWidth()
                                    * waveformModel.getDurationMs());
                            long timeMs = cutter.startTimeMs + deltaMs;
                            int lastIndex = data.size - 1;
                            // Maps the time to a sample index, with 0 and lastIndex passed as
                            // bounds, then subtracts the finger's position within the view.
                            // Example: 1000 samples, startTimeMs 2000 gives timeMs 4500 and index
                            // 450, and with offsetX 0 the offset is 450 minus 200, which is 250.
                            int offset = m_2.b((int) (sizeF / waveformModel.getDurationMs() * timeMs), 0, lastIndex)
                                    - (int) (cutter.currentX - waveformModel.getOffsetX());
                            float width = waveformModel.getWidth();
                            float two = 2;
                            WaveformData currentData = waveformModel.getData();
                            // Bounds run from minus half the width to the last index minus half
                            // the width, which is -200 and 799 in the example. The data is read
                            // again here, and 0 is used when it is now null.
                            int scrollOffset = cutter.scrollOffset = m_2.b(offset, -(int) (width / two),
                                    (int) ((currentData != null ? currentData.size - 1 : fallbackLastIndex)
                                            - waveformModel.getWidth() / two));
                            // Saving the position and time lets the next drag continue from this
                            // point.
                            cutter.lastX = cutter.currentX;
                            cutter.lastTimeMs = timeMs;
                            waveformModel.setScrollOffset(scrollOffset);
                        }
                    }
                    return;
                }
            default:
                {
                    e_2 client = (e_2) this.target;
                    // The connection is disconnected before its streams are closed.
                    client.e.disconnect();
                    // Closing the streams is best-effort.
                    try {
                        client.e.getInputStream().close();
                        if (client.e.getErrorStream() == null) {
                            return;
                        }
                        client.e.getErrorStream().close();
                        return;
                    } catch (IOException ignored) {
                        return;
                    } catch (IllegalStateException ignored) {
                        return;
                    }
                }
        }
    }
}
