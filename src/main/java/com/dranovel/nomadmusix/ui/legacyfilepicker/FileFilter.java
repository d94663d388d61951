/*
 * Decides which files the picker lists, with two Parcelable variants so the chosen filter can
 * travel in a Parcel. DirectoryFilter is a singleton that accepts only directories; it writes one
 * marker int, and reading it back returns the same INSTANCE. ExtensionFilter accepts every
 * directory, and accepts a file when its lowercased extension is in a list derived from extensions
 * on first use; an empty extensions list accepts every file. ExtensionFilter parcels the
 * extensions and the multiple flag as 1 or 0, and its equals, hashCode and toString use only those
 * two values.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.folders.FoldersDerivedValue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filter for displayed files.
 */
public abstract class FileFilter implements Parcelable {

    /**
     * Check if the given file should be accepted for this filter.
     *
     * @return whether the file should be accepted.
     */
    public abstract boolean accept(File file);

    public static final class DirectoryFilter extends FileFilter {

        public static final DirectoryFilter INSTANCE = new DirectoryFilter();

        public static final Creator<DirectoryFilter> CREATOR = new Creator<DirectoryFilter>() {
            public DirectoryFilter createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read only to move past what writeToParcel wrote; its value is ignored
                // and the shared INSTANCE is returned.
                parcel.readInt();
                return INSTANCE;
            }

            public DirectoryFilter[] newArray(int i) {
                return new DirectoryFilter[i];
            }
        };

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean accept(File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            return file.isDirectory();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Pairs with the single readInt in CREATOR; removing one without the other would
            // misalign the parcel.
            parcel.writeInt(1);
        }
    }

    public static final class ExtensionFilter extends FileFilter {

        public final List<String> extensions;

        /**
         * Carried through the parcel, equals, hashCode and toString; accept does not read it.
         */
        public final boolean multiple;
        /**
         * Derived from extensions the first time getValue is called and reused after that; accept
         * compares lowercased file extensions against this list, not against extensions directly.
         */
        public final Lazy normalizedExtensions;

        public static final Creator<ExtensionFilter> CREATOR = new Creator<ExtensionFilter>() {
            public ExtensionFilter createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order must match writeToParcel: the string list first, then the flag,
                // where any nonzero int means true.
                return new ExtensionFilter(parcel.createStringArrayList(), parcel.readInt() != 0);
            }

            public ExtensionFilter[] newArray(int i) {
                return new ExtensionFilter[i];
            }
        };

        public ExtensionFilter(List<String> list, boolean z) {
            Intrinsics.checkNotNullParameter(list, "extensions");
            this.extensions = list;
            this.multiple = z;
            this.normalizedExtensions = LazyKt.lazy(
                    new FoldersDerivedValue(2, this));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean accept(File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            // Directories are accepted before any extension check, so folders stay listed whatever
            // extensions are set.
            if (file.isDirectory()) {
                return true;
            }
            // An empty list skips the check and accepts the file. Otherwise, for song.MP3 the
            // extension becomes mp3 (lowercased with Locale.ROOT, so the case mapping does not
            // depend on the device language), and the file passes only if mp3 is in the derived
            // list.
            if (!this.extensions.isEmpty()) {
                String lowerCase = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (!((List) this.normalizedExtensions.getValue()).contains(lowerCase)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExtensionFilter)) {
                return false;
            }
            ExtensionFilter extensionFilter = (ExtensionFilter) obj;
            if (!Intrinsics.areEqual(this.extensions, extensionFilter.extensions)) {
                return false;
            }
            return this.multiple == extensionFilter.multiple;
        }

        @Override
        public int hashCode() {
            // For extensions with hash h and multiple true, the result is h*31 + 1231, since
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return (this.extensions.hashCode() * 31) + Boolean.hashCode(this.multiple);
        }

        @Override
        public String toString() {
            return "Files(extensions=" + this.extensions + ", multiple=" + this.multiple + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeStringList(this.extensions);
            parcel.writeInt(this.multiple ? 1 : 0);
        }
    }
}
