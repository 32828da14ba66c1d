/*
 * Robolectric tests for MusicService, using ShadowMediaPlayer in place of real playback. The first
 * test follows the start intent from MainActivity into the service. It checks looping playback,
 * reuse of the player on a second start, a stop request on pause, release on destroy, and a new
 * start on resume. The second test starts the service before any media is registered and checks
 * that a later start still creates a player.
 */
package ctf.bobbydylan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ctf.bobdylan.R;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    private static void registerTrack() {
        // The shadow player can only prepare a data source registered here; the arguments give a
        // duration of 1000 ms and a preparation delay of 0, so preparing completes at once.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://ctf.bobdylan/" + R.raw.bobdylan),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void musicLoopsWhileInFrontStopsOnPauseAndRestartsOnResume() {
        registerTrack();
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = shadowOf(activity.get()).getNextStartedService();
        ServiceController<MusicService> service =
                Robolectric.buildService(MusicService.class, intent).create().startCommand(0, 1);
        MediaPlayer player = service.get().player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        service.startCommand(0, 2);
        // A repeated start must keep the existing player instead of building a second one.
        assertSame(player, service.get().player);

        activity.pause();
        assertEquals(MusicService.class.getName(),
                shadowOf(activity.get()).getNextStoppedService().getComponent().getClassName());
        // The service controller is not tied to the activity, so the test destroys the service
        // itself after the stop request.
        service.destroy();
        assertNull(service.get().player);
        // The END state shows the player was released, not just stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        // Clearing the start intents from setup ensures the next lookup sees only the start made
        // on resume.
        shadowOf(activity.get()).clearStartedServices();
        activity.resume();
        assertEquals(MusicService.class.getName(),
                shadowOf(activity.get()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void startWithoutPlayerTriesAgainOnNextStart() {
        ServiceController<MusicService> service =
                Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        // With no media registered the shadow player cannot prepare, so the service is left with a
        // null player.
        assertNull(service.get().player);
        registerTrack();
        service.startCommand(0, 2);
        assertTrue(service.get().player.isPlaying());
    }
}
