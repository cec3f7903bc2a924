package com.bririvan.sdk.common.proto;

import com.bririvan.sdk.protobuf.AbstractMessage;
import com.bririvan.sdk.protobuf.AbstractMessageLite;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.CodedInputStream;
import com.bririvan.sdk.protobuf.Descriptors;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.Internal;
import com.bririvan.sdk.protobuf.InvalidProtocolBufferException;
import com.bririvan.sdk.protobuf.Message;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.ProtocolMessageEnum;
import com.bririvan.sdk.protobuf.RuntimeVersion;
import java.util.List;

/**
 * Holds the MediaOption message type and the descriptor and accessor table used to reflect over
 * it.
 */
public final class Config {
    public static final Descriptors.Descriptor internal_static_dm_sdk_MediaOption_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_MediaOption_fieldAccessorTable;

    /**
     * Read-only view shared by MediaOption and its Builder, so callers can read either one without
     * building first.
     */
    public interface MediaOptionOrBuilder extends MessageOrBuilder {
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

        String getAdpId();

        ByteString getAdpIdBytes();

        String getAdpName();

        ByteString getAdpNameBytes();
    }

    /**
     * Scalar fields default to 0, false or "", and tagId is a repeated int64 list.
     */
    public static final class MediaOption extends GeneratedMessage implements MediaOptionOrBuilder {
        public int renderType_ = 0;
        public long templateId_ = 0L;
        public Internal.LongList tagId_ = GeneratedMessage.emptyLongList();
        /**
         * String-valued fields hold either a String or a ByteString; the builder copies whichever
         * form is present.
         */
        public volatile Object adpId_ = "";
        public volatile Object adpName_ = "";
        public boolean playSounds_ = false;
        public int awardCbType_ = 0;
        public volatile Object awardCbUrl_ = "";

        /**
         * Mutable builder. Each bit of bitField0_ marks one field as written: 1 renderType, 2
         * templateId, 4 tagId, 8 adpId, 16 adpName, 32 playSounds, 64 awardCbType, 128 awardCbUrl.
         * buildPartial copies only the marked fields.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MediaOptionOrBuilder {
            public Object adpId_;
            public Object adpName_;
            public int awardCbType_;
            public Object awardCbUrl_;
            public int bitField0_;
            public boolean playSounds_;
            public int renderType_;
            public long templateId_;
            public Internal.LongList tagId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Config.internal_static_dm_sdk_MediaOption_descriptor;
            }

            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Config.internal_static_dm_sdk_MediaOption_fieldAccessorTable.ensureFieldAccessorsInitialized(MediaOption.class, Builder.class);
            }

            private Builder() {
                this.renderType_ = 0;
                this.tagId_ = MediaOption.access$4200();
                this.adpId_ = "";
                this.adpName_ = "";
                this.awardCbType_ = 0;
                this.awardCbUrl_ = "";
            }

            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
                this.renderType_ = 0;
                this.tagId_ = MediaOption.access$4200();
                this.adpId_ = "";
                this.adpName_ = "";
                this.awardCbType_ = 0;
                this.awardCbUrl_ = "";
            }

            /**
             * Clears every field and every bit, so a following build copies nothing from this
             * builder.
             */
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.renderType_ = 0;
                this.templateId_ = 0L;
                this.tagId_ = MediaOption.access$3200();
                this.adpId_ = "";
                this.adpName_ = "";
                this.playSounds_ = false;
                this.awardCbType_ = 0;
                this.awardCbUrl_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Config.internal_static_dm_sdk_MediaOption_descriptor;
            }

            public MediaOption getDefaultInstanceForType() {
                return MediaOption.getDefaultInstance();
            }

