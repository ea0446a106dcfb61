package com.renvivik.onlineaudio.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvivik.onlineaudio.R;

import java.io.IOException;

/**
 * The player that Main_Activity's Play button opens: it streams the app's audio, and its one
 * button pauses and resumes it.
 */
public class MainActivity extends AppCompatActivity {
    MediaPlayer player;
    Button playPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        playPause = findViewById(R.id.play_pause);
        // The button stays disabled until the stream is prepared and playing.
        playPause.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            playPause.setEnabled(true);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            cannotPlay();
            return true;
        });
        try {
            player.setDataSource(getString(R.string.audio_url));
            player.prepareAsync();
        } catch (IOException e) {
            cannotPlay();
        }
    }

    private void cannotPlay() {
        Toast.makeText(this, R.string.cannot_play, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
