/*
 * Holds a category name and its own copy of the sticker names, so later changes to the caller's
 * list do not reach it.
 */
package app.sticker;

import java.io.Serializable;
import java.util.ArrayList;

public class StickerCategory implements Serializable {
    public String name;
    public ArrayList<String> stickers;
    public StickerCategory(String name, ArrayList<String> stickers) {
        this.name = name;
        this.stickers = new ArrayList<>(stickers);
    }
}
