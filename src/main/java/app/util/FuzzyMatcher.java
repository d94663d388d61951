/*
 * Scores items against a search query whose normalized form is computed once in the constructor;
 * subclasses supply computeScore, and getScore remembers each result in scoreCache, keyed by the
 * item's equals and hashCode.
 */
package app.util;

import java.util.LinkedHashMap;

public abstract class FuzzyMatcher<TItem> {
    public static final wb.g_2 NORMALIZER = new wb.g_2("");
    public final long priority;
    public final String normalizedQuery;
    public final LinkedHashMap scoreCache;

    public FuzzyMatcher(String query, long priority) {
        ob.k_2.e(query, "query");
        this.priority = priority;
        this.normalizedQuery = NORMALIZER.b("", query);
        this.scoreCache = new LinkedHashMap();
    }

    public abstract float computeScore(TItem item);

    /**
     * An empty normalized query scores 0 without calling computeScore or storing anything in the
     * cache.
     */
    public final float getScore(TItem item) {
        float score;
        if (this.normalizedQuery.length() == 0) {
            return 0.0f;
        }
        LinkedHashMap linkedHashMap = this.scoreCache;
        Float f = (Float) linkedHashMap.get(item);
        if (f != null) {
            score = f.floatValue();
        } else {
            score = computeScore(item);
            linkedHashMap.put(item, Float.valueOf(score));
        }
        return score;
    }

    public final float matchScore(String text) {
        ob.k_2.e(text, "text");
        String normalizedText = NORMALIZER.b("", text);
        String query = this.normalizedQuery;
        int index = wb.r_2.p(normalizedText, query, 0, true, 2);
        // A negative index counts as no match. Example with query length 3 and text length 10:
        // index 0 scores 0.3 + 0.21 = 0.51, and index 4 scores 0.15 + 0.21 = 0.36.
        if (index < 0) {
            return 0.0f;
        }
        // A match at the start weighs more; longer coverage of the text raises the score
        return ((index <= 0 ? 1.0f : 0.5f) * 0.3f) + ((float) query.length() / normalizedText.length() * 0.7f);
    }
}
