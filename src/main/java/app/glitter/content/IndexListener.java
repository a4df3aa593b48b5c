/*
 * Callbacks reporting that an integer index was selected or deselected.
 */
package app.glitter.content;

public interface IndexListener {

    void onIndexSelected(int index);

    void onIndexDeselected(int index);
}
