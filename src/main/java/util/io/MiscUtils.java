/*
 * Unrelated static helpers. updateBuffers feeds an event's pointer positions into two per-axis
 * sample holders. solveLeastSquares, using dotProduct, fits a polynomial of degree up to 2 through
 * points by Gram–Schmidt QR and back substitution. copyStream and readAllBytes copy a stream in
 * 8192-byte reads. forEachChunk passes the keys of a LongSparseArray to a loader in batches of 999
 * and writes each batch back into the map.
 */
package util.io;

import V2.x_2;
import app.collections.w_2;
import data.ChunkLoader;
import app.collections2.k_2;
import x.u_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

public final class MiscUtils {

    /**
     * Unless the event is an up event, the event's pointer list entries and then the event's own
     * position are added as time-stamped samples to the x and y holders. At the end, tracker.c is
     * set to this event's time for the next call.
     */
    public static final void updateBuffers(u0.d_2 tracker, t0.y_2 event) {
        boolean shouldReset = a0.c_2.b(event);
        u0.c_2 yAxis = tracker.b;
        u0.c_2 xAxis = tracker.a;
        // Clears both axes and the stored time before any samples are added for this event.
        if (shouldReset) {
            x_2.j(xAxis.d, null, 0, xAxis.d.length);
            xAxis.e = 0;
            x_2.j(yAxis.d, null, 0, yAxis.d.length);
            yAxis.e = 0;
            tracker.c = 0L;
        }

        boolean isUp = a0.c_2.d(event);
        long eventTime = event.b;
        int index;
        int size;
        if (isUp == false) {

            List pointers = event.k;
            // A null pointer list is treated as empty.
            if (pointers == null) {
                pointers = w_2.a;
            }

            size = ((Collection) pointers).size();
            index = 0;

            while (index < size) {
                t0.d_2 sample = (t0.d_2) pointers.get(index);

                long sampleTime = sample.c();
                long packedXy = sample.a();
                // Each position is packed into one long: the high 32 bits are the float bits of x
                // and the low 32 bits those of y.
                float coord = Float.intBitsToFloat((int) (packedXy >> 32));

                xAxis.a(sampleTime, coord);
                float coord1 = Float.intBitsToFloat((int) (packedXy & 0xffffffffL));

                yAxis.a(sampleTime, coord1);

                index++;
            }

            long packedXy1 = event.l;
            float eventX = Float.intBitsToFloat((int) (packedXy1 >> 32));

            xAxis.a(eventTime, eventX);
            float eventY = Float.intBitsToFloat((int) (packedXy1 & 0xffffffffL));

            yAxis.a(eventTime, eventY);
        }

        if (a0.c_2.d(event)) {
            // Example: a stored time of 100 and an up event at 150 give dt 50, which is over 40,
            // so both axes are cleared.
            long dt = eventTime - tracker.c;
            if (dt > 40L) {
                x_2.j(xAxis.d, null, 0, xAxis.d.length);
                xAxis.e = 0;
                x_2.j(yAxis.d, null, 0, yAxis.d.length);
                yAxis.e = 0;
                tracker.c = 0L;
            }
        }

        tracker.c = eventTime;
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];

