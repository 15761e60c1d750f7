/*
 * Plays the plug-in's shared list in a VideoView and reports back to Dart through the plug-in's
 * OttApi. onCreate registers the screen as plugin.player, so the plug-in can switch entries, swap
 * the url, show an error or close it, and then plays plugin.playList at plugin.index. Completion
 * advances that shared index. Each entry that is left, by switching or by finishing, is reported
 * with addFilmToHistory at the video's current position and duration, and finishing also sends
 * stopPlay.
 */
package io.flutter.plugins.exoplayer;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import io.flutter.plugins.exoplayer.Messages.PlayMessage;

/** The player screen: plays the plug-in's list from its current entry. */
public class PlayerActivity extends Activity {
  /** The plug-in that this screen plays for; it sets itself here when attached. */
  static ExoPlayerPlugin plugin;

  VideoView videoView;
  /** The entry on screen. */
  private PlayMessage entry;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    videoView = new VideoView(this);
    videoView.setMediaController(new MediaController(this));
    videoView.setOnCompletionListener(mediaPlayer -> next());
    videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
      // The error only goes to Dart with getPlayError. Dart is expected to answer with
      // setPlayError, which shows the code and closes the screen. Returning true marks the error
      // handled, so VideoView shows no dialog of its own.
      plugin.ottApi.getPlayError(entry.getAbsolutePath(), entry.getUname(), reply -> { });
      return true;
    });
    setContentView(videoView);
    plugin.player = this;
    play(plugin.playList.get(plugin.index));
  }

  /** Leaves the entry on screen, if any, and plays the given one from its position. */
  void play(PlayMessage next) {
    // entry is null only on the first play after onCreate, when there is nothing to report yet.
    if (entry != null) {
      addToHistory();
    }
    entry = next;
    setTitle(next.getName());
    show(next.getUrl(), next.getPosition().intValue());
  }

  /** Goes on with another url for the same entry, from the current position. */
  void goOn(String url) {
    // For example, at 4000 ms a new url for the same entry resumes at 4000 ms rather than at the
    // entry's stored position.
    show(url, videoView.getCurrentPosition());
  }

  private void show(String url, int position) {
    videoView.setVideoURI(Uri.parse(url));
    videoView.seekTo(position);
    videoView.start();
  }

  /** Plays the next entry of the list, or closes after the last. */
  private void next() {
    if (plugin.index + 1 < plugin.playList.size()) {
      plugin.index++;
      play(plugin.playList.get(plugin.index));
    } else {
      finish();
    }
  }

  void showError(long code) {
    Toast.makeText(this, String.valueOf(code), Toast.LENGTH_LONG).show();
    finish();
  }

  private void addToHistory() {
    plugin.ottApi.addFilmToHistory(entry.getAbsolutePath(), entry.getUname(),
        (long) videoView.getCurrentPosition(), (long) videoView.getDuration(), entry.getType(),
        reply -> { });
  }

  @Override
  public void finish() {
    // Cleared first, so that plug-in calls arriving after this no longer reach a closing screen.
    plugin.player = null;
    addToHistory();
    plugin.ottApi.stopPlay(entry.getAbsolutePath(), entry.getUname(), reply -> { });
    super.finish();
  }
}
