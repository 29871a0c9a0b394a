/*
 * A marker for item-position click listeners handed to the app's adapters; it adds no methods.
 */
package app.shared.common.core.listener;

import lib.core.android.app.listener.OnItemPositionClickListener;

public interface ItemClickListener extends OnItemPositionClickListener {
}
