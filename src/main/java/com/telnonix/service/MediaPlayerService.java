/*
 * A started service plays a raw audio resource given by intent extras, with optional looping. Each
 * start reads the extras, builds a player through prepare and starts it, and completion starts it
 * again when looping is on. Destroying the service stops and releases the player; logging goes
 * through the base class helpers, whose tag is set in onCreate.
 */
package com.telnonix.service;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * 音频播放服务
 */
public class MediaPlayerService extends TelnonixService implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public static final String TELNONIX_MEDIA_PLAY_MODE = "telnonixPlayMode"; //播放模式参数
    public static final String TELNONIX_MEDIA_PLAY_RES = "telnonixPlayRes"; //播放资源参数
    protected MediaPlayer player; //播放器
    protected boolean roundPlay = false; // 是否进行循环播放
    protected int mediaRaw; //铃声资源id

    @Override
    public void onStart(Intent intent, int startId) {
        // Missing extras give no looping and a resource id of 0. With 0, prepare only logs an
        // error and creates no player, and nothing plays.
        roundPlay = intent.getBooleanExtra(TELNONIX_MEDIA_PLAY_MODE, false);//获取播放模式
        mediaRaw = intent.getIntExtra(TELNONIX_MEDIA_PLAY_RES, 0); //获取铃声资源id
        prepare();//资源准备
        if (player == null)
            return;
        // The completion listener is attached after playback begins.
        player.start();//播放
        player.setOnCompletionListener(this);
    }

    @Override
    public void onCreate() {
        // The tag is set before anything logs, so every message from this service carries it.
        tag = "TelnonixMediaPlayer";
        initMediaPlayer();
        super.onCreate();
    }

    protected void initMediaPlayer() {
        d("播放类初始化");
    }

    /**
     * 准备播放源
     */
    protected void prepare() {

        // A resource id of 0 means the start intent named no resource.
        if (mediaRaw != 0) {
            try {
                // a start while playing replaces the player that plays
                if (player != null)
                    player.release();
                // Loads a new player from the raw resource id; the previous one was released
                // above.
                player = MediaPlayer.create(this, mediaRaw);
                player.prepare();
                d("准备播放");
            } catch (Exception e) {
                e.printStackTrace();
                e("准备播放失败", e);
            }

        } else {
            // The player field is left as it was, so when an earlier start created one, onStart
            // plays that earlier sound again.
            e("没有资源文件，无法进行播放");
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The field is cleared so a later check sees no player.
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e("停止播放失败！", e);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only started.
        return null;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Uses the mode from the most recent start.
        if (roundPlay) {
            try {
                player.start();
                d("进行循环播放！");
            } catch (Exception e) {
                e("循环播放失败！", e);
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            player.release();
        } catch (Exception e) {
            e("播放错误，释放资源失败", e);
        }
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener.
        return false;
    }
}
