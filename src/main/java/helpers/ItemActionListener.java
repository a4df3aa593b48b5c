package helpers;

/**
 * Taps on a cell of a My Creations page: the cell itself, or its delete button.
 */
public interface ItemActionListener {
    void onDeleteClick(int position);

    void onItemClick(int position);
}
