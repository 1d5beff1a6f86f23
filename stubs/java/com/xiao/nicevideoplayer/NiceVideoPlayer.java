// Stand-in for com.xiao.nicevideoplayer.NiceVideoPlayer (video player library): no renderer, only the playback state.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Player view that records what it was asked to play and its state; it shows its controller.
 */
public class NiceVideoPlayer extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_RELEASED = 3;

    private int state = STATE_IDLE;
    private String url;
    private TxVideoPlayerController controller;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only one (stand-in) renderer exists, so the type is not used. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    /** Replaces the controller view shown on top of the player. */
    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        state = STATE_PLAYING;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    void pause() {
        state = STATE_PAUSED;
    }

    void restart() {
        state = STATE_PLAYING;
    }

    public void release() {
        state = STATE_RELEASED;
    }

    public String getUrl() {
        return url;
    }

    public TxVideoPlayerController getController() {
        return controller;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public boolean isReleased() {
        return state == STATE_RELEASED;
    }
}
