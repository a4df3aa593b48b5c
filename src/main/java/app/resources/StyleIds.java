package app.resources;

/**
 * Style ids, held as mutable static ints like the other id classes.
 */
public abstract class StyleIds {
	public static int AppTheme = 2131886090;
	public static int DialogAnimation_ = 2131886315;
	public static int MyAlertDialogStyle = 2131886328;
	public static int Theme_AppCompat_Translucent = 2131886505;
}
