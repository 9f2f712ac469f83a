/*
 * Tests MediaPlayerService under Robolectric with ShadowMediaPlayer. A start intent carrying a
 * ring resource and the mode extra keeps playing past the media length. A second start ends the
 * first player and makes a new one, and destroy ends the player and clears the field. A start
 * without a ring creates no player.
 */
package com.telnonix.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {

	@Test
	public void playsLoopsAndStops() {
		int ring = 0x7f050001;
		// ShadowMediaPlayer needs media info registered for the data source the service will set:
		// 1000 ms long, with no preparation delay, under a URI built from the app package and the
		// resource id.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.telnonix.huanghai/" + ring),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerService.class)
				.putExtra(MediaPlayerService.TELNONIX_MEDIA_PLAY_MODE, true)
				.putExtra(MediaPlayerService.TELNONIX_MEDIA_PLAY_RES, ring);
		ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class, intent)
				.create().startCommand(0, 1);
		ShadowMediaPlayer player = shadowOf(controller.get().player);
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

		// After 1500 ms, longer than the 1000 ms media, the player is still started, with the mode
		// extra set to true.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

		controller.startCommand(0, 2);
		assertEquals("a second start ends the first player", ShadowMediaPlayer.State.END, player.getState());
		// The service's player field now refers to a new instance, which is started.
		ShadowMediaPlayer second = shadowOf(controller.get().player);
		assertEquals(ShadowMediaPlayer.State.STARTED, second.getState());

		controller.destroy();
		// destroy ends the player and sets the field to null.
		assertNull(controller.get().player);
		assertEquals(ShadowMediaPlayer.State.END, second.getState());
	}

	@Test
	public void startWithoutARingPlaysNothing() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerService.class);
		ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class, intent)
				.create().startCommand(0, 1);
		assertNull(controller.get().player);
		controller.destroy();
	}
}
