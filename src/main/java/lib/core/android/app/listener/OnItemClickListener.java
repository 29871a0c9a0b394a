/*
 * Callback for a tapped grid cell, given the bound object; ClassifyAdapter passes a Classify.
 */
package lib.core.android.app.listener;

public interface OnItemClickListener {
    void onItemClick(Object item);
}
