/*
 * Receives a sticker pick and a request to show one category's stickers.
 */
package app.sticker;

import java.util.ArrayList;

public interface StickerCallback {
    void onStickerClick(int position, String imageResName);
    void onViewAllClick(String categoryName, ArrayList<String>stickerList);
}
