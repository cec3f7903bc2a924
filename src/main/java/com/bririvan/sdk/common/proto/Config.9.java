package com.bririvan.sdk.common.proto;

import com.bririvan.sdk.protobuf.AbstractMessage;
import com.bririvan.sdk.protobuf.AbstractMessageLite;
import com.bririvan.sdk.protobuf.AbstractParser;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.CodedInputStream;
import com.bririvan.sdk.protobuf.CodedOutputStream;
import com.bririvan.sdk.protobuf.Descriptors;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.Internal;
import com.bririvan.sdk.protobuf.InvalidProtocolBufferException;
import com.bririvan.sdk.protobuf.LazyStringArrayList;
import com.bririvan.sdk.protobuf.MapEntry;
import com.bririvan.sdk.protobuf.Message;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.Parser;
import com.bririvan.sdk.protobuf.RuntimeVersion;
import com.bririvan.sdk.protobuf.UninitializedMessageException;
import com.bririvan.sdk.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class Config {

    public static final Descriptors.Descriptor internal_static_dm_sdk_Configuration_CloseButtonsEntry_descriptor;

    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_ConfigEffectiveInfo_fieldAccessorTable;

    public static final Descriptors.Descriptor internal_static_dm_sdk_ConfigEffectiveInfo_descriptor;

    /**
     * This is a read-only view implemented by both the message and its builder. The repeated
     * getters are indexed from 0.
     */
    public interface NewTargetOptionOrBuilder extends MessageOrBuilder {
        String getAdSlotId();
        ByteString getAdSlotIdBytes();

        String getStartTime();
        ByteString getStartTimeBytes();

        String getEndTime();
        ByteString getEndTimeBytes();

        int getRatio();

        boolean getOpen();

        int getClickReduceValue();

        int getClickEnlargeValue();

        List<Integer> getDspIdList();
        int getDspIdCount();
        int getDspId(int index);

        List<Long> getTemplateIdList();
        int getTemplateIdCount();
        long getTemplateId(int index);

        String getGyroscopeSensitivity();
        ByteString getGyroscopeSensitivityBytes();

        int getAppEvokeOptimization();
    }

    public interface MediaOptionOrBuilder extends MessageOrBuilder {
        String getAdpId();
        ByteString getAdpIdBytes();

        String getAdpName();
        ByteString getAdpNameBytes();

        List<Long> getTagIdList();
        int getTagIdCount();
        long getTagId(int index);

        long getTemplateId();

        MediaOption.RenderType getRenderType();
        int getRenderTypeValue();

        MediaOption.AwardCallbackType getAwardCbType();
        int getAwardCbTypeValue();

        String getAwardCbUrl();
        ByteString getAwardCbUrlBytes();

        boolean getPlaySounds();
    }

    /**
     * Each repeated field offers a count, an indexed getter and a list view. Indexes run from 0 to
     * count minus 1.
     */
    public interface ConfigurationOrBuilder extends MessageOrBuilder {

        int getAdConfigOptionCount();

        NewTargetOption getAdConfigOption(int index);

        List<NewTargetOption> getAdConfigOptionList();

        NewTargetOptionOrBuilder getAdConfigOptionOrBuilder(int index);

        List<? extends NewTargetOptionOrBuilder> getAdConfigOptionOrBuilderList();

        int getMediaOptionCount();

        MediaOption getMediaOption(int index);

        List<MediaOption> getMediaOptionList();

        MediaOptionOrBuilder getMediaOptionOrBuilder(int index);

        List<? extends MediaOptionOrBuilder> getMediaOptionOrBuilderList();

        int getInstallAppsCount();

        String getInstallApps(int index);

        ByteString getInstallAppsBytes(int index);

        List<String> getInstallAppsList();

        int getCloseButtonsCount();

        boolean containsCloseButtons(int key);

        /**
         * getCloseButtonsMap returns the same map; prefer it over this deprecated form.
         */
        @Deprecated
        Map<Integer, String> getCloseButtons();

        Map<Integer, String> getCloseButtonsMap();

        String getCloseButtonsOrDefault(int key, String defaultValue);

        /**
         * This throws when the key is absent, unlike getCloseButtonsOrDefault.
         */
        String getCloseButtonsOrThrow(int key);

        String getMarkets(int index);

        ByteString getMarketsBytes(int index);

        int getMarketsCount();

        List<String> getMarketsList();

        String getWxAppid();

        ByteString getWxAppidBytes();

        String getVersion();

        ByteString getVersionBytes();
    }

    public static final class Configuration extends GeneratedMessage implements ConfigurationOrBuilder {

        public LazyStringArrayList markets_ = LazyStringArrayList.emptyList();

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ConfigurationOrBuilder {

            public int bitField0_;

            public LazyStringArrayList markets_ = LazyStringArrayList.emptyList();

            public Builder addAllMarkets(Iterable<String> values) {
                // The list starts as LazyStringArrayList.emptyList(), which cannot take additions,
                // so it is made mutable first.
                ensureMarketsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, markets_);
                // Bit 0x40 in bitField0_ marks markets as set on this builder.
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            public Builder clearMarkets() {
                // This goes back to the shared empty list instead of clearing the current one in
                // place.
                markets_ = LazyStringArrayList.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }

            public Builder addMarketsBytes(ByteString value) {
                // Null is rejected before anything is stored, so the list and bitField0_ stay
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                Configuration.access$2700(value);
                ensureMarketsIsMutable();
                markets_.add(value);
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class CloseButtonsDefaultEntryHolder {

            /**
             * This is the template for closeButtons entries: an int32 key defaulting to 0 and a
             * string value defaulting to "".
             */
            public static final MapEntry<Integer, String> defaultEntry = MapEntry.newDefaultInstance(Config.internal_static_dm_sdk_Configuration_CloseButtonsEntry_descriptor, WireFormat.FieldType.INT32, 0, WireFormat.FieldType.STRING, "");
        }
    }

    public interface ConfigEffectiveInfoOrBuilder extends MessageOrBuilder {

        String getConfigVersion();

        ByteString getConfigVersionBytes();

        long getEffectiveTime();
    }

    /**
     * This message has two fields: configVersion (field 1, string) and effectiveTime (field 2,
     * int64).
     */
    public static final class ConfigEffectiveInfo extends GeneratedMessage implements ConfigEffectiveInfoOrBuilder {

        public static final int CONFIG_VERSION_FIELD_NUMBER = 1;

        /**
         * This field is volatile because both getters replace its value lazily, from any reading
         * thread.
         */
        public volatile Object configVersion_ = "";

        public static void access$700(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        private ConfigEffectiveInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        public ConfigEffectiveInfo() {
            configVersion_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Config.internal_static_dm_sdk_ConfigEffectiveInfo_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Config.internal_static_dm_sdk_ConfigEffectiveInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ConfigEffectiveInfo.class, ConfigEffectiveInfo.Builder.class);
        }

        @Override
        public String getConfigVersion() {
            // configVersion_ holds either a String or its UTF-8 ByteString. The first String read
            // decodes the bytes and caches the result in place.
            Object ref = configVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                configVersion_ = s;
                return s;
            }
        }

        @Override
        public ByteString getConfigVersionBytes() {
            // This caches the encoded bytes in place of the String. Alternating getConfigVersion
            // and getConfigVersionBytes re-converts on each switch.
            Object ref = configVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                configVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EFFECTIVE_TIME_FIELD_NUMBER = 2;

        public long effectiveTime_ = 0L;

        @Override
        public long getEffectiveTime() {
            return effectiveTime_;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // This type has no required fields, so it is always initialized and the answer is
            // cached as 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Empty strings and zero values are never written. A field set to "" or 0 therefore
            // serializes the same as an unset one.
            if (!GeneratedMessage.isStringEmpty(configVersion_)) {
                GeneratedMessage.writeString(output, 1, configVersion_);
            }
            // A negative effectiveTime_ costs 11 bytes: 1 tag byte plus a 10-byte varint. A value
            // of 1 costs 2 bytes.
            if (effectiveTime_ != 0L) {
                output.writeInt64(2, effectiveTime_);
            }
            // Unknown fields from parsing go out after the known ones.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not computed yet. The message is immutable, so the cached size
            // stays valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!GeneratedMessage.isStringEmpty(configVersion_)) {
                size += GeneratedMessage.computeStringSize(1, configVersion_);
            }
            if (effectiveTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, effectiveTime_);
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
            // Other Message types fall back to the descriptor-based comparison in the superclass.
            if (!(obj instanceof ConfigEffectiveInfo)) {
                return super.equals(obj);
            }
            ConfigEffectiveInfo other = (ConfigEffectiveInfo) obj;

            // Decoded strings are compared, so a String form and a ByteString form of the same
            // text are equal.
            if (!getConfigVersion()
                    .equals(other.getConfigVersion())) return false;
            if (getEffectiveTime() != other.getEffectiveTime()) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means the hash is not computed yet. A real hash of 0 is simply recomputed each
            // time, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The fields mixed in here must match those compared in equals, or equal messages
            // could hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CONFIG_VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getConfigVersion().hashCode();
            hash = (37 * hash) + EFFECTIVE_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getEffectiveTime());
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Malformed input throws InvalidProtocolBufferException unchecked, through the parser.
         */
        public static ConfigEffectiveInfo parseFrom(ByteBuffer data) {
            return PARSER.parseFrom(data);
        }

        public static ConfigEffectiveInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(ByteString data) {
            return PARSER.parseFrom(data);
        }

        public static ConfigEffectiveInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static ConfigEffectiveInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(InputStream input) throws IOException {
            // An IOException from the stream is thrown as is, rather than wrapped.
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static ConfigEffectiveInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * This reads a varint length prefix, then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static ConfigEffectiveInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static ConfigEffectiveInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static ConfigEffectiveInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConfigEffectiveInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh builder skips the merge.
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ConfigEffectiveInfoOrBuilder {

            public int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Config.internal_static_dm_sdk_ConfigEffectiveInfo_descriptor;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Config.internal_static_dm_sdk_ConfigEffectiveInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(com.bririvan.sdk.common.proto.Config.ConfigEffectiveInfo.class, com.bririvan.sdk.common.proto.Config.ConfigEffectiveInfo.Builder.class);
            }

            private Builder() {
            }

            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                configVersion_ = "";
                effectiveTime_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Config.internal_static_dm_sdk_ConfigEffectiveInfo_descriptor;
            }

            @Override
            public ConfigEffectiveInfo getDefaultInstanceForType() {
                return ConfigEffectiveInfo.getDefaultInstance();
            }

            @Override
            public ConfigEffectiveInfo build() {
                ConfigEffectiveInfo result = buildPartial();
                // This cannot throw for this type, since isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConfigEffectiveInfo buildPartial() {
                ConfigEffectiveInfo result = new ConfigEffectiveInfo(this);
                // Each bit in bitField0_ marks a field set on this builder. Unset fields keep the
                // message's defaults of "" and 0.
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(ConfigEffectiveInfo result) {
                int from_bitField0_ = bitField0_;
                // Bit 0x1 is configVersion_ and bit 0x2 is effectiveTime_.
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.configVersion_ = configVersion_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.effectiveTime_ = effectiveTime_;
                }
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ConfigEffectiveInfo) {
                    return mergeFrom((ConfigEffectiveInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ConfigEffectiveInfo other) {
                // Merging the default instance would change nothing.
                if (other == ConfigEffectiveInfo.getDefaultInstance()) return this;
                // Empty or zero fields in other do not overwrite this builder, so a merge can
                // never clear a field back to its default.
                if (!other.getConfigVersion().isEmpty()) {
                    configVersion_ = other.configVersion_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.getEffectiveTime() != 0L) {
                    setEffectiveTime(other.getEffectiveTime());
                }
                mergeUnknownFields(other.getUnknownFields());
                // Listeners are notified even when only unknown fields were merged.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    // A null registry is rejected before any input is read.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is the field number shifted left by three, ORed with the wire
                            // type. Tag 0 means the input has ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2: field 1, length-delimited.
                                case 10: {
                                    // Invalid UTF-8 in this field makes the parse fail rather than
                                    // storing bad bytes.
                                    configVersion_ = input.readStringRequireUtf8();
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // 16 = (2 << 3) | 0: field 2, varint.
                                case 16: {
                                    effectiveTime_ = input.readInt64();
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                default: {
                                    // Unrecognized fields are kept in the unknown-field set, so
                                    // writeTo emits them again. A false result, such as an
                                    // end-group tag, stops the loop.
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // If the failure wrapped an IOException, that IOException is thrown
                        // instead.
                        throw e.unwrapIOException();
                    } finally {
                        // This runs even when parsing fails, so a parent builder still sees the
                        // fields read before the error.
                        onChanged();
                    }
                    return this;
                } catch (Throwable undeclared) {
                    // This lets IOException leave a method that does not declare it.
                    throw rethrow$(undeclared);
                }
            }

            public Object configVersion_ = "";

            @Override
            public String getConfigVersion() {
                Object ref = configVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    configVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getConfigVersionBytes() {
                Object ref = configVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    configVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setConfigVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                configVersion_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearConfigVersion() {
                // This resets to the default instance's value, which is "", and drops the set bit.
                configVersion_ = getDefaultInstance().getConfigVersion();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public Builder setConfigVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // This rejects bytes that are not valid UTF-8 before they are stored.
                ConfigEffectiveInfo.access$700(value);

                configVersion_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public long effectiveTime_;

            @Override
            public long getEffectiveTime() {
                return effectiveTime_;
            }

            public Builder setEffectiveTime(long value) {

                effectiveTime_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearEffectiveTime() {
                // Dropping bit 0x2 means buildPartial leaves the message's effectiveTime_ at 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                effectiveTime_ = 0L;
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * This is shared by newBuilder, getDefaultInstance and the merge shortcut, and it is never
         * modified.
         */
        public static final ConfigEffectiveInfo DEFAULT_INSTANCE;

        static {
            // The runtime check must run before DEFAULT_INSTANCE is built; if the protobuf runtime
            // does not match what this class expects, class initialization fails here.
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "",
                    ConfigEffectiveInfo.class.getName());
            DEFAULT_INSTANCE = new ConfigEffectiveInfo();
        }

        public static ConfigEffectiveInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Parser<ConfigEffectiveInfo> PARSER = new AbstractParser<ConfigEffectiveInfo>() {

            @Override
            public ConfigEffectiveInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Builder builder = newBuilder();
                    try {
                        // Lets the checked exception handlers below compile.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries whatever was parsed before the error, so callers
                        // can inspect the partial message.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        public static Parser<ConfigEffectiveInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<ConfigEffectiveInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public ConfigEffectiveInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final long serialVersionUID = 0L;
    }
}
