/*
 * Carries video-playback requests and file-listing data between Dart code and this Android plugin
 * over Flutter binary message channels. Five value classes flatten themselves to positional lists
 * and rebuild from them, and two StandardMessageCodec subclasses put a one-byte type tag before
 * each such list so it can cross the channel and come back as the right object.
 * ExoVideoPlayerApi.setup registers one handler per Dart-to-Android call. Each handler unpacks the
 * argument list, calls the supplied implementation, and replies with either a one-element success
 * list or the three-element error list built by wrapError. OttApi goes the other way: each of its
 * methods opens a channel to a Dart handler, sends the arguments, and passes the reply to a
 * callback.
 */
package io.flutter.plugins.exoplayer;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Generated class from Pigeon. */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class Messages {

  /**
   * Error class for passing custom error details to Flutter via a thrown PlatformException.
   */
  public static class FlutterError extends RuntimeException {

    /** The error code. */
    public final String code;

    /** The error details. Must be a datatype supported by the api codec. */
    public final Object details;

    /**
     * The message is handed to RuntimeException, so getMessage() returns it. wrapError reads code,
     * message and details in that order.
     */
    public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }

  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    // Both branches add exactly three entries, so the receiving side can always read code, message
    // and details by position 0, 1 and 2.
    ArrayList<Object> errorList = new ArrayList<>(3);
    // A FlutterError keeps the code, message and details chosen by whoever threw it, so Dart
    // receives them unchanged.
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      // For any other Throwable the three slots are filled from the exception itself. For example,
      // new IllegalStateException("bad") gives code "java.lang.IllegalStateException: bad",
      // message "IllegalStateException", and details starting "Cause: null, Stacktrace: ".
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add(
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }

  // A required pair of strings. Instances are made through Builder, through fromList, or by codec
  // decoding, and each of these routes sets both fields through the null-checking setters.
  public static final class Caps {
    private @NonNull String key;

    public @NonNull String getKey() {
      return key;
    }

    /**
     * Rejects null with IllegalStateException instead of storing it, so a Caps that came from
     * build() or fromList() never holds a null key.
     */
    public void setKey(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"key\" is null.");
      }
      this.key = setterArg;
    }

    private @NonNull String value2;

    public @NonNull String getValue2() {
      return value2;
    }

    public void setValue2(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"value2\" is null.");
      }
      this.value2 = setterArg;
    }

    /** Constructor is non-public to enforce null safety; use Builder. */
    Caps() {
    }

    /**
     * Holds values without checking them; the null checks only run in build(), when the values are
     * copied through the Caps setters.
     */
    public static final class Builder {

      private @Nullable String key;

      @NonNull
      public Builder setKey(@NonNull String setterArg) {
        this.key = setterArg;
        return this;
      }

      private @Nullable String value2;

      @NonNull
      public Builder setValue2(@NonNull String setterArg) {
        this.value2 = setterArg;
        return this;
      }

      /**
       * Constructs a {@link Caps} from the provided {@link Builder}
       */
      @NonNull
      public Caps build() {
        // Setters run in field order, so if both fields are missing the exception names "key",
        // because that check comes first.
        Caps pigeonReturn = new Caps();
        pigeonReturn.setKey(key);
        pigeonReturn.setValue2(value2);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Position is the contract: key goes at index 0 and value2 at index 1, and fromList reads
      // the same indices. Reordering one side without the other silently swaps the fields.
      ArrayList<Object> toListResult = new ArrayList<>(2);
      toListResult.add(key);
      toListResult.add(value2);
      return toListResult;
    }

    static @NonNull
    Caps fromList(@NonNull ArrayList<Object> list) {
      Caps pigeonResult = new Caps();
      // A list shorter than two entries throws IndexOutOfBoundsException, a null entry throws
      // IllegalStateException from the setter, and a non-String entry throws ClassCastException.
      Object key = list.get(0);
      pigeonResult.setKey((String) key);
      Object value2 = list.get(1);
      pigeonResult.setValue2((String) value2);
      return pigeonResult;
    }
  }

  // Twelve required fields: nine strings plus position, canHdmi and type as Long. Every setter
  // rejects null, so a built or decoded instance has all twelve set.
  public static final class PlayMessage {
    private @NonNull String name;

    public @NonNull String getName() {
      return name;
    }

    /**
     * The same null rule applies to every PlayMessage setter: a null argument throws
     * IllegalStateException naming the field, and the stored value is left unchanged.
     */
    public void setName(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"name\" is null.");
      }
      this.name = setterArg;
    }

    private @NonNull String url;

    public @NonNull String getUrl() {
      return url;
    }

    public void setUrl(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"url\" is null.");
      }
      this.url = setterArg;
    }

    private @NonNull String thumb;

    public @NonNull String getThumb() {
      return thumb;
    }

    public void setThumb(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"thumb\" is null.");
      }
      this.thumb = setterArg;
    }

    private @NonNull String dir;

    public @NonNull String getDir() {
      return dir;
    }

    public void setDir(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"dir\" is null.");
      }
      this.dir = setterArg;
    }

    private @NonNull String absolutePath;

    public @NonNull String getAbsolutePath() {
      return absolutePath;
    }

    public void setAbsolutePath(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"absolutePath\" is null.");
      }
      this.absolutePath = setterArg;
    }

    private @NonNull String uname;

    public @NonNull String getUname() {
      return uname;
    }

    public void setUname(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"uname\" is null.");
      }
      this.uname = setterArg;
    }

    private @NonNull Long position;

    public @NonNull Long getPosition() {
      return position;
    }

    public void setPosition(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"position\" is null.");
      }
      this.position = setterArg;
    }

    private @NonNull Long canHdmi;

    public @NonNull Long getCanHdmi() {
      return canHdmi;
    }

    public void setCanHdmi(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"canHdmi\" is null.");
      }
      this.canHdmi = setterArg;
    }

    private @NonNull String sid;

    public @NonNull String getSid() {
      return sid;
    }

    public void setSid(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"sid\" is null.");
      }
      this.sid = setterArg;
    }

    private @NonNull Long type;

    public @NonNull Long getType() {
      return type;
    }

    public void setType(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"type\" is null.");
      }
      this.type = setterArg;
    }

    private @NonNull String fsId;

    public @NonNull String getFsId() {
      return fsId;
    }

    public void setFsId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"fsId\" is null.");
      }
      this.fsId = setterArg;
    }

    private @NonNull String panType;

    public @NonNull String getPanType() {
      return panType;
    }

    public void setPanType(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"panType\" is null.");
      }
      this.panType = setterArg;
    }

    /** Constructor is non-public to enforce null safety; use Builder. */
    PlayMessage() {
    }

    /**
     * Every one of the twelve fields must be given before build(). Unset fields stay null here and
     * only fail when build() copies them across.
     */
    public static final class Builder {

      private @Nullable String name;

      @NonNull
      public Builder setName(@NonNull String setterArg) {
        this.name = setterArg;
        return this;
      }

      private @Nullable String url;

      @NonNull
      public Builder setUrl(@NonNull String setterArg) {
        this.url = setterArg;
        return this;
      }

      private @Nullable String thumb;

      @NonNull
      public Builder setThumb(@NonNull String setterArg) {
        this.thumb = setterArg;
        return this;
      }

      private @Nullable String dir;

      @NonNull
      public Builder setDir(@NonNull String setterArg) {
        this.dir = setterArg;
        return this;
      }

      private @Nullable String absolutePath;

      @NonNull
      public Builder setAbsolutePath(@NonNull String setterArg) {
        this.absolutePath = setterArg;
        return this;
      }

      private @Nullable String uname;

      @NonNull
      public Builder setUname(@NonNull String setterArg) {
        this.uname = setterArg;
        return this;
      }

      private @Nullable Long position;

      @NonNull
      public Builder setPosition(@NonNull Long setterArg) {
        this.position = setterArg;
        return this;
      }

      private @Nullable Long canHdmi;

      @NonNull
      public Builder setCanHdmi(@NonNull Long setterArg) {
        this.canHdmi = setterArg;
        return this;
      }

      private @Nullable String sid;

      @NonNull
      public Builder setSid(@NonNull String setterArg) {
        this.sid = setterArg;
        return this;
      }

      private @Nullable Long type;

      @NonNull
      public Builder setType(@NonNull Long setterArg) {
        this.type = setterArg;
        return this;
      }

      private @Nullable String fsId;

      @NonNull
      public Builder setFsId(@NonNull String setterArg) {
        this.fsId = setterArg;
        return this;
      }

      private @Nullable String panType;

      @NonNull
      public Builder setPanType(@NonNull String setterArg) {
        this.panType = setterArg;
        return this;
      }

      /**
       * Constructs a {@link PlayMessage} from the provided {@link Builder}
       */
      @NonNull
      public PlayMessage build() {
        // Fields are copied in declaration order, so the exception names the first unset field in
        // that order. For example, a builder missing both url and sid fails on "url".
        PlayMessage pigeonReturn = new PlayMessage();
        pigeonReturn.setName(name);
        pigeonReturn.setUrl(url);
        pigeonReturn.setThumb(thumb);
        pigeonReturn.setDir(dir);
        pigeonReturn.setAbsolutePath(absolutePath);
        pigeonReturn.setUname(uname);
        pigeonReturn.setPosition(position);
        pigeonReturn.setCanHdmi(canHdmi);
        pigeonReturn.setSid(sid);
        pigeonReturn.setType(type);
        pigeonReturn.setFsId(fsId);
        pigeonReturn.setPanType(panType);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Indices 0 to 11 follow declaration order, from name at 0 to panType at 11. fromList must
      // read each field at the same index.
      ArrayList<Object> toListResult = new ArrayList<>(12);
      toListResult.add(name);
      toListResult.add(url);
      toListResult.add(thumb);
      toListResult.add(dir);
      toListResult.add(absolutePath);
      toListResult.add(uname);
      toListResult.add(position);
      toListResult.add(canHdmi);
      toListResult.add(sid);
      toListResult.add(type);
      toListResult.add(fsId);
      toListResult.add(panType);
      return toListResult;
    }

    static @NonNull
    PlayMessage fromList(@NonNull ArrayList<Object> list) {
      PlayMessage pigeonResult = new PlayMessage();
      Object name = list.get(0);
      pigeonResult.setName((String) name);
      Object url = list.get(1);
      pigeonResult.setUrl((String) url);
      Object thumb = list.get(2);
      pigeonResult.setThumb((String) thumb);
      Object dir = list.get(3);
      pigeonResult.setDir((String) dir);
      Object absolutePath = list.get(4);
      pigeonResult.setAbsolutePath((String) absolutePath);
      Object uname = list.get(5);
      pigeonResult.setUname((String) uname);
      Object position = list.get(6);
      // The standard codec decodes integers that fit in 32 bits as Integer and larger ones as
      // Long, so both are accepted. The conditional widens to long and boxes the result, so
      // Integer 3000 becomes Long 3000. A null entry still reaches setPosition, which throws.
      pigeonResult.setPosition(position == null ? null : ((position instanceof Integer) ? (Integer) position : (Long) position));
      Object canHdmi = list.get(7);
      // canHdmi goes through the same Integer-or-Long widening as position, and a null value is
      // rejected by the setter.
      pigeonResult.setCanHdmi(canHdmi == null ? null : ((canHdmi instanceof Integer) ? (Integer) canHdmi : (Long) canHdmi));
      Object sid = list.get(8);
      pigeonResult.setSid((String) sid);
      Object type = list.get(9);
      // type is widened the same way. It is stored as a Long, even though OttApi.getPlayUrl and
      // getPlayInfo send their own separate type argument.
      pigeonResult.setType(type == null ? null : ((type instanceof Integer) ? (Integer) type : (Long) type));
      Object fsId = list.get(10);
      pigeonResult.setFsId((String) fsId);
      Object panType = list.get(11);
      pigeonResult.setPanType((String) panType);
      return pigeonResult;
    }
  }

  // All six fields are optional. There is no explicit constructor, so the public default one
  // applies, and none of the setters check for null.
  public static final class VideoInfo {
    private @Nullable String duration;

    public @Nullable String getDuration() {
      return duration;
    }

    public void setDuration(@Nullable String setterArg) {
      this.duration = setterArg;
    }

    private @Nullable String bitrate;

    public @Nullable String getBitrate() {
      return bitrate;
    }

    public void setBitrate(@Nullable String setterArg) {
      this.bitrate = setterArg;
    }

    private @Nullable Long filesize;

    public @Nullable Long getFilesize() {
      return filesize;
    }

    public void setFilesize(@Nullable Long setterArg) {
      this.filesize = setterArg;
    }

    private @Nullable Long fps;

    public @Nullable Long getFps() {
      return fps;
    }

    public void setFps(@Nullable Long setterArg) {
      this.fps = setterArg;
    }

    private @Nullable Long width;

    public @Nullable Long getWidth() {
      return width;
    }

    public void setWidth(@Nullable Long setterArg) {
      this.width = setterArg;
    }

    private @Nullable Long height;

    public @Nullable Long getHeight() {
      return height;
    }

    public void setHeight(@Nullable Long setterArg) {
      this.height = setterArg;
    }

    public static final class Builder {

      private @Nullable String duration;

      @NonNull
      public Builder setDuration(@Nullable String setterArg) {
        this.duration = setterArg;
        return this;
      }

      private @Nullable String bitrate;

      @NonNull
      public Builder setBitrate(@Nullable String setterArg) {
        this.bitrate = setterArg;
        return this;
      }

      private @Nullable Long filesize;

      @NonNull
      public Builder setFilesize(@Nullable Long setterArg) {
        this.filesize = setterArg;
        return this;
      }

      private @Nullable Long fps;

      @NonNull
      public Builder setFps(@Nullable Long setterArg) {
        this.fps = setterArg;
        return this;
      }

      private @Nullable Long width;

      @NonNull
      public Builder setWidth(@Nullable Long setterArg) {
        this.width = setterArg;
        return this;
      }

      private @Nullable Long height;

      @NonNull
      public Builder setHeight(@Nullable Long setterArg) {
        this.height = setterArg;
        return this;
      }

      /**
       * Constructs a {@link VideoInfo} from the provided {@link Builder}
       */
      @NonNull
      public VideoInfo build() {
        VideoInfo pigeonReturn = new VideoInfo();
        pigeonReturn.setDuration(duration);
        pigeonReturn.setBitrate(bitrate);
        pigeonReturn.setFilesize(filesize);
        pigeonReturn.setFps(fps);
        pigeonReturn.setWidth(width);
        pigeonReturn.setHeight(height);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Positions: duration 0, bitrate 1, filesize 2, fps 3, width 4, height 5. fromList mirrors
      // these positions.
      ArrayList<Object> toListResult = new ArrayList<>(6);
      toListResult.add(duration);
      toListResult.add(bitrate);
      toListResult.add(filesize);
      toListResult.add(fps);
      toListResult.add(width);
      toListResult.add(height);
      return toListResult;
    }

    static @NonNull
    VideoInfo fromList(@NonNull ArrayList<Object> list) {
      VideoInfo pigeonResult = new VideoInfo();
      Object duration = list.get(0);
      pigeonResult.setDuration((String) duration);
      Object bitrate = list.get(1);
      pigeonResult.setBitrate((String) bitrate);
      Object filesize = list.get(2);
      // This uses the same Integer-or-Long widening as PlayMessage, but here a null entry is kept
      // as null, because these setters accept null.
      pigeonResult.setFilesize(filesize == null ? null : ((filesize instanceof Integer) ? (Integer) filesize : (Long) filesize));
      Object fps = list.get(3);
      pigeonResult.setFps(fps == null ? null : ((fps instanceof Integer) ? (Integer) fps : (Long) fps));
      Object width = list.get(4);
      pigeonResult.setWidth(width == null ? null : ((width instanceof Integer) ? (Integer) width : (Long) width));
      Object height = list.get(5);
      pigeonResult.setHeight(height == null ? null : ((height instanceof Integer) ? (Integer) height : (Long) height));
      return pigeonResult;
    }
  }

  // Groups an optional list of Caps with an optional VideoInfo. It is received as the data
  // argument of ExoVideoPlayerApi.setPlayInfo.
  public static final class VideoCapsData {
    private @Nullable List<Caps> caps;

    public @Nullable List<Caps> getCaps() {
      return caps;
    }

    public void setCaps(@Nullable List<Caps> setterArg) {
      this.caps = setterArg;
    }

    private @Nullable VideoInfo info;

    public @Nullable VideoInfo getInfo() {
      return info;
    }

    public void setInfo(@Nullable VideoInfo setterArg) {
      this.info = setterArg;
    }

    public static final class Builder {

      private @Nullable List<Caps> caps;

      @NonNull
      public Builder setCaps(@Nullable List<Caps> setterArg) {
        this.caps = setterArg;
        return this;
      }

      private @Nullable VideoInfo info;

      @NonNull
      public Builder setInfo(@Nullable VideoInfo setterArg) {
        this.info = setterArg;
        return this;
      }

      /**
       * Constructs a {@link VideoCapsData} from the provided {@link Builder}
       */
      @NonNull
      public VideoCapsData build() {
        VideoCapsData pigeonReturn = new VideoCapsData();
        pigeonReturn.setCaps(caps);
        pigeonReturn.setInfo(info);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<>(2);
      // The Caps list is added as-is. When the codec encodes it, each element goes back through
      // writeValue and gets its own Caps tag. info, however, is flattened here into a plain list
      // without a tag.
      toListResult.add(caps);
      // A null info stays a null slot, so the list always has two entries.
      toListResult.add((info == null) ? null : info.toList());
      return toListResult;
    }

    static @NonNull
    VideoCapsData fromList(@NonNull ArrayList<Object> list) {
      VideoCapsData pigeonResult = new VideoCapsData();
      Object caps = list.get(0);
      // Elements are already Caps objects at this point, because the codec decoded each tagged
      // element while reading the list. The generic cast itself checks nothing about the element
      // types.
      pigeonResult.setCaps((List<Caps>) caps);
      Object info = list.get(1);
      // info was written as an untagged list, so it arrives as a bare ArrayList and must be
      // rebuilt explicitly with VideoInfo.fromList.
      pigeonResult.setInfo((info == null) ? null : VideoInfo.fromList((ArrayList<Object>) info));
      return pigeonResult;
    }
  }

  // Six required fields, all null-checked by their setters like Caps and PlayMessage. Lists of
  // these are passed to ExoVideoPlayerApi.wFileList.
  public static final class WFile {
    private @NonNull String dir;

    public @NonNull String getDir() {
      return dir;
    }

    public void setDir(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"dir\" is null.");
      }
      this.dir = setterArg;
    }

    private @NonNull String parent;

    public @NonNull String getParent() {
      return parent;
    }

    public void setParent(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"parent\" is null.");
      }
      this.parent = setterArg;
    }

    private @NonNull String filename;

    public @NonNull String getFilename() {
      return filename;
    }

    public void setFilename(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"filename\" is null.");
      }
      this.filename = setterArg;
    }

    private @NonNull String uname;

    public @NonNull String getUname() {
      return uname;
    }

    public void setUname(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"uname\" is null.");
      }
      this.uname = setterArg;
    }

    private @NonNull Boolean isFile;

    public @NonNull Boolean getIsFile() {
      return isFile;
    }

    public void setIsFile(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isFile\" is null.");
      }
      this.isFile = setterArg;
    }

    private @NonNull Long size;

    public @NonNull Long getSize() {
      return size;
    }

    public void setSize(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"size\" is null.");
      }
      this.size = setterArg;
    }

    /** Constructor is non-public to enforce null safety; use Builder. */
    WFile() {
    }

    public static final class Builder {

      private @Nullable String dir;

      @NonNull
      public Builder setDir(@NonNull String setterArg) {
        this.dir = setterArg;
        return this;
      }

      private @Nullable String parent;

      @NonNull
      public Builder setParent(@NonNull String setterArg) {
        this.parent = setterArg;
        return this;
      }

      private @Nullable String filename;

      @NonNull
      public Builder setFilename(@NonNull String setterArg) {
        this.filename = setterArg;
        return this;
      }

      private @Nullable String uname;

      @NonNull
      public Builder setUname(@NonNull String setterArg) {
        this.uname = setterArg;
        return this;
      }

      private @Nullable Boolean isFile;

      @NonNull
      public Builder setIsFile(@NonNull Boolean setterArg) {
        this.isFile = setterArg;
        return this;
      }

      private @Nullable Long size;

      @NonNull
      public Builder setSize(@NonNull Long setterArg) {
        this.size = setterArg;
        return this;
      }

      /**
       * Constructs a {@link WFile} from the provided {@link Builder}
       */
      @NonNull
      public WFile build() {
        WFile pigeonReturn = new WFile();
        pigeonReturn.setDir(dir);
        pigeonReturn.setParent(parent);
        pigeonReturn.setFilename(filename);
        pigeonReturn.setUname(uname);
        pigeonReturn.setIsFile(isFile);
        pigeonReturn.setSize(size);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Positions: dir 0, parent 1, filename 2, uname 3, isFile 4, size 5. fromList must match
      // them.
      ArrayList<Object> toListResult = new ArrayList<>(6);
      toListResult.add(dir);
      toListResult.add(parent);
      toListResult.add(filename);
      toListResult.add(uname);
      toListResult.add(isFile);
      toListResult.add(size);
      return toListResult;
    }

    static @NonNull
    WFile fromList(@NonNull ArrayList<Object> list) {
      WFile pigeonResult = new WFile();
      Object dir = list.get(0);
      pigeonResult.setDir((String) dir);
      Object parent = list.get(1);
      pigeonResult.setParent((String) parent);
      Object filename = list.get(2);
      pigeonResult.setFilename((String) filename);
      Object uname = list.get(3);
      pigeonResult.setUname((String) uname);
      Object isFile = list.get(4);
      // The standard codec decodes true and false as Boolean, so a direct cast is enough. A null
      // entry is rejected by setIsFile.
      pigeonResult.setIsFile((Boolean) isFile);
      Object size = list.get(5);
      // size gets the same Integer-or-Long widening as the PlayMessage numbers. For example,
      // Integer 512 becomes Long 512.
      pigeonResult.setSize(size == null ? null : ((size instanceof Integer) ? (Integer) size : (Long) size));
      return pigeonResult;
    }
  }

  // Extends the standard codec with five tags for this API's value classes, and falls back to the
  // standard encoding for everything else. It is a single shared instance, because the codec keeps
  // no per-call state.
  private static class ExoVideoPlayerApiCodec extends StandardMessageCodec {
    public static final ExoVideoPlayerApiCodec INSTANCE = new ExoVideoPlayerApiCodec();

    private ExoVideoPlayerApiCodec() {
    }

    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      // Java bytes are signed, so each label casts its tag to byte in order to match the value
      // read from the buffer. For example, 128 compares as -128.
      switch (type) {
        case (byte) 128:
          // After the tag, readValue decodes the list that writeValue wrote next, and fromList
          // turns that list back into the object.
          return Caps.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 129:
          return PlayMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 130:
          return VideoCapsData.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 131:
          return VideoInfo.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 132:
          return WFile.fromList((ArrayList<Object>) readValue(buffer));
        default:
          // Tags not handled here go to the standard codec, which decodes strings, numbers, lists,
          // maps and so on.
          return super.readValueOfType(type, buffer);
      }
    }

    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      // The five classes are final and unrelated, so only one branch can match and the order of
      // the checks makes no difference.
      if (value instanceof Caps) {
        // write(int) emits the low eight bits, so 128 goes out as a single byte that
        // readValueOfType sees as (byte) 128.
        stream.write(128);
        // Calls the overridden writeValue again, so any value classes inside the list are tagged
        // in turn. This is how Caps elements within VideoCapsData are encoded.
        writeValue(stream, ((Caps) value).toList());
      } else if (value instanceof PlayMessage) {
        stream.write(129);
        writeValue(stream, ((PlayMessage) value).toList());
      } else if (value instanceof VideoCapsData) {
        stream.write(130);
        writeValue(stream, ((VideoCapsData) value).toList());
      } else if (value instanceof VideoInfo) {
        stream.write(131);
        writeValue(stream, ((VideoInfo) value).toList());
      } else if (value instanceof WFile) {
        stream.write(132);
        writeValue(stream, ((WFile) value).toList());
      } else {
        // Any other value, including plain lists and strings, is encoded by the standard codec.
        super.writeValue(stream, value);
      }
    }
  }

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface ExoVideoPlayerApi {
    /**
     * Both ends of every ExoVideoPlayerApi channel must use this tag table. A PlayMessage written
     * under a different table would decode as the wrong type.
     */
    @NonNull
    static MessageCodec<Object> getCodec() {
      return ExoVideoPlayerApiCodec.INSTANCE;
    }

    void play(@NonNull PlayMessage msg);

    void setNetParams(@NonNull String host, @NonNull String loginUrl, @NonNull String uname, @NonNull Boolean isDlna);

    /**
     * autoPlayIndex is the only nullable parameter in this interface. The handler in setup passes
     * it on as null when Dart sends null.
     */
    void playList(@NonNull String videoUrl, @NonNull List<PlayMessage> playList, @Nullable Long autoPlayIndex);

    /**
     * 文件列表
     */
    void wFileList(@NonNull String parent, @NonNull List<WFile> wFileList, @NonNull String type);

    void setPlayInfo(@NonNull String dir, @NonNull String url, @NonNull VideoCapsData data, @NonNull Boolean canHdmi);

    /**
     * The handler for this call passes null through if Dart sends null, even though the parameter
     * is annotated non-null.
     */
    void setPlayError(@NonNull Long code);

    void finishPlay();

    /** Sets up an instance of `ExoVideoPlayerApi` to handle messages through the `binaryMessenger`. */
    static void setup(@NonNull BinaryMessenger binaryMessenger, @Nullable ExoVideoPlayerApi api) {
      {
        // Each call gets its own channel, named after the method. The name must match the one the
        // Dart side uses, or the messages never reach this handler.
        BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
            binaryMessenger,
            "dev.flutter.pigeon.ExoVideoPlayerApi.play",
            getCodec());
        // Passing a null api removes the handler from every channel in this method, which
        // unregisters the whole interface.
        if (api != null) {
          channel.setMessageHandler(
            (message, reply) -> {
              // A successful call replies with a one-element list holding null. A failure replaces
              // the list with the three-element error list from wrapError, so Dart can tell the
              // two apart by their length.
              ArrayList<Object> wrapped = new ArrayList<>();
              // The message is the argument list, in the order of the Dart parameters. These casts
              // run before the try block, so only exceptions thrown by the api call itself are
              // turned into an error reply.
              ArrayList<Object> args = (ArrayList<Object>) message;
              // The element is already a PlayMessage, because the codec decoded it using its tag.
              // No fromList call is needed here.
              PlayMessage msgArg = (PlayMessage) args.get(0);
              try {
                api.play(msgArg);
                // Adding at index 0 of the empty list gives [null], the success shape expected by
                // the caller.
                wrapped.add(0, null);
              } catch (Throwable exception) {
                // Any Throwable, including Errors, is caught here and sent back instead of
                // propagating on the platform thread.
                wrapped = wrapError(exception);
              }
              // Exactly one reply is sent for each incoming message, whether the call succeeded or
              // failed.
              reply.reply(wrapped);
            });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
            binaryMessenger,
            "dev.flutter.pigeon.ExoVideoPlayerApi.setNetParams",
            getCodec());
        if (api != null) {
          channel.setMessageHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              // The four arguments come in at fixed positions: host at 0, loginUrl at 1, uname at
              // 2 and isDlna at 3.
              String hostArg = (String) args.get(0);
              String loginUrlArg = (String) args.get(1);
              String unameArg = (String) args.get(2);
              Boolean isDlnaArg = (Boolean) args.get(3);
              try {
                api.setNetParams(hostArg, loginUrlArg, unameArg, isDlnaArg);
                wrapped.add(0, null);
              } catch (Throwable exception) {
                wrapped = wrapError(exception);
              }
              reply.reply(wrapped);
            });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
            binaryMessenger,
            "dev.flutter.pigeon.ExoVideoPlayerApi.playList",
            getCodec());
        if (api != null) {
          channel.setMessageHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              String videoUrlArg = (String) args.get(0);
              // An unchecked cast. Each element became a PlayMessage when the codec read it, using
              // the same tag as the play call.
              List<PlayMessage> playListArg = (List<PlayMessage>) args.get(1);
              // The argument is read as Number so that both Integer and Long are accepted.
              // longValue() then widens it; for example, Integer 2 becomes 2L. A null index is
              // passed on as null.
              Number autoPlayIndexArg = (Number) args.get(2);
              try {
                api.playList(videoUrlArg, playListArg, (autoPlayIndexArg == null) ? null : autoPlayIndexArg.longValue());
                wrapped.add(0, null);
              } catch (Throwable exception) {
                wrapped = wrapError(exception);
              }
              reply.reply(wrapped);
            });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
            binaryMessenger,
            "dev.flutter.pigeon.ExoVideoPlayerApi.wFileList",
            getCodec());
        if (api != null) {
          channel.setMessageHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              String parentArg = (String) args.get(0);
              // The elements were decoded into WFile objects by their codec tag. The cast itself
              // checks nothing about the element types.
              List<WFile> wFileListArg = (List<WFile>) args.get(1);
              String typeArg = (String) args.get(2);
              try {
                api.wFileList(parentArg, wFileListArg, typeArg);
                wrapped.add(0, null);
              } catch (Throwable exception) {
                wrapped = wrapError(exception);
              }
              reply.reply(wrapped);
            });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
            binaryMessenger,
            "dev.flutter.pigeon.ExoVideoPlayerApi.setPlayInfo",
            getCodec());
        if (api != null) {
          channel.setMessageHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              String dirArg = (String) args.get(0);
              String urlArg = (String) args.get(1);
              // A VideoCapsData arrives already decoded through its tag. Inside it,
              // VideoCapsData.fromList rebuilt the nested info.
              VideoCapsData dataArg = (VideoCapsData) args.get(2);
              Boolean canHdmiArg = (Boolean) args.get(3);
              try {
                api.setPlayInfo(dirArg, urlArg, dataArg, canHdmiArg);
                wrapped.add(0, null);
              } catch (Throwable exception) {
                wrapped = wrapError(exception);
              }
              reply.reply(wrapped);
            });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
            binaryMessenger,
            "dev.flutter.pigeon.ExoVideoPlayerApi.setPlayError",
            getCodec());
        if (api != null) {
          channel.setMessageHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              // The error code may arrive as Integer or Long, and both are widened to Long before
              // the call.
              Number codeArg = (Number) args.get(0);
              try {
                api.setPlayError((codeArg == null) ? null : codeArg.longValue());
                wrapped.add(0, null);
              } catch (Throwable exception) {
                wrapped = wrapError(exception);
              }
              reply.reply(wrapped);
            });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
            binaryMessenger,
            "dev.flutter.pigeon.ExoVideoPlayerApi.finishPlay",
            getCodec());
        if (api != null) {
          channel.setMessageHandler(
            (message, reply) -> {
              // finishPlay takes no arguments, so the incoming message is never read.
              ArrayList<Object> wrapped = new ArrayList<>();
              try {
                api.finishPlay();
                wrapped.add(0, null);
              } catch (Throwable exception) {
                wrapped = wrapError(exception);
              }
              reply.reply(wrapped);
            });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }

  // Uses tag 128 for PlayMessage, which is the same byte ExoVideoPlayerApiCodec uses for Caps.
  // Data must therefore be decoded with the codec of the channel that carried it.
  private static class OttApiCodec extends StandardMessageCodec {
    public static final OttApiCodec INSTANCE = new OttApiCodec();

    private OttApiCodec() {
    }

    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        case (byte) 128:
          return PlayMessage.fromList((ArrayList<Object>) readValue(buffer));
        default:
          return super.readValueOfType(type, buffer);
      }
    }

    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      if (value instanceof PlayMessage) {
        stream.write(128);
        writeValue(stream, ((PlayMessage) value).toList());
      } else {
        super.writeValue(stream, value);
      }
    }
  }

  // Sends requests from Android to handlers on the Dart side. The calls are asynchronous, and each
  // result arrives later through the Reply callback.
  public static class OttApi {
    /**
     * Only the messenger is kept. Every method builds a fresh channel on it for each call.
     */
    private final @NonNull BinaryMessenger binaryMessenger;

    public OttApi(@NonNull BinaryMessenger argBinaryMessenger) {
      this.binaryMessenger = argBinaryMessenger;
    }

    /**
     * Receives the decoded reply once Dart answers. For Void calls it receives null.
     */
    public interface Reply<T> {
      void reply(T reply);
    }

    /** The codec used by OttApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      return OttApiCodec.INSTANCE;
    }

    /**
     * Sends a null message because there are no arguments. The raw reply is cast straight to
     * String without any list unwrapping, so the Dart handler's return value is used as-is and may
     * be null.
     */
    public void getSessionId(@NonNull Reply<String> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.getSessionId",
          getCodec());
      channel.send(
        null,
        channelReply -> {
          @SuppressWarnings("ConstantConditions")
          String output = (String) channelReply;
          callback.reply(output);
        });
    }

    public void getPlayList(@NonNull Reply<List<PlayMessage>> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.getPlayList",
          getCodec());
      channel.send(
        null,
        channelReply -> {
          // Each element comes back as a PlayMessage, because OttApiCodec decodes every tagged
          // element of the reply list.
          @SuppressWarnings("ConstantConditions")
          List<PlayMessage> output = (List<PlayMessage>) channelReply;
          callback.reply(output);
        });
    }

    public void getSubtitlePath(@NonNull String dirArg, @NonNull String unameArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.getSubtitlePath",
          getCodec());
      // Arguments are sent as a list in fixed order, dir then uname, and the Dart handler reads
      // them by position.
      channel.send(
        new ArrayList<Object>(Arrays.asList(dirArg, unameArg)),
        channelReply -> {
          // Whatever Dart sends back is ignored; the callback just learns that a reply arrived.
          callback.reply(null);
        });
    }

    public void getDownloadUrl(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull Reply<String> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.getDownloadUrl",
          getCodec());
      // Sends the absolute path and uname, and passes the reply on as a String.
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg)),
        channelReply -> {
          @SuppressWarnings("ConstantConditions")
          String output = (String) channelReply;
          callback.reply(output);
        });
    }

    /**
     * Sends four positional arguments: path, uname, caps string and type, with the Long type last.
     * The reply is passed on as a String.
     */
    public void getPlayUrl(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull String capsArg, @NonNull Long typeArg, @NonNull Reply<String> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.getPlayUrl",
          getCodec());
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg, capsArg, typeArg)),
        channelReply -> {
          @SuppressWarnings("ConstantConditions")
          String output = (String) channelReply;
          callback.reply(output);
        });
    }

    /**
     * Uses the same four arguments as getPlayUrl, but the callback receives only null, whatever
     * Dart replies.
     */
    public void getPlayInfo(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull String capsArg, @NonNull Long typeArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.getPlayInfo",
          getCodec());
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg, capsArg, typeArg)),
        channelReply -> {
          callback.reply(null);
        });
    }

    /**
     * Five arguments go out in the order path, uname, position, duration, type. The three Long
     * values are encoded by the standard codec.
     */
    public void addFilmToHistory(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull Long positionArg, @NonNull Long durationArg, @NonNull Long typeArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.addFilmToHistory",
          getCodec());
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg, positionArg, durationArg, typeArg)),
        channelReply -> {
          callback.reply(null);
        });
    }

    /**
     * Sends path and uname, and completes the callback with null once Dart replies.
     */
    public void getPlayError(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.getPlayError",
          getCodec());
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg)),
        channelReply -> {
          callback.reply(null);
        });
    }

    /**
     * Sends path and uname. The reply content is ignored.
     */
    public void stopPlay(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.stopPlay",
          getCodec());
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg)),
        channelReply -> {
          callback.reply(null);
        });
    }

    /**
     * Sends path, uname and a Long position, and completes the callback with null once Dart
     * replies.
     */
    public void startHDMI(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull Long positionArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.startHDMI",
          getCodec());
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg, positionArg)),
        channelReply -> {
          callback.reply(null);
        });
    }

    /**
     * Uses the same argument shape as startHDMI, but goes over a channel with its own name.
     */
    public void startDLNA(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull Long positionArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.startDLNA",
          getCodec());
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg, positionArg)),
        channelReply -> {
          callback.reply(null);
        });
    }

    /**
     * Sends five strings, with the error code and error message last. The callback receives null
     * once Dart replies.
     */
    public void playIdInvalid(@NonNull String absolutePathArg, @NonNull String unameArg, @NonNull String idArg, @NonNull String errorCodeArg, @NonNull String errorMsgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.OttApi.playIdInvalid",
          getCodec());
      channel.send(
        new ArrayList<Object>(Arrays.asList(absolutePathArg, unameArg, idArg, errorCodeArg, errorMsgArg)),
        channelReply -> {
          callback.reply(null);
        });
    }
  }
}
