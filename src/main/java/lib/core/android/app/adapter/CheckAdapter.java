/*
 * Binds a list of CheckEntity items into item_check rows. Each row shows the item's toString and a
 * checkbox mirrored onto the item's check flag. getCheckedList collects the ticked items in list
 * order, so they can be handed back. The list is held by reference, so ticks live on the caller's
 * objects and survive setData only if those same objects, or re-marked ones, are passed in.
 */
package lib.core.android.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.R;
import com.zalmedor.ylz.fs.entity.CheckEntity;

import lib.core.android.app.listener.OnItemPositionClickListener;

import java.util.ArrayList;
import java.util.List;

/** Rows with a tick: the tick starts from each item's flag and sets it; a tap on the row goes to the listener. */
public class CheckAdapter<T extends CheckEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemPositionClickListener onItemClickListener;
    /**
     * Starts empty, so getItemCount is 0 before setData.
     */
    public List<T> data = new ArrayList<>();

    public void setData(List<T> data) {
        // Keeps the caller's list itself, not a copy; later changes to it show only after another
        // notify.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Returns a new list on each call, empty rather than null when nothing is ticked.
     */
    public ArrayList<T> getCheckedList() {
        ArrayList<T> checked = new ArrayList<>();
        for (T item : data) {
            if (item.isCheck()) {
                checked.add(item);
            }
        }
        return checked;
    }

    /**
     * Row taps go through this method rather than the field, so a subclass can route them
     * elsewhere by overriding it.
     */
    protected OnItemPositionClickListener listener() {
        return onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_text)).setText(item.toString());
        CheckBox box = holder.itemView.findViewById(R.id.cb_item);
        // The listener is cleared before setChecked. A recycled view still carries the previous
        // item's listener, which would otherwise copy this item's state onto that old item.
        box.setOnCheckedChangeListener(null);
        box.setChecked(item.isCheck());
        box.setOnCheckedChangeListener((button, isChecked) -> item.setCheck(isChecked));
        holder.itemView.setOnClickListener(v -> listener().onItemClick(position, item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
