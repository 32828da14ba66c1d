package ctf.bobbydylan;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import ctf.bobdylan.R;

public class MusicService extends Service {
    MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Releasing and nulling the player frees its media resources and lets a later start build
        // a fresh one instead of reusing a stopped player.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Guards against creating a second player on repeated start commands.
        if (player == null) {
            // If creating or starting the player fails, the error is swallowed; if creation yields
            // no player, the field stays null and the next start tries again.
            try {
                player = MediaPlayer.create(this, R.raw.bobdylan);
                player.start();
                player.setLooping(true);
            } catch (Exception e) {
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
