package images;

/**
 * What an artwork image is drawn for; it picks the placeholder shown while it loads (the large one
 * for Default and Artist, and the small and medium ones for Small and Medium).
 */
public enum ImageKind {
    Default,
    Small,
    Medium,
    Artist
}
