/*
 * Callback for a tapped row, given both its adapter position and its item, as CheckAdapter calls
 * it.
 */
package lib.core.android.app.listener;

public interface OnItemPositionClickListener {
    void onItemClick(int position, Object item);
}
