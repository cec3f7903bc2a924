package com.bririvan.sdk.common.proto;

import com.bririvan.sdk.protobuf.AbstractMessage;
import com.bririvan.sdk.protobuf.AbstractParser;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.CodedInputStream;
import com.bririvan.sdk.protobuf.CodedOutputStream;
import com.bririvan.sdk.protobuf.Descriptors;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.Internal;
import com.bririvan.sdk.protobuf.InvalidProtocolBufferException;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.Parser;
import com.bririvan.sdk.protobuf.RuntimeVersion;
import com.bririvan.sdk.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Config {
    public static final Descriptors.Descriptor internal_static_dm_sdk_MediaOption_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_MediaOption_fieldAccessorTable;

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

    public static final class MediaOption extends GeneratedMessage implements MediaOptionOrBuilder {
        public static final int ADP_ID_FIELD_NUMBER = 4;
        public static final int ADP_NAME_FIELD_NUMBER = 5;
        public static final int AWARD_CB_TYPE_FIELD_NUMBER = 9;
        public static final int AWARD_CB_URL_FIELD_NUMBER = 10;
        public static final int PLAY_SOUNDS_FIELD_NUMBER = 7;
        public static final int RENDER_TYPE_FIELD_NUMBER = 1;
        public static final int TAG_ID_FIELD_NUMBER = 3;
        public static final int TEMPLATE_ID_FIELD_NUMBER = 2;
        public static final long serialVersionUID = 0L;
        public static final MediaOption DEFAULT_INSTANCE;
        public static final Parser<MediaOption> PARSER;
        public int renderType_ = 0;
        public long templateId_ = 0L;
        public Internal.LongList tagId_ = GeneratedMessage.emptyLongList();
        /**
         * Byte length of the packed tag ids without tag or length prefix; -1 until
         * getSerializedSize runs.
         */
        public int tagIdMemoizedSerializedSize = -1;
        /**
         * Holds either a String or a ByteString. The getters convert on demand and cache the
         * converted form here, so each form is encoded or decoded at most once per switch.
         */
        public volatile Object adpId_ = "";
        public volatile Object adpName_ = "";
        public boolean playSounds_ = false;
        public int awardCbType_ = 0;
        public volatile Object awardCbUrl_ = "";
        /**
         * -1 unknown, 0 false, 1 true.
         */
        public byte memoizedIsInitialized = -1;

        static {
            // Checks at class load that the protobuf runtime accepts code generated for 4.27.1;
            // otherwise loading this class fails.
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "",
                    MediaOption.class.getName());
            // Must be set before any builder is made: newBuilder and toBuilder both go through
            // DEFAULT_INSTANCE.
            DEFAULT_INSTANCE = new MediaOption();
            PARSER = new AbstractParser<MediaOption>() {
                @Override
                public MediaOption parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                    try {
                        MediaOption.Builder builder = MediaOption.newBuilder();
                        try {
                            // Lets the checked-exception catches below compile.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            builder.mergeFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(builder.buildPartial());
                        } catch (UninitializedMessageException e) {
                            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                        }
                        return builder.buildPartial();
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                // Rethrows any Throwable unchanged without declaring or wrapping it, so the
                // checked exceptions above reach the caller as they are.
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
        }

        private MediaOption(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        public MediaOption() {
            this.renderType_ = 0;
            this.tagId_ = GeneratedMessage.emptyLongList();
            this.adpId_ = "";
            this.adpName_ = "";
            this.awardCbType_ = 0;
            this.awardCbUrl_ = "";
        }

        public static MediaOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Config.internal_static_dm_sdk_MediaOption_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Config.internal_static_dm_sdk_MediaOption_fieldAccessorTable.ensureFieldAccessorsInitialized(MediaOption.class,
                    MediaOption.Builder.class);
        }

        @Override
        public int getRenderTypeValue() {
            return this.renderType_;
        }

        @Override
        public RenderType getRenderType() {
            // Numbers with no matching constant map to UNRECOGNIZED; the raw number stays in
            // renderType_ and is still written back out.
            RenderType result = RenderType.forNumber(this.renderType_);
            return result == null ? RenderType.UNRECOGNIZED : result;
        }

        @Override
        public long getTemplateId() {
            return this.templateId_;
        }

        @Override
        public List<Long> getTagIdList() {
            return this.tagId_;
        }

        @Override
        public int getTagIdCount() {
            return this.tagId_.size();
        }

        @Override
        public long getTagId(int index) {
            return this.tagId_.getLong(index);
        }

        @Override
        public String getAdpId() {
            Object ref = this.adpId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Replaces the bytes with the decoded String, so later calls return the same object.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.adpId_ = s;
            return s;
        }

        @Override
        public ByteString getAdpIdBytes() {
            Object ref = this.adpId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.adpId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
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

        @Override
        public ByteString getAdpNameBytes() {
            Object ref = this.adpName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.adpName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean getPlaySounds() {
            return this.playSounds_;
        }

        @Override
        public int getAwardCbTypeValue() {
            return this.awardCbType_;
        }

        @Override
        public AwardCallbackType getAwardCbType() {
            AwardCallbackType result = AwardCallbackType.forNumber(this.awardCbType_);
            return result == null ? AwardCallbackType.UNRECOGNIZED : result;
        }

        @Override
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

        @Override
        public ByteString getAwardCbUrlBytes() {
            Object ref = this.awardCbUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.awardCbUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills tagIdMemoizedSerializedSize, which the packed length prefix below depends on;
            // without this call a fresh message would write -1 as the length.
            getSerializedSize();
            // This condition must match the one in getSerializedSize; if they differ, the cached
            // size no longer matches the bytes written.
            if (this.renderType_ != RenderType.TEMPLATE_RENDERING.getNumber()) {
                output.writeEnum(1, this.renderType_);
            }
            long templateId_ = this.templateId_;
            if (templateId_ != 0L) {
                output.writeInt64(2, templateId_);
            }
            // 26 is (3 << 3) | 2: field 3 with the length-delimited wire type, so all tag ids
            // follow one tag and one length. Nothing is written for an empty list.
            if (getTagIdList().size() > 0) {
                // Packed field tag for field 3.
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(this.tagIdMemoizedSerializedSize);
            }
            for (int i = 0; i < this.tagId_.size(); i++) {
                output.writeInt64NoTag(this.tagId_.getLong(i));
            }
            if (!GeneratedMessage.isStringEmpty(this.adpId_)) {
                GeneratedMessage.writeString(output, 4, this.adpId_);
            }
            if (!GeneratedMessage.isStringEmpty(this.adpName_)) {
                GeneratedMessage.writeString(output, 5, this.adpName_);
            }
            boolean playSounds_ = this.playSounds_;
            if (playSounds_) {
                output.writeBool(7, playSounds_);
            }
            // Same rule as field 1: the value equal to CLIENT_CALLBACK's number is left out, and
            // getSerializedSize must skip it the same way.
            if (this.awardCbType_ != AwardCallbackType.CLIENT_CALLBACK.getNumber()) {
                output.writeEnum(9, this.awardCbType_);
            }
            if (!GeneratedMessage.isStringEmpty(this.awardCbUrl_)) {
                GeneratedMessage.writeString(output, 10, this.awardCbUrl_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cache assumes no field changes after the first call;
            // a later change is not reflected in the size or the packed length.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if (this.renderType_ != RenderType.TEMPLATE_RENDERING.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.renderType_);
            }
            long templateId_ = this.templateId_;
            // Example: templateId 300 adds a 1-byte tag plus a 2-byte varint, 3 bytes in all.
            if (templateId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, templateId_);
            }
            // Each int64 is a varint of 1 to 10 bytes; negative ids always take 10.
            int dataSize = 0;
            for (int j = 0; j < this.tagId_.size(); j++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.tagId_.getLong(j));
            }
            size += dataSize;
            // One byte for tag 26 plus the varint length. Example: tags {1, 300} give dataSize 1 +
            // 2 = 3, so the field adds 3 + 1 + 1 = 5 bytes.
            if (!getTagIdList().isEmpty()) {
                size++;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // Set even when the list is empty, so writeTo never reads a stale length.
            this.tagIdMemoizedSerializedSize = dataSize;
            if (!GeneratedMessage.isStringEmpty(this.adpId_)) {
                size += GeneratedMessage.computeStringSize(4, this.adpId_);
            }
            if (!GeneratedMessage.isStringEmpty(this.adpName_)) {
                size += GeneratedMessage.computeStringSize(5, this.adpName_);
            }
            boolean playSounds_ = this.playSounds_;
            if (playSounds_) {
                size += CodedOutputStream.computeBoolSize(7, playSounds_);
            }
            if (this.awardCbType_ != AwardCallbackType.CLIENT_CALLBACK.getNumber()) {
                size += CodedOutputStream.computeEnumSize(9, this.awardCbType_);
            }
            if (!GeneratedMessage.isStringEmpty(this.awardCbUrl_)) {
                size += GeneratedMessage.computeStringSize(10, this.awardCbUrl_);
            }
            int size2 = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of other types fall back to the superclass comparison.
            if (!(obj instanceof MediaOption)) {
                return super.equals(obj);
            }
            MediaOption other = (MediaOption) obj;
            // Enums are compared by raw number, so two different unrecognized values are not
            // equal. Unknown fields must match too.
            return !(this.renderType_ != other.renderType_
                    || getTemplateId() != other.getTemplateId()
                    || !getTagIdList().equals(other.getTagIdList())
                    || !getAdpId().equals(other.getAdpId())
                    || !getAdpName().equals(other.getAdpName())
                    || getPlaySounds() != other.getPlaySounds()
                    || this.awardCbType_ != other.awardCbType_
                    || !getAwardCbUrl().equals(other.getAwardCbUrl())) && getUnknownFields().equals(other.getUnknownFields());
        }

        @Override
        public int hashCode() {
            // 0 means not computed; a message whose hash really is 0 recomputes it on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Each field mixes in its field number before its value, so equal values in different
            // fields hash differently.
            int hash = ((((((41 * 19) + getDescriptor().hashCode()) * 37) + 1) * 53) + this.renderType_) * 37;
            hash = (((hash + 2) * 53) + Internal.hashLong(getTemplateId()));
            // An empty tag list adds nothing, matching an absent field 3.
            if (getTagIdCount() > 0) {
                hash = (((hash * 37) + 3) * 53) + getTagIdList().hashCode();
            }
            int hash1 = (((((hash * 37) + 4) * 53) + getAdpId().hashCode()) * 37);
            int hash2 = (((((hash1 + 5) * 53) + getAdpName().hashCode()) * 37) + 7) * 53 + Internal.hashBoolean(getPlaySounds());
            int hash3 = (((hash2 * 37) + 9) * 53) + this.awardCbType_;
            int hash4 = (((hash3 * 37) + 10) * 53 + getAwardCbUrl().hashCode()) * 29;
            int hashCode = hash4 + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static MediaOption parseFrom(ByteBuffer data) {
            return PARSER.parseFrom(data);
        }

        public static MediaOption parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaOption parseFrom(ByteString data) {
            return PARSER.parseFrom(data);
        }

        public static MediaOption parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaOption parseFrom(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static MediaOption parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaOption parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static MediaOption parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MediaOption parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static MediaOption parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MediaOption parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static MediaOption parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public MediaOption.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MediaOption.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MediaOption.Builder newBuilder(MediaOption prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public MediaOption.Builder toBuilder() {
            // The default instance has no set fields, so it skips the merge.
            return this == DEFAULT_INSTANCE ? new MediaOption.Builder() : new MediaOption.Builder().mergeFrom(this);
        }

        @Override
        public MediaOption.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            MediaOption.Builder builder = new MediaOption.Builder(parent);
            return builder;
        }

        public static Parser<MediaOption> parser() {
            return PARSER;
        }

        @Override
        public Parser<MediaOption> getParserForType() {
            return PARSER;
        }

        @Override
        public MediaOption getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

}
