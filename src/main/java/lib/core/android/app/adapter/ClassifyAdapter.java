/*
 * Shows the fixed CLASSIFIES list as cells with an icon over a label and reports the tapped
 * Classify to onItemClickListener; the item count is always the list's size, eight. The static
 * iconHolder and bindIcon build and fill that cell, so other grid adapters can produce the same
 * TextView cell.
 */
package lib.core.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.R;
import com.zalmedor.ylz.fs.R$drawable;
import com.zalmedor.ylz.fs.entity.Classify;

import lib.core.android.app.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

/** The classify grid. 全部 comes first and stands for every account; the rest file them. */
public class ClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Order is position: MainActivityTest expects eight cells and 工作 at position 6, so moving or
     * inserting entries shifts every index. A list from Arrays.asList also cannot grow or shrink.
     */
    public static final List<Classify> CLASSIFIES = Arrays.asList(
            new Classify("全部", R$drawable.ic_classify_all),
            new Classify("应用", R$drawable.ic_classify_app),
            new Classify("邮箱", R$drawable.ic_classify_email),
            new Classify("游戏", R$drawable.ic_classify_game),
            new Classify("学习", R$drawable.ic_classify_study),
            new Classify("网站", R$drawable.ic_classify_web),
            new Classify("工作", R$drawable.ic_classify_work),
            new Classify("其他", R$drawable.ic_classify_other));

    public OnItemClickListener onItemClickListener;

    /** The grid cell that this and ThirdPartyIconAdapter show: an icon over its label. */
    public static RecyclerView.ViewHolder iconHolder(Context context, ViewGroup parent) {
        // The inflated item_icon root serves as the whole cell. bindIcon casts itemView to
        // TextView, so that layout's root must stay a TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_icon, parent, false)) {
        };
    }

    public static void bindIcon(RecyclerView.ViewHolder holder, String label, int icon) {
        TextView view = (TextView) holder.itemView;
        view.setText(label);
        // The drawable goes in the top slot, which puts the icon above the text.
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return iconHolder(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Classify classify = CLASSIFIES.get(position);
        bindIcon(holder, classify.getClassifyName(), classify.icon);
        // Passes the Classify object rather than its position, so the listener can read the name
        // straight from it.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(classify));
    }

    @Override
    public int getItemCount() {
        return CLASSIFIES.size();
    }
}
