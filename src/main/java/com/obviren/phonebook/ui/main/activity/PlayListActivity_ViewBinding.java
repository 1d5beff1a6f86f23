/*
 * Connects PlayListActivity's annotated view fields and back-button click to views found under a
 * given root, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup throws if the id is missing or the view has
 * another type. unbind works once; a second call throws because target is already null.
 */
package com.obviren.phonebook.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PlayListActivity_ViewBinding implements Unbinder {
    private PlayListActivity target;

    /**
     * Kept so that unbind can remove its click listener.
     */
    private View ivBack;

    @UiThread
    public PlayListActivity_ViewBinding(PlayListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
        this.target = target;

        target.rvRectangle = Utils.findRequiredViewAsType(source, R.id.rv_activity_player_rectangle, "field 'rvRectangle'", RecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_player, "field 'rvList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvTitle'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_user, "field 'tvUser'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_collect, "field 'tvCollect'", TextView.class);
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBack = view;
        // The debouncing listener drops clicks that follow each other too closely and sends the
        // rest to back().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayListActivity target = this.target;
        // target becomes null only here, so this check stops a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRectangle = null;
        target.rvList = null;
        target.tvTitle = null;
        target.tvUser = null;
        target.tvCollect = null;
        target.mNiceVideoPlayer = null;
        target.mSwipeRefreshLayout = null;

        // The listener holds the activity, so it is removed along with the view reference.
        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
