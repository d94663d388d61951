/*
 * Adapts a CharSequence to java.text.CharacterIterator over indexes 0 up to endIndex, exclusive,
 * keeping one mutable position. Moves that would leave the range clamp the position and return the
 * DONE character (65535) instead of throwing; only setIndex rejects out-of-range values.
 */
package app.canvas;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final int endIndex;

    public int position;

    public final CharSequence text;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy: the clone shares text, starts from the current
            // position, then moves independently.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.position;
        return i == this.endIndex ? (char) 65535 : this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    /**
     * An empty range leaves position at 0 and returns DONE; otherwise position goes to the last
     * char, e.g. endIndex 5 gives index 4.
     */
    @Override
    public final char last() {
        int i = this.endIndex;
        if (i == 0) {
            this.position = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        int i2 = this.endIndex;
        if (i < i2) {
            return this.text.charAt(i);
        }
        // Stepping past the end parks position at endIndex, so a later previous() returns the last
        // char.
        this.position = i2;
        return (char) 65535;
    }

    @Override
    public final char previous() {
        int i = this.position;
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // endIndex itself is a valid position, where current() yields DONE.
        if (i > this.endIndex || i < 0) {
            throw new IllegalArgumentException("invalid position");
        }
        this.position = i;
        return current();
    }
}
