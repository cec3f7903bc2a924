package com.bririvan.sdk.common.proto;

import com.bririvan.sdk.protobuf.AbstractMessage;
import com.bririvan.sdk.protobuf.AbstractMessageLite;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.CodedInputStream;
import com.bririvan.sdk.protobuf.Descriptors;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.InvalidProtocolBufferException;
import com.bririvan.sdk.protobuf.LazyStringArrayList;
import com.bririvan.sdk.protobuf.MapEntry;
import com.bririvan.sdk.protobuf.MapField;
import com.bririvan.sdk.protobuf.MapFieldReflectionAccessor;
import com.bririvan.sdk.protobuf.Message;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.RepeatedFieldBuilder;
import com.bririvan.sdk.protobuf.WireFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the descriptor and accessor table for dm_sdk.Configuration. Generated reflection relies on
 * these fields being set before use.
 */
public final class Config {

    public static final Descriptors.Descriptor internal_static_dm_sdk_Configuration_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_Configuration_fieldAccessorTable;

    /**
     * Read accessors shared by NewTargetOption and its builder. dspId and templateId are repeated,
     * and the count methods give the valid index range.
     */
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

    /**
     * Read accessors shared by MediaOption and its builder. The enum fields also expose their raw
     * int values, and tagId is repeated.
     */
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

    /**
     * Message dm_sdk.Configuration carries version (1), media_option (9), install apps (12), the
     * closeButtons map (13), wxAppid (14), ad config options (20) and markets (21).
     */
    public static final class Configuration extends GeneratedMessage implements ConfigurationOrBuilder {
        public MapField<Integer, String> closeButtons_;
        /**
         * Holds a String or a ByteString, whichever was set or read last.
         */
        public volatile Object version_ = "";
        /**
         * Starts as the shared empty list and is replaced before any element is added.
         */
        public LazyStringArrayList installApps_ = LazyStringArrayList.emptyList();
        public volatile Object wxAppid_ = "";
        public LazyStringArrayList markets_ = LazyStringArrayList.emptyList();
        public List<MediaOption> mediaOption_;
        public List<NewTargetOption> adConfigOption_;

        /**
         * Holds the prototype entry for closeButtons, with key type int32 defaulting to 0 and
         * value type string defaulting to "". It lives in its own class so it is only created when
         * the map is first parsed or built.
         */
        public static final class CloseButtonsDefaultEntryHolder {
            public static final MapEntry<Integer, String> defaultEntry = MapEntry.newDefaultInstance(
                    Config.internal_static_dm_sdk_Configuration_CloseButtonsEntry_descriptor,
                    WireFormat.FieldType.INT32, 0, WireFormat.FieldType.STRING, "");
        }

        /**
         * Mutable builder for Configuration. Repeated message fields use either a plain list or a
         * RepeatedFieldBuilder, never both at once.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ConfigurationOrBuilder {
            /**
             * Bits record builder state: 0x1 version set, 0x4 installApps, 0x8 closeButtons, 0x10
             * wxAppid, 0x40 markets. For 0x2 and 0x20 the bit means the builder owns a private
             * mutable copy of mediaOption_ or adConfigOption_. When the bit is clear, the list may
             * be shared or immutable and must be copied before any write.
             */
            public int bitField0_;

            public Object version_ = "";

            public List<MediaOption> mediaOption_ =
                    Collections.emptyList();

            public RepeatedFieldBuilder<
                    MediaOption, MediaOption.Builder, MediaOptionOrBuilder> mediaOptionBuilder_;

            public LazyStringArrayList installApps_ =
                    LazyStringArrayList.emptyList();

            public com.bririvan.sdk.protobuf.MapField<Integer, String> closeButtons_;

            public Object wxAppid_ = "";

            public List<NewTargetOption> adConfigOption_ =
                    Collections.emptyList();

            public RepeatedFieldBuilder<NewTargetOption, NewTargetOption.Builder, NewTargetOptionOrBuilder> adConfigOptionBuilder_;

            public LazyStringArrayList markets_ =
                    LazyStringArrayList.emptyList();

