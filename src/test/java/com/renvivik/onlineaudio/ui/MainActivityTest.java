/*
 * Runs MainActivity under Robolectric's ShadowMediaPlayer. Each case registers media info or an
 * exception for the URL in R.string.audio_url before starting the activity, because onCreate calls
 * setDataSource on that URL at once.
 */
package com.renvivik.onlineaudio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvivik.onlineaudio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static DataSource audio() {
        return DataSource.toDataSource(RuntimeEnvironment.getApplication().getString(R.string.audio_url));
    }

    /**
     * The idle runs the posted completion of prepareAsync, so for playable media the prepared
     * listener has started playback and enabled the button before this returns.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void streamsTheAudioAndTheButtonPausesAndResumes() {
        // A 60,000 ms clip with a preparation delay of 0, so preparation completes once start()
        // idles the looper.
        ShadowMediaPlayer.addMediaInfo(audio(), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity activity = start();
        assertTrue(activity.player.isPlaying());
        activity.playPause.performClick();
        assertFalse(activity.player.isPlaying());
        activity.playPause.performClick();
        assertTrue(activity.player.isPlaying());
    }

    @Test
    public void anAudioThatCannotPlayIsToldInAToast() {
        String cannotPlay = RuntimeEnvironment.getApplication().getString(R.string.cannot_play);
        ShadowMediaPlayer.addMediaInfo(audio(), new ShadowMediaPlayer.MediaInfo(60_000, -1));
        // Fires the error listener that MainActivity set, with what 1 and extra 0, which
        // cannotPlay turns into the toast.
        shadowOf(start().player).invokeErrorListener(1, 0);
        assertEquals(cannotPlay, ShadowToast.getTextOfLatestToast());

        // Clears the first toast, so the next assertion can only pass on the toast from the second
        // start.
        ShadowToast.reset();
        // Makes setDataSource throw IOException for this URL; onCreate catches it and shows the
        // same toast.
        ShadowMediaPlayer.addException(audio(), new IOException("no media"));
        start();
        assertEquals(cannotPlay, ShadowToast.getTextOfLatestToast());
    }
}
