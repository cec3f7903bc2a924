/*
 * Defines three protobuf message types and one enum for a union configuration. UnionConfiguration
 * holds a version string, a list of UnionDspOption entries and several int32 settings. Each
 * UnionDspOption holds an id, two strings, a ratio and a list of UnionZoneOption entries, and
 * UnionDspId gives names to the numeric ids. Incoming bytes go through each type's static PARSER,
 * which runs a fresh Builder's tag loop and then has buildPartial copy the fields that were set
 * into a new message. Outgoing bytes go through writeTo and getSerializedSize, which skip zero and
 * empty values. Every message class looks up its descriptor and field-accessor table in static
 * fields of this outer class, filled once by the static initializer at the end, so the order of
 * message types there must match the indexes 0, 1 and 2 used to fetch them.
 */
package com.bririvan.sdk.common.proto;

/**
 * 联盟配置文件
 */
public final class UnionConfig {
  static {
    // Runs before any other static initialization of the outer class and asks the protobuf runtime
    // to accept version 4.27.1 for this class name. If the runtime refuses, an exception ends
    // class initialization, and no descriptor or default instance below is ever created.
    com.bririvan.sdk.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.bririvan.sdk.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 27,
      /* patch= */ 1,
      /* suffix= */ "",
      UnionConfig.class.getName());
  }
  /**
   * Left empty because no extensions are registered for these types, so callers can pass a
   * registry and nothing is added to it.
   */
  public static void registerAllExtensions(
      com.bririvan.sdk.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.bririvan.sdk.protobuf.ExtensionRegistry registry) {
    // The cast makes the call resolve to the ExtensionRegistryLite overload above, so both
    // overloads do the same thing and a full registry also gets no entries.
    registerAllExtensions(
        (com.bririvan.sdk.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code dm_sdk.UnionDspId}
   */
  public enum UnionDspId
      implements com.bririvan.sdk.protobuf.ProtocolMessageEnum {
    /**
     * <code>INVALID_DSP = 0;</code>
     */
    INVALID_DSP(0),
    /**
     * <code>UNION_DOMOB = 10000;</code>
     */
    UNION_DOMOB(10000),
    /**
     * <code>UNION_BAIDU = 10001;</code>
     */
    UNION_BAIDU(10001),
    /**
     * <code>UNION_KUAISHOU = 10002;</code>
     */
    UNION_KUAISHOU(10002),
    /**
     * <code>UNION_JINGDONG = 10003;</code>
     */
    UNION_JINGDONG(10003),
    /**
     * <code>UNION_GROMORE = 10004;</code>
     */
    UNION_GROMORE(10004),
    /**
     * <code>UNION_GDT = 10005;</code>
     */
    UNION_GDT(10005),
    /**
     * <code>UNION_TANX = 10006;</code>
     */
    UNION_TANX(10006),
    /**
     * Holds wire numbers that forNumber does not know. It is the last constant, so its ordinal
     * follows the eight declared values, and getNumber and getValueDescriptor both refuse it
     * because it has no number of its own.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>INVALID_DSP = 0;</code>
     */
    public static final int INVALID_DSP_VALUE = 0;
    /**
     * <code>UNION_DOMOB = 10000;</code>
     */
    public static final int UNION_DOMOB_VALUE = 10000;
    /**
     * <code>UNION_BAIDU = 10001;</code>
     */
    public static final int UNION_BAIDU_VALUE = 10001;
    /**
     * <code>UNION_KUAISHOU = 10002;</code>
     */
    public static final int UNION_KUAISHOU_VALUE = 10002;
    /**
     * <code>UNION_JINGDONG = 10003;</code>
     */
    public static final int UNION_JINGDONG_VALUE = 10003;
    /**
     * <code>UNION_GROMORE = 10004;</code>
     */
    public static final int UNION_GROMORE_VALUE = 10004;
    /**
     * <code>UNION_GDT = 10005;</code>
     */
    public static final int UNION_GDT_VALUE = 10005;
    /**
     * <code>UNION_TANX = 10006;</code>
     */
    public static final int UNION_TANX_VALUE = 10006;

    static {
      // Each nested type repeats the runtime version check, so the check also runs when that type
      // is initialized on its own, for example when code first touches UnionDspId before the outer
      // class.
      com.bririvan.sdk.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.bririvan.sdk.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 27,
        /* patch= */ 1,
        /* suffix= */ "",
        UnionDspId.class.getName());
    }

    /**
     * Returns the wire number stored in value. For UNRECOGNIZED it throws IllegalArgumentException
     * instead of returning -1, so callers that serialize an enum must handle that constant before
     * calling this.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static UnionDspId valueOf(int value) {
      // Kept only as an alias and forwards to forNumber unchanged, so it also returns null for
      // unknown numbers.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static UnionDspId forNumber(int value) {
      // Maps a wire number back to a constant, for example 0 to INVALID_DSP and 10005 to the
      // UNION_ constant declared with 10005. Any number outside 0 and 10000 through 10006 returns
      // null, including -1, so UNRECOGNIZED never comes back from here.
      switch (value) {
        case 0: return INVALID_DSP;
        case 10000: return UNION_DOMOB;
        case 10001: return UNION_BAIDU;
        case 10002: return UNION_KUAISHOU;
        case 10003: return UNION_JINGDONG;
        case 10004: return UNION_GROMORE;
        case 10005: return UNION_GDT;
        case 10006: return UNION_TANX;
        default: return null;
      }
    }

    /**
     * Gives the runtime the lookup object it uses when it needs to turn numbers into constants
     * without knowing the enum class.
     */
    public static com.bririvan.sdk.protobuf.Internal.EnumLiteMap<UnionDspId>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single shared instance whose findValueByNumber forwards to forNumber, so it returns null
     * for unknown numbers as well.
     */
    public static final com.bririvan.sdk.protobuf.Internal.EnumLiteMap<
        UnionDspId> internalValueMap =
          new com.bririvan.sdk.protobuf.Internal.EnumLiteMap<UnionDspId>() {
            public UnionDspId findValueByNumber(int number) {
              return UnionDspId.forNumber(number);
            }
          };

    public final com.bririvan.sdk.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Checked first because UNRECOGNIZED stands for numbers outside the declared set. Using its
      // ordinal as a position in the descriptor's value list would not give a matching entry.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses the ordinal as an index into the descriptor's values. This depends on the declaration
      // order of the constants matching the order of values in the embedded descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.bririvan.sdk.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.bririvan.sdk.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Fetches the first enum type declared in the file descriptor, so this enum must remain the
      // first enum registered there.
      return com.bririvan.sdk.common.proto.UnionConfig.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Takes one copy of values() when the class loads so that valueOf(descriptor) can index into
     * it without cloning the array on every call.
     */
    public static final UnionDspId[] VALUES = values();

    public static UnionDspId valueOf(
        com.bririvan.sdk.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor that belongs to a different enum type, because its index would
      // otherwise pick an unrelated constant from VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor that has no declared position, and it is mapped to
      // UNRECOGNIZED rather than being used to index the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // A descriptor at index 3, for example, returns VALUES[3], the fourth declared constant;
      // this relies on the same ordering rule as getValueDescriptor.
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number given to each constant's constructor; UNRECOGNIZED stores -1 here even
     * though getNumber will not expose it.
     */
    public final int value;

    private UnionDspId(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:dm_sdk.UnionDspId)
  }

  /**
   * Read-only view shared by UnionDspOption and its Builder, so code that only reads fields can
   * accept either one without building a message first.
   */
  public interface UnionDspOptionOrBuilder extends
      // @@protoc_insertion_point(interface_extends:dm_sdk.UnionDspOption)
      com.bririvan.sdk.protobuf.MessageOrBuilder {

    /**
     * <code>int32 union_dsp_id = 1;</code>
     * @return The unionDspId.
     */
    int getUnionDspId();

    /**
     * <code>string union_appid = 2;</code>
     * @return The unionAppid.
     */
    java.lang.String getUnionAppid();
    /**
     * <code>string union_appid = 2;</code>
     * @return The bytes for unionAppid.
     */
    com.bririvan.sdk.protobuf.ByteString
        getUnionAppidBytes();

    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption> 
        getUnionZoneOptionList();
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption getUnionZoneOption(int index);
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    int getUnionZoneOptionCount();
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    java.util.List<? extends com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder> 
        getUnionZoneOptionOrBuilderList();
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder getUnionZoneOptionOrBuilder(
        int index);

    /**
     * <code>int32 imp_ratio = 4;</code>
     * @return The impRatio.
     */
    int getImpRatio();

    /**
     * <pre>
     *渠道相关
     * </pre>
     *
     * <code>string expand_channel_id = 5;</code>
     * @return The expandChannelId.
     */
    java.lang.String getExpandChannelId();
    /**
     * <pre>
     *渠道相关
     * </pre>
     *
     * <code>string expand_channel_id = 5;</code>
     * @return The bytes for expandChannelId.
     */
    com.bririvan.sdk.protobuf.ByteString
        getExpandChannelIdBytes();
  }
  /**
   * Protobuf type {@code dm_sdk.UnionDspOption}
   */
  public  static final class UnionDspOption extends
      com.bririvan.sdk.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:dm_sdk.UnionDspOption)
      UnionDspOptionOrBuilder {
  public static final long serialVersionUID = 0L;
    // Use UnionDspOption.newBuilder() to construct.
    private UnionDspOption(com.bririvan.sdk.protobuf.GeneratedMessage.Builder<?> builder) {
      // Only buildPartial uses this constructor. It leaves every field at its declared default,
      // and buildPartial then copies the values the builder has set.
      super(builder);
    }
    /**
     * Sets the defaults that serialization treats as absent. DEFAULT_INSTANCE is made with this
     * constructor, so clearUnionAppid and clearExpandChannelId copy these empty strings back into
     * a builder.
     */
    public UnionDspOption() {
      unionAppid_ = "";
      unionZoneOption_ = java.util.Collections.emptyList();
      expandChannelId_ = "";
    }

    public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the static descriptor set in the outer static initializer, which is the first
      // message type in the file.
      return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionDspOption_descriptor;
    }

    @Override
    public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Ties the shared accessor table to this class and its Builder on first use, so that
      // reflective field access finds methods such as getUnionDspId by the names listed in the
      // outer initializer.
      return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionDspOption_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.class, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder.class);
    }

    public static final int UNION_DSP_ID_FIELD_NUMBER = 1;
    /**
     * Public and written directly by buildPartial0. A value of 0 is the default and is left out of
     * writeTo and getSerializedSize.
     */
    public int unionDspId_ = 0;
    /**
     * <code>int32 union_dsp_id = 1;</code>
     * @return The unionDspId.
     */
    @java.lang.Override
    public int getUnionDspId() {
      return unionDspId_;
    }

    public static final int UNION_APPID_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    public volatile java.lang.Object unionAppid_ = "";
    /**
     * <code>string union_appid = 2;</code>
     * @return The unionAppid.
     */
    @java.lang.Override
    public java.lang.String getUnionAppid() {
      // Reads the field once into a local so the type test and the cast apply to the same object,
      // even if another thread caches the other form in between.
      java.lang.Object ref = unionAppid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        // Decodes the bytes as UTF-8 and stores the String so that later calls skip the decoding;
        // a getUnionAppidBytes call can later switch the field back to bytes.
        java.lang.String s = bs.toStringUtf8();
        unionAppid_ = s;
        return s;
      }
    }
    /**
     * <code>string union_appid = 2;</code>
     * @return The bytes for unionAppid.
     */
    @java.lang.Override
    public com.bririvan.sdk.protobuf.ByteString
        getUnionAppidBytes() {
      java.lang.Object ref = unionAppid_;
      if (ref instanceof java.lang.String) {
        // Encodes the String as UTF-8 once and caches the ByteString, which saves repeating the
        // encoding when the field is serialized or compared as bytes.
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        unionAppid_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

    public static final int UNION_ZONE_OPTION_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption> unionZoneOption_;
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption> getUnionZoneOptionList() {
      // Returns the stored list itself rather than a copy, so it keeps the order in which entries
      // were added or parsed, duplicates included.
      return unionZoneOption_;
    }
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder> 
        getUnionZoneOptionOrBuilderList() {
      return unionZoneOption_;
    }
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    @java.lang.Override
    public int getUnionZoneOptionCount() {
      // An empty list gives 0, and in that case writeTo emits nothing for field 3.
      return unionZoneOption_.size();
    }
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    @java.lang.Override
    public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption getUnionZoneOption(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count - 1; the list enforces
      // this, not the message.
      return unionZoneOption_.get(index);
    }
    /**
     * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
     */
    @java.lang.Override
    public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder getUnionZoneOptionOrBuilder(
        int index) {
      return unionZoneOption_.get(index);
    }

    public static final int IMP_RATIO_FIELD_NUMBER = 4;
    /**
     * Plain int32 field with default 0. Negative values are allowed and take ten bytes on the wire
     * as an int32 varint.
     */
    public int impRatio_ = 0;
    /**
     * <code>int32 imp_ratio = 4;</code>
     * @return The impRatio.
     */
    @java.lang.Override
    public int getImpRatio() {
      return impRatio_;
    }

    public static final int EXPAND_CHANNEL_ID_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    public volatile java.lang.Object expandChannelId_ = "";
    /**
     * <pre>
     *渠道相关
     * </pre>
     *
     * <code>string expand_channel_id = 5;</code>
     * @return The expandChannelId.
     */
    @java.lang.Override
    public java.lang.String getExpandChannelId() {
      java.lang.Object ref = expandChannelId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        expandChannelId_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *渠道相关
     * </pre>
     *
     * <code>string expand_channel_id = 5;</code>
     * @return The bytes for expandChannelId.
     */
    @java.lang.Override
    public com.bririvan.sdk.protobuf.ByteString
        getExpandChannelIdBytes() {
      java.lang.Object ref = expandChannelId_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        expandChannelId_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized.
     */
    public byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // This type has no required fields, so the first call stores 1 and returns true with no
      // checks on any field.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.bririvan.sdk.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes fields in ascending field number. Scalars equal to 0 are skipped, so a message with
      // unionDspId_ 10005 produces tag byte 8 followed by a two-byte varint, three bytes in all.
      if (unionDspId_ != 0) {
        output.writeInt32(1, unionDspId_);
      }
      // isStringEmpty accepts either stored form, String or ByteString, so the check works
      // whichever form the getters have cached.
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(unionAppid_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 2, unionAppid_);
      }
      // Each entry is written separately as a length-delimited field 3, keeping list order; an
      // empty list writes nothing.
      for (int i = 0; i < unionZoneOption_.size(); i++) {
        output.writeMessage(3, unionZoneOption_.get(i));
      }
      if (impRatio_ != 0) {
        output.writeInt32(4, impRatio_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(expandChannelId_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 5, expandChannelId_);
      }
      // Unknown fields collected during parsing are written last, so data for field numbers this
      // class does not know is passed through unchanged.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until the first computation; after that the cached total is returned
      // without walking the fields again.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Must skip exactly the cases writeTo skips. For example, impRatio_ 100 adds
      // computeInt32Size(4, 100) = 1 tag byte + 1 value byte = 2.
      if (unionDspId_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(1, unionDspId_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(unionAppid_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(2, unionAppid_);
      }
      // computeMessageSize includes the tag and the length prefix: a zone entry whose own size is
      // 6 adds 1 + 1 + 6 = 8 bytes.
      for (int i = 0; i < unionZoneOption_.size(); i++) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeMessageSize(3, unionZoneOption_.get(i));
      }
      if (impRatio_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(4, impRatio_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(expandChannelId_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(5, expandChannelId_);
      }
      size += getUnknownFields().getSerializedSize();
      // The cached total assumes the fields do not change after this first call; changing a public
      // field afterwards leaves the cached size stale.
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // A message is always equal to itself, which also skips the field comparisons.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption)) {
        // Objects of any other class go to the superclass equals instead of returning false
        // directly.
        return super.equals(obj);
      }
      com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption other = (com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption) obj;

      if (getUnionDspId()
          != other.getUnionDspId()) return false;
      // Compares decoded Strings, so two messages are equal even if one stores the app id as a
      // ByteString and the other as a String.
      if (!getUnionAppid()
          .equals(other.getUnionAppid())) return false;
      // Element-wise List.equals: the same entries in a different order make the messages unequal.
      if (!getUnionZoneOptionList()
          .equals(other.getUnionZoneOptionList())) return false;
      if (getImpRatio()
          != other.getImpRatio()) return false;
      if (!getExpandChannelId()
          .equals(other.getExpandChannelId())) return false;
      // Unknown fields take part in equality, so two messages that differ only in unrecognized
      // data are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // memoizedHashCode uses 0 to mean not computed, so a hash that really comes out as 0 is
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and mixes in the descriptor hash, then for each field its field number
      // times 37 followed by its value times 53. This keeps the same value in different fields
      // from hashing the same.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + UNION_DSP_ID_FIELD_NUMBER;
      hash = (53 * hash) + getUnionDspId();
      hash = (37 * hash) + UNION_APPID_FIELD_NUMBER;
      hash = (53 * hash) + getUnionAppid().hashCode();
      // The list contributes only when it is non-empty, so an empty list hashes the same as a
      // message where the list was never set, matching equals.
      if (getUnionZoneOptionCount() > 0) {
        hash = (37 * hash) + UNION_ZONE_OPTION_FIELD_NUMBER;
        hash = (53 * hash) + getUnionZoneOptionList().hashCode();
      }
      hash = (37 * hash) + IMP_RATIO_FIELD_NUMBER;
      hash = (53 * hash) + getImpRatio();
      hash = (37 * hash) + EXPAND_CHANNEL_ID_FIELD_NUMBER;
      hash = (53 * hash) + getExpandChannelId().hashCode();
      // Unknown fields are mixed in last with factor 29 to match their part in equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(
        java.nio.ByteBuffer data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      // Each byte-based overload passes the data to PARSER, which throws
      // InvalidProtocolBufferException for malformed input.
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(
        java.nio.ByteBuffer data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(
        com.bririvan.sdk.protobuf.ByteString data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(
        com.bririvan.sdk.protobuf.ByteString data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(byte[] data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(
        byte[] data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream versions go through parseWithIOException so that a stream failure surfaces as
      // an IOException rather than a protocol exception.
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and parses exactly that many bytes, so several messages
      // can be read from one stream; it returns null when the stream ends before any prefix.
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseDelimitedFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A new builder starts from the default instance, which toBuilder turns into an empty
      // Builder without merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption prototype) {
      // Copies every non-default field of the prototype into a fresh builder through mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Skips the merge for the default instance because it has nothing to copy; any other message
      // starts a new builder and merges itself in.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
        com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
      // A builder made with a parent reports its changes to that parent through onChanged, which
      // nested builders of an enclosing message need.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code dm_sdk.UnionDspOption}
     */
    public static final class Builder extends
        com.bririvan.sdk.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:dm_sdk.UnionDspOption)
        com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder {
      public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionDspOption_descriptor;
      }

      @java.lang.Override
      public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionDspOption_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.class, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder.class);
      }

      // Construct using com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.newBuilder()
      private Builder() {

      }

      private Builder(
          com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
        // Registers the parent with the runtime so that nested edits invalidate the enclosing
        // builder's cached state.
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // Resets every field and the bit mask. The list branch depends on the current mode:
        // plain-list mode gets the shared empty list, and field-builder mode empties the
        // RepeatedFieldBuilder while keeping it.
        super.clear();
        bitField0_ = 0;
        unionDspId_ = 0;
        unionAppid_ = "";
        if (unionZoneOptionBuilder_ == null) {
          unionZoneOption_ = java.util.Collections.emptyList();
        } else {
          unionZoneOption_ = null;
          unionZoneOptionBuilder_.clear();
        }
        // Clears the list-ownership bit 0x4 again after the branch, so any later edit copies the
        // list before writing to it.
        bitField0_ = (bitField0_ & ~0x00000004);
        impRatio_ = 0;
        expandChannelId_ = "";
        return this;
      }

      @java.lang.Override
      public com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionDspOption_descriptor;
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption getDefaultInstanceForType() {
        return com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.getDefaultInstance();
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption build() {
        // Builds first and checks afterwards, so a failing check still leaves the builder in its
        // built state.
        com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption result = buildPartial();
        // isInitialized has no required fields to check, so this throws only if the message's
        // cache byte already holds 0.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption buildPartial() {
        // The new message starts with default field values, and the steps below copy in only what
        // the builder has set.
        com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption result = new com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption(this);
        // The repeated field is handled before buildPartial0 because it clears bit 0x4. For
        // example, with impRatio set and one zone added the mask is 0xC, this step drops it to
        // 0x8, and buildPartial0 then copies only impRatio_.
        buildPartialRepeatedFields(result);
        // Skips the per-field copy when no bits are set, since the defaults in the new message
        // already match.
        if (bitField0_ != 0) { buildPartial0(result); }
        // onBuilt is the runtime hook that marks this builder clean once a message has been
        // produced from it.
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption result) {
        if (unionZoneOptionBuilder_ == null) {
          // When the builder owns a private list, the list is wrapped as unmodifiable and the
          // ownership bit cleared. The message and the builder then share it, and the builder's
          // next edit copies it first instead of changing the built message.
          if (((bitField0_ & 0x00000004) != 0)) {
            unionZoneOption_ = java.util.Collections.unmodifiableList(unionZoneOption_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          // When the builder does not own the list, it is already the empty list or one shared
          // from another message, and it is passed on as it is.
          result.unionZoneOption_ = unionZoneOption_;
        } else {
          // In field-builder mode, the RepeatedFieldBuilder builds each nested entry and returns
          // the list of finished messages.
          result.unionZoneOption_ = unionZoneOptionBuilder_.build();
        }
      }

      private void buildPartial0(com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption result) {
        // Reads the mask once, and each bit copies one field: 0x1 unionDspId_, 0x2 unionAppid_,
        // 0x8 impRatio_ and 0x10 expandChannelId_. Bit 0x4 belongs to the list and is not tested
        // here.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.unionDspId_ = unionDspId_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // Copies the stored object as it is, String or ByteString, without decoding it.
          result.unionAppid_ = unionAppid_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.impRatio_ = impRatio_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.expandChannelId_ = expandChannelId_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.bririvan.sdk.protobuf.Message other) {
        // Merges another UnionDspOption through the typed overload. Any other message type goes to
        // the runtime's reflective merge, which matches fields by descriptor.
        if (other instanceof com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption) {
          return mergeFrom((com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption other) {
        // Compares by identity with the default instance, which has only default fields and no
        // unknown fields, so merging it would change nothing.
        if (other == com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.getDefaultInstance()) return this;
        // Only non-zero values overwrite. If this builder holds impRatio 3 and the other message
        // holds 0, the result keeps 3, because proto3 merge cannot tell an explicit 0 from an
        // unset value.
        if (other.getUnionDspId() != 0) {
          setUnionDspId(other.getUnionDspId());
        }
        // A non-empty string replaces the current one, and the raw stored object is copied, so a
        // ByteString form stays a ByteString.
        if (!other.getUnionAppid().isEmpty()) {
          unionAppid_ = other.unionAppid_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (unionZoneOptionBuilder_ == null) {
          if (!other.unionZoneOption_.isEmpty()) {
            // If this builder's list is empty, it reuses the other message's list instead of
            // copying it and clears the ownership bit, so the first later edit copies the list
            // first.
            if (unionZoneOption_.isEmpty()) {
              unionZoneOption_ = other.unionZoneOption_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              // Otherwise it takes ownership and appends: merging entries [b, c] into [a] gives
              // [a, b, c], and duplicates are kept.
              ensureUnionZoneOptionIsMutable();
              unionZoneOption_.addAll(other.unionZoneOption_);
            }
            onChanged();
          }
        } else {
          if (!other.unionZoneOption_.isEmpty()) {
            // An empty field builder is discarded and the other message's list is adopted
            // directly, which avoids wrapping each entry in a nested builder.
            if (unionZoneOptionBuilder_.isEmpty()) {
              unionZoneOptionBuilder_.dispose();
              unionZoneOptionBuilder_ = null;
              unionZoneOption_ = other.unionZoneOption_;
              bitField0_ = (bitField0_ & ~0x00000004);
              // The field builder is recreated right away only when the runtime flag
              // alwaysUseFieldBuilders is set; otherwise the builder stays in plain-list mode.
              unionZoneOptionBuilder_ = 
                com.bririvan.sdk.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getUnionZoneOptionFieldBuilder() : null;
            } else {
              // A non-empty field builder appends the other message's entries as messages, after
              // its own entries.
              unionZoneOptionBuilder_.addAllMessages(other.unionZoneOption_);
            }
          }
        }
        if (other.getImpRatio() != 0) {
          setImpRatio(other.getImpRatio());
        }
        if (!other.getExpandChannelId().isEmpty()) {
          expandChannelId_ = other.expandChannelId_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        // Unknown fields from the other message are merged as well, so data for unrecognized field
        // numbers is carried through.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Always true because this type has no required fields, so build never fails because of
        // missing fields in this builder.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Fails before any bytes are read, even though no extensions are used here, to enforce a
        // non-null registry.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // A tag combines the field number and the wire type as number * 8 + type. readTag
            // returns 0 at the end of the input, and that ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with varint type 0 (1 * 8 + 0). If field 1 appears twice, the
              // later value overwrites the earlier one.
              case 8: {
                unionDspId_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              // Tag 18 is field 2 with length-delimited type 2. readStringRequireUtf8 rejects
              // bytes that are not valid UTF-8 instead of storing them.
              case 18: {
                unionAppid_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              // Tag 26 is field 3. Each occurrence parses one nested zone entry with that type's
              // own parser and appends it in the current mode, so repeated occurrences build up
              // the list in order.
              case 26: {
                com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption m =
                    input.readMessage(
                        com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.parser(),
                        extensionRegistry);
                if (unionZoneOptionBuilder_ == null) {
                  ensureUnionZoneOptionIsMutable();
                  unionZoneOption_.add(m);
                } else {
                  unionZoneOptionBuilder_.addMessage(m);
                }
                break;
              } // case 26
              // Tag 32 is field 4 as a varint; tag 42 below is field 5 as a length-delimited
              // string.
              case 32: {
                impRatio_ = input.readInt32();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
              case 42: {
                expandChannelId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              // Other tags, such as field 3 sent with the wrong wire type, are kept as unknown
              // fields. parseUnknownField returns false only for an end-group tag, which stops the
              // loop.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          // If the protocol exception only wraps an I/O failure, the original IOException is
          // rethrown instead of the wrapper.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder learns about fields merged before
          // the error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Bit 0x1 marks unionDspId_, 0x2 unionAppid_, 0x8 impRatio_ and 0x10 expandChannelId_ as
       * set, and 0x4 means unionZoneOption_ is a private ArrayList this builder may change.
       */
      public int bitField0_;

      public int unionDspId_ ;
      /**
       * <code>int32 union_dsp_id = 1;</code>
       * @return The unionDspId.
       */
      @java.lang.Override
      public int getUnionDspId() {
        return unionDspId_;
      }
      /**
       * <code>int32 union_dsp_id = 1;</code>
       * @param value The unionDspId to set.
       * @return This builder for chaining.
       */
      public Builder setUnionDspId(int value) {

        // Any value, 0 included, sets bit 0x1, but a 0 still gives a message that is not written
        // and that equals the default.
        unionDspId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>int32 union_dsp_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnionDspId() {
        // Clears the bit and restores 0, so buildPartial0 leaves the message's default in place.
        bitField0_ = (bitField0_ & ~0x00000001);
        unionDspId_ = 0;
        onChanged();
        return this;
      }

      public java.lang.Object unionAppid_ = "";
      /**
       * <code>string union_appid = 2;</code>
       * @return The unionAppid.
       */
      public java.lang.String getUnionAppid() {
        // Same caching as the message getter, without volatile, since a builder is not meant to be
        // shared between threads.
        java.lang.Object ref = unionAppid_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          unionAppid_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string union_appid = 2;</code>
       * @return The bytes for unionAppid.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getUnionAppidBytes() {
        java.lang.Object ref = unionAppid_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          unionAppid_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string union_appid = 2;</code>
       * @param value The unionAppid to set.
       * @return This builder for chaining.
       */
      public Builder setUnionAppid(
          java.lang.String value) {
        // Null is rejected here because writeTo and the getters cast the stored object and would
        // fail later.
        if (value == null) { throw new NullPointerException(); }
        unionAppid_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>string union_appid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnionAppid() {
        // Takes the value from the default instance, which is the empty string set by its
        // constructor.
        unionAppid_ = getDefaultInstance().getUnionAppid();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>string union_appid = 2;</code>
       * @param value The bytes for unionAppid to set.
       * @return This builder for chaining.
       */
      public Builder setUnionAppidBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Checks the bytes up front so that invalid UTF-8 is rejected by the setter rather than by
        // a later getUnionAppid.
        checkByteStringIsUtf8(value);
        unionAppid_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list and is replaced with a private ArrayList by
       * ensureUnionZoneOptionIsMutable before the first edit; it is null while
       * unionZoneOptionBuilder_ is in use.
       */
      public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption> unionZoneOption_ =
        java.util.Collections.emptyList();
      private void ensureUnionZoneOptionIsMutable() {
        // Copies only while bit 0x4 is clear, so the shared empty list, a list adopted from
        // another message, or a list given to a built message is never changed in place.
        if (!((bitField0_ & 0x00000004) != 0)) {
          unionZoneOption_ = new java.util.ArrayList<com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption>(unionZoneOption_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Null in plain-list mode. Once created it owns the entries and unionZoneOption_ is set to
       * null, so every list method below first checks which mode is active.
       */
      public com.bririvan.sdk.protobuf.RepeatedFieldBuilder<
          com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder> unionZoneOptionBuilder_;

      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption> getUnionZoneOptionList() {
        if (unionZoneOptionBuilder_ == null) {
          // Returns an unmodifiable view so callers cannot skip the ownership bit and change a
          // list that may be shared.
          return java.util.Collections.unmodifiableList(unionZoneOption_);
        } else {
          return unionZoneOptionBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public int getUnionZoneOptionCount() {
        if (unionZoneOptionBuilder_ == null) {
          return unionZoneOption_.size();
        } else {
          // In field-builder mode the count comes from the RepeatedFieldBuilder, because the plain
          // list field is null then.
          return unionZoneOptionBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption getUnionZoneOption(int index) {
        if (unionZoneOptionBuilder_ == null) {
          return unionZoneOption_.get(index);
        } else {
          return unionZoneOptionBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder setUnionZoneOption(
          int index, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption value) {
        if (unionZoneOptionBuilder_ == null) {
          // The null check happens before the ownership copy, so a rejected value leaves the list
          // untouched.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUnionZoneOptionIsMutable();
          // Replaces an existing entry; an index equal to the size or larger throws, because set
          // does not append.
          unionZoneOption_.set(index, value);
          onChanged();
        } else {
          unionZoneOptionBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder setUnionZoneOption(
          int index, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder builderForValue) {
        if (unionZoneOptionBuilder_ == null) {
          ensureUnionZoneOptionIsMutable();
          // Builds the value immediately, so later edits to builderForValue do not reach this
          // list.
          unionZoneOption_.set(index, builderForValue.build());
          onChanged();
        } else {
          unionZoneOptionBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder addUnionZoneOption(com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption value) {
        if (unionZoneOptionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUnionZoneOptionIsMutable();
          // Appends to the end; the same message instance may be added more than once and each
          // copy is serialized.
          unionZoneOption_.add(value);
          onChanged();
        } else {
          unionZoneOptionBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder addUnionZoneOption(
          int index, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption value) {
        if (unionZoneOptionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUnionZoneOptionIsMutable();
          // Inserts before the given position, shifting later entries; index equal to the count
          // appends.
          unionZoneOption_.add(index, value);
          onChanged();
        } else {
          unionZoneOptionBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder addUnionZoneOption(
          com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder builderForValue) {
        if (unionZoneOptionBuilder_ == null) {
          ensureUnionZoneOptionIsMutable();
          unionZoneOption_.add(builderForValue.build());
          onChanged();
        } else {
          unionZoneOptionBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder addUnionZoneOption(
          int index, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder builderForValue) {
        if (unionZoneOptionBuilder_ == null) {
          ensureUnionZoneOptionIsMutable();
          unionZoneOption_.add(index, builderForValue.build());
          onChanged();
        } else {
          unionZoneOptionBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder addAllUnionZoneOption(
          java.lang.Iterable<? extends com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption> values) {
        if (unionZoneOptionBuilder_ == null) {
          ensureUnionZoneOptionIsMutable();
          // Appends every element after taking ownership, using the runtime helper for iterables.
          com.bririvan.sdk.protobuf.AbstractMessageLite.Builder.addAll(
              values, unionZoneOption_);
          onChanged();
        } else {
          unionZoneOptionBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder clearUnionZoneOption() {
        if (unionZoneOptionBuilder_ == null) {
          // Drops the private list and goes back to the shared empty list with the ownership bit
          // cleared, rather than emptying the list in place.
          unionZoneOption_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          unionZoneOptionBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public Builder removeUnionZoneOption(int index) {
        if (unionZoneOptionBuilder_ == null) {
          ensureUnionZoneOptionIsMutable();
          // Copies the list first if needed, then removes; an invalid index throws after that copy
          // has been made.
          unionZoneOption_.remove(index);
          onChanged();
        } else {
          unionZoneOptionBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder getUnionZoneOptionBuilder(
          int index) {
        // Requesting an element builder switches to field-builder mode for good, so later edits to
        // the returned builder appear in the next build.
        return getUnionZoneOptionFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder getUnionZoneOptionOrBuilder(
          int index) {
        // Returns the stored message in plain-list mode, or in field-builder mode the nested
        // builder if one exists and otherwise the message.
        if (unionZoneOptionBuilder_ == null) {
          return unionZoneOption_.get(index);  } else {
          return unionZoneOptionBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public java.util.List<? extends com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder> 
           getUnionZoneOptionOrBuilderList() {
        if (unionZoneOptionBuilder_ != null) {
          // Field-builder mode gives a list whose entries may be builders or messages, depending
          // on what has been opened.
          return unionZoneOptionBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(unionZoneOption_);
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder addUnionZoneOptionBuilder() {
        // Appends a new entry that starts from the default zone option and returns its builder for
        // the caller to fill in.
        return getUnionZoneOptionFieldBuilder().addBuilder(
            com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.getDefaultInstance());
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder addUnionZoneOptionBuilder(
          int index) {
        return getUnionZoneOptionFieldBuilder().addBuilder(
            index, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.getDefaultInstance());
      }
      /**
       * <code>repeated .dm_sdk.UnionZoneOption union_zone_option = 3;</code>
       */
      public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder> 
           getUnionZoneOptionBuilderList() {
        // Turns every entry into a nested builder, which costs one builder per element on large
        // lists.
        return getUnionZoneOptionFieldBuilder().getBuilderList();
      }
      private com.bririvan.sdk.protobuf.RepeatedFieldBuilder<
          com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder> 
          getUnionZoneOptionFieldBuilder() {
        // Created lazily, once per builder, and handed the current list and whether this builder
        // owns it, so an unowned list is copied by the field builder, not changed.
        if (unionZoneOptionBuilder_ == null) {
          unionZoneOptionBuilder_ = new com.bririvan.sdk.protobuf.RepeatedFieldBuilder<
              com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder>(
                  unionZoneOption_,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          // Nulled out so that no method keeps reading the old list after the field builder has
          // taken over.
          unionZoneOption_ = null;
        }
        return unionZoneOptionBuilder_;
      }

      /**
       * Int32 field behind bit 0x8; its setter and clear method follow the same pattern as
       * unionDspId_.
       */
      public int impRatio_ ;
      /**
       * <code>int32 imp_ratio = 4;</code>
       * @return The impRatio.
       */
      @java.lang.Override
      public int getImpRatio() {
        return impRatio_;
      }
      /**
       * <code>int32 imp_ratio = 4;</code>
       * @param value The impRatio to set.
       * @return This builder for chaining.
       */
      public Builder setImpRatio(int value) {

        impRatio_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>int32 imp_ratio = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearImpRatio() {
        // Clears the bit before resetting the value, so buildPartial0 leaves impRatio_ at the
        // message default of 0.
        bitField0_ = (bitField0_ & ~0x00000008);
        impRatio_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of the channel string behind bit 0x10, with the same String-or-ByteString
       * caching as unionAppid_.
       */
      public java.lang.Object expandChannelId_ = "";
      /**
       * <pre>
       *渠道相关
       * </pre>
       *
       * <code>string expand_channel_id = 5;</code>
       * @return The expandChannelId.
       */
      public java.lang.String getExpandChannelId() {
        java.lang.Object ref = expandChannelId_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          expandChannelId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *渠道相关
       * </pre>
       *
       * <code>string expand_channel_id = 5;</code>
       * @return The bytes for expandChannelId.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getExpandChannelIdBytes() {
        java.lang.Object ref = expandChannelId_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          expandChannelId_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *渠道相关
       * </pre>
       *
       * <code>string expand_channel_id = 5;</code>
       * @param value The expandChannelId to set.
       * @return This builder for chaining.
       */
      public Builder setExpandChannelId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        expandChannelId_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *渠道相关
       * </pre>
       *
       * <code>string expand_channel_id = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpandChannelId() {
        // Resets from the default instance's empty string and clears bit 0x10, so the built
        // message keeps its own default.
        expandChannelId_ = getDefaultInstance().getExpandChannelId();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * <pre>
       *渠道相关
       * </pre>
       *
       * <code>string expand_channel_id = 5;</code>
       * @param value The bytes for expandChannelId to set.
       * @return This builder for chaining.
       */
      public Builder setExpandChannelIdBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Rejects bytes that are not valid UTF-8 before storing, like setUnionAppidBytes.
        checkByteStringIsUtf8(value);
        expandChannelId_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:dm_sdk.UnionDspOption)
    }

    // @@protoc_insertion_point(class_scope:dm_sdk.UnionDspOption)
    public static final com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption DEFAULT_INSTANCE;
    static {
      com.bririvan.sdk.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.bririvan.sdk.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 27,
        /* patch= */ 1,
        /* suffix= */ "",
        UnionDspOption.class.getName());
      // Created after the version check, with the no-argument constructor, so every field holds
      // its default; newBuilder and the identity check in mergeFrom depend on this single
      // instance.
      DEFAULT_INSTANCE = new com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption();
    }

    public static com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The only parser for this type; every parseFrom overload and nested parsing from
     * UnionConfiguration go through it.
     */
    public static final com.bririvan.sdk.protobuf.Parser<UnionDspOption>
        PARSER = new com.bririvan.sdk.protobuf.AbstractParser<UnionDspOption>() {
      @java.lang.Override
      public UnionDspOption parsePartialFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
        // Each parse uses a fresh builder, so parses never share state and the parser can be used
        // from several threads.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          // Attaches whatever was read before the error as the unfinished message, so callers can
          // inspect the partial result.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.bririvan.sdk.protobuf.UninitializedMessageException e) {
          // Turns a missing-required-field failure into a protocol exception of the same kind;
          // here it can only come from merging, since this type has no required fields.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Wraps any other I/O failure so parsePartialFrom only throws
          // InvalidProtocolBufferException, still with the partial message attached.
          throw new com.bririvan.sdk.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the isInitialized check; the public parseFrom methods on the runtime
        // parser run that check afterwards.
        return builder.buildPartial();
      }
    };

    public static com.bririvan.sdk.protobuf.Parser<UnionDspOption> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.bririvan.sdk.protobuf.Parser<UnionDspOption> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by UnionZoneOption and its Builder, so code that only reads fields can
   * take either one.
   */
  public interface UnionZoneOptionOrBuilder extends
      // @@protoc_insertion_point(interface_extends:dm_sdk.UnionZoneOption)
      com.bririvan.sdk.protobuf.MessageOrBuilder {

    /**
     * <code>string ad_zone_id = 1;</code>
     * @return The adZoneId.
     */
    java.lang.String getAdZoneId();
    /**
     * <code>string ad_zone_id = 1;</code>
     * @return The bytes for adZoneId.
     */
    com.bririvan.sdk.protobuf.ByteString
        getAdZoneIdBytes();

    /**
     * <code>string union_ad_zone_id = 2;</code>
     * @return The unionAdZoneId.
     */
    java.lang.String getUnionAdZoneId();
    /**
     * <code>string union_ad_zone_id = 2;</code>
     * @return The bytes for unionAdZoneId.
     */
    com.bririvan.sdk.protobuf.ByteString
        getUnionAdZoneIdBytes();

    /**
     * <code>int32 profit_margin = 3;</code>
     * @return The profitMargin.
     */
    int getProfitMargin();
  }
  /**
   * Protobuf type {@code dm_sdk.UnionZoneOption}
   */
  public  static final class UnionZoneOption extends
      com.bririvan.sdk.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:dm_sdk.UnionZoneOption)
      UnionZoneOptionOrBuilder {
  public static final long serialVersionUID = 0L;
    // Use UnionZoneOption.newBuilder() to construct.
    private UnionZoneOption(com.bririvan.sdk.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets both strings to empty and leaves profitMargin_ at 0, giving the values that writeTo
     * omits.
     */
    public UnionZoneOption() {
      adZoneId_ = "";
      unionAdZoneId_ = "";
    }

    public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionZoneOption_descriptor;
    }

    @java.lang.Override
    public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionZoneOption_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.class, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder.class);
    }

    public static final int AD_ZONE_ID_FIELD_NUMBER = 1;
    /**
     * Field 1 of the zone entry, stored as a String or a ByteString and switched by the getters
     * below as with the other string fields.
     */
    @SuppressWarnings("serial")
    public volatile java.lang.Object adZoneId_ = "";
    /**
     * <code>string ad_zone_id = 1;</code>
     * @return The adZoneId.
     */
    @java.lang.Override
    public java.lang.String getAdZoneId() {
      // Reads the field once, then either returns the String or decodes and caches the ByteString
      // as UTF-8.
      java.lang.Object ref = adZoneId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        adZoneId_ = s;
        return s;
      }
    }
    /**
     * <code>string ad_zone_id = 1;</code>
     * @return The bytes for adZoneId.
     */
    @java.lang.Override
    public com.bririvan.sdk.protobuf.ByteString
        getAdZoneIdBytes() {
      java.lang.Object ref = adZoneId_;
      if (ref instanceof java.lang.String) {
        // Encodes once and keeps the ByteString, so repeated serialization does not encode the
        // text again.
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        adZoneId_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

    public static final int UNION_AD_ZONE_ID_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    public volatile java.lang.Object unionAdZoneId_ = "";
    /**
     * <code>string union_ad_zone_id = 2;</code>
     * @return The unionAdZoneId.
     */
    @java.lang.Override
    public java.lang.String getUnionAdZoneId() {
      java.lang.Object ref = unionAdZoneId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        unionAdZoneId_ = s;
        return s;
      }
    }
    /**
     * <code>string union_ad_zone_id = 2;</code>
     * @return The bytes for unionAdZoneId.
     */
    @java.lang.Override
    public com.bririvan.sdk.protobuf.ByteString
        getUnionAdZoneIdBytes() {
      java.lang.Object ref = unionAdZoneId_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        unionAdZoneId_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

    public static final int PROFIT_MARGIN_FIELD_NUMBER = 3;
    /**
     * Int32 field 3 with default 0; a negative value takes ten bytes on the wire.
     */
    public int profitMargin_ = 0;
    /**
     * <code>int32 profit_margin = 3;</code>
     * @return The profitMargin.
     */
    @java.lang.Override
    public int getProfitMargin() {
      return profitMargin_;
    }

    public byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the first call stores 1 and reports true.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.bririvan.sdk.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes fields in ascending field number and skips empty strings and a zero margin, so a
      // default entry writes only its unknown fields.
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(adZoneId_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 1, adZoneId_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(unionAdZoneId_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 2, unionAdZoneId_);
      }
      if (profitMargin_ != 0) {
        output.writeInt32(3, profitMargin_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // An id "z1" costs computeStringSize(1, "z1") = 1 tag byte + 1 length byte + 2 text bytes =
      // 4.
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(adZoneId_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(1, adZoneId_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(unionAdZoneId_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(2, unionAdZoneId_);
      }
      // Must skip the same cases as writeTo; otherwise a length prefix computed by an enclosing
      // UnionDspOption would not match the bytes actually written.
      if (profitMargin_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(3, profitMargin_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption)) {
        return super.equals(obj);
      }
      com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption other = (com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption) obj;

      // Compares the decoded strings, so the stored form (String or ByteString) does not affect
      // equality.
      if (!getAdZoneId()
          .equals(other.getAdZoneId())) return false;
      if (!getUnionAdZoneId()
          .equals(other.getUnionAdZoneId())) return false;
      if (getProfitMargin()
          != other.getProfitMargin()) return false;
      // Unknown fields take part too, matching how they are mixed into hashCode.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing scheme as UnionDspOption; all three fields always take part, since there is no
      // list to skip.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + AD_ZONE_ID_FIELD_NUMBER;
      hash = (53 * hash) + getAdZoneId().hashCode();
      hash = (37 * hash) + UNION_AD_ZONE_ID_FIELD_NUMBER;
      hash = (53 * hash) + getUnionAdZoneId().hashCode();
      hash = (37 * hash) + PROFIT_MARGIN_FIELD_NUMBER;
      hash = (53 * hash) + getProfitMargin();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(
        java.nio.ByteBuffer data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      // Every parse overload passes the data to this type's single PARSER.
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(
        java.nio.ByteBuffer data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(
        com.bririvan.sdk.protobuf.ByteString data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(
        com.bririvan.sdk.protobuf.ByteString data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(byte[] data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(
        byte[] data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Expects a varint length prefix before the message bytes and returns null when the stream
      // is already at its end.
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseDelimitedFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder gives an empty Builder without merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Any instance other than the default is copied into the new builder through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
        com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
      // A builder made with a parent is the kind UnionDspOption's field builder uses for nested
      // zone entries.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code dm_sdk.UnionZoneOption}
     */
    public static final class Builder extends
        com.bririvan.sdk.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:dm_sdk.UnionZoneOption)
        com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOptionOrBuilder {
      public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionZoneOption_descriptor;
      }

      @java.lang.Override
      public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionZoneOption_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.class, com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.Builder.class);
      }

      // Construct using com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.newBuilder()
      private Builder() {

      }

      private Builder(
          com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // With no repeated field, clearing is a plain reset of the mask and the three values.
        super.clear();
        bitField0_ = 0;
        adZoneId_ = "";
        unionAdZoneId_ = "";
        profitMargin_ = 0;
        return this;
      }

      @java.lang.Override
      public com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionZoneOption_descriptor;
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption getDefaultInstanceForType() {
        return com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.getDefaultInstance();
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption build() {
        com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption buildPartial() {
        // The new message holds defaults, and buildPartial0 overwrites only fields whose bits are
        // set.
        com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption result = new com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption result) {
        // Bit 0x1 copies adZoneId_, 0x2 unionAdZoneId_ and 0x4 profitMargin_; in this type 0x4
        // marks a scalar, not list ownership.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.adZoneId_ = adZoneId_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.unionAdZoneId_ = unionAdZoneId_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.profitMargin_ = profitMargin_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.bririvan.sdk.protobuf.Message other) {
        // Merges a zone entry through the typed overload; other message types go to the runtime's
        // reflective merge.
        if (other instanceof com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption) {
          return mergeFrom((com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption other) {
        // Identity check with the default instance, which has nothing to merge.
        if (other == com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption.getDefaultInstance()) return this;
        // Empty strings in the other message do not clear this builder's values; only non-empty
        // ones replace them.
        if (!other.getAdZoneId().isEmpty()) {
          adZoneId_ = other.adZoneId_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (!other.getUnionAdZoneId().isEmpty()) {
          unionAdZoneId_ = other.unionAdZoneId_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        // A zero margin in the other message leaves the current margin unchanged.
        if (other.getProfitMargin() != 0) {
          setProfitMargin(other.getProfitMargin());
        }
        // Unknown fields are merged too, and onChanged is called even when nothing else changed.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any reading, as in the other builders.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Loops until readTag returns 0 at the end of the input, or until an end-group tag
            // arrives.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with length-delimited type 2 (1 * 8 + 2) and must hold valid
              // UTF-8.
              case 10: {
                adZoneId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // Tag 18 is field 2 with the same wire type; a second occurrence replaces the first.
              case 18: {
                unionAdZoneId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              // Tag 24 is field 3 as a varint (3 * 8 + 0).
              case 24: {
                profitMargin_ = input.readInt32();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              // Other tags become unknown fields; parseUnknownField returns false only for an
              // end-group tag.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          // Runs on failure as well, so a parent builder is notified about values merged before
          // the error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Bit 0x1 marks adZoneId_, 0x2 unionAdZoneId_ and 0x4 profitMargin_ as set in this builder.
       */
      public int bitField0_;

      /**
       * Builder copy of field 1; it starts as the empty string and is switched between forms by
       * the getters.
       */
      public java.lang.Object adZoneId_ = "";
      /**
       * <code>string ad_zone_id = 1;</code>
       * @return The adZoneId.
       */
      public java.lang.String getAdZoneId() {
        java.lang.Object ref = adZoneId_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          adZoneId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string ad_zone_id = 1;</code>
       * @return The bytes for adZoneId.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getAdZoneIdBytes() {
        java.lang.Object ref = adZoneId_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          adZoneId_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string ad_zone_id = 1;</code>
       * @param value The adZoneId to set.
       * @return This builder for chaining.
       */
      public Builder setAdZoneId(
          java.lang.String value) {
        // Rejects null; an empty string is accepted and sets the bit, but is still left out of
        // serialization.
        if (value == null) { throw new NullPointerException(); }
        adZoneId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>string ad_zone_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdZoneId() {
        // Resets to the default instance's empty string and clears bit 0x1.
        adZoneId_ = getDefaultInstance().getAdZoneId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>string ad_zone_id = 1;</code>
       * @param value The bytes for adZoneId to set.
       * @return This builder for chaining.
       */
      public Builder setAdZoneIdBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Checks that the bytes are valid UTF-8 before they are stored in this builder.
        checkByteStringIsUtf8(value);
        adZoneId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 2, using the same pattern and bit 0x2.
       */
      public java.lang.Object unionAdZoneId_ = "";
      /**
       * <code>string union_ad_zone_id = 2;</code>
       * @return The unionAdZoneId.
       */
      public java.lang.String getUnionAdZoneId() {
        java.lang.Object ref = unionAdZoneId_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          unionAdZoneId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string union_ad_zone_id = 2;</code>
       * @return The bytes for unionAdZoneId.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getUnionAdZoneIdBytes() {
        java.lang.Object ref = unionAdZoneId_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          unionAdZoneId_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string union_ad_zone_id = 2;</code>
       * @param value The unionAdZoneId to set.
       * @return This builder for chaining.
       */
      public Builder setUnionAdZoneId(
          java.lang.String value) {
        // Rejects null, stores the text and sets bit 0x2 so buildPartial0 copies it.
        if (value == null) { throw new NullPointerException(); }
        unionAdZoneId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>string union_ad_zone_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnionAdZoneId() {
        unionAdZoneId_ = getDefaultInstance().getUnionAdZoneId();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>string union_ad_zone_id = 2;</code>
       * @param value The bytes for unionAdZoneId to set.
       * @return This builder for chaining.
       */
      public Builder setUnionAdZoneIdBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        unionAdZoneId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 3 behind bit 0x4.
       */
      public int profitMargin_ ;
      /**
       * <code>int32 profit_margin = 3;</code>
       * @return The profitMargin.
       */
      @java.lang.Override
      public int getProfitMargin() {
        return profitMargin_;
      }
      /**
       * <code>int32 profit_margin = 3;</code>
       * @param value The profitMargin to set.
       * @return This builder for chaining.
       */
      public Builder setProfitMargin(int value) {

        // Any value, including 0 and negatives, sets bit 0x4; setting 0 still gives a message
        // equal to the default in this field.
        profitMargin_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>int32 profit_margin = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearProfitMargin() {
        // Clears bit 0x4 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        profitMargin_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:dm_sdk.UnionZoneOption)
    }

    // @@protoc_insertion_point(class_scope:dm_sdk.UnionZoneOption)
    public static final com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption DEFAULT_INSTANCE;
    static {
      com.bririvan.sdk.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.bririvan.sdk.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 27,
        /* patch= */ 1,
        /* suffix= */ "",
        UnionZoneOption.class.getName());
      // The shared empty zone entry, created after the version check; UnionDspOption's
      // addUnionZoneOptionBuilder starts new entries from it.
      DEFAULT_INSTANCE = new com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption();
    }

    public static com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final com.bririvan.sdk.protobuf.Parser<UnionZoneOption>
        PARSER = new com.bririvan.sdk.protobuf.AbstractParser<UnionZoneOption>() {
      @java.lang.Override
      public UnionZoneOption parsePartialFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
        // A fresh builder for each parse, so the parser itself keeps no state.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.bririvan.sdk.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.bririvan.sdk.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without checking isInitialized; with no required fields that check would pass.
        return builder.buildPartial();
      }
    };

    public static com.bririvan.sdk.protobuf.Parser<UnionZoneOption> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.bririvan.sdk.protobuf.Parser<UnionZoneOption> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.bririvan.sdk.common.proto.UnionConfig.UnionZoneOption getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by UnionConfiguration and its Builder.
   */
  public interface UnionConfigurationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:dm_sdk.UnionConfiguration)
      com.bririvan.sdk.protobuf.MessageOrBuilder {

    /**
     * <code>string version = 1;</code>
     * @return The version.
     */
    java.lang.String getVersion();
    /**
     * <code>string version = 1;</code>
     * @return The bytes for version.
     */
    com.bririvan.sdk.protobuf.ByteString
        getVersionBytes();

    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption> 
        getUnionDspOptionList();
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption getUnionDspOption(int index);
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    int getUnionDspOptionCount();
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    java.util.List<? extends com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder> 
        getUnionDspOptionOrBuilderList();
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder getUnionDspOptionOrBuilder(
        int index);

    /**
     * <pre>
     * 交换id
     * </pre>
     *
     * <code>int32 exchange_id = 5;</code>
     * @return The exchangeId.
     */
    int getExchangeId();

    /**
     * <code>int32 application_id = 6;</code>
     * @return The applicationId.
     */
    int getApplicationId();

    /**
     * <pre>
     * 开屏
     * </pre>
     *
     * <code>int32 splash_req_timeout = 7;</code>
     * @return The splashReqTimeout.
     */
    int getSplashReqTimeout();

    /**
     * <pre>
     * 信息流
     * </pre>
     *
     * <code>int32 feed_req_timeout = 8;</code>
     * @return The feedReqTimeout.
     */
    int getFeedReqTimeout();

    /**
     * <pre>
     * banner
     * </pre>
     *
     * <code>int32 banner_req_timeout = 9;</code>
     * @return The bannerReqTimeout.
     */
    int getBannerReqTimeout();

    /**
     * <pre>
     *插屏
     * </pre>
     *
     * <code>int32 interaction_req_timeout = 10;</code>
     * @return The interactionReqTimeout.
     */
    int getInteractionReqTimeout();

    /**
     * <pre>
     *激励视频
     * </pre>
     *
     * <code>int32 reward_video_req_timeout = 11;</code>
     * @return The rewardVideoReqTimeout.
     */
    int getRewardVideoReqTimeout();

    /**
     * <pre>
     * 配置下发缓存有效期
     * </pre>
     *
     * <code>int32 cache_validity = 12;</code>
     * @return The cacheValidity.
     */
    int getCacheValidity();
  }
  /**
   * Protobuf type {@code dm_sdk.UnionConfiguration}
   */
  public  static final class UnionConfiguration extends
      com.bririvan.sdk.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:dm_sdk.UnionConfiguration)
      UnionConfigurationOrBuilder {
  public static final long serialVersionUID = 0L;
    // Use UnionConfiguration.newBuilder() to construct.
    private UnionConfiguration(com.bririvan.sdk.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the version string to empty and the option list to the shared empty list; the eight
     * int32 fields keep their declared 0.
     */
    public UnionConfiguration() {
      version_ = "";
      unionDspOption_ = java.util.Collections.emptyList();
    }

    public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionConfiguration_descriptor;
    }

    @java.lang.Override
    public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionConfiguration_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration.class, com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration.Builder.class);
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    public volatile java.lang.Object version_ = "";
    /**
     * <code>string version = 1;</code>
     * @return The version.
     */
    @java.lang.Override
    public java.lang.String getVersion() {
      // Reads the field once, then either returns the String or decodes the ByteString and caches
      // the result.
      java.lang.Object ref = version_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        version_ = s;
        return s;
      }
    }
    /**
     * <code>string version = 1;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.bririvan.sdk.protobuf.ByteString
        getVersionBytes() {
      java.lang.Object ref = version_;
      if (ref instanceof java.lang.String) {
        // Encodes once and caches the bytes for later serialization.
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        version_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

    public static final int UNION_DSP_OPTION_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption> unionDspOption_;
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    @java.lang.Override
    public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption> getUnionDspOptionList() {
      // Returns the stored list itself, which after buildPartial is unmodifiable, the shared empty
      // list, or a list adopted from another message.
      return unionDspOption_;
    }
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder> 
        getUnionDspOptionOrBuilderList() {
      return unionDspOption_;
    }
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    @java.lang.Override
    public int getUnionDspOptionCount() {
      return unionDspOption_.size();
    }
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    @java.lang.Override
    public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption getUnionDspOption(int index) {
      return unionDspOption_.get(index);
    }
    /**
     * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
     */
    @java.lang.Override
    public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder getUnionDspOptionOrBuilder(
        int index) {
      return unionDspOption_.get(index);
    }

    public static final int EXCHANGE_ID_FIELD_NUMBER = 5;
    /**
     * Int32 field 5. Like the seven int32 fields after it, it uses 0 as the default that
     * serialization leaves out.
     */
    public int exchangeId_ = 0;
    /**
     * <pre>
     * 交换id
     * </pre>
     *
     * <code>int32 exchange_id = 5;</code>
     * @return The exchangeId.
     */
    @java.lang.Override
    public int getExchangeId() {
      return exchangeId_;
    }

    public static final int APPLICATION_ID_FIELD_NUMBER = 6;
    public int applicationId_ = 0;
    /**
     * <code>int32 application_id = 6;</code>
     * @return The applicationId.
     */
    @java.lang.Override
    public int getApplicationId() {
      return applicationId_;
    }

    public static final int SPLASH_REQ_TIMEOUT_FIELD_NUMBER = 7;
    /**
     * One of five int32 timeout fields, numbered 7 through 11; none of them is range-checked, so
     * negative values are stored and serialized as they are.
     */
    public int splashReqTimeout_ = 0;
    /**
     * <pre>
     * 开屏
     * </pre>
     *
     * <code>int32 splash_req_timeout = 7;</code>
     * @return The splashReqTimeout.
     */
    @java.lang.Override
    public int getSplashReqTimeout() {
      return splashReqTimeout_;
    }

    public static final int FEED_REQ_TIMEOUT_FIELD_NUMBER = 8;
    public int feedReqTimeout_ = 0;
    /**
     * <pre>
     * 信息流
     * </pre>
     *
     * <code>int32 feed_req_timeout = 8;</code>
     * @return The feedReqTimeout.
     */
    @java.lang.Override
    public int getFeedReqTimeout() {
      return feedReqTimeout_;
    }

    public static final int BANNER_REQ_TIMEOUT_FIELD_NUMBER = 9;
    public int bannerReqTimeout_ = 0;
    /**
     * <pre>
     * banner
     * </pre>
     *
     * <code>int32 banner_req_timeout = 9;</code>
     * @return The bannerReqTimeout.
     */
    @java.lang.Override
    public int getBannerReqTimeout() {
      return bannerReqTimeout_;
    }

    public static final int INTERACTION_REQ_TIMEOUT_FIELD_NUMBER = 10;
    public int interactionReqTimeout_ = 0;
    /**
     * <pre>
     *插屏
     * </pre>
     *
     * <code>int32 interaction_req_timeout = 10;</code>
     * @return The interactionReqTimeout.
     */
    @java.lang.Override
    public int getInteractionReqTimeout() {
      return interactionReqTimeout_;
    }

    public static final int REWARD_VIDEO_REQ_TIMEOUT_FIELD_NUMBER = 11;
    public int rewardVideoReqTimeout_ = 0;
    /**
     * <pre>
     *激励视频
     * </pre>
     *
     * <code>int32 reward_video_req_timeout = 11;</code>
     * @return The rewardVideoReqTimeout.
     */
    @java.lang.Override
    public int getRewardVideoReqTimeout() {
      return rewardVideoReqTimeout_;
    }

    public static final int CACHE_VALIDITY_FIELD_NUMBER = 12;
    /**
     * Int32 field 12, handled the same way as the timeouts.
     */
    public int cacheValidity_ = 0;
    /**
     * <pre>
     * 配置下发缓存有效期
     * </pre>
     *
     * <code>int32 cache_validity = 12;</code>
     * @return The cacheValidity.
     */
    @java.lang.Override
    public int getCacheValidity() {
      return cacheValidity_;
    }

    public byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the first call stores 1 and returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.bririvan.sdk.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes field 1 first, then each option as a length-delimited field 4, then fields 5 to 12
      // in order, skipping empty or zero values.
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(version_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 1, version_);
      }
      for (int i = 0; i < unionDspOption_.size(); i++) {
        // Each option is written whole as a nested message, its zone entries included, at the
        // position it holds in the list.
        output.writeMessage(4, unionDspOption_.get(i));
      }
      // All field numbers here are 12 or less, so every tag fits in one byte; 12 * 8 = 96 is still
      // below 128.
      if (exchangeId_ != 0) {
        output.writeInt32(5, exchangeId_);
      }
      if (applicationId_ != 0) {
        output.writeInt32(6, applicationId_);
      }
      if (splashReqTimeout_ != 0) {
        output.writeInt32(7, splashReqTimeout_);
      }
      if (feedReqTimeout_ != 0) {
        output.writeInt32(8, feedReqTimeout_);
      }
      if (bannerReqTimeout_ != 0) {
        output.writeInt32(9, bannerReqTimeout_);
      }
      if (interactionReqTimeout_ != 0) {
        output.writeInt32(10, interactionReqTimeout_);
      }
      if (rewardVideoReqTimeout_ != 0) {
        output.writeInt32(11, rewardVideoReqTimeout_);
      }
      if (cacheValidity_ != 0) {
        output.writeInt32(12, cacheValidity_);
      }
      // Unknown fields are written last, after all known fields.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Cached after the first call; -1 means not yet computed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(version_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(1, version_);
      }
      // Each option adds its own serialized size plus a tag byte and a length prefix, so this call
      // also computes, and caches, the size of every nested option.
      for (int i = 0; i < unionDspOption_.size(); i++) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeMessageSize(4, unionDspOption_.get(i));
      }
      // Each int32 costs a tag byte plus its varint; for example, cacheValidity_ 300 adds 1 + 2 =
      // 3 bytes.
      if (exchangeId_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(5, exchangeId_);
      }
      if (applicationId_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(6, applicationId_);
      }
      if (splashReqTimeout_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(7, splashReqTimeout_);
      }
      if (feedReqTimeout_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(8, feedReqTimeout_);
      }
      if (bannerReqTimeout_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(9, bannerReqTimeout_);
      }
      if (interactionReqTimeout_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(10, interactionReqTimeout_);
      }
      if (rewardVideoReqTimeout_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(11, rewardVideoReqTimeout_);
      }
      if (cacheValidity_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(12, cacheValidity_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration)) {
        return super.equals(obj);
      }
      com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration other = (com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration) obj;

      if (!getVersion()
          .equals(other.getVersion())) return false;
      // The option lists are compared element by element and in order, which in turn compares each
      // option's zone list.
      if (!getUnionDspOptionList()
          .equals(other.getUnionDspOptionList())) return false;
      if (getExchangeId()
          != other.getExchangeId()) return false;
      if (getApplicationId()
          != other.getApplicationId()) return false;
      if (getSplashReqTimeout()
          != other.getSplashReqTimeout()) return false;
      if (getFeedReqTimeout()
          != other.getFeedReqTimeout()) return false;
      if (getBannerReqTimeout()
          != other.getBannerReqTimeout()) return false;
      if (getInteractionReqTimeout()
          != other.getInteractionReqTimeout()) return false;
      if (getRewardVideoReqTimeout()
          != other.getRewardVideoReqTimeout()) return false;
      if (getCacheValidity()
          != other.getCacheValidity()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getVersion().hashCode();
      // The option list is mixed in only when non-empty, so an empty list and a list that was
      // never set hash the same.
      if (getUnionDspOptionCount() > 0) {
        hash = (37 * hash) + UNION_DSP_OPTION_FIELD_NUMBER;
        hash = (53 * hash) + getUnionDspOptionList().hashCode();
      }
      // Each int32 field is always mixed in, even at 0, with its field number first and then its
      // value.
      hash = (37 * hash) + EXCHANGE_ID_FIELD_NUMBER;
      hash = (53 * hash) + getExchangeId();
      hash = (37 * hash) + APPLICATION_ID_FIELD_NUMBER;
      hash = (53 * hash) + getApplicationId();
      hash = (37 * hash) + SPLASH_REQ_TIMEOUT_FIELD_NUMBER;
      hash = (53 * hash) + getSplashReqTimeout();
      hash = (37 * hash) + FEED_REQ_TIMEOUT_FIELD_NUMBER;
      hash = (53 * hash) + getFeedReqTimeout();
      hash = (37 * hash) + BANNER_REQ_TIMEOUT_FIELD_NUMBER;
      hash = (53 * hash) + getBannerReqTimeout();
      hash = (37 * hash) + INTERACTION_REQ_TIMEOUT_FIELD_NUMBER;
      hash = (53 * hash) + getInteractionReqTimeout();
      hash = (37 * hash) + REWARD_VIDEO_REQ_TIMEOUT_FIELD_NUMBER;
      hash = (53 * hash) + getRewardVideoReqTimeout();
      hash = (37 * hash) + CACHE_VALIDITY_FIELD_NUMBER;
      hash = (53 * hash) + getCacheValidity();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(
        java.nio.ByteBuffer data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      // Each overload passes the data to this type's PARSER, which in turn uses UnionDspOption's
      // parser for field 4.
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(
        java.nio.ByteBuffer data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(
        com.bririvan.sdk.protobuf.ByteString data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(
        com.bririvan.sdk.protobuf.ByteString data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(byte[] data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(
        byte[] data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix before the message; returns null when the stream is already
      // at its end.
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseDelimitedFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which gives an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Copies a non-default message into a new builder through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
        com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code dm_sdk.UnionConfiguration}
     */
    public static final class Builder extends
        com.bririvan.sdk.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:dm_sdk.UnionConfiguration)
        com.bririvan.sdk.common.proto.UnionConfig.UnionConfigurationOrBuilder {
      public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionConfiguration_descriptor;
      }

      @java.lang.Override
      public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionConfiguration_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration.class, com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration.Builder.class);
      }

      // Construct using com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration.newBuilder()
      private Builder() {

      }

      private Builder(
          com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // Resets the version, the option list in whichever mode is active, and all eight int32
        // fields.
        super.clear();
        bitField0_ = 0;
        version_ = "";
        // Plain-list mode gets the shared empty list; field-builder mode empties the
        // RepeatedFieldBuilder and keeps it.
        if (unionDspOptionBuilder_ == null) {
          unionDspOption_ = java.util.Collections.emptyList();
        } else {
          unionDspOption_ = null;
          unionDspOptionBuilder_.clear();
        }
        // Clears the ownership bit 0x2 so the next edit copies the list before changing it.
        bitField0_ = (bitField0_ & ~0x00000002);
        exchangeId_ = 0;
        applicationId_ = 0;
        splashReqTimeout_ = 0;
        feedReqTimeout_ = 0;
        bannerReqTimeout_ = 0;
        interactionReqTimeout_ = 0;
        rewardVideoReqTimeout_ = 0;
        cacheValidity_ = 0;
        return this;
      }

      @java.lang.Override
      public com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.bririvan.sdk.common.proto.UnionConfig.internal_static_dm_sdk_UnionConfiguration_descriptor;
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration getDefaultInstanceForType() {
        return com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration.getDefaultInstance();
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration build() {
        // Builds first; the isInitialized check afterwards can fail only if the message's cache
        // byte holds 0.
        com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration buildPartial() {
        // Starts from a message with defaults and fills in the set fields.
        com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration result = new com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration(this);
        // Runs before buildPartial0 and clears bit 0x2. For example, a mask of 0x203 (version,
        // owned list, cacheValidity) becomes 0x201, and buildPartial0 then copies the version and
        // the cache value.
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration result) {
        if (unionDspOptionBuilder_ == null) {
          // An owned list is wrapped as unmodifiable and shared with the message; the cleared bit
          // makes the builder copy it before its next edit.
          if (((bitField0_ & 0x00000002) != 0)) {
            unionDspOption_ = java.util.Collections.unmodifiableList(unionDspOption_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.unionDspOption_ = unionDspOption_;
        } else {
          // Field-builder mode builds each nested option and returns the finished list.
          result.unionDspOption_ = unionDspOptionBuilder_.build();
        }
      }

      private void buildPartial0(com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration result) {
        // Bit 0x1 is the version, 0x4 through 0x200 are the int32 fields from field 5 to field 12
        // in order, and 0x2 is left to the list step.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.version_ = version_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.exchangeId_ = exchangeId_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.applicationId_ = applicationId_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.splashReqTimeout_ = splashReqTimeout_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.feedReqTimeout_ = feedReqTimeout_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.bannerReqTimeout_ = bannerReqTimeout_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.interactionReqTimeout_ = interactionReqTimeout_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.rewardVideoReqTimeout_ = rewardVideoReqTimeout_;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.cacheValidity_ = cacheValidity_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.bririvan.sdk.protobuf.Message other) {
        // Merges another UnionConfiguration through the typed overload; other message types use
        // the runtime's reflective merge.
        if (other instanceof com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration) {
          return mergeFrom((com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration other) {
        // Returns early for the default instance, since it holds only defaults and no unknown
        // fields.
        if (other == com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration.getDefaultInstance()) return this;
        // A non-empty version replaces the current one; an empty one leaves it as it is.
        if (!other.getVersion().isEmpty()) {
          version_ = other.version_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (unionDspOptionBuilder_ == null) {
          if (!other.unionDspOption_.isEmpty()) {
            // An empty option list here simply takes over the other message's list, with the
            // ownership bit cleared so it is copied before any edit.
            if (unionDspOption_.isEmpty()) {
              unionDspOption_ = other.unionDspOption_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // A non-empty list is made private and the other message's options are appended
              // after the existing ones.
              ensureUnionDspOptionIsMutable();
              unionDspOption_.addAll(other.unionDspOption_);
            }
            onChanged();
          }
        } else {
          if (!other.unionDspOption_.isEmpty()) {
            // An empty field builder is discarded in favour of the adopted list, and is recreated
            // only when alwaysUseFieldBuilders is set.
            if (unionDspOptionBuilder_.isEmpty()) {
              unionDspOptionBuilder_.dispose();
              unionDspOptionBuilder_ = null;
              unionDspOption_ = other.unionDspOption_;
              bitField0_ = (bitField0_ & ~0x00000002);
              unionDspOptionBuilder_ = 
                com.bririvan.sdk.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getUnionDspOptionFieldBuilder() : null;
            } else {
              unionDspOptionBuilder_.addAllMessages(other.unionDspOption_);
            }
          }
        }
        // Each int32 setting is overwritten only by a non-zero value, so merging a message with
        // exchangeId 0 keeps the current exchangeId.
        if (other.getExchangeId() != 0) {
          setExchangeId(other.getExchangeId());
        }
        if (other.getApplicationId() != 0) {
          setApplicationId(other.getApplicationId());
        }
        if (other.getSplashReqTimeout() != 0) {
          setSplashReqTimeout(other.getSplashReqTimeout());
        }
        if (other.getFeedReqTimeout() != 0) {
          setFeedReqTimeout(other.getFeedReqTimeout());
        }
        if (other.getBannerReqTimeout() != 0) {
          setBannerReqTimeout(other.getBannerReqTimeout());
        }
        if (other.getInteractionReqTimeout() != 0) {
          setInteractionReqTimeout(other.getInteractionReqTimeout());
        }
        if (other.getRewardVideoReqTimeout() != 0) {
          setRewardVideoReqTimeout(other.getRewardVideoReqTimeout());
        }
        if (other.getCacheValidity() != 0) {
          setCacheValidity(other.getCacheValidity());
        }
        // Unknown fields are merged as well, and onChanged is called at the end.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Always true; this type has no required fields.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before reading, as in the other builders.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Loops until tag 0 marks the end of the input or an end-group tag arrives.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with length-delimited type 2 and must be valid UTF-8.
              case 10: {
                version_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // Tag 34 is field 4 (4 * 8 + 2). Each occurrence parses one nested option, zone
              // entries included, and appends it in the current mode.
              case 34: {
                com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption m =
                    input.readMessage(
                        com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.parser(),
                        extensionRegistry);
                if (unionDspOptionBuilder_ == null) {
                  ensureUnionDspOptionIsMutable();
                  unionDspOption_.add(m);
                } else {
                  unionDspOptionBuilder_.addMessage(m);
                }
                break;
              } // case 34
              // Tags 40 through 96 are fields 5 through 12 as varints (number * 8); each sets its
              // own bit, from 0x4 up to 0x200.
              case 40: {
                exchangeId_ = input.readInt32();
                bitField0_ |= 0x00000004;
                break;
              } // case 40
              case 48: {
                applicationId_ = input.readInt32();
                bitField0_ |= 0x00000008;
                break;
              } // case 48
              case 56: {
                splashReqTimeout_ = input.readInt32();
                bitField0_ |= 0x00000010;
                break;
              } // case 56
              case 64: {
                feedReqTimeout_ = input.readInt32();
                bitField0_ |= 0x00000020;
                break;
              } // case 64
              case 72: {
                bannerReqTimeout_ = input.readInt32();
                bitField0_ |= 0x00000040;
                break;
              } // case 72
              case 80: {
                interactionReqTimeout_ = input.readInt32();
                bitField0_ |= 0x00000080;
                break;
              } // case 80
              case 88: {
                rewardVideoReqTimeout_ = input.readInt32();
                bitField0_ |= 0x00000100;
                break;
              } // case 88
              // Tag 96 is field 12 (12 * 8); a repeated occurrence overwrites the earlier value.
              case 96: {
                cacheValidity_ = input.readInt32();
                bitField0_ |= 0x00000200;
                break;
              } // case 96
              // Other tags, such as those for field numbers 2 or 3, are kept as unknown fields;
              // parseUnknownField returns false only for an end-group tag.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          // Rethrows the wrapped IOException when the protocol exception only carries an I/O
          // failure.
          throw e.unwrapIOException();
        } finally {
          // Notifies any parent builder even when parsing fails partway through.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Bit 0x1 marks version_, 0x2 means unionDspOption_ is a private ArrayList, and 0x4 through
       * 0x200 mark exchangeId_ through cacheValidity_ in field-number order.
       */
      public int bitField0_;

      /**
       * Builder copy of field 1 with the same String-or-ByteString caching.
       */
      public java.lang.Object version_ = "";
      /**
       * <code>string version = 1;</code>
       * @return The version.
       */
      public java.lang.String getVersion() {
        java.lang.Object ref = version_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          version_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string version = 1;</code>
       * @return The bytes for version.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getVersionBytes() {
        java.lang.Object ref = version_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          version_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string version = 1;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          java.lang.String value) {
        // Rejects null; stores the text and sets bit 0x1.
        if (value == null) { throw new NullPointerException(); }
        version_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>string version = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        // Resets to the default instance's empty version and clears bit 0x1.
        version_ = getDefaultInstance().getVersion();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>string version = 1;</code>
       * @param value The bytes for version to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Rejects bytes that are not valid UTF-8 before storing them.
        checkByteStringIsUtf8(value);
        version_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list and is made private before the first edit; it is null
       * while unionDspOptionBuilder_ is in use.
       */
      public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption> unionDspOption_ =
        java.util.Collections.emptyList();
      private void ensureUnionDspOptionIsMutable() {
        // Copies only while bit 0x2 is clear, so shared lists, including one given to a built
        // message, are never changed in place.
        if (!((bitField0_ & 0x00000002) != 0)) {
          unionDspOption_ = new java.util.ArrayList<com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption>(unionDspOption_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null in plain-list mode. Once created it takes over the options and the plain list field
       * is nulled, so every method below branches on it.
       */
      public com.bririvan.sdk.protobuf.RepeatedFieldBuilder<
          com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder> unionDspOptionBuilder_;

      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption> getUnionDspOptionList() {
        if (unionDspOptionBuilder_ == null) {
          // An unmodifiable view keeps callers from changing a list this builder may not own.
          return java.util.Collections.unmodifiableList(unionDspOption_);
        } else {
          return unionDspOptionBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public int getUnionDspOptionCount() {
        if (unionDspOptionBuilder_ == null) {
          return unionDspOption_.size();
        } else {
          return unionDspOptionBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption getUnionDspOption(int index) {
        if (unionDspOptionBuilder_ == null) {
          return unionDspOption_.get(index);
        } else {
          return unionDspOptionBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder setUnionDspOption(
          int index, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption value) {
        if (unionDspOptionBuilder_ == null) {
          // The null check comes before the ownership copy, so a rejected call leaves the list
          // unchanged.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUnionDspOptionIsMutable();
          unionDspOption_.set(index, value);
          onChanged();
        } else {
          unionDspOptionBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder setUnionDspOption(
          int index, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder builderForValue) {
        if (unionDspOptionBuilder_ == null) {
          ensureUnionDspOptionIsMutable();
          // Builds the value immediately; later edits to builderForValue do not affect the stored
          // entry.
          unionDspOption_.set(index, builderForValue.build());
          onChanged();
        } else {
          unionDspOptionBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder addUnionDspOption(com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption value) {
        if (unionDspOptionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUnionDspOptionIsMutable();
          // Appends at the end; the same option instance can appear more than once and each
          // occurrence is serialized.
          unionDspOption_.add(value);
          onChanged();
        } else {
          unionDspOptionBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder addUnionDspOption(
          int index, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption value) {
        if (unionDspOptionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUnionDspOptionIsMutable();
          unionDspOption_.add(index, value);
          onChanged();
        } else {
          unionDspOptionBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder addUnionDspOption(
          com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder builderForValue) {
        if (unionDspOptionBuilder_ == null) {
          ensureUnionDspOptionIsMutable();
          unionDspOption_.add(builderForValue.build());
          onChanged();
        } else {
          unionDspOptionBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder addUnionDspOption(
          int index, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder builderForValue) {
        if (unionDspOptionBuilder_ == null) {
          ensureUnionDspOptionIsMutable();
          unionDspOption_.add(index, builderForValue.build());
          onChanged();
        } else {
          unionDspOptionBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder addAllUnionDspOption(
          java.lang.Iterable<? extends com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption> values) {
        if (unionDspOptionBuilder_ == null) {
          ensureUnionDspOptionIsMutable();
          // Takes ownership, then appends every element of the iterable in iteration order.
          com.bririvan.sdk.protobuf.AbstractMessageLite.Builder.addAll(
              values, unionDspOption_);
          onChanged();
        } else {
          unionDspOptionBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder clearUnionDspOption() {
        if (unionDspOptionBuilder_ == null) {
          // Goes back to the shared empty list and clears the ownership bit instead of emptying
          // the list in place.
          unionDspOption_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          unionDspOptionBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public Builder removeUnionDspOption(int index) {
        if (unionDspOptionBuilder_ == null) {
          ensureUnionDspOptionIsMutable();
          // Copies the list if needed, then removes the entry; an invalid index throws after the
          // copy.
          unionDspOption_.remove(index);
          onChanged();
        } else {
          unionDspOptionBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder getUnionDspOptionBuilder(
          int index) {
        // Requesting an element builder switches to field-builder mode, so the returned builder's
        // later edits appear in the next build.
        return getUnionDspOptionFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder getUnionDspOptionOrBuilder(
          int index) {
        // Plain-list mode returns the stored option; field-builder mode returns its builder if one
        // is open and otherwise the message.
        if (unionDspOptionBuilder_ == null) {
          return unionDspOption_.get(index);  } else {
          return unionDspOptionBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public java.util.List<? extends com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder> 
           getUnionDspOptionOrBuilderList() {
        if (unionDspOptionBuilder_ != null) {
          return unionDspOptionBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(unionDspOption_);
        }
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder addUnionDspOptionBuilder() {
        // Appends a new option that starts from the default UnionDspOption and returns its
        // builder, which can itself add zone entries.
        return getUnionDspOptionFieldBuilder().addBuilder(
            com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.getDefaultInstance());
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder addUnionDspOptionBuilder(
          int index) {
        return getUnionDspOptionFieldBuilder().addBuilder(
            index, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.getDefaultInstance());
      }
      /**
       * <code>repeated .dm_sdk.UnionDspOption union_dsp_option = 4;</code>
       */
      public java.util.List<com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder> 
           getUnionDspOptionBuilderList() {
        return getUnionDspOptionFieldBuilder().getBuilderList();
      }
      private com.bririvan.sdk.protobuf.RepeatedFieldBuilder<
          com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder> 
          getUnionDspOptionFieldBuilder() {
        // Created once, on first need, with the current list and its ownership flag, so an unowned
        // list is copied and never changed in place.
        if (unionDspOptionBuilder_ == null) {
          unionDspOptionBuilder_ = new com.bririvan.sdk.protobuf.RepeatedFieldBuilder<
              com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOption.Builder, com.bririvan.sdk.common.proto.UnionConfig.UnionDspOptionOrBuilder>(
                  unionDspOption_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          // Nulled so that no method keeps reading the list after the field builder has taken it
          // over.
          unionDspOption_ = null;
        }
        return unionDspOptionBuilder_;
      }

      /**
       * Int32 field 5 behind bit 0x4; the seven int32 fields after it follow the same set and
       * clear pattern with the next bits.
       */
      public int exchangeId_ ;
      /**
       * <pre>
       * 交换id
       * </pre>
       *
       * <code>int32 exchange_id = 5;</code>
       * @return The exchangeId.
       */
      @java.lang.Override
      public int getExchangeId() {
        return exchangeId_;
      }
      /**
       * <pre>
       * 交换id
       * </pre>
       *
       * <code>int32 exchange_id = 5;</code>
       * @param value The exchangeId to set.
       * @return This builder for chaining.
       */
      public Builder setExchangeId(int value) {

        // Any value, 0 included, sets bit 0x4; a 0 still leaves the field out of serialization.
        exchangeId_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 交换id
       * </pre>
       *
       * <code>int32 exchange_id = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearExchangeId() {
        // Clears bit 0x4 and restores 0, so the built message keeps its default.
        bitField0_ = (bitField0_ & ~0x00000004);
        exchangeId_ = 0;
        onChanged();
        return this;
      }

      public int applicationId_ ;
      /**
       * <code>int32 application_id = 6;</code>
       * @return The applicationId.
       */
      @java.lang.Override
      public int getApplicationId() {
        return applicationId_;
      }
      /**
       * <code>int32 application_id = 6;</code>
       * @param value The applicationId to set.
       * @return This builder for chaining.
       */
      public Builder setApplicationId(int value) {

        applicationId_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>int32 application_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearApplicationId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        applicationId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Field 7 behind bit 0x10; the remaining timeouts use 0x20, 0x40, 0x80 and 0x100, in order.
       */
      public int splashReqTimeout_ ;
      /**
       * <pre>
       * 开屏
       * </pre>
       *
       * <code>int32 splash_req_timeout = 7;</code>
       * @return The splashReqTimeout.
       */
      @java.lang.Override
      public int getSplashReqTimeout() {
        return splashReqTimeout_;
      }
      /**
       * <pre>
       * 开屏
       * </pre>
       *
       * <code>int32 splash_req_timeout = 7;</code>
       * @param value The splashReqTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setSplashReqTimeout(int value) {

        // Stores the value without any range check and sets bit 0x10.
        splashReqTimeout_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 开屏
       * </pre>
       *
       * <code>int32 splash_req_timeout = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSplashReqTimeout() {
        bitField0_ = (bitField0_ & ~0x00000010);
        splashReqTimeout_ = 0;
        onChanged();
        return this;
      }

      public int feedReqTimeout_ ;
      /**
       * <pre>
       * 信息流
       * </pre>
       *
       * <code>int32 feed_req_timeout = 8;</code>
       * @return The feedReqTimeout.
       */
      @java.lang.Override
      public int getFeedReqTimeout() {
        return feedReqTimeout_;
      }
      /**
       * <pre>
       * 信息流
       * </pre>
       *
       * <code>int32 feed_req_timeout = 8;</code>
       * @param value The feedReqTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setFeedReqTimeout(int value) {

        feedReqTimeout_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 信息流
       * </pre>
       *
       * <code>int32 feed_req_timeout = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearFeedReqTimeout() {
        bitField0_ = (bitField0_ & ~0x00000020);
        feedReqTimeout_ = 0;
        onChanged();
        return this;
      }

      public int bannerReqTimeout_ ;
      /**
       * <pre>
       * banner
       * </pre>
       *
       * <code>int32 banner_req_timeout = 9;</code>
       * @return The bannerReqTimeout.
       */
      @java.lang.Override
      public int getBannerReqTimeout() {
        return bannerReqTimeout_;
      }
      /**
       * <pre>
       * banner
       * </pre>
       *
       * <code>int32 banner_req_timeout = 9;</code>
       * @param value The bannerReqTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setBannerReqTimeout(int value) {

        bannerReqTimeout_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * banner
       * </pre>
       *
       * <code>int32 banner_req_timeout = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearBannerReqTimeout() {
        bitField0_ = (bitField0_ & ~0x00000040);
        bannerReqTimeout_ = 0;
        onChanged();
        return this;
      }

      public int interactionReqTimeout_ ;
      /**
       * <pre>
       *插屏
       * </pre>
       *
       * <code>int32 interaction_req_timeout = 10;</code>
       * @return The interactionReqTimeout.
       */
      @java.lang.Override
      public int getInteractionReqTimeout() {
        return interactionReqTimeout_;
      }
      /**
       * <pre>
       *插屏
       * </pre>
       *
       * <code>int32 interaction_req_timeout = 10;</code>
       * @param value The interactionReqTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setInteractionReqTimeout(int value) {

        interactionReqTimeout_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *插屏
       * </pre>
       *
       * <code>int32 interaction_req_timeout = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearInteractionReqTimeout() {
        bitField0_ = (bitField0_ & ~0x00000080);
        interactionReqTimeout_ = 0;
        onChanged();
        return this;
      }

      public int rewardVideoReqTimeout_ ;
      /**
       * <pre>
       *激励视频
       * </pre>
       *
       * <code>int32 reward_video_req_timeout = 11;</code>
       * @return The rewardVideoReqTimeout.
       */
      @java.lang.Override
      public int getRewardVideoReqTimeout() {
        return rewardVideoReqTimeout_;
      }
      /**
       * <pre>
       *激励视频
       * </pre>
       *
       * <code>int32 reward_video_req_timeout = 11;</code>
       * @param value The rewardVideoReqTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setRewardVideoReqTimeout(int value) {

        rewardVideoReqTimeout_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *激励视频
       * </pre>
       *
       * <code>int32 reward_video_req_timeout = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearRewardVideoReqTimeout() {
        bitField0_ = (bitField0_ & ~0x00000100);
        rewardVideoReqTimeout_ = 0;
        onChanged();
        return this;
      }

      /**
       * Field 12 behind the highest bit in use, 0x200.
       */
      public int cacheValidity_ ;
      /**
       * <pre>
       * 配置下发缓存有效期
       * </pre>
       *
       * <code>int32 cache_validity = 12;</code>
       * @return The cacheValidity.
       */
      @java.lang.Override
      public int getCacheValidity() {
        return cacheValidity_;
      }
      /**
       * <pre>
       * 配置下发缓存有效期
       * </pre>
       *
       * <code>int32 cache_validity = 12;</code>
       * @param value The cacheValidity to set.
       * @return This builder for chaining.
       */
      public Builder setCacheValidity(int value) {

        // Sets bit 0x200 so buildPartial0 copies this value.
        cacheValidity_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 配置下发缓存有效期
       * </pre>
       *
       * <code>int32 cache_validity = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearCacheValidity() {
        // Clears bit 0x200 and restores the default of 0.
        bitField0_ = (bitField0_ & ~0x00000200);
        cacheValidity_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:dm_sdk.UnionConfiguration)
    }

    // @@protoc_insertion_point(class_scope:dm_sdk.UnionConfiguration)
    public static final com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration DEFAULT_INSTANCE;
    static {
      com.bririvan.sdk.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.bririvan.sdk.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 27,
        /* patch= */ 1,
        /* suffix= */ "",
        UnionConfiguration.class.getName());
      // The shared empty configuration, created after the version check and used as the identity
      // the merge and toBuilder shortcuts compare against.
      DEFAULT_INSTANCE = new com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration();
    }

    public static com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final com.bririvan.sdk.protobuf.Parser<UnionConfiguration>
        PARSER = new com.bririvan.sdk.protobuf.AbstractParser<UnionConfiguration>() {
      @java.lang.Override
      public UnionConfiguration parsePartialFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
        // A fresh builder for each parse, so the shared parser holds no state between calls.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.bririvan.sdk.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.bririvan.sdk.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without checking isInitialized; the runtime parser's parseFrom methods run that
        // check afterwards.
        return builder.buildPartial();
      }
    };

    public static com.bririvan.sdk.protobuf.Parser<UnionConfiguration> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.bririvan.sdk.protobuf.Parser<UnionConfiguration> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.bririvan.sdk.common.proto.UnionConfig.UnionConfiguration getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor for the first message type in the file; UnionDspOption and its Builder read it
   * through getDescriptor.
   */
  public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
    internal_static_dm_sdk_UnionDspOption_descriptor;
  /**
   * Accessor table that maps UnionDspOption's fields to its get and set methods for reflective
   * access; finished lazily by ensureFieldAccessorsInitialized.
   */
  public static final 
    com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dm_sdk_UnionDspOption_fieldAccessorTable;
  /**
   * Descriptor and accessor table for UnionZoneOption, the second message type in the file.
   */
  public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
    internal_static_dm_sdk_UnionZoneOption_descriptor;
  public static final 
    com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dm_sdk_UnionZoneOption_fieldAccessorTable;
  /**
   * Descriptor and accessor table for UnionConfiguration, the third message type in the file.
   */
  public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
    internal_static_dm_sdk_UnionConfiguration_descriptor;
  public static final 
    com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dm_sdk_UnionConfiguration_fieldAccessorTable;

  /**
   * Returns the file descriptor that the enum's getDescriptor and the static fields above use to
   * index into the message and enum types.
   */
  public static com.bririvan.sdk.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Public and not final, assigned exactly once in the static block below.
   */
  public static  com.bririvan.sdk.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialized file descriptor as string pieces joined at compile time; the runtime
    // parses it as it is, and it must stay byte for byte in step with the classes above.
    java.lang.String[] descriptorData = {
      "\n\030union_config_types.proto\022\006dm_sdk\"\235\001\n\016U" +
      "nionDspOption\022\024\n\014union_dsp_id\030\001 \001(\005\022\023\n\013u" +
      "nion_appid\030\002 \001(\t\0222\n\021union_zone_option\030\003 " +
      "\003(\0132\027.dm_sdk.UnionZoneOption\022\021\n\timp_rati" +
      "o\030\004 \001(\005\022\031\n\021expand_channel_id\030\005 \001(\t\"V\n\017Un" +
      "ionZoneOption\022\022\n\nad_zone_id\030\001 \001(\t\022\030\n\020uni" +
      "on_ad_zone_id\030\002 \001(\t\022\025\n\rprofit_margin\030\003 \001" +
      "(\005\"\261\002\n\022UnionConfiguration\022\017\n\007version\030\001 \001" +
      "(\t\0220\n\020union_dsp_option\030\004 \003(\0132\026.dm_sdk.Un" +
      "ionDspOption\022\023\n\013exchange_id\030\005 \001(\005\022\026\n\016app" +
      "lication_id\030\006 \001(\005\022\032\n\022splash_req_timeout\030" +
      "\007 \001(\005\022\030\n\020feed_req_timeout\030\010 \001(\005\022\032\n\022banne" +
      "r_req_timeout\030\t \001(\005\022\037\n\027interaction_req_t" +
      "imeout\030\n \001(\005\022 \n\030reward_video_req_timeout" +
      "\030\013 \001(\005\022\026\n\016cache_validity\030\014 \001(\005*\240\001\n\nUnion" +
      "DspId\022\017\n\013INVALID_DSP\020\000\022\020\n\013UNION_DOMOB\020\220N" +
      "\022\020\n\013UNION_BAIDU\020\221N\022\023\n\016UNION_KUAISHOU\020\222N" +
      "\022\023\n\016UNION_JINGDONG\020\223N\022\022\n\rUNION_GROMORE\020\224" +
      "N\022\016\n\tUNION_GDT\020\225N\022\017\n\nUNION_TANX\020\226NB)\n\032c" +
      "om.domob.sdk.common.protoB\013UnionConfigb\006" +
      "proto3"
    };
    // Builds the file descriptor with an empty dependency array, meaning the file imports no other
    // descriptors.
    descriptor = com.bririvan.sdk.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.bririvan.sdk.protobuf.Descriptors.FileDescriptor[] {
        });
    // Message types are taken by position, 0, 1 and 2; reordering the embedded descriptor would
    // attach each class to the wrong type.
    internal_static_dm_sdk_UnionDspOption_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the accessor suffixes for fields 1 to 5 in order, such as UnionDspId for
    // getUnionDspId; a name that does not match a method breaks reflective access.
    internal_static_dm_sdk_UnionDspOption_fieldAccessorTable = new
      com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dm_sdk_UnionDspOption_descriptor,
        new java.lang.String[] { "UnionDspId", "UnionAppid", "UnionZoneOption", "ImpRatio", "ExpandChannelId", });
    internal_static_dm_sdk_UnionZoneOption_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Three suffixes for the zone entry, matching getAdZoneId, getUnionAdZoneId and
    // getProfitMargin.
    internal_static_dm_sdk_UnionZoneOption_fieldAccessorTable = new
      com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dm_sdk_UnionZoneOption_descriptor,
        new java.lang.String[] { "AdZoneId", "UnionAdZoneId", "ProfitMargin", });
    internal_static_dm_sdk_UnionConfiguration_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Ten suffixes in field-number order, matching the getters from getVersion to
    // getCacheValidity.
    internal_static_dm_sdk_UnionConfiguration_fieldAccessorTable = new
      com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dm_sdk_UnionConfiguration_descriptor,
        new java.lang.String[] { "Version", "UnionDspOption", "ExchangeId", "ApplicationId", "SplashReqTimeout", "FeedReqTimeout", "BannerReqTimeout", "InteractionReqTimeout", "RewardVideoReqTimeout", "CacheValidity", });
    // Called only after every descriptor and table above is assigned, so all three message types
    // are resolved before any of them is used.
    descriptor.resolveAllFeaturesImmutable();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