        int n;
        int bytesRead = in.read(buffer);
        // Copies until read returns a negative count. Neither stream is closed or flushed here.
        while (bytesRead >= 0) {
            n = bytesRead;
            out.write(buffer, 0, n);
            bytesRead = in.read(buffer);
        }
    }

    public static final float dotProduct(float[] leftVector, float[] rightVector) {
        float result = 0.0f;
        // The length comes from leftVector, so rightVector must be at least as long.
        int dimension = leftVector.length;

        int i = 0;
        while (i < dimension) {
            result += leftVector[i] * rightVector[i];
            i++;
        }

        return result;
    }

    /**
     * Fits v ≈ c0 + c1·t + c2·t² over the first count points. Only outCoeffs[0..degree] are
     * written, so it needs at least degree + 1 slots, and t and v need at least count entries.
     */
    public static final void solveLeastSquares(float[] t, float[] v, int count, float[] outCoeffs) {
        if (count == 0) {
            w0.a_2.a("At least one point must be provided");
        }

        int order = 2;
        int degree = order;
        // Fewer points lower the degree. With 1 point, degree 0 gives outCoeffs[0] = v[0]. With 2
        // points, a straight line is fitted.
        if (order >= count) {
            degree = count - 1;
        }
        int coeffCount = degree + 1;
        float[][] tPowers = new float[coeffCount][];

        for (int filler = 0; filler < coeffCount; filler++) {
            tPowers[filler] = new float[count];
        }

        // tPowers[i][j] holds t[j] to the power i, so each row is one basis column.
        for (int j = 0; j < count; j++) {
            tPowers[0][j] = 1.0f;

            for (int i = 1; i < coeffCount; i++) {
                tPowers[i][j] = tPowers[i - 1][j] * t[j];
            }
        }

        float[][] qBasis = new float[coeffCount][];
        for (int filler = 0; filler < coeffCount; filler++) {
            qBasis[filler] = new float[count];
        }

        float[][] rTriangular = new float[coeffCount][];
        for (int filler = 0; filler < coeffCount; filler++) {
            rTriangular[filler] = new float[coeffCount];
        }

        for (int k = 0; k < coeffCount; k++) {

            float[] current = qBasis[k];
            float[] source = tPowers[k];
            k_2.e(source, "<this>");
            k_2.e(current, "destination");
            System.arraycopy(source, 0, current, 0, count);

            // Each earlier basis vector's component is subtracted from the already-updated vector,
            // in the modified Gram–Schmidt manner.
            for (int i = 0; i < k; i++) {
                float[] prior = qBasis[i];
                float p = dotProduct(current, prior);

                for (int j = 0; j < count; j++) {
                    current[j] = current[j] - (prior[j] * p);
                }
            }

            float norm = (float) Math.sqrt(dotProduct(current, current));
            // Clamping the norm avoids dividing by zero when a column adds nothing new, such as
            // with repeated t values.
            float safeNorm = ((float) norm < 1.0E-6f) ? 1.0E-6f : norm;
            float invNorm = 1.0f / safeNorm;

            for (int i = 0; i < count; i++) {
                current[i] *= invNorm;
            }

            // R is upper triangular: entries left of the diagonal are zero, and the others are the
            // projections of later columns onto this basis vector.
            for (int col = 0; col < coeffCount; col++) {
                if (col < k) {
                    rTriangular[k][col] = 0.0f;
                } else {
                    rTriangular[k][col] = dotProduct(current, tPowers[col]);
                }
            }
        }

        // Back substitution runs from the highest coefficient down, because each row of R uses
        // only the coefficients above it.
        for (int i = degree; -1 < i; i--) {
            float sum = dotProduct(qBasis[i], v);

            for (int j = degree; i + 1 <= j; j--) {
                sum -= rTriangular[i][j] * outCoeffs[j];
            }

            outCoeffs[i] = sum / rTriangular[i][i];
        }
    }


    public static final byte[] readAllBytes(InputStream input) throws IOException {
        // available() only sets the starting capacity, which is at least 8192; the whole stream is
        // still read to its end.
        int size = input.available();

        if (size < 8192) {
            size = 8192;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(size);

        copyStream(input, out);

        byte[] bytes = out.toByteArray();
        k_2.d(bytes, "toByteArray(...)");

        return bytes;
    }

    public static final void forEachChunk(androidx.collection.LongSparseArray map, ChunkLoader block) {
        k_2.e(map, "map");

        // Keys are handed over at most 999 at a time. Example: 2000 keys produce loads of 999, 999
        // and 2.
        final int chunkSize = 999;
        u_2 chunk = new u_2<>(chunkSize);

        int size = map.size();
        int index_i = 0;
        int count = 0;

        while (index_i < size) {

            chunk.i(map.keyAt(index_i), null);

            count++;

            // After each full batch, what the chunk holds is written back into map and the count
            // restarts at zero.
            if (count == chunkSize) {
                block.load(chunk);

                int chunkCount = chunk.k();
                for (int j = 0; j < chunkCount; j++) {
                    map.put(chunk.g(j), chunk.l(j));
                }

                chunk.a();
                count = 0;
            }

            index_i++;
        }

        // Loads the final partial batch; an empty map triggers no load at all.
        if (count > 0) {
            block.load(chunk);

            int chunkCount = chunk.k();
            for (int j = 0; j < chunkCount; j++) {
                map.put(chunk.g(j), chunk.l(j));
            }
        }
    }
}
