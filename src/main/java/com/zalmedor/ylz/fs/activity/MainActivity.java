/*
 * Main screen: a two-column grid of classify entries, plus ads unless they are turned off. A grid
 * tap stores the classify name, and a view click stores the clicked view; each then calls
 * startPendingAction. onPendingAction reads that stored state on a posted runnable, opens
 * ModifyActivity, SettingActivity or ClassifyListActivity, and clears it. Pressing back asks for
 * confirmation before the app exits. findCachedView keeps view lookups in a map so repeated calls
 * skip findViewById.
 */
package com.zalmedor.ylz.fs.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.R;
import com.zalmedor.ylz.fs.entity.Classify;

import common.widget.dialog.DialogHelper;

import lib.core.android.app.adapter.ClassifyAdapter;
import lib.core.android.app.base.AdConfig;
import lib.core.android.app.base.AdManager;
import lib.core.android.app.base.BaseActivity;
import lib.core.android.app.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.Objects;

public final class MainActivity extends BaseActivity {
    /**
     * Set by onViewClicked, read and then reset to null in onPendingAction; only the add and
     * setting icons lead anywhere.
     */
    public View clickedView;
    public HashMap viewCache;
    /**
     * An empty string means no classify is waiting to be opened.
     */
    public String selectedClassifyName = "";

    @Override
    public void initView() {
        ClassifyAdapter adapter = new ClassifyAdapter();
        // The tap only records the name; the screen is opened later in onPendingAction.
        adapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(Object result) {
                Classify condition = (Classify) result;
                String name = condition.getClassifyName();
                selectedClassifyName = name;
                MainActivity.this.startPendingAction();
            }
        };
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recycler_main);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.recycler_main);
        recyclerView2.setAdapter(adapter);
        // The banner loads whenever ads are on; the extra AdManager load happens only when adType
        // is 2.
        if (!AdConfig.closeAd) {
            if (AdConfig.adType == 2) {
                AdManager manager = AdManager.getInstance();
                // The manager is given this activity before load is called.
                manager.activity = this;
                manager.load(false);
            }
            FrameLayout bannerView1 = (FrameLayout) findCachedView(R.id.bannerView1);
            loadBanner(bannerView1, (ViewGroup) findViewById(R.id.ad_container));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onPendingAction() {
        ((RecyclerView) findCachedView(R.id.recycler_main)).post(new Runnable() {
            @Override
            public final void run() {
                // Open the screen for the last clicked view or the selected classify, then reset the pending state
                View clickedView = MainActivity.this.clickedView;
                ImageView imageView = (ImageView) MainActivity.this.findCachedView(R.id.iv_main_add);
                // View does not override equals, so this is a reference check against the cached
                // add icon.
                if (Objects.equals(clickedView, imageView)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "add");
                    MainActivity.this.startActivity(ModifyActivity.class, bundle);
                } else {
                    ImageView imageView2 = (ImageView) MainActivity.this.findCachedView(R.id.iv_main_setting);
                    if (Objects.equals(clickedView, imageView2)) {
                        MainActivity.this.startActivity(SettingActivity.class);
                    }
                }
                // Clearing it stops a later pending action from reopening the same screen without
                // a new click.
                MainActivity.this.clickedView = null;
                // This check does not depend on the view branch above, so one run can start two
                // activities if both values are set.
                if (selectedClassifyName.length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", selectedClassifyName);
                    MainActivity.this.startActivity(ClassifyListActivity.class, bundle);
                    selectedClassifyName = "";
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The shared listener exits the whole app when the dialog button it is bound to is
        // pressed.
        DialogHelper.buildConfirmDialog(this, R.string.exit_confirm, ExitConfirmListener.INSTANCE).show();
    }

    /**
     * Stores the view for onPendingAction, which decides which screen, if any, it maps to.
     */
    public final void onViewClicked(View view) {
        clickedView = view;
        startPendingAction();
    }

    /**
     * The map key is the boxed id, and a null lookup result is stored too. Because null also means
     * a miss, that id is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
