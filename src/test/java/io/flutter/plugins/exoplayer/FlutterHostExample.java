/*
 * Runs one scripted session through the plug-in and prints it, so the message flow can be read
 * rather than asserted. It attaches a new plug-in to a LoopbackMessenger and installs printing
 * Dart-side handlers for the OttApi calls. It then plays a two-entry list from index 0, swaps the
 * url with setPlayInfo, closes with finishPlay, plays again by url, and ends with a player error
 * answered by setPlayError.
 */
package io.flutter.plugins.exoplayer;

import static io.flutter.plugins.exoplayer.MessagesTest.entry;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import io.flutter.embedding.engine.LoopbackMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.exoplayer.Messages.PlayMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The host example: does the Flutter host's part (an engine messenger, a binding, the plug-in
 * attached) and the Dart side's, and prints the exchange. Start it with
 * {@code mvn -B test -Dtest=FlutterHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterHostExample {
  private final LoopbackMessenger messenger = new LoopbackMessenger();
  private final Application app = RuntimeEnvironment.getApplication();

  private void send(String method, Object... args) {
    // The arguments are printed before sending, so their line comes ahead of anything the call
    // triggers.
    System.out.println("Dart -> " + method + " " + shown(Arrays.asList(args)));
    new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.ExoVideoPlayerApi." + method,
        Messages.ExoVideoPlayerApi.getCodec())
        .send(new ArrayList<>(Arrays.asList(args)), reply -> System.out.println("   reply " + reply));
  }

  /** A value as the exchange prints it: entries by name, other messages by their class. */
  private static Object shown(Object value) {
    // Lists are mapped element by element, so a play list prints as [PlayMessage first,
    // PlayMessage second].
    if (value instanceof List) {
      return ((List<?>) value).stream().map(FlutterHostExample::shown).collect(Collectors.toList());
    }
    if (value instanceof PlayMessage) {
      return "PlayMessage " + ((PlayMessage) value).getName();
    }
    // Values of classes nested in Messages, such as VideoCapsData, print by class name. Strings,
    // numbers, booleans and null print as they are.
    return value != null && value.getClass().getEnclosingClass() == Messages.class
        ? value.getClass().getSimpleName() : value;
  }

  private PlayerActivity startedPlayer() {
    // This takes the next intent the plug-in started. It does not check its flags, which the tests
    // check.
    return Robolectric.buildActivity(PlayerActivity.class, shadowOf(app).getNextStartedActivity())
        .setup().get();
  }

  private static void shows(PlayerActivity player) {
    System.out.println("   player shows: title " + player.getTitle() + ", video "
        + shadowOf(player.videoView).getVideoURIString() + ", position "
        + player.videoView.getCurrentPosition());
  }

  @Test
  public void run() {
    FlutterPluginBinding binding = new FlutterPluginBinding(app, messenger);
    new ExoPlayerPlugin().onAttachedToEngine(binding);
    for (String method : Arrays.asList("addFilmToHistory", "getPlayError", "stopPlay")) {
      new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.OttApi." + method, Messages.OttApi.getCodec())
          .setMessageHandler((message, reply) -> {
            System.out.println("   Dart <- " + method + " " + message);
            reply.reply(null);
          });
    }

    send("setNetParams", "media", "/login", "u", false);
    // Index 0 is given, so the empty url is never looked up, and the first entry starts at 12000.
    send("playList", "", Arrays.asList(entry("first", 12000L), entry("second", 0L)), 0);
    PlayerActivity player = startedPlayer();
    shows(player);
    Messages.VideoCapsData data = new Messages.VideoCapsData.Builder().setCaps(new ArrayList<>()).build();
    // The video goes on at the current position with the new url, which the next shows line
    // prints.
    send("setPlayInfo", "/d", "http://media/first-720p", data, false);
    shows(player);
    send("wFileList", "/d", new ArrayList<>(), "video");
    // Closing prints addFilmToHistory and stopPlay and clears plugin.player, so the next playList
    // starts a new screen.
    send("finishPlay");

    send("playList", "http://media/second", Arrays.asList(entry("first", 0L), entry("second", 3000L)), null);
    player = startedPlayer();
    shows(player);
    System.out.println("Android: the player reports an error");
    // The error only prints getPlayError. The screen closes once setPlayError arrives.
    shadowOf(player.videoView).getOnErrorListener().onError(null, 1, 0);
    send("setPlayError", 404);
    System.out.println("   toast: " + ShadowToast.getTextOfLatestToast() + ", player closing: " + player.isFinishing());
  }
}
