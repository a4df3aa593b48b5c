/*
 * Four named int values held in non-final static fields of an abstract holder.
 */
package app.drawables;

public abstract class AnimRes {
    public static int alpha = 2130771980;
    public static int hold = 2130771999;
    public static int slide_in_right = 2130772004;
    public static int slide_out_right = 2130772005;
}
