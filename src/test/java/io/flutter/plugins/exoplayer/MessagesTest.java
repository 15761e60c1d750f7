/*
 * Checks the generated Messages classes on their own: the OttApi client against a recording
 * Dart-side handler on a LoopbackMessenger, and the builders' checks for required fields. entry()
 * builds a complete PlayMessage and is shared with the other tests.
 */
package io.flutter.plugins.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import io.flutter.embedding.engine.LoopbackMessenger;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.exoplayer.Messages.PlayMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MessagesTest {
  private final LoopbackMessenger messenger = new LoopbackMessenger();
  private final List<Object> dartGot = new ArrayList<>();

  /** Sets a Dart-side handler on an OttApi channel that records its message and answers. */
  private void dartAnswers(String method, Object answer) {
    new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.OttApi." + method, Messages.OttApi.getCodec())
        .setMessageHandler((message, reply) -> {
          dartGot.add(message);
          reply.reply(answer);
        });
  }

  static PlayMessage entry(String name, long position) {
    return new PlayMessage.Builder().setName(name).setUrl("http://media/" + name).setThumb("t")
        .setDir("/d").setAbsolutePath("/d/" + name).setUname("u").setPosition(position)
        .setCanHdmi(0L).setSid("s").setType(2L).setFsId("f").setPanType("p").build();
  }

  @Test
  public void getPlayListRepliesWithPlayMessages() {
    // 1L << 40 cannot fit in 32 bits, so this checks that such a position survives as Long. The
    // getter is also expected to give Long 5, although the codec carries 5 as an INT.
    dartAnswers("getPlayList", Arrays.asList(entry("a", 5L), entry("b", 1L << 40)));
    List<List<PlayMessage>> got = new ArrayList<>();

    // The reply callback has run by the time this returns, so got already holds the list.
    new Messages.OttApi(messenger).getPlayList(got::add);

    List<PlayMessage> list = got.get(0);
    assertEquals(Arrays.asList("a", "b"), Arrays.asList(list.get(0).getName(), list.get(1).getName()));
    assertEquals(Long.valueOf(5L), list.get(0).getPosition());
    assertEquals(Long.valueOf(1L << 40), list.get(1).getPosition());
  }

  @Test
  public void argumentsReachDartInTheirOrder() {
    dartAnswers("addFilmToHistory", null);
    List<Object> replies = new ArrayList<>();

    new Messages.OttApi(messenger).addFilmToHistory("/d/a", "u", 5000L, 1L << 33, 2L, replies::add);

    // Dart sees 5000 and 2 as Integer and 1L << 33 as Long, because the codec writes any value
    // that fits in 32 bits as INT.
    assertEquals(Arrays.asList(Arrays.asList("/d/a", "u", 5000, 1L << 33, 2)), dartGot);
    assertEquals(Arrays.asList((Object) null), replies);
  }

  @Test
  public void buildersRejectTheFirstUnsetNonnullField() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> new PlayMessage.Builder().setName("a").setSid("s").build());
    assertEquals("Nonnull field \"url\" is null.", e.getMessage());
    assertThrows(IllegalStateException.class, () -> new Messages.Caps.Builder().setKey("k").build());
  }
}
