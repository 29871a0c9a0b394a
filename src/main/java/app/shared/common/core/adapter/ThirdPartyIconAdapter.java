/*
 * A grid of fixed third-party labels and icons. Tapping one marks it picked, redraws every item so
 * only that one shows its checked drawable, and reports the label to iconListener. The three
 * static arrays are parallel: index i of LABELS, ICONS and CHECKED_ICONS describes the same entry,
 * so all three must keep the same length and order.
 */
package app.shared.common.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.R$drawable;

import lib.core.android.app.adapter.ClassifyAdapter;

/** The third parties to pick a name from; the picked one shows its _checked icon. QQ starts picked. */
public class ThirdPartyIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final String[] LABELS = {"QQ", "微信", "支付宝", "淘宝", "百度", "钉钉", "Facebook", "GitHub", "LinkedIn",
            "新浪微博", "其他"};
    static final int[] ICONS = {R$drawable.ic_qq, R$drawable.ic_wechat, R$drawable.ic_alipay, R$drawable.ic_alitao,
            R$drawable.ic_baidu, R$drawable.ic_ding, R$drawable.ic_facebook, R$drawable.ic_github,
            R$drawable.ic_linkedin, R$drawable.ic_sina, R$drawable.ic_other};
    static final int[] CHECKED_ICONS = {R$drawable.ic_qq_checked, R$drawable.ic_wechat_checked,
            R$drawable.ic_alipay_checked, R$drawable.ic_alitao_checked, R$drawable.ic_baidu_checked,
            R$drawable.ic_ding_checked, R$drawable.ic_facebook_checked, R$drawable.ic_github_checked,
            R$drawable.ic_linkedin_checked, R$drawable.ic_sina_checked, R$drawable.ic_other_checked};

    public interface OnIconSelectedListener {
        void onIconSelected(String icon);
    }

    public final Context context;
    public OnIconSelectedListener iconListener;
    /**
     * Index into the three arrays of the picked entry; it is 0 by default, so the first label
     * starts picked.
     */
    public int selected;

    public ThirdPartyIconAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ClassifyAdapter.iconHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassifyAdapter.bindIcon(holder, LABELS[position], position == selected ? CHECKED_ICONS[position] : ICONS[position]);
        holder.itemView.setOnClickListener(v -> {
            selected = position;
            // The whole set is redrawn because the previously picked item must swap back to its
            // plain icon as well.
            notifyDataSetChanged();
            // iconListener is called without a null check, so it must be set before any item is
            // tapped.
            iconListener.onIconSelected(LABELS[position]);
        });
    }

    @Override
    public int getItemCount() {
        return LABELS.length;
    }
}
