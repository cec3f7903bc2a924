package com.bririvan.sdk.common.proto;

import com.bririvan.sdk.protobuf.AbstractMessage;
import com.bririvan.sdk.protobuf.AbstractParser;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.CodedInputStream;
import com.bririvan.sdk.protobuf.CodedOutputStream;
import com.bririvan.sdk.protobuf.Descriptors;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.InvalidProtocolBufferException;
import com.bririvan.sdk.protobuf.LazyStringArrayList;
import com.bririvan.sdk.protobuf.MapEntry;
import com.bririvan.sdk.protobuf.MapField;
import com.bririvan.sdk.protobuf.MapFieldReflectionAccessor;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.Parser;
import com.bririvan.sdk.protobuf.ProtocolStringList;
import com.bririvan.sdk.protobuf.RepeatedFieldBuilder;
import com.bririvan.sdk.protobuf.RuntimeVersion;
import com.bririvan.sdk.protobuf.UninitializedMessageException;
import com.bririvan.sdk.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class Config {
  public static final Descriptors.Descriptor internal_static_dm_sdk_Configuration_descriptor;
  public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_Configuration_fieldAccessorTable;

  public interface NewTargetOptionOrBuilder extends MessageOrBuilder {
    String getAdSlotId();

    ByteString getAdSlotIdBytes();

    int getAppEvokeOptimization();

    int getClickEnlargeValue();

    int getClickReduceValue();

    int getDspId(int index);

    int getDspIdCount();

    List<Integer> getDspIdList();

    String getEndTime();

    ByteString getEndTimeBytes();

    String getGyroscopeSensitivity();

    ByteString getGyroscopeSensitivityBytes();

    boolean getOpen();

    int getRatio();

    String getStartTime();

    ByteString getStartTimeBytes();

    long getTemplateId(int index);

    int getTemplateIdCount();

    List<Long> getTemplateIdList();
  }

  public interface MediaOptionOrBuilder extends MessageOrBuilder {
    String getAdpId();

    ByteString getAdpIdBytes();

    String getAdpName();

    ByteString getAdpNameBytes();

    MediaOption.AwardCallbackType getAwardCbType();

    int getAwardCbTypeValue();

    String getAwardCbUrl();

    ByteString getAwardCbUrlBytes();

    boolean getPlaySounds();

    MediaOption.RenderType getRenderType();

    int getRenderTypeValue();

    long getTagId(int index);

    int getTagIdCount();

    List<Long> getTagIdList();

    long getTemplateId();
  }

  public static final class Configuration extends
          GeneratedMessage implements
          ConfigurationOrBuilder {
    public static final long serialVersionUID = 0L;
    static {
      // This check runs when the class loads. It fails there if the protobuf runtime cannot serve
      // code generated for the stated release, so no message is ever built against an incompatible
      // runtime.
      RuntimeVersion.validateProtobufGencodeVersion(
              RuntimeVersion.RuntimeDomain.PUBLIC,
              /* major= */ 4,
              /* minor= */ 27,
              /* patch= */ 1,
              /* suffix= */ "",
              Configuration.class.getName());
    }
    // Use Configuration.newBuilder() to construct.
    private Configuration(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Every field starts at its empty default. closeButtons_ is left null on purpose, and
     * internalGetCloseButtons handles that case.
     */
    public Configuration() {
      version_ = "";
      mediaOption_ = java.util.Collections.emptyList();
      installApps_ =
              LazyStringArrayList.emptyList();
      wxAppid_ = "";
      adConfigOption_ = java.util.Collections.emptyList();
      markets_ =
              LazyStringArrayList.emptyList();
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return Config.internal_static_dm_sdk_Configuration_descriptor;
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    public MapFieldReflectionAccessor internalGetMapFieldReflection(
            int number) {
      // Field 13 is the only map field in this message, so every other number is rejected.
      switch (number) {
        case 13:
          return internalGetCloseButtons();
        default:
          throw new RuntimeException(
                  "Invalid map field number: " + number);
      }
    }
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Config.internal_static_dm_sdk_Configuration_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      Configuration.class, Configuration.Builder.class);
    }
    public static final int VERSION_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    public volatile Object version_ = "";
    @Override
    public String getVersion() {
      // version_ holds either a String or the raw UTF-8 ByteString read off the wire. The first
      // call decodes it and caches the String, so later calls skip the decoding. The field is
      // volatile so the cached value is published to other threads; two threads racing here both
      // store an equal value.
      Object ref = version_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        version_ = s;
        return s;
      }
    }
    @Override
    public ByteString
    getVersionBytes() {
      // This mirrors getVersion. A cached String is encoded once and swapped for its ByteString,
      // so repeated serialization does not re-encode it.
      Object ref = version_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        version_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int MEDIA_OPTION_FIELD_NUMBER = 9;
    @SuppressWarnings("serial")
    public List<MediaOption> mediaOption_;
    @Override
    public List<MediaOption> getMediaOptionList() {
      // The stored list is returned as is, without a copy. Callers must not modify it, because the
      // message and its memoized size and hash assume it never changes.
      return mediaOption_;
    }
    @Override
    public List<? extends MediaOptionOrBuilder>
    getMediaOptionOrBuilderList() {
      return mediaOption_;
    }
    @Override
    public int getMediaOptionCount() {
      return mediaOption_.size();
    }
    @Override
    public MediaOption getMediaOption(int index) {
      return mediaOption_.get(index);
    }
    @Override
    public MediaOptionOrBuilder getMediaOptionOrBuilder(
            int index) {
      return mediaOption_.get(index);
    }
    public static final int INSTALL_APPS_FIELD_NUMBER = 12;
    @SuppressWarnings("serial")
    public LazyStringArrayList installApps_ =
            LazyStringArrayList.emptyList();
    public ProtocolStringList
    getInstallAppsList() {
      return installApps_;
    }
    public int getInstallAppsCount() {
      return installApps_.size();
    }
    public String getInstallApps(int index) {
      return installApps_.get(index);
    }
    public ByteString
    getInstallAppsBytes(int index) {
      return installApps_.getByteString(index);
    }
    public static final int CLOSE_BUTTONS_FIELD_NUMBER = 13;
    public static final class CloseButtonsDefaultEntryHolder {
      public static final MapEntry<
              Integer, String> defaultEntry =
              MapEntry
                      .newDefaultInstance(
                              Config.internal_static_dm_sdk_Configuration_CloseButtonsEntry_descriptor,
                              WireFormat.FieldType.INT32,
                              0,
                              WireFormat.FieldType.STRING,
                              "");
    }
    public MapField<
            Integer, String> closeButtons_;
    private MapField<Integer, String>
    internalGetCloseButtons() {
      // closeButtons_ stays null until a builder supplies a map. Readers then get a shared empty
      // map field built from the default entry, key 0 and value "", instead of null.
      if (closeButtons_ == null) {
        return MapField.emptyMapField(
                CloseButtonsDefaultEntryHolder.defaultEntry);
      }
      return closeButtons_;
    }
    public int getCloseButtonsCount() {
      return internalGetCloseButtons().getMap().size();
    }
    @Override
    public boolean containsCloseButtons(
            int key) {

      return internalGetCloseButtons().getMap().containsKey(key);
    }
    /**
     * Use {@link #getCloseButtonsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Integer, String> getCloseButtons() {
      return getCloseButtonsMap();
    }
    @Override
    public Map<Integer, String> getCloseButtonsMap() {
      return internalGetCloseButtons().getMap();
    }
    @Override
    public String getCloseButtonsOrDefault(
            int key,
            String defaultValue) {

      Map<Integer, String> map =
              internalGetCloseButtons().getMap();
      // Protobuf maps hold no null values, so the containsKey check is what separates a missing
      // key from a present one. A missing key yields defaultValue, which may itself be null.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public String getCloseButtonsOrThrow(
            int key) {

      Map<Integer, String> map =
              internalGetCloseButtons().getMap();
      // A missing key throws IllegalArgumentException without a message. A missing key never comes
      // back as null.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public static final int WX_APPID_FIELD_NUMBER = 14;
    @SuppressWarnings("serial")
    public volatile Object wxAppid_ = "";
    @Override
    public String getWxAppid() {
      Object ref = wxAppid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        wxAppid_ = s;
        return s;
      }
    }
    @Override
    public ByteString
    getWxAppidBytes() {
      Object ref = wxAppid_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        wxAppid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int AD_CONFIG_OPTION_FIELD_NUMBER = 20;
    @SuppressWarnings("serial")
    public List<NewTargetOption> adConfigOption_;
    @Override
    public List<NewTargetOption> getAdConfigOptionList() {
      return adConfigOption_;
    }
    @Override
    public List<? extends NewTargetOptionOrBuilder>
    getAdConfigOptionOrBuilderList() {
      return adConfigOption_;
    }
    @Override
    public int getAdConfigOptionCount() {
      return adConfigOption_.size();
    }
    @Override
    public NewTargetOption getAdConfigOption(int index) {
      return adConfigOption_.get(index);
    }
    @Override
    public NewTargetOptionOrBuilder getAdConfigOptionOrBuilder(
            int index) {
      return adConfigOption_.get(index);
    }
    public static final int MARKETS_FIELD_NUMBER = 21;
    @SuppressWarnings("serial")
    public LazyStringArrayList markets_ =
            LazyStringArrayList.emptyList();
    public ProtocolStringList
    getMarketsList() {
      return markets_;
    }
    public int getMarketsCount() {
      return markets_.size();
    }
    public String getMarkets(int index) {
      return markets_.get(index);
    }
    public ByteString
    getMarketsBytes(int index) {
      return markets_.getByteString(index);
    }
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // The cached state is -1 when unknown, 0 when false and 1 when true. This message has no
      // required fields, so the check always ends up true and is cached on the first call.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      memoizedIsInitialized = 1;
      return true;
    }
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Empty strings are the default and are left off the wire, so an empty version and an absent
      // version serialize the same way.
      if (!isStringEmpty(version_)) {
        GeneratedMessage.writeString(output, 1, version_);
      }
      // Fields are written in ascending field-number order, with unknown fields last.
      // getSerializedSize walks the same order.
      for (int i = 0; i < mediaOption_.size(); i++) {
        output.writeMessage(9, mediaOption_.get(i));
      }
      for (int i = 0; i < installApps_.size(); i++) {
        GeneratedMessage.writeString(output, 12, installApps_.getRaw(i));
      }
      // An empty or null map writes nothing, because internalGetCloseButtons falls back to an
      // empty map field.
      com.bririvan.sdk.protobuf.GeneratedMessage
              .serializeIntegerMapTo(
                      output,
                      internalGetCloseButtons(),
                      CloseButtonsDefaultEntryHolder.defaultEntry,
                      13);
      if (!isStringEmpty(wxAppid_)) {
        GeneratedMessage.writeString(output, 14, wxAppid_);
      }
      for (int i = 0; i < adConfigOption_.size(); i++) {
        output.writeMessage(20, adConfigOption_.get(i));
      }
      for (int i = 0; i < markets_.size(); i++) {
        GeneratedMessage.writeString(output, 21, markets_.getRaw(i));
      }
      getUnknownFields().writeTo(output);
    }
    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSize, where -1 means not yet computed. It is never reset, so
      // this only holds because a built message is not changed afterwards. writeTo must emit
      // exactly the bytes counted here, field for field and in the same order.
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if (!isStringEmpty(version_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(1, version_);
      }
      for (int i = 0; i < mediaOption_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(9, mediaOption_.get(i));
      }
      {
        int dataSize = 0;
        // Field 12 with wire type 2 has the tag (12 << 3) | 2 = 98. That is below 128, so the
        // varint tag takes one byte per element. Only the string bodies and their length prefixes
        // are summed in this loop.
        for (int i = 0; i < installApps_.size(); i++) {
          dataSize += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSizeNoTag(installApps_.getRaw(i));
        }
        size += dataSize;
        // one tag byte per element of field 12
        size += 1 * getInstallAppsList().size();
      }
      for (Map.Entry<Integer, String> entry
              : internalGetCloseButtons().getMap().entrySet()) {
        // Each map entry is sized as a nested key/value message under tag 13, so a throwaway
        // MapEntry is built per entry. The cost grows with the map size.
        MapEntry<Integer, String>
                closeButtons__ = CloseButtonsDefaultEntryHolder.defaultEntry.newBuilderForType()
                .setKey(entry.getKey())
                .setValue(entry.getValue())
                .build();
        size += CodedOutputStream.computeMessageSize(13, closeButtons__);
      }
      if (!isStringEmpty(wxAppid_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(14, wxAppid_);
      }
      for (int i = 0; i < adConfigOption_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(20, adConfigOption_.get(i));
      }
      {
        int dataSize = 0;
        // Field 21 with wire type 2 has the tag (21 << 3) | 2 = 170. That is 128 or more, so each
        // tag takes two varint bytes, unlike field 12.
        for (int i = 0; i < markets_.size(); i++) {
          dataSize += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSizeNoTag(markets_.getRaw(i));
        }
        size += dataSize;
        // two tag bytes per element of field 21
        size += 2 * getMarketsList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Configuration)) {
        // Any other message type falls back to the generic equals, which compares by descriptor
        // and field values.
        return super.equals(obj);
      }
      Configuration other = (Configuration) obj;

      // The string fields are compared through their getters, so a String on one side and an
      // undecoded ByteString on the other still compare by content.
      if (!getVersion()
              .equals(other.getVersion())) return false;
      if (!getMediaOptionList()
              .equals(other.getMediaOptionList())) return false;
      if (!getInstallAppsList()
              .equals(other.getInstallAppsList())) return false;
      if (!internalGetCloseButtons().equals(
              other.internalGetCloseButtons())) return false;
      if (!getWxAppid()
              .equals(other.getWxAppid())) return false;
      if (!getAdConfigOptionList()
              .equals(other.getAdConfigOptionList())) return false;
      if (!getMarketsList()
              .equals(other.getMarketsList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }
    @Override
    public int hashCode() {
      // Zero means not yet computed. A hash that really comes out as 0 is recomputed on every
      // call, which is slower but still correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The singular strings are always mixed in, even when empty. Repeated and map fields are
      // mixed in only when they are non-empty, each preceded by its field number so that equal
      // contents in different fields hash differently.
      hash = (37 * hash) + VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getVersion().hashCode();
      if (getMediaOptionCount() > 0) {
        hash = (37 * hash) + MEDIA_OPTION_FIELD_NUMBER;
        hash = (53 * hash) + getMediaOptionList().hashCode();
      }
      if (getInstallAppsCount() > 0) {
        hash = (37 * hash) + INSTALL_APPS_FIELD_NUMBER;
        hash = (53 * hash) + getInstallAppsList().hashCode();
      }
      if (!internalGetCloseButtons().getMap().isEmpty()) {
        hash = (37 * hash) + CLOSE_BUTTONS_FIELD_NUMBER;
        hash = (53 * hash) + internalGetCloseButtons().hashCode();
      }
      hash = (37 * hash) + WX_APPID_FIELD_NUMBER;
      hash = (53 * hash) + getWxAppid().hashCode();
      if (getAdConfigOptionCount() > 0) {
        hash = (37 * hash) + AD_CONFIG_OPTION_FIELD_NUMBER;
        hash = (53 * hash) + getAdConfigOptionList().hashCode();
      }
      if (getMarketsCount() > 0) {
        hash = (37 * hash) + MARKETS_FIELD_NUMBER;
        hash = (53 * hash) + getMarketsList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    public static Configuration parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Configuration parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Configuration parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Configuration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Configuration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Configuration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Configuration parseFrom(InputStream input)
            throws IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
              .parseWithIOException(PARSER, input);
    }
    public static Configuration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Configuration parseDelimitedFrom(InputStream input)
            throws IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static Configuration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Configuration parseFrom(
            CodedInputStream input)
            throws IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
              .parseWithIOException(PARSER, input);
    }
    public static Configuration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Configuration prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so a fresh builder is enough. Any other
      // instance is copied into the new builder through mergeFrom.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
      // This builder reports changes to its parent builder. It is used when this message is edited
      // as a nested field of another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            ConfigurationOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Config.internal_static_dm_sdk_Configuration_descriptor;
      }
      @SuppressWarnings({"rawtypes"})
      @Override
      public MapFieldReflectionAccessor internalGetMapFieldReflection(
              int number) {
        switch (number) {
          case 13:
            return internalGetCloseButtons();
          default:
            throw new RuntimeException(
                    "Invalid map field number: " + number);
        }
      }

      /**
       * Each bit records that the matching builder field has been set or copied, so unchanged
       * lists can be shared instead of copied.
       */
      public int bitField0_;
      public Object version_ = "";
      public List<MediaOption> mediaOption_ =
              java.util.Collections.emptyList();
      /**
       * This stays null until nested builders are requested. Until then, mediaOption_ alone holds
       * the elements.
       */
      public RepeatedFieldBuilder<
              MediaOption, MediaOption.Builder, MediaOptionOrBuilder> mediaOptionBuilder_;
      public LazyStringArrayList installApps_ =
              LazyStringArrayList.emptyList();
      public MapField<
              Integer, String> closeButtons_;

      public Object wxAppid_ = "";
      public List<NewTargetOption> adConfigOption_ =
              java.util.Collections.emptyList();
      public RepeatedFieldBuilder<
              NewTargetOption, NewTargetOption.Builder, NewTargetOptionOrBuilder> adConfigOptionBuilder_;
      public LazyStringArrayList markets_ =
              LazyStringArrayList.emptyList();

    }

    public static final Configuration DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is created after the other static fields above it are initialized.
      // newBuilder() and toBuilder() rely on it being non-null.
      DEFAULT_INSTANCE = new Configuration();
    }
    public static Configuration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Parser<Configuration>
            PARSER = new AbstractParser<Configuration>() {
      @Override
      public Configuration parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        // On any failure, the fields read so far are attached to the exception as an unfinished
        // message, so callers can inspect partial input.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Plain I/O errors are wrapped so that this parser only ever throws
          // InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check, which is harmless here because
        // isInitialized is always true.
        return builder.buildPartial();
      }
    };

    public static Parser<Configuration> parser() {
      return PARSER;
    }

    @Override
    public Parser<Configuration> getParserForType() {
      return PARSER;
    }

    @Override
    public Configuration getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
