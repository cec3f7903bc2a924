package com.bririvan.sdk.common.proto;

import com.bririvan.sdk.protobuf.AbstractMessage;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.CodedInputStream;
import com.bririvan.sdk.protobuf.CodedOutputStream;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.Internal;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Config {

  public  interface NewTargetOptionOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>bool open = 1;</code>
     * @return The open.
     */
    boolean getOpen();

    /**
     * <code>string start_time = 2;</code>
     * @return The startTime.
     */
    String getStartTime();
    /**
     * <code>string start_time = 2;</code>
     * @return The bytes for startTime.
     */
    ByteString
        getStartTimeBytes();

    /**
     * <code>string end_time = 3;</code>
     * @return The endTime.
     */
    String getEndTime();
    /**
     * <code>string end_time = 3;</code>
     * @return The bytes for endTime.
     */
    ByteString
        getEndTimeBytes();

    /**
     * <code>repeated int64 template_id = 4;</code>
     * @return A list containing the templateId.
     */
    List<Long> getTemplateIdList();
    /**
     * <code>repeated int64 template_id = 4;</code>
     * @return The count of templateId.
     */
    int getTemplateIdCount();
    /**
     * <code>repeated int64 template_id = 4;</code>
     * @param index The index of the element to return.
     * @return The templateId at the given index.
     */
    long getTemplateId(int index);

    /**
     * <code>repeated int32 dsp_id = 5;</code>
     * @return A list containing the dspId.
     */
    List<Integer> getDspIdList();
    /**
     * <code>repeated int32 dsp_id = 5;</code>
     * @return The count of dspId.
     */
    int getDspIdCount();
    /**
     * <code>repeated int32 dsp_id = 5;</code>
     * @param index The index of the element to return.
     * @return The dspId at the given index.
     */
    int getDspId(int index);

    /**
     * <code>string ad_slot_id = 6;</code>
     * @return The adSlotId.
     */
    String getAdSlotId();
    /**
     * <code>string ad_slot_id = 6;</code>
     * @return The bytes for adSlotId.
     */
    ByteString
        getAdSlotIdBytes();

    /**
     * <code>int32 app_evoke_optimization = 7;</code>
     * @return The appEvokeOptimization.
     */
    int getAppEvokeOptimization();

    /**
     * <code>int32 ratio = 20;</code>
     * @return The ratio.
     */
    int getRatio();

    /**
     * <code>string gyroscope_sensitivity = 21;</code>
     * @return The gyroscopeSensitivity.
     */
    String getGyroscopeSensitivity();
    /**
     * <code>string gyroscope_sensitivity = 21;</code>
     * @return The bytes for gyroscopeSensitivity.
     */
    ByteString
        getGyroscopeSensitivityBytes();

    /**
     * <code>int32 click_enlarge_value = 22;</code>
     * @return The clickEnlargeValue.
     */
    int getClickEnlargeValue();

    /**
     * <code>int32 click_reduce_value = 23;</code>
     * @return The clickReduceValue.
     */
    int getClickReduceValue();
  }

  public  static final class NewTargetOption extends
      GeneratedMessage implements
      NewTargetOptionOrBuilder {
    public static final NewTargetOption DEFAULT_INSTANCE;
    public static final Parser<NewTargetOption> PARSER;
    public boolean open_ = false;
    /**
     * String fields are typed Object because protobuf keeps either the decoded String or the raw
     * ByteString here.
     */
    public volatile Object startTime_ = "";
    public volatile Object endTime_ = "";
    public Internal.LongList templateId_ = emptyLongList();
    public int templateIdMemoizedSerializedSize = -1;
    public Internal.IntList dspId_ = emptyIntList();
    public int dspIdMemoizedSerializedSize = -1;
    public volatile Object adSlotId_ = "";
    public int appEvokeOptimization_ = 0;
    public int ratio_ = 0;
    public volatile Object gyroscopeSensitivity_ = "";
    public int clickEnlargeValue_ = 0;
    public int clickReduceValue_ = 0;

    @Override
    public int getSerializedSize() {
      // The size is cached after the first call, so the fields must not change once the message
      // has been measured or serialized.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Fields at their default value (false, 0, empty string) add nothing to the size, matching
      // proto3 encoding, which does not write defaults.
      if (open_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, open_);
      }
      if (!isStringEmpty(startTime_)) {
        size += computeStringSize(2, startTime_);
      }
      if (!isStringEmpty(endTime_)) {
        size += computeStringSize(3, endTime_);
      }
      {
        // Example: values [1, 300] take 1 + 2 = 3 payload bytes. Adding the tag and a one-byte
        // length makes the field cost 5 bytes.
        int dataSize = 0;
        for (int i = 0; i < templateId_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(templateId_.getLong(i));
        }
        size += dataSize;
        // The one-byte tag and the length prefix are added only when the list has elements, so an
        // empty list costs nothing on the wire. The packed tag for field 4 is (4 << 3) | 2 = 34,
        // which fits in one byte.
        if (!getTemplateIdList().isEmpty()) {
          size += 1;
          size += com.bririvan.sdk.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // The payload size, without tag and length, is kept so the write step can emit it as the
        // length prefix. It stays -1 until the size is first computed.
        templateIdMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        // A negative int32 is sign-extended and takes 10 bytes, so negative dsp ids cost as much
        // as the largest int64 values.
        for (int i = 0; i < dspId_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(dspId_.getInt(i));
        }
        size += dataSize;
        // Same packed layout as field 4. Its tag, (5 << 3) | 2 = 42, also fits in one byte.
        if (!getDspIdList().isEmpty()) {
          size += 1;
          size += com.bririvan.sdk.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        dspIdMemoizedSerializedSize = dataSize;
      }
      if (!isStringEmpty(adSlotId_)) {
        size += computeStringSize(6, adSlotId_);
      }
      if (appEvokeOptimization_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, appEvokeOptimization_);
      }
      // Field numbers 16 and up need a two-byte tag, and computeInt32Size counts it.
      if (ratio_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(20, ratio_);
      }
      if (!isStringEmpty(gyroscopeSensitivity_)) {
        size += computeStringSize(21, gyroscopeSensitivity_);
      }
      if (clickEnlargeValue_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(22, clickEnlargeValue_);
      }
      if (clickReduceValue_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(23, clickReduceValue_);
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
      if (!(obj instanceof NewTargetOption)) {
        // For any other type the decision is passed to the superclass instead of returning false
        // here.
        return super.equals(obj);
      }
      NewTargetOption other = (NewTargetOption) obj;

      if (getOpen()
          != other.getOpen()) return false;
      if (!getStartTime()
          .equals(other.getStartTime())) return false;
      if (!getEndTime()
          .equals(other.getEndTime())) return false;
      if (!getTemplateIdList()
          .equals(other.getTemplateIdList())) return false;
      if (!getDspIdList()
          .equals(other.getDspIdList())) return false;
      if (!getAdSlotId()
          .equals(other.getAdSlotId())) return false;
      if (getAppEvokeOptimization()
          != other.getAppEvokeOptimization()) return false;
      if (getRatio()
          != other.getRatio()) return false;
      if (!getGyroscopeSensitivity()
          .equals(other.getGyroscopeSensitivity())) return false;
      if (getClickEnlargeValue()
          != other.getClickEnlargeValue()) return false;
      if (getClickReduceValue()
          != other.getClickReduceValue()) return false;
      // Unknown fields take part in the comparison, so two messages with the same known fields but
      // different unrecognized input are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero also means "not yet computed", so a message whose hash works out to 0 is rehashed on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashBoolean(
          getOpen());
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getStartTime().hashCode();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getEndTime().hashCode();
      // Repeated fields are mixed in only when non-empty. Scalar and string fields are always
      // mixed in, even at their default.
      if (getTemplateIdCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTemplateIdList().hashCode();
      }
      if (getDspIdCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getDspIdList().hashCode();
      }
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getAdSlotId().hashCode();
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getAppEvokeOptimization();
      hash = (37 * hash) + 20;
      hash = (53 * hash) + getRatio();
      hash = (37 * hash) + 21;
      hash = (53 * hash) + getGyroscopeSensitivity().hashCode();
      hash = (37 * hash) + 22;
      hash = (53 * hash) + getClickEnlargeValue();
      hash = (37 * hash) + 23;
      hash = (53 * hash) + getClickReduceValue();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static NewTargetOption parseFrom(
        ByteBuffer data) {
      return PARSER.parseFrom(data);
    }
    public static NewTargetOption parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewTargetOption parseFrom(
        ByteString data) {
      return PARSER.parseFrom(data);
    }
    public static NewTargetOption parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewTargetOption parseFrom(byte[] data) {
      return PARSER.parseFrom(data);
    }
    public static NewTargetOption parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewTargetOption parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static NewTargetOption parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * A varint length prefix is read first, so several messages can be read one after another from
     * the same stream.
     */
    public static NewTargetOption parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static NewTargetOption parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static NewTargetOption parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static NewTargetOption parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NewTargetOption prototype) {
      // Fields set in the prototype overwrite the defaults, and its repeated values are appended
      // to the builder's empty lists.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a plain builder instead of a merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static NewTargetOption getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<NewTargetOption> parser() {
      return PARSER;
    }

    @Override
    public Parser<NewTargetOption> getParserForType() {
      return PARSER;
    }

    @Override
    public NewTargetOption getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}
