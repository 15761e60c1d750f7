/*
 * Drives ExoPlayerPlugin and PlayerActivity under Robolectric the way a Flutter host would. The
 * plug-in is attached to a LoopbackMessenger, ExoVideoPlayerApi calls are sent as Dart would send
 * them, and Dart-side handlers on the OttApi channels record what the Android side sends back.
 * Because the messenger delivers within send, each reply and each record is ready when send
 * returns. The started activity is taken from the shadow application and built by hand, since
 * Robolectric only records intents passed to startActivity.
 */
package io.flutter.plugins.exoplayer;

import static io.flutter.plugins.exoplayer.MessagesTest.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import io.flutter.embedding.engine.LoopbackMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.exoplayer.Messages.PlayMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerPluginTest {
  private final LoopbackMessenger messenger = new LoopbackMessenger();
  private final ExoPlayerPlugin plugin = new ExoPlayerPlugin();
  private final Application app = RuntimeEnvironment.getApplication();
  private FlutterPluginBinding binding;
  /** What the Dart side got on the OttApi channels, one "method [arguments]" each. */
  private final List<String> dartGot = new ArrayList<>();
  private final PlayMessage first = entry("a", 1000L);
  private final PlayMessage second = entry("b", 0L);

  @Before
  public void attach() {
    binding = new FlutterPluginBinding(app, messenger);
    // Attaching also sets the static PlayerActivity.plugin to this test's plug-in, so screens
    // built later in the test use it.
    plugin.onAttachedToEngine(binding);
    // These are the three OttApi methods the Android side calls. Each recorded message is the
    // decoded argument list, so a line reads like "stopPlay [/d/a, u]".
    for (String method : Arrays.asList("addFilmToHistory", "getPlayError", "stopPlay")) {
      new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.OttApi." + method, Messages.OttApi.getCodec())
          .setMessageHandler((message, reply) -> {
            dartGot.add(method + " " + message);
            reply.reply(null);
          });
    }
  }

  /** Sends one ExoVideoPlayerApi call from the Dart side and gives its reply. */
  private Object send(String method, Object... args) {
    // The preset value lets a caller tell a missing reply from a null one. It works only because
    // the reply arrives before send returns.
    Object[] reply = {"no reply"};
    new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.ExoVideoPlayerApi." + method,
        Messages.ExoVideoPlayerApi.getCodec())
        .send(new ArrayList<>(Arrays.asList(args)), answer -> reply[0] = answer);
    return reply[0];
  }

  /** Creates the player screen that the plug-in started, as Android would. */
  private PlayerActivity startedPlayer() {
    Intent intent = shadowOf(app).getNextStartedActivity();
    // This checks that the plug-in set NEW_TASK before the screen is built from that same intent.
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
  }

  private static void assertShows(PlayerActivity player, PlayMessage entry, int position) {
    ShadowVideoView video = shadowOf(player.videoView);
    assertEquals(entry.getName(), player.getTitle());
    assertEquals(entry.getUrl(), video.getVideoURIString());
    assertEquals(position, player.videoView.getCurrentPosition());
  }

  /**
   * A void call that succeeded replies, as these tests expect, with a list holding one null.
   */
  private static final List<Object> OK = Arrays.asList((Object) null);

  @Test
  public void playStartsThePlayerOnTheEntry() {
    assertEquals(OK, send("play", first));
    assertShows(startedPlayer(), first, 1000);
  }

  @Test
  public void playListPlaysTheEntryAtTheIndexOrElseWithTheUrl() {
    // With a null index, the url of the second entry selects index 1, and it plays from its stored
    // position 0.
    assertEquals(OK, send("playList", second.getUrl(), Arrays.asList(first, second), null));
    PlayerActivity player = startedPlayer();
    assertShows(player, second, 0);

    player.videoView.seekTo(300);
    // Index 0 now wins over the url. Switching reports the left entry b at position 300, with the
    // duration the shadow gives and type 2, and sends no stopPlay, because the screen stays open.
    assertEquals(OK, send("playList", second.getUrl(), Arrays.asList(first, second), 0));
    assertShows(player, first, 1000);
    assertEquals(Arrays.asList("addFilmToHistory [/d/b, u, 300, 0, 2]"), dartGot);
  }

  @Test
  public void theEndOfAnEntryPlaysTheNextAndTheLastCloses() {
    send("playList", "", Arrays.asList(first, second), 0);
    PlayerActivity player = startedPlayer();
    ShadowVideoView video = shadowOf(player.videoView);

    // The first completion moves to b, reporting a at 1000, the position it started from. The
    // second has no next entry, so the screen finishes, reporting b and then sending stopPlay.
    video.getOnCompletionListener().onCompletion(null);
    assertShows(player, second, 0);
    video.getOnCompletionListener().onCompletion(null);
    assertTrue(player.isFinishing());
    assertEquals(Arrays.asList("addFilmToHistory [/d/a, u, 1000, 0, 2]",
        "addFilmToHistory [/d/b, u, 0, 0, 2]", "stopPlay [/d/b, u]"), dartGot);
  }

  @Test
  public void anEmptyListGivesAnErrorReply() {
    // get(0) on the empty list throws. The reply carries the exception text, its class name, and
    // the cause with the stack trace, and no screen is started.
    List<?> reply = (List<?>) send("playList", "", new ArrayList<>(), null);
    assertEquals(3, reply.size());
    assertTrue(((String) reply.get(0)).startsWith("java.lang.IndexOutOfBoundsException"));
    assertEquals("IndexOutOfBoundsException", reply.get(1));
    assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: "));
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void setNetParamsKeepsTheValues() {
    assertEquals(OK, send("setNetParams", "h", "/login", "u", true));
    assertEquals(Arrays.asList("h", "/login", "u", true),
        Arrays.asList(plugin.host, plugin.loginUrl, plugin.uname, plugin.isDlna));
  }

  @Test
  public void wFileListKeepsTheLatestList() {
    // A size of 1L << 32 does not fit in 32 bits, so this checks that it arrives as the same Long.
    Messages.WFile file = new Messages.WFile.Builder().setDir("/d").setParent("/").setFilename("a.mp4")
        .setUname("u").setIsFile(true).setSize(1L << 32).build();
    assertEquals(OK, send("wFileList", "/", Arrays.asList(file), "video"));
    assertEquals("/", plugin.fileParent);
    assertEquals("video", plugin.fileType);
    assertEquals(Long.valueOf(1L << 32), plugin.fileList.get(0).getSize());
  }

  @Test
  public void setPlayInfoGoesOnWithTheNewUrlAtThePosition() {
    send("play", first);
    PlayerActivity player = startedPlayer();
    player.videoView.seekTo(4000);
    Messages.VideoCapsData data = new Messages.VideoCapsData.Builder()
        .setCaps(Arrays.asList(new Messages.Caps.Builder().setKey("720p").setValue2("x").build()))
        .setInfo(new Messages.VideoInfo.Builder().setWidth(1280L).build()).build();

    // The video takes the new url but stays at 4000, and the caps and info are kept for later
    // reads.
    assertEquals(OK, send("setPlayInfo", "/d", "http://media/a720", data, true));

    assertEquals("http://media/a720", shadowOf(player.videoView).getVideoURIString());
    assertEquals(4000, player.videoView.getCurrentPosition());
    assertEquals("720p", plugin.playData.getCaps().get(0).getKey());
    assertEquals(Long.valueOf(1280L), plugin.playData.getInfo().getWidth());
    assertEquals(true, plugin.canHdmi);
  }

  @Test
  public void aPlayerErrorAsksDartAndSetPlayErrorCloses() {
    send("play", first);
    PlayerActivity player = startedPlayer();

    // Firing the listener with what = 1 only asks Dart. The screen stays open until setPlayError
    // arrives.
    shadowOf(player.videoView).getOnErrorListener().onError(null, 1, 0);
    assertEquals(Arrays.asList("getPlayError [/d/a, u]"), dartGot);
    assertEquals(OK, send("setPlayError", 404));

    assertEquals("404", ShadowToast.getTextOfLatestToast());
    assertTrue(player.isFinishing());
  }

  @Test
  public void finishPlaySendsHistoryThenStopPlay() {
    send("play", first);
    PlayerActivity player = startedPlayer();
    // finishPlay reports the position at the moment of closing, 2500, before stopPlay.
    player.videoView.seekTo(2500);

    assertEquals(OK, send("finishPlay"));

    assertTrue(player.isFinishing());
    assertEquals(Arrays.asList("addFilmToHistory [/d/a, u, 2500, 0, 2]", "stopPlay [/d/a, u]"), dartGot);
  }

  @Test
  public void afterDetachingNoHandlerAnswers() {
    plugin.onDetachedFromEngine(binding);
    // Once detached, the messenger finds no handler and replies null, so nothing is started.
    assertNull(send("play", first));
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
