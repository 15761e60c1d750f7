/*
 * Answers the Dart side's player calls and keeps what they carry in fields that PlayerActivity
 * reads through its static plugin reference. Attaching stores the application context, makes the
 * OttApi used to talk back to Dart, registers this object as the ExoVideoPlayerApi handler and
 * hands itself to PlayerActivity. play and playList store the list and index, then either switch
 * the open screen or start a new one. setPlayInfo, setPlayError and finishPlay act only while a
 * screen is open, because the screen sets player when it is created and clears it when it
 * finishes.
 */
package io.flutter.plugins.exoplayer;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugins.exoplayer.Messages.PlayMessage;
import io.flutter.plugins.exoplayer.Messages.VideoCapsData;
import io.flutter.plugins.exoplayer.Messages.WFile;

import java.util.Collections;
import java.util.List;

/** The plug-in: answers the Dart side's ExoVideoPlayerApi calls and drives the player screen. */
public class ExoPlayerPlugin implements FlutterPlugin, Messages.ExoVideoPlayerApi {
  Context context;
  Messages.OttApi ottApi;

  String host;
  String loginUrl;
  String uname;
  Boolean isDlna;

  List<PlayMessage> playList;
  /** Where in playList the player is. */
  int index;

  String fileParent;
  List<WFile> fileList;
  String fileType;

  VideoCapsData playData;
  Boolean canHdmi;

  /** The open player screen, or null. */
  PlayerActivity player;

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
    context = binding.getApplicationContext();
    BinaryMessenger messenger = binding.getBinaryMessenger();
    ottApi = new Messages.OttApi(messenger);
    Messages.ExoVideoPlayerApi.setup(messenger, this);
    PlayerActivity.plugin = this;
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // With the handlers removed, later ExoVideoPlayerApi calls reach no code here, and the test
    // shows such a send gets a null reply.
    Messages.ExoVideoPlayerApi.setup(binding.getBinaryMessenger(), null);
  }

  @Override
  public void play(@NonNull PlayMessage msg) {
    playList(msg.getUrl(), Collections.singletonList(msg), 0L);
  }

  @Override
  public void setNetParams(@NonNull String host, @NonNull String loginUrl, @NonNull String uname, @NonNull Boolean isDlna) {
    this.host = host;
    this.loginUrl = loginUrl;
    this.uname = uname;
    this.isDlna = isDlna;
  }

  @Override
  public void playList(@NonNull String videoUrl, @NonNull List<PlayMessage> playList, @Nullable Long autoPlayIndex) {
    int index = 0;
    if (autoPlayIndex != null) {
      index = autoPlayIndex.intValue();
    } else {
      for (int i = 0; i < playList.size(); i++) {
        if (playList.get(i).getUrl().equals(videoUrl)) {
          index = i;
          break;
        }
      }
    }
    // get runs before any field changes, so an empty list or an index out of range throws and the
    // old list stays. The fields are set before the screen starts because its onCreate reads them.
    PlayMessage entry = playList.get(index);
    this.playList = playList;
    this.index = index;
    if (player != null) {
      player.play(entry);
    } else {
      // Android requires NEW_TASK when an activity is started from the application context rather
      // than from an activity.
      context.startActivity(new Intent(context, PlayerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }

  @Override
  public void wFileList(@NonNull String parent, @NonNull List<WFile> wFileList, @NonNull String type) {
    fileParent = parent;
    fileList = wFileList;
    fileType = type;
  }

  @Override
  public void setPlayInfo(@NonNull String dir, @NonNull String url, @NonNull VideoCapsData data, @NonNull Boolean canHdmi) {
    playData = data;
    this.canHdmi = canHdmi;
    if (player != null) {
      // goOn keeps the current position, so only the url changes.
      player.goOn(url);
    }
  }

  @Override
  public void setPlayError(@NonNull Long code) {
    if (player != null) {
      player.showError(code);
    }
  }

  @Override
  public void finishPlay() {
    if (player != null) {
      player.finish();
    }
  }
}
