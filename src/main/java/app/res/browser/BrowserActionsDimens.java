/*
 * Two int values in non-final static fields, read as BrowserActionsDimens.name.
 */
package app.res.browser;

public abstract class BrowserActionsDimens {
    public static int browser_actions_context_menu_max_width = 2131165274;
    public static int browser_actions_context_menu_min_padding = 2131165275;
}
