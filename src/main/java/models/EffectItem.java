package models;

/**
 * A glitter effect: its frames are the drawables prefix1 to prefixN.
 */
public class EffectItem {
    private final String prefix;
    private final int count;

    public EffectItem(String prefix, int count) {
        this.prefix = prefix;
        this.count = count;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getCount() {
        return count;
    }

    public String getImageName() {
        return prefix;
    }
}
