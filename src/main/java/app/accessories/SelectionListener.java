/*
 * Callback that receives a single int when something is selected.
 */
package app.accessories;

public interface SelectionListener {
    void onSelected(int i);
}
