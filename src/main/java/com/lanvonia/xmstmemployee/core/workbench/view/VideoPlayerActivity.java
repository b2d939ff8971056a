/*
 * Plays the video whose address arrives in the launching intent. initViews sets up the back
 * toolbar and attaches a MediaController to the VideoView. initData reads the path and starts
 * playback. onPause pauses the video and onDestroy stops playback and releases it, so no sound
 * continues after the screen is left.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;

/**
 * 视频播放：播放 intent 中 "path" 给出的视频地址
 */
public class VideoPlayerActivity extends BusBaseActivity<IBasePresenter> {

    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_video_player);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("视频播放");
        // The MediaController gives the user play, pause and seek controls over the VideoView.
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initData() {
        String path = getIntent().getStringExtra("path");
        // Without a path there is nothing to play, so the screen stays empty.
        if (StringUtils.isEmpty(path)) {
            toast("视频地址为空");
            return;
        }
        // start() may run before the video is prepared; VideoView records the request and begins
        // playback once preparation finishes.
        videoView.setVideoURI(Uri.parse(path));
        videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video is only paused here; the position is kept for a later start.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the media player before the base class tears the activity down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
