/*
 * Callback with two events: a colour given as an int, and a request for a custom colour.
 */
package app.adapter.click;

public interface ColorSelectionListener {
  void onColorSelected(int p0);
  void onCustomColorRequested();
}
