/*
 * Reports a tapped sticker's position in its list and its resource name.
 */
package app.sticker;

public interface StickerClickListener {
    void onStickerClick(int position, String imageResName);
}
