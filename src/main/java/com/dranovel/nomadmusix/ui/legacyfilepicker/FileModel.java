/*
 * Immutable value describing one listed file: its absolute path, File, display name, optional
 * storage root index, and directory and hidden flags. equals compares all six fields in turn, and
 * hashCode folds them with a multiply-by-31 chain. Two models are therefore equal only when every
 * field matches, including rootIndex being null on both.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileModel {

    /**
     * File absolute path.
     */
    public final String absolutePath;

    /**
     * Underlying file.
     */
    public final File file;

    /**
     * File name.
     */
    public final String name;

    /**
     * The index of storage root which this file belongs to.
     */
    public final Integer rootIndex;

    /**
     * Whether it is a directory or not.
     */
    public final boolean isDirectory;

    /**
     * Whether it is a hidden file or not.
     */
    public final boolean isHidden;

    /**
     * Nothing is null-checked here. absolutePath, file and name must be non-null because hashCode
     * calls their hashCode directly, while rootIndex may be null.
     */
    public FileModel(String absolutePath, File file, String name, Integer rootIndex, boolean isDirectory, boolean isHidden) {
        this.absolutePath = absolutePath;
        this.file = file;
        this.name = name;
        this.rootIndex = rootIndex;
        this.isDirectory = isDirectory;
        this.isHidden = isHidden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileModel)) {
            return false;
        }
        FileModel other = (FileModel) obj;
        if (!Intrinsics.areEqual(this.absolutePath, other.absolutePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootIndex, other.rootIndex)) {
            return false;
        }
        if (this.isDirectory != other.isDirectory) {
            return false;
        }
        return this.isHidden == other.isHidden;
    }

    @Override
    public final int hashCode() {
        // Order: the path hash times 31, plus the file hash, times 31, plus the name hash, times
        // 31, plus the rootIndex hash (0 when null), times 31, plus the directory flag hash, times
        // 31, plus the hidden flag hash. The flag hashes are 1231 for true and 1237 for false.
        int result = this.absolutePath.hashCode() * 31;
        result = ((this.file.hashCode() + result) * 31 + this.name.hashCode()) * 31;
        Integer rootIndex = this.rootIndex;
        result = ((result + (rootIndex == null ? 0 : rootIndex.hashCode())) * 31 + Boolean.hashCode(this.isDirectory)) * 31;
        return Boolean.hashCode(this.isHidden) + result;
    }

    @Override
    public final String toString() {
        return "FileModel(absolutePath=" + this.absolutePath + ", file=" + this.file + ", name=" + this.name + ", rootIndex=" + this.rootIndex + ", isDirectory=" + this.isDirectory
                + ", isHidden=" + this.isHidden + ")";
    }
}
