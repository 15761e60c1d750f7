// Stand-in for the Flutter embedding's BinaryMessenger, which no registry here serves: only the
// members that this project calls.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/** Carries encoded messages between Dart and Android over named channels. */
public interface BinaryMessenger {

  /** Receives the encoded reply to a message; null where nobody answered. */
  interface BinaryReply {
    void reply(@Nullable ByteBuffer reply);
  }

  /** Handles the encoded messages of one channel. */
  interface BinaryMessageHandler {
    void onMessage(@Nullable ByteBuffer message, @NonNull BinaryReply reply);
  }

  void send(@NonNull String channel, @Nullable ByteBuffer message, @Nullable BinaryReply callback);

  /** Sets the handler of a channel; null removes it. */
  void setMessageHandler(@NonNull String channel, @Nullable BinaryMessageHandler handler);
}
