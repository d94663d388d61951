/*
 * Exposes the lines of a BufferedReader as a lazy sequence. Each iterator reads one line ahead in
 * hasNext and hands it out in next. All iterators share the one reader, so lines taken by one
 * iterator are not seen by another, and the reader is not closed here.
 */
package util.io;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.collections2.k_2;
import pb.a_2;
import vb.e_2;

public final class LineSequence implements e_2<String> {
    public final BufferedReader reader;

    @Override
    public final Iterator<String> iterator() {
        class LinesIterator implements Iterator<String>, a_2 {

            /**
             * Set once readLine returns null, so the reader is not read again after its end.
             */
            private boolean done;
            /**
             * Holds the one line read ahead; null means nothing is buffered.
             */
            private String nextLine;

            @Override
            public final boolean hasNext() {
                try {
                    // A line is read only when none is buffered, so repeated hasNext calls do not
                    // skip lines.
                    if (this.nextLine == null && !this.done) {
                        nextLine = reader.readLine();
                        if (this.nextLine == null) {
                            this.done = true;
                        }
                    }

                    return this.nextLine != null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final String next() {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    String line = this.nextLine;
                    // Clearing the buffered line makes the next hasNext read a fresh one.
                    this.nextLine = null;
                    k_2.b(line);
                    return line;
                }
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows a checked exception from readLine without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast is erased at runtime, so the original Throwable, such as an
                // IOException, is thrown unchanged and this method never returns normally.
                throw (T) thrown;
            }
        }

        return new LinesIterator();
    }

    public LineSequence(BufferedReader reader) {
        super();
        this.reader = reader;
    }
}
