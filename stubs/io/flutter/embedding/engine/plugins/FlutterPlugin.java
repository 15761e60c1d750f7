// Stand-in for the Flutter embedding's FlutterPlugin, which no registry here serves: only the
// members that this project calls.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;

/** A plug-in that the Flutter host attaches to its engine and later detaches. */
public interface FlutterPlugin {

  void onAttachedToEngine(@NonNull FlutterPluginBinding binding);

  void onDetachedFromEngine(@NonNull FlutterPluginBinding binding);

  /** What the host hands to a plug-in: the application and the engine's messenger. */
  class FlutterPluginBinding {
    private final Context applicationContext;
    private final BinaryMessenger binaryMessenger;

    /**
     * This binding takes only the context and the messenger, while the embedding's binding also
     * takes the engine and its registries.
     */
    public FlutterPluginBinding(
        @NonNull Context applicationContext, @NonNull BinaryMessenger binaryMessenger) {
      this.applicationContext = applicationContext;
      this.binaryMessenger = binaryMessenger;
    }

    @NonNull
    public Context getApplicationContext() {
      return applicationContext;
    }

    @NonNull
    public BinaryMessenger getBinaryMessenger() {
      return binaryMessenger;
    }
  }
}
