// Stand-in for the Flutter engine's messenger, which no registry here serves: it hands each
// message to the handler set for its channel on this same object, so the Dart side of a run and
// the plug-in talk through one messenger.
package io.flutter.embedding.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/** Delivers each message at once to its channel's handler; replies null where none is set. */
public class LoopbackMessenger implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

  @Override
  public void send(
      @NonNull String channel, @Nullable ByteBuffer message, @Nullable BinaryReply callback) {
    BinaryReply reply = callback == null ? answer -> { } : callback;
    BinaryMessageHandler handler = handlers.get(channel);
    if (handler == null) {
      reply.reply(null);
    } else {
      // The handler, and with it the reply, runs inside send on the caller's thread, while the
      // Flutter engine carries messages to and from Dart asynchronously.
      handler.onMessage(message, reply);
    }
  }

  @Override
  public void setMessageHandler(@NonNull String channel, @Nullable BinaryMessageHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }
}
