/*
 * Base for house ad entries: each instance gets an id built by IdGenerator from a class-wide
 * counter, reports itself active and not a test ad, and leaves its key, link and resource ids to
 * subclasses.
 */
package advertising;

import ids.IdGenerator;

public abstract class AdItem extends AdItemBase {
    public final String id;
    public final boolean active = true;
    public static long instanceCounter = 0;

    public AdItem() {
        // the counter wraps back to 1 after 4294967295
        long c = instanceCounter;
        long n = c + 1;
        instanceCounter = n <= 4294967295L ? n : (long) 1;
        // The id is built from the value before the increment, so the first instance uses counter
        // 0.
        this.id = IdGenerator.generate(c, "F");
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isTestAd() {
        return false;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    abstract public String getAdKey();

    abstract public String getLinkUrl();

    abstract public int getIconRes();

    abstract public int getTitleRes();

    abstract public int getSubtitleRes();

    abstract public int getButtonTextRes();
}
