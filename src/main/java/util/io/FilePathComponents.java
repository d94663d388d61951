/*
 * Value holder that pairs a root File with a list of path segment Files. It has field-based
 * equals, hashCode and toString, so two instances with equal root and equal segment lists are
 * equal.
 */
package util.io;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;
    /**
     * Stored as Object. getSegments casts it back to List, and equals and hashCode delegate to the
     * list's own methods.
     */
    public final Object segments;


    public FilePathComponents(File root, List<? extends File> segments) {
        super();
        this.root = root;
        this.segments = segments;
    }

    public final File getRoot() {
        return this.root;
    }

    public final List<File> getSegments() {
        return (List) this.segments;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        } else if (!(p0 instanceof FilePathComponents)) {
            return false;
        } else {
            boolean rootEqual = this.root.equals(((FilePathComponents) p0).root);
            if (!rootEqual) {
                return false;
            }
            return this.segments.equals(((FilePathComponents) p0).segments);
        }
    }

    @Override
    public final int hashCode() {
        // Example: a root hash of 2 and a segments hash of 5 give 31 × 2 + 5 = 67.
        int hash = 31 * this.root.hashCode();
        return hash + this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}