            /**
             * This type declares no required fields; the builder's isInitialized always returns
             * true.
             */
            public MediaOption build() {
                MediaOption result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public MediaOption buildPartial() {
                MediaOption result = new MediaOption(this);
                // With no bit set there is nothing to copy, so the field-by-field pass is skipped.
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(MediaOption result) {
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    result.renderType_ = this.renderType_;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.templateId_ = this.templateId_;
                }
                if ((from_bitField0_ & 4) != 0) {
                    // The list is frozen before the message takes it. Builder and message then
                    // hold the same list. Later builder writes go through ensureTagIdIsMutable,
                    // which reassigns the builder's field, so the message keeps the frozen list.
                    this.tagId_.makeImmutable();
                    result.tagId_ = this.tagId_;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.adpId_ = this.adpId_;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.adpName_ = this.adpName_;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.playSounds_ = this.playSounds_;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.awardCbType_ = this.awardCbType_;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.awardCbUrl_ = this.awardCbUrl_;
                }
            }

            /**
             * Any other message type falls back to the generic merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof MediaOption) {
                    return mergeFrom((MediaOption) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MediaOption other) {
                // Merging the shared default instance is a no-op, checked by identity.
                if (other == MediaOption.getDefaultInstance()) {
                    return this;
                }
                // Scalars are merged only when the source holds a non-default value, so a merge
                // can never reset a field to 0, false or "".
                if (other.renderType_ != 0) {
                    setRenderTypeValue(other.getRenderTypeValue());
                }
                if (other.getTemplateId() != 0) {
                    setTemplateId(other.getTemplateId());
                }
                // tagId appends rather than replaces: [1, 2] merged with [3] gives [1, 2, 3].
                if (!other.tagId_.isEmpty()) {
                    if (this.tagId_.isEmpty()) {
                        // An empty builder list takes the source list by reference. Freezing it
                        // means a later add here must first swap it out, so the source message is
                        // never written to.
                        this.tagId_ = other.tagId_;
                        this.tagId_.makeImmutable();
                        this.bitField0_ |= 4;
                    } else {
                        ensureTagIdIsMutable();
                        this.tagId_.addAll(other.tagId_);
                    }
                    onChanged();
                }
                if (!other.getAdpId().isEmpty()) {
                    // The raw field is copied, so a ByteString stays a ByteString until getAdpId
                    // converts it.
                    this.adpId_ = other.adpId_;
                    this.bitField0_ |= 8;
                    onChanged();
                }
                if (!other.getAdpName().isEmpty()) {
                    this.adpName_ = other.adpName_;
                    this.bitField0_ |= 16;
                    onChanged();
                }
                // false is the default, so only true is carried over.
                if (other.getPlaySounds()) {
                    setPlaySounds(other.getPlaySounds());
                }
                if (other.awardCbType_ != 0) {
                    setAwardCbTypeValue(other.getAwardCbTypeValue());
                }
                if (!other.getAwardCbUrl().isEmpty()) {
                    this.awardCbUrl_ = other.awardCbUrl_;
                    this.bitField0_ |= 128;
                    onChanged();
                }
                // Unknown fields of the source are kept, so values for field numbers this type
                // does not declare survive the merge.
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads fields until tag 0 or until parseUnknownField declines a tag. A scalar field
             * seen twice keeps its last value. A null extensionRegistry ends in a
             * NullPointerException.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            try {
                                // tag = (field number << 3) | wire type; 26 is the packed form of field 3
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag != 8) {
                                        if (tag != 16) {
                                            // Tag 24 is field 3 sent as a single varint, (3 << 3)
                                            // | 0. Both this and the packed form must be accepted.
                                            if (tag == 24) {
                                                long v = input.readInt64();
                                                ensureTagIdIsMutable();
                                                this.tagId_.addLong(v);
                                            } else if (tag != 26) {
                                                // 34 = (4 << 3) | 2 for adpId. Likewise 42 is field
                                                // 5, 56 is field 7 as a varint, 72 is field 9 as a
                                                // varint and 82 is field 10 length-delimited.
                                                if (tag == 34) {
                                                    this.adpId_ = input.readStringRequireUtf8();
                                                    this.bitField0_ |= 8;
                                                } else if (tag == 42) {
                                                    this.adpName_ = input.readStringRequireUtf8();
                                                    this.bitField0_ |= 16;
                                                } else if (tag == 56) {
                                                    this.playSounds_ = input.readBool();
                                                    this.bitField0_ |= 32;
                                                } else if (tag == 72) {
                                                    // readEnum stores the raw number without checking
                                                    // it. Unknown values are kept, and getAwardCbType
                                                    // reports them as UNRECOGNIZED.
                                                    this.awardCbType_ = input.readEnum();
                                                    this.bitField0_ |= 64;
                                                } else if (tag != 82) {
                                                    // A false return ends the loop; other unknown fields
                                                    // are kept by the superclass.
                                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    this.awardCbUrl_ = input.readStringRequireUtf8();
                                                    this.bitField0_ |= 128;
                                                }
                                            } else {
                                                // The length prefix bounds the packed block.
                                                // pushLimit stops reads at its end and popLimit
                                                // restores the outer limit. A zero-length block adds
                                                // nothing but still marks tagId as set.
                                                int length = input.readRawVarint32();
                                                int limit = input.pushLimit(length);
                                                ensureTagIdIsMutable();
                                                while (input.getBytesUntilLimit() > 0) {
                                                    this.tagId_.addLong(input.readInt64());
                                                }
                                                input.popLimit(limit);
                                            }
                                        } else {
                                            this.templateId_ = input.readInt64();
                                            this.bitField0_ |= 2;
                                        }
                                    } else {
                                        this.renderType_ = input.readEnum();
                                        this.bitField0_ |= 1;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // onChanged runs before rethrowing, so fields read before the
                                // error stay in the builder.
                                onChanged();
                                throw e.unwrapIOException();
                            } catch (Throwable th) {
                                onChanged();
                                throw th;
                            }
                        }
                        onChanged();
                        return this;
                    }
                    // Reached only with a null registry. Throwing null raises a
                    // NullPointerException, which rethrow$ passes on.
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            public int getRenderTypeValue() {
                return this.renderType_;
            }

            /**
             * Any int is accepted, including numbers no RenderType constant has.
             */
            public Builder setRenderTypeValue(int value) {
                this.renderType_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            /**
             * Numbers other than 0 and 1 come back as UNRECOGNIZED rather than null.
             */
            public RenderType getRenderType() {
                RenderType result = RenderType.forNumber(this.renderType_);
                return result == null ? RenderType.UNRECOGNIZED : result;
            }

            /**
             * null throws NullPointerException, and UNRECOGNIZED throws IllegalArgumentException
             * from getNumber.
             */
            public Builder setRenderType(RenderType value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.renderType_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearRenderType() {
                // -2 is ~1, clearing only the renderType bit. The other clear methods use -3, -5,
                // -9, -17, -33, -65 and -129 the same way.
                this.bitField0_ &= -2;
                this.renderType_ = 0;
                onChanged();
                return this;
            }

            public long getTemplateId() {
                return this.templateId_;
            }

            public Builder setTemplateId(long value) {
                this.templateId_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearTemplateId() {
                this.bitField0_ &= -3;
                this.templateId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Must run before every write to tagId_. A list frozen by buildPartial, mergeFrom or
             * getTagIdList is replaced, not written to. It also sets the tagId bit, even when
             * nothing is then added.
             */
            private void ensureTagIdIsMutable() {
                if (!this.tagId_.isModifiable()) {
                    this.tagId_ = (Internal.LongList) MediaOption.access$4300(this.tagId_);
                }
                this.bitField0_ |= 4;
            }

            /**
             * The returned list is this builder's own, frozen so the caller cannot modify it. The
             * next add makes the builder swap it out.
             */
            public List<Long> getTagIdList() {
                this.tagId_.makeImmutable();
                return this.tagId_;
            }

            public int getTagIdCount() {
                return this.tagId_.size();
            }

            public long getTagId(int index) {
                return this.tagId_.getLong(index);
            }

            public Builder setTagId(int index, long value) {
                ensureTagIdIsMutable();
                this.tagId_.setLong(index, value);
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder addTagId(long value) {
                ensureTagIdIsMutable();
                this.tagId_.addLong(value);
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder addAllTagId(Iterable<? extends Long> values) {
                ensureTagIdIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.tagId_);
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder clearTagId() {
                this.tagId_ = MediaOption.access$4400();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            /**
             * The field holds either a String or a ByteString. Whichever form is asked for is
             * stored back, so repeated calls of the same getter convert only once.
             */
            public String getAdpId() {
                Object ref = this.adpId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.adpId_ = s;
                return s;
            }

            /**
             * A String found here is replaced by its UTF-8 bytes; getAdpId converts back on its
             * next call.
             */
            public ByteString getAdpIdBytes() {
                Object ref = this.adpId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.adpId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setAdpId(String value) {
                if (value != null) {
                    this.adpId_ = value;
                    this.bitField0_ |= 8;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearAdpId() {
                // Resets to the default instance's value, not to a literal.
                this.adpId_ = MediaOption.getDefaultInstance().getAdpId();
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            /**
             * null throws NullPointerException; an empty ByteString is accepted.
             */
            public Builder setAdpIdBytes(ByteString value) {
                if (value != null) {
                    MediaOption.access$4500(value);
                    this.adpId_ = value;
                    this.bitField0_ |= 8;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getAdpName() {
                Object ref = this.adpName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.adpName_ = s;
                return s;
            }

            public ByteString getAdpNameBytes() {
                Object ref = this.adpName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.adpName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setAdpName(String value) {
                if (value != null) {
                    this.adpName_ = value;
                    this.bitField0_ |= 16;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearAdpName() {
                this.adpName_ = MediaOption.getDefaultInstance().getAdpName();
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            public Builder setAdpNameBytes(ByteString value) {
                if (value != null) {
                    MediaOption.access$4600(value);
                    this.adpName_ = value;
                    this.bitField0_ |= 16;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public boolean getPlaySounds() {
                return this.playSounds_;
            }

            public Builder setPlaySounds(boolean value) {
                this.playSounds_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public Builder clearPlaySounds() {
                this.bitField0_ &= -33;
                this.playSounds_ = false;
                onChanged();
                return this;
            }

            public int getAwardCbTypeValue() {
                return this.awardCbType_;
            }

            public Builder setAwardCbTypeValue(int value) {
                this.awardCbType_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public AwardCallbackType getAwardCbType() {
                AwardCallbackType result = AwardCallbackType.forNumber(this.awardCbType_);
                return result == null ? AwardCallbackType.UNRECOGNIZED : result;
            }

            public Builder setAwardCbType(AwardCallbackType value) {
                if (value != null) {
                    this.bitField0_ |= 64;
                    this.awardCbType_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearAwardCbType() {
                this.bitField0_ &= -65;
                this.awardCbType_ = 0;
                onChanged();
                return this;
            }

            public String getAwardCbUrl() {
                Object ref = this.awardCbUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.awardCbUrl_ = s;
                return s;
            }

            public ByteString getAwardCbUrlBytes() {
                Object ref = this.awardCbUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.awardCbUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setAwardCbUrl(String value) {
                if (value != null) {
                    this.awardCbUrl_ = value;
                    this.bitField0_ |= 128;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearAwardCbUrl() {
                this.awardCbUrl_ = MediaOption.getDefaultInstance().getAwardCbUrl();
                this.bitField0_ &= -129;
                onChanged();
                return this;
            }

            public Builder setAwardCbUrlBytes(ByteString value) {
                if (value != null) {
                    MediaOption.access$4700(value);
                    this.awardCbUrl_ = value;
                    this.bitField0_ |= 128;
                    onChanged();
                    return this;
                }
                throw null;
            }

            // Rethrows any throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public enum AwardCallbackType implements ProtocolMessageEnum {
            CLIENT_CALLBACK(0),
            SERVER_CALLBACK(1),
            UNRECOGNIZED(-1);

            public static final int CLIENT_CALLBACK_VALUE = 0;
            public static final int SERVER_CALLBACK_VALUE = 1;
            public static final Internal.EnumLiteMap<AwardCallbackType> internalValueMap;
            public static final AwardCallbackType[] VALUES;
            public final int value;

            static {
                // Throws if the protobuf runtime on the classpath is incompatible, so the enum
                // fails to initialize.
                RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "", AwardCallbackType.class.getName());
                internalValueMap = new Internal.EnumLiteMap<AwardCallbackType>() {
                    public AwardCallbackType findValueByNumber(int number) {
                        return AwardCallbackType.forNumber(number);
                    }
                };
                VALUES = values();
            }

            /**
             * UNRECOGNIZED has no wire number, so asking for it throws instead of returning -1.
             */
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            /**
             * Unlike getAwardCbType and getRenderType, this returns null for unknown numbers.
             */
            @Deprecated
            public static AwardCallbackType valueOf(int value) {
                return forNumber(value);
            }

            public static AwardCallbackType forNumber(int value) {
                switch (value) {
                    case 0:
                        return CLIENT_CALLBACK;
                    case 1:
                        return SERVER_CALLBACK;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<AwardCallbackType> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    // ordinal() indexes the descriptor's values, so the constants must stay in
                    // descriptor order. UNRECOGNIZED is last and has no descriptor entry.
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 1 because AwardCallbackType is the second enum type in MediaOption's
                // descriptor; RenderType is index 0.
                return (Descriptors.EnumDescriptor) MediaOption.getDescriptor().getEnumTypes().get(1);
            }

            public static AwardCallbackType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                // Index -1 marks a value descriptor for a number with no declared constant.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                // Same ordering rule as getValueDescriptor: the descriptor index equals the
                // ordinal.
                return VALUES[desc.getIndex()];
            }

            AwardCallbackType(int value) {
                this.value = value;
            }
        }

        public enum RenderType implements ProtocolMessageEnum {
            TEMPLATE_RENDERING(0),
            SELF_RENDERING(1),
            UNRECOGNIZED(-1);

            public static final int SELF_RENDERING_VALUE = 1;
            public static final int TEMPLATE_RENDERING_VALUE = 0;
            public static final Internal.EnumLiteMap<RenderType> internalValueMap;
            public static final RenderType[] VALUES;
            public final int value;

            static {
                RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "", RenderType.class.getName());
                internalValueMap = new Internal.EnumLiteMap<RenderType>() {
                    public RenderType findValueByNumber(int number) {
                        return RenderType.forNumber(number);
                    }
                };
                VALUES = values();
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static RenderType valueOf(int value) {
                return forNumber(value);
            }

            public static RenderType forNumber(int value) {
                switch (value) {
                    case 0:
                        return TEMPLATE_RENDERING;
                    case 1:
                        return SELF_RENDERING;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<RenderType> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 0: RenderType is the first enum type in MediaOption's descriptor.
                return (Descriptors.EnumDescriptor) MediaOption.getDescriptor().getEnumTypes().get(0);
            }

            public static RenderType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            RenderType(int value) {
                this.value = value;
            }
        }
    }
}