            private Builder() {

            }

            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);

            }

            @Override
            public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
                    int number) {
                // Field 13, closeButtons, is the only map field of this message. Any other number
                // passed here is an error.
                switch (number) {
                    case 13:
                        return internalGetMutableCloseButtons();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            @Override
            public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Accessors are resolved on first use against the message and builder classes.
                return Config.internal_static_dm_sdk_Configuration_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Configuration.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                version_ = "";
                // While a field builder exists it owns the elements and mediaOption_ is left null.
                // Every accessor tests mediaOptionBuilder_ first for this reason.
                if (mediaOptionBuilder_ == null) {
                    mediaOption_ = Collections.emptyList();
                } else {
                    mediaOption_ = null;
                    mediaOptionBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                installApps_ = LazyStringArrayList.emptyList();
                internalGetMutableCloseButtons().clear();
                wxAppid_ = "";
                if (adConfigOptionBuilder_ == null) {
                    adConfigOption_ = Collections.emptyList();
                } else {
                    adConfigOption_ = null;
                    adConfigOptionBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                markets_ = LazyStringArrayList.emptyList();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Config.internal_static_dm_sdk_Configuration_descriptor;
            }

            @Override
            public Configuration getDefaultInstanceForType() {
                return Configuration.getDefaultInstance();
            }

            @Override
            public Configuration build() {
                Configuration result = buildPartial();
                // isInitialized always returns true for this type, so build never throws here and
                // behaves like buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Configuration buildPartial() {
                // Repeated fields are handled first because that step clears bits 0x2 and 0x20. If
                // only those bits were set, bitField0_ is then zero and buildPartial0 is skipped.
                Configuration result = new Configuration(this);
                buildPartialRepeatedFields(result);
                // With no set bits, the result keeps the defaults from its constructor, and no
                // field is copied.
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * Freezes each repeated list and hands it to the result. Clearing the ownership bit
             * means any later edit through this builder copies the list first, so the built
             * message never sees the change.
             */
            private void buildPartialRepeatedFields(Configuration result) {
                if (mediaOptionBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        mediaOption_ = Collections.unmodifiableList(mediaOption_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.mediaOption_ = mediaOption_;
                } else {
                    result.mediaOption_ = mediaOptionBuilder_.build();
                }
                if (adConfigOptionBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) != 0)) {
                        adConfigOption_ = Collections.unmodifiableList(adConfigOption_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.adConfigOption_ = adConfigOption_;
                } else {
                    result.adConfigOption_ = adConfigOptionBuilder_.build();
                }
            }

            private void buildPartial0(Configuration result) {
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.version_ = version_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    // From here the builder and the message share one list. Later appends in the
                    // builder go through ensureInstallAppsIsMutable instead of changing the
                    // message.
                    installApps_.makeImmutable();
                    result.installApps_ = installApps_;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.closeButtons_ = internalGetCloseButtons();
                    // The map is frozen because the built message now holds the same MapField the
                    // builder used.
                    result.closeButtons_.makeImmutable();
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.wxAppid_ = wxAppid_;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    markets_.makeImmutable();
                    result.markets_ = markets_;
                }
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Configuration) {
                    return mergeFrom((Configuration) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Configuration other) {
                // Merging the shared default instance cannot change anything, so that case returns
                // at once.
                if (other == Configuration.getDefaultInstance()) return this;
                // An empty string counts as unset and never overwrites a local value. Merging
                // version "" onto "2" keeps "2".
                if (!other.getVersion().isEmpty()) {
                    version_ = other.version_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (mediaOptionBuilder_ == null) {
                    if (!other.mediaOption_.isEmpty()) {
                        // An empty local list just adopts the other message's list without
                        // copying. The ownership bit is cleared so the first later add copies it.
                        if (mediaOption_.isEmpty()) {
                            mediaOption_ = other.mediaOption_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureMediaOptionIsMutable();
                            mediaOption_.addAll(other.mediaOption_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mediaOption_.isEmpty()) {
                        // An empty field builder is dropped so the other list can be adopted as
                        // is. A new builder is made only when alwaysUseFieldBuilders requires one.
                        if (mediaOptionBuilder_.isEmpty()) {
                            mediaOptionBuilder_.dispose();
                            mediaOptionBuilder_ = null;
                            mediaOption_ = other.mediaOption_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            mediaOptionBuilder_ =
                                    com.bririvan.sdk.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getMediaOptionFieldBuilder() : null;
                        } else {
                            mediaOptionBuilder_.addAllMessages(other.mediaOption_);
                        }
                    }
                }
                // Unlike the message lists, the adopted string list sets bit 0x4 so buildPartial0
                // passes it on. Later writes still go through ensureInstallAppsIsMutable.
                if (!other.installApps_.isEmpty()) {
                    if (installApps_.isEmpty()) {
                        installApps_ = other.installApps_;
                        bitField0_ |= 0x00000004;
                    } else {
                        ensureInstallAppsIsMutable();
                        installApps_.addAll(other.installApps_);
                    }
                    onChanged();
                }
                // The map is always merged, even when the other map is empty, so bit 0x8 is always
                // set. An entry from other replaces a local entry with the same key.
                internalGetMutableCloseButtons().mergeFrom(
                        other.internalGetCloseButtons());
                bitField0_ |= 0x00000008;
                if (!other.getWxAppid().isEmpty()) {
                    wxAppid_ = other.wxAppid_;
                    bitField0_ |= 0x00000010;
                    onChanged();
                }
                if (adConfigOptionBuilder_ == null) {
                    if (!other.adConfigOption_.isEmpty()) {
                        if (adConfigOption_.isEmpty()) {
                            adConfigOption_ = other.adConfigOption_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureAdConfigOptionIsMutable();
                            adConfigOption_.addAll(other.adConfigOption_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.adConfigOption_.isEmpty()) {
                        if (adConfigOptionBuilder_.isEmpty()) {
                            adConfigOptionBuilder_.dispose();
                            adConfigOptionBuilder_ = null;
                            adConfigOption_ = other.adConfigOption_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            adConfigOptionBuilder_ =
                                    com.bririvan.sdk.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getAdConfigOptionFieldBuilder() : null;
                        } else {
                            adConfigOptionBuilder_.addAllMessages(other.adConfigOption_);
                        }
                    }
                }
                if (!other.markets_.isEmpty()) {
                    if (markets_.isEmpty()) {
                        markets_ = other.markets_;
                        bitField0_ |= 0x00000040;
                    } else {
                        ensureMarketsIsMutable();
                        markets_.addAll(other.markets_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are kept, so data this code does not know
                // survives a merge.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                try {
                    // A null registry is rejected up front rather than part way through parsing.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is the field number times 8 plus the wire type. 10 = 1*8+2 is
                            // version, 74 = 9*8+2 is media_option, 98 is field 12, 106 is field
                            // 13, 114 is field 14, 162 is field 20, and 170 is field 21, all
                            // length-delimited.
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input has ended.
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // Invalid UTF-8 in a string field fails the parse instead of
                                    // being replaced.
                                    version_ = input.readStringRequireUtf8();
                                    bitField0_ |= 0x00000001;
                                    break;
                                } // case 10
                                case 74: {
                                    MediaOption m =
                                            input.readMessage(
                                                    MediaOption.parser(),
                                                    extensionRegistry);
                                    if (mediaOptionBuilder_ == null) {
                                        ensureMediaOptionIsMutable();
                                        mediaOption_.add(m);
                                    } else {
                                        mediaOptionBuilder_.addMessage(m);
                                    }
                                    break;
                                } // case 74
                                case 98: {
                                    String s = input.readStringRequireUtf8();
                                    ensureInstallAppsIsMutable();
                                    installApps_.add(s);
                                    break;
                                } // case 98
                                case 106: {
                                    // Each map entry arrives as its own small message. A later
                                    // entry with the same key replaces an earlier one.
                                    MapEntry<Integer, String>
                                            closeButtons__ = input.readMessage(
                                            CloseButtonsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                    internalGetMutableCloseButtons().getMutableMap().put(
                                            closeButtons__.getKey(), closeButtons__.getValue());
                                    bitField0_ |= 0x00000008;
                                    break;
                                } // case 106
                                case 114: {
                                    wxAppid_ = input.readStringRequireUtf8();
                                    bitField0_ |= 0x00000010;
                                    break;
                                } // case 114
                                case 162: {
                                    NewTargetOption m =
                                            input.readMessage(
                                                    NewTargetOption.parser(),
                                                    extensionRegistry);
                                    if (adConfigOptionBuilder_ == null) {
                                        ensureAdConfigOptionIsMutable();
                                        adConfigOption_.add(m);
                                    } else {
                                        adConfigOptionBuilder_.addMessage(m);
                                    }
                                    break;
                                } // case 162
                                case 170: {
                                    String s = input.readStringRequireUtf8();
                                    ensureMarketsIsMutable();
                                    markets_.add(s);
                                    break;
                                } // case 170
                                // Unrecognised tags are stored as unknown fields. A false result
                                // means an end-group tag, which ends this message.
                                default: {
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true; // was an endgroup tag
                                    }
                                    break;
                                } // default:
                            } // switch (tag)
                        } // while (!done)
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown as their underlying IOException when there is
                        // one.
                        throw e.unwrapIOException();
                    } finally {
                        // This runs even when parsing fails, so fields read before the error stay
                        // in the builder and listeners are told.
                        onChanged();
                    } // finally
                    return this;
                } catch (Throwable undeclared$) {
                    // rethrows checked I/O errors without declaring them
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String getVersion() {
                // version_ holds either a String or a UTF-8 ByteString. The first String read
                // decodes it and caches the String in place.
                Object ref = version_;
                if (!(ref instanceof String)) {
                    com.bririvan.sdk.protobuf.ByteString bs =
                            (com.bririvan.sdk.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    version_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             **
             * 版本号
             * </pre>
             *
             * <code>string version = 1;</code>
             *
             * @return The bytes for version.
             */
            @Override
            public com.bririvan.sdk.protobuf.ByteString
            getVersionBytes() {
                // This is the reverse of getVersion. The String is encoded once and the ByteString
                // cached, so the field flips to whichever form was last asked for.
                Object ref = version_;
                if (ref instanceof String) {
                    com.bririvan.sdk.protobuf.ByteString b =
                            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    version_ = b;
                    return b;
                } else {
                    return (com.bririvan.sdk.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             **
             * 版本号
             * </pre>
             *
             * <code>string version = 1;</code>
             *
             * @param value The version to set.
             * @return This builder for chaining.
             */
            public Builder setVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                version_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **
             * 版本号
             * </pre>
             *
             * <code>string version = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearVersion() {
                // Resets to the default instance's value and clears bit 0x1, so buildPartial0
                // leaves the result's default alone.
                version_ = getDefaultInstance().getVersion();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <pre>
             **
             * 版本号
             * </pre>
             *
             * <code>string version = 1;</code>
             *
             * @param value The bytes for version to set.
             * @return This builder for chaining.
             */
            public Builder setVersionBytes(
                    com.bririvan.sdk.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes are checked here because version is a string field, and getVersion would
                // otherwise decode invalid UTF-8.
                checkByteStringIsUtf8(value);
                version_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write. The first write after adopting, building or clearing copies the list
             * into a new ArrayList, and later writes reuse that copy.
             */
            private void ensureMediaOptionIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    mediaOption_ = new ArrayList<MediaOption>(mediaOption_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            @Override
            public java.util.List<MediaOption> getMediaOptionList() {
                // In list mode callers get a read-only view. In builder mode the field builder
                // supplies the list.
                if (mediaOptionBuilder_ == null) {
                    return Collections.unmodifiableList(mediaOption_);
                } else {
                    return mediaOptionBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            @Override
            public int getMediaOptionCount() {
                if (mediaOptionBuilder_ == null) {
                    return mediaOption_.size();
                } else {
                    return mediaOptionBuilder_.getCount();
                }
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            @Override
            public MediaOption getMediaOption(int index) {
                if (mediaOptionBuilder_ == null) {
                    return mediaOption_.get(index);
                } else {
                    return mediaOptionBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            public Builder setMediaOption(
                    int index, MediaOption value) {
                if (mediaOptionBuilder_ == null) {
                    // The null check covers only list mode. In builder mode the value goes
                    // straight to the field builder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMediaOptionIsMutable();
                    mediaOption_.set(index, value);
                    onChanged();
                } else {
                    mediaOptionBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            public Builder setMediaOption(
                    int index, MediaOption.Builder builderForValue) {
                if (mediaOptionBuilder_ == null) {
                    ensureMediaOptionIsMutable();
                    // The given builder is built at once, so later changes to it do not reach this
                    // list.
                    mediaOption_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    mediaOptionBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            public Builder addMediaOption(MediaOption value) {
                if (mediaOptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMediaOptionIsMutable();
                    mediaOption_.add(value);
                    onChanged();
                } else {
                    mediaOptionBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            public Builder addMediaOption(
                    int index, MediaOption value) {
                if (mediaOptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMediaOptionIsMutable();
                    mediaOption_.add(index, value);
                    onChanged();
                } else {
                    mediaOptionBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            public Builder addMediaOption(
                    MediaOption.Builder builderForValue) {
                if (mediaOptionBuilder_ == null) {
                    ensureMediaOptionIsMutable();
                    mediaOption_.add(builderForValue.build());
                    onChanged();
                } else {
                    mediaOptionBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            public Builder addMediaOption(
                    int index, MediaOption.Builder builderForValue) {
                if (mediaOptionBuilder_ == null) {
                    ensureMediaOptionIsMutable();
                    mediaOption_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    mediaOptionBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             **
             * 媒体配置
             * </pre>
             *
             * <code>repeated .dm_sdk.Configuration.MediaOption media_option = 9;</code>
             */
            public Builder addAllMediaOption(
                    Iterable<? extends MediaOption> values) {
                if (mediaOptionBuilder_ == null) {
                    ensureMediaOptionIsMutable();
                    // Values are appended to the private copy made just above, never to a list
                    // shared with a built message.
                    AbstractMessageLite.Builder.addAll(
                            values, mediaOption_);
                    onChanged();
                } else {
                    mediaOptionBuilder_.addAllMessages(values);
                }
                return this;
            }

        }
    }

}
