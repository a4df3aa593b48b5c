package app.texture;

/**
 * A texture of the editor's brush: the thumbnail drawable shown in the list, the texture drawable
 * that the brush paints (handed on as the row's tag) and the label.
 */
public class TextureItem {
    public String drawableName;
    public String tag;
    public String title;

    public TextureItem(String drawableName, String tag, String title) {
        this.drawableName = drawableName;
        this.tag = tag;
        this.title = title;
    }
}
