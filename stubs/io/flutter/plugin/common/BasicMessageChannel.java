// Stand-in for the Flutter embedding's BasicMessageChannel, which no registry here serves: only
// the members that this project calls.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A named channel whose messages are encoded with a codec and carried by a messenger. */
public final class BasicMessageChannel<T> {

  public interface Reply<T> {
    void reply(@Nullable T reply);
  }

  public interface MessageHandler<T> {
    void onMessage(@Nullable T message, @NonNull Reply<T> reply);
  }

  private final BinaryMessenger messenger;
  private final String name;
  private final MessageCodec<T> codec;

  public BasicMessageChannel(
      @NonNull BinaryMessenger messenger, @NonNull String name, @NonNull MessageCodec<T> codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void send(@Nullable T message, @Nullable Reply<T> callback) {
    messenger.send(
        name,
        codec.encodeMessage(message),
        callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
  }

  /** Sets the handler of this channel; null removes it. */
  public void setMessageHandler(@Nullable MessageHandler<T> handler) {
    // A handler that throws lets the exception out here, while the embedding's channel logs it and
    // replies null.
    messenger.setMessageHandler(
        name,
        handler == null
            ? null
            : (message, reply) ->
                handler.onMessage(
                    codec.decodeMessage(message),
                    answer -> reply.reply(codec.encodeMessage(answer))));
  }
}
