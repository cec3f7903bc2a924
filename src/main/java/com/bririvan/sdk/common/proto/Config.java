package com.bririvan.sdk.common.proto;
import com.bririvan.sdk.protobuf.AbstractMessage;
import com.bririvan.sdk.protobuf.AbstractMessageLite;
import com.bririvan.sdk.protobuf.AbstractParser;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.CodedInputStream;
import com.bririvan.sdk.protobuf.CodedOutputStream;
import com.bririvan.sdk.protobuf.Descriptors;
import com.bririvan.sdk.protobuf.ExtensionRegistry;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.Internal;
import com.bririvan.sdk.protobuf.InvalidProtocolBufferException;
import com.bririvan.sdk.protobuf.LazyStringArrayList;
import com.bririvan.sdk.protobuf.MapEntry;
import com.bririvan.sdk.protobuf.MapField;
import com.bririvan.sdk.protobuf.MapFieldReflectionAccessor;
import com.bririvan.sdk.protobuf.Message;
import com.bririvan.sdk.protobuf.MessageLite;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.Parser;
import com.bririvan.sdk.protobuf.ProtocolMessageEnum;
import com.bririvan.sdk.protobuf.ProtocolStringList;
import com.bririvan.sdk.protobuf.RepeatedFieldBuilder;
import com.bririvan.sdk.protobuf.RuntimeVersion;
import com.bririvan.sdk.protobuf.UninitializedMessageException;
import com.bririvan.sdk.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Config {

    public interface NewTargetOptionOrBuilder extends MessageOrBuilder {
        boolean getOpen();

        String getStartTime();

        ByteString getStartTimeBytes();

        String getEndTime();

        ByteString getEndTimeBytes();

        List<Long> getTemplateIdList();

        int getTemplateIdCount();

        long getTemplateId(int index);

        List<Integer> getDspIdList();

        int getDspIdCount();

        int getDspId(int index);

        String getAdSlotId();

        ByteString getAdSlotIdBytes();

        int getAppEvokeOptimization();

        int getRatio();

        String getGyroscopeSensitivity();

        ByteString getGyroscopeSensitivityBytes();

        int getClickEnlargeValue();

        int getClickReduceValue();
    }

    public static Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor internal_static_dm_sdk_ConfigEffectiveInfo_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_ConfigEffectiveInfo_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_dm_sdk_Configuration_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_Configuration_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_dm_sdk_Configuration_CloseButtonsEntry_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_Configuration_CloseButtonsEntry_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_dm_sdk_MediaOption_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_MediaOption_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_dm_sdk_NewTargetOption_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_NewTargetOption_fieldAccessorTable;

    // Builds the file descriptor and the field accessor tables of its message types.
    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "",
                Config.class.getName());
        String[] descriptorData = {"\n\u0012config_types.proto\u0012\u0006dm_sdk\"E\n\u0013ConfigEffectiveInfo\u0012\u0016\n\u000econfig_version\u0018\u0001 \u0001(\t\u0012\u0016\n\u000eeffective_time\u0018\u0002 \u0001(\u0003\"\u00ac\u0002\n\rConfiguration\u0012\u000f\n\u0007version\u0018\u0001 \u0001(\t\u0012)\n\fmedia_option\u0018\t \u0003(\u000b2\u0013.dm_sdk.MediaOption\u0012\u0014\n\finstall_apps\u0018\f \u0003(\t\u0012>\n\rclose_buttons\u0018\r \u0003(\u000b2'.dm_sdk.Configuration.CloseButtonsEntry\u0012\u0010\n\bwx_appid\u0018\u000e \u0001(\t\u00121\n\u0010ad_config_option\u0018\u0014 \u0003(\u000b2\u0017.dm_sdk.NewTargetOption\u0012\u000f\n\u0007markets\u0018\u0015 \u0003(\t\u001a3\n\u0011CloseButtonsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\u0005\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u00eb\u0002\n\u000bMediaOption\u00123\n\u000brender_type\u0018\u0001 \u0001(\u000e2\u001e.dm_sdk.MediaOption.RenderType\u0012\u0013\n\u000btemplate_id\u0018\u0002 \u0001(\u0003\u0012\u000e\n\u0006tag_id\u0018\u0003 \u0003(\u0003\u0012\u000e\n\u0006adp_id\u0018\u0004 \u0001(\t\u0012\u0010\n\badp_name\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bplay_sounds\u0018\u0007 \u0001(\b\u0012<\n\raward_cb_type\u0018\t \u0001(\u000e2%.dm_sdk.MediaOption.AwardCallbackType\u0012\u0014\n\faward_cb_url\u0018\n \u0001(\t\"8\n\nRenderType\u0012\u0016\n\u0012TEMPLATE_RENDERING\u0010\0\u0012\u0012\n\u000eSELF_RENDERING\u0010\u0001\"=\n\u0011AwardCallbackType\u0012\u0013\n\u000fCLIENT_CALLBACK\u0010\0\u0012\u0013\n\u000fSERVER_CALLBACK\u0010\u0001\"\u0085\u0002\n\u000fNewTargetOption\u0012\f\n\u0004open\u0018\u0001 \u0001(\b\u0012\u0012\n\nstart_time\u0018\u0002 \u0001(\t\u0012\u0010\n\bend_time\u0018\u0003 \u0001(\t\u0012\u0013\n\u000btemplate_id\u0018\u0004 \u0003(\u0003\u0012\u000e\n\u0006dsp_id\u0018\u0005 \u0003(\u0005\u0012\u0012\n\nad_slot_id\u0018\u0006 \u0001(\t\u0012\u001e\n\u0016app_evoke_optimization\u0018\u0007 \u0001(\u0005\u0012\r\n\u0005ratio\u0018\u0014 \u0001(\u0005\u0012\u001d\n\u0015gyroscope_sensitivity\u0018\u0015 \u0001(\t\u0012\u001b\n\u0013click_enlarge_value\u0018\u0016 \u0001(\u0005\u0012\u001a\n\u0012click_reduce_value\u0018\u0017 \u0001(\u0005B$\n\u001acom.domob.sdk.common.protoB\u0006Configb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[0]);
        internal_static_dm_sdk_ConfigEffectiveInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_dm_sdk_ConfigEffectiveInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_dm_sdk_ConfigEffectiveInfo_descriptor,
                new String[]{"ConfigVersion", "EffectiveTime"});
        internal_static_dm_sdk_Configuration_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_dm_sdk_Configuration_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_dm_sdk_Configuration_descriptor,
                new String[]{"Version", "MediaOption", "InstallApps", "CloseButtons", "WxAppid", "AdConfigOption",
                        "Markets"});
        internal_static_dm_sdk_Configuration_CloseButtonsEntry_descriptor =
                internal_static_dm_sdk_Configuration_descriptor.getNestedTypes().get(0);
        internal_static_dm_sdk_Configuration_CloseButtonsEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_dm_sdk_Configuration_CloseButtonsEntry_descriptor,
                new String[]{"Key", "Value"});
        internal_static_dm_sdk_MediaOption_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_dm_sdk_MediaOption_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_dm_sdk_MediaOption_descriptor,
                new String[]{"RenderType", "TemplateId", "TagId", "AdpId", "AdpName", "PlaySounds", "AwardCbType",
                        "AwardCbUrl"});
        internal_static_dm_sdk_NewTargetOption_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_dm_sdk_NewTargetOption_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_dm_sdk_NewTargetOption_descriptor,
                new String[]{"Open", "StartTime", "EndTime", "TemplateId", "DspId", "AdSlotId",
                        "AppEvokeOptimization", "Ratio", "GyroscopeSensitivity", "ClickEnlargeValue",
                        "ClickReduceValue"});
        descriptor.resolveAllFeaturesImmutable();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class NewTargetOption extends GeneratedMessage implements NewTargetOptionOrBuilder {
        public static final int AD_SLOT_ID_FIELD_NUMBER = 6;
        public static final int APP_EVOKE_OPTIMIZATION_FIELD_NUMBER = 7;
        public static final int CLICK_ENLARGE_VALUE_FIELD_NUMBER = 22;
        public static final int CLICK_REDUCE_VALUE_FIELD_NUMBER = 23;
        public static final int DSP_ID_FIELD_NUMBER = 5;
        public static final int END_TIME_FIELD_NUMBER = 3;
        public static final int GYROSCOPE_SENSITIVITY_FIELD_NUMBER = 21;
        public static final int OPEN_FIELD_NUMBER = 1;
        public static final int RATIO_FIELD_NUMBER = 20;
        public static final int START_TIME_FIELD_NUMBER = 2;
        public static final int TEMPLATE_ID_FIELD_NUMBER = 4;
        public static final long serialVersionUID = 0L;
        public static final NewTargetOption DEFAULT_INSTANCE;
        public static final Parser<NewTargetOption> PARSER;
        public boolean open_ = false;
        public volatile Object startTime_ = "";
        public volatile Object endTime_ = "";
        public Internal.LongList templateId_ = GeneratedMessage.emptyLongList();
        public int templateIdMemoizedSerializedSize = -1;
        public Internal.IntList dspId_ = GeneratedMessage.emptyIntList();
        public int dspIdMemoizedSerializedSize = -1;
        public volatile Object adSlotId_ = "";
        public int appEvokeOptimization_ = 0;
        public int ratio_ = 0;
        public volatile Object gyroscopeSensitivity_ = "";
        public int clickEnlargeValue_ = 0;
        public int clickReduceValue_ = 0;
        public byte memoizedIsInitialized = -1;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "",
                    NewTargetOption.class.getName());
            DEFAULT_INSTANCE = new NewTargetOption();
            PARSER = new AbstractParser<NewTargetOption>() {
                @Override
                public NewTargetOption parsePartialFrom(CodedInputStream codedInputStream,
                        ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    NewTargetOption.Builder newBuilder = NewTargetOption.newBuilder();
                    try {
                        newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(newBuilder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                    }
                    return newBuilder.buildPartial();
                }
            };
        }

        private NewTargetOption(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        public NewTargetOption() {
            this.startTime_ = "";
            this.endTime_ = "";
            this.templateId_ = GeneratedMessage.emptyLongList();
            this.dspId_ = GeneratedMessage.emptyIntList();
            this.adSlotId_ = "";
            this.gyroscopeSensitivity_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Config.internal_static_dm_sdk_NewTargetOption_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Config.internal_static_dm_sdk_NewTargetOption_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    NewTargetOption.class, NewTargetOption.Builder.class);
        }

        public boolean getOpen() {
            return this.open_;
        }

        public String getStartTime() {
            Object obj = this.startTime_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.startTime_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getStartTimeBytes() {
            Object obj = this.startTime_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.startTime_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getEndTime() {
            Object obj = this.endTime_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.endTime_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getEndTimeBytes() {
            Object obj = this.endTime_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.endTime_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public List<Long> getTemplateIdList() {
            return this.templateId_;
        }

        public int getTemplateIdCount() {
            return this.templateId_.size();
        }

        public long getTemplateId(int index) {
            return this.templateId_.getLong(index);
        }

        public List<Integer> getDspIdList() {
            return this.dspId_;
        }

        public int getDspIdCount() {
            return this.dspId_.size();
        }

        public int getDspId(int index) {
            return this.dspId_.getInt(index);
        }

        public String getAdSlotId() {
            Object obj = this.adSlotId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.adSlotId_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getAdSlotIdBytes() {
            Object obj = this.adSlotId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.adSlotId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getAppEvokeOptimization() {
            return this.appEvokeOptimization_;
        }

        public int getRatio() {
            return this.ratio_;
        }

        public String getGyroscopeSensitivity() {
            Object obj = this.gyroscopeSensitivity_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.gyroscopeSensitivity_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getGyroscopeSensitivityBytes() {
            Object obj = this.gyroscopeSensitivity_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.gyroscopeSensitivity_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getClickEnlargeValue() {
            return this.clickEnlargeValue_;
        }

        public int getClickReduceValue() {
            return this.clickReduceValue_;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            boolean open = this.open_;
            if (open) {
                codedOutputStream.writeBool(1, open);
            }
            if (!GeneratedMessage.isStringEmpty(this.startTime_)) {
                GeneratedMessage.writeString(codedOutputStream, 2, this.startTime_);
            }
            if (!GeneratedMessage.isStringEmpty(this.endTime_)) {
                GeneratedMessage.writeString(codedOutputStream, 3, this.endTime_);
            }
            // Repeated numeric fields are written packed: tag, byte length, then the values.
            if (getTemplateIdList().size() > 0) {
                codedOutputStream.writeUInt32NoTag(34);
                codedOutputStream.writeUInt32NoTag(this.templateIdMemoizedSerializedSize);
            }
            for (int i = 0; i < this.templateId_.size(); i++) {
                codedOutputStream.writeInt64NoTag(this.templateId_.getLong(i));
            }
            if (getDspIdList().size() > 0) {
                codedOutputStream.writeUInt32NoTag(42);
                codedOutputStream.writeUInt32NoTag(this.dspIdMemoizedSerializedSize);
            }
            for (int i = 0; i < this.dspId_.size(); i++) {
                codedOutputStream.writeInt32NoTag(this.dspId_.getInt(i));
            }
            if (!GeneratedMessage.isStringEmpty(this.adSlotId_)) {
                GeneratedMessage.writeString(codedOutputStream, 6, this.adSlotId_);
            }
            int appEvokeOptimization = this.appEvokeOptimization_;
            if (appEvokeOptimization != 0) {
                codedOutputStream.writeInt32(7, appEvokeOptimization);
            }
            int ratio = this.ratio_;
            if (ratio != 0) {
                codedOutputStream.writeInt32(20, ratio);
            }
            if (!GeneratedMessage.isStringEmpty(this.gyroscopeSensitivity_)) {
                GeneratedMessage.writeString(codedOutputStream, 21, this.gyroscopeSensitivity_);
            }
            int clickEnlargeValue = this.clickEnlargeValue_;
            if (clickEnlargeValue != 0) {
                codedOutputStream.writeInt32(22, clickEnlargeValue);
            }
            int clickReduceValue = this.clickReduceValue_;
            if (clickReduceValue != 0) {
                codedOutputStream.writeInt32(23, clickReduceValue);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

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
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NewTargetOption parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewTargetOption parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NewTargetOption parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewTargetOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NewTargetOption parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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

        /**
         * Mutable builder for NewTargetOption. Every setter records a presence bit and calls
         * onChanged, and it is not synchronised.
         */
        public static final class Builder extends GeneratedMessage.Builder<NewTargetOption.Builder> implements NewTargetOptionOrBuilder {

            /**
             * Presence bits: 1 open, 2 startTime, 4 endTime, 8 templateId, 16 dspId, 32 adSlotId,
             * 64 appEvokeOptimization, 128 ratio, 256 gyroscopeSensitivity, 512 clickEnlargeValue,
             * 1024 clickReduceValue. buildPartial0 relies on this mapping.
             */
            public int bitField0_;
            public boolean open_;
            public Object startTime_ = "";
            public Object endTime_ = "";
            public Internal.LongList templateId_ = emptyLongList();
            public Internal.IntList dspId_ = emptyIntList();
            public Object adSlotId_ = "";
            public int appEvokeOptimization_;
            public int ratio_;
            public Object gyroscopeSensitivity_ = "";
            public int clickEnlargeValue_;
            public int clickReduceValue_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Config.internal_static_dm_sdk_NewTargetOption_descriptor;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Ties the accessor table to these two classes on first use. Reflective field
                // access depends on this step.
                return Config.internal_static_dm_sdk_NewTargetOption_fieldAccessorTable.ensureFieldAccessorsInitialized(NewTargetOption.class, NewTargetOption.Builder.class);
            }

            private Builder() {
            }

            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
            }

            @Override
            public NewTargetOption.Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.open_ = false;
                this.startTime_ = "";
                this.endTime_ = "";
                this.templateId_ = emptyLongList();
                this.dspId_ = emptyIntList();
                this.adSlotId_ = "";
                this.appEvokeOptimization_ = 0;
                this.ratio_ = 0;
                this.gyroscopeSensitivity_ = "";
                this.clickEnlargeValue_ = 0;
                this.clickReduceValue_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Config.internal_static_dm_sdk_NewTargetOption_descriptor;
            }

            @Override
            public NewTargetOption getDefaultInstanceForType() {
                return NewTargetOption.getDefaultInstance();
            }

            @Override
            public NewTargetOption build() {
                // buildPartial never checks initialization; build does check it, and throws an
                // uninitialized-message exception if the check fails.
                NewTargetOption result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NewTargetOption buildPartial() {
                NewTargetOption result = new NewTargetOption(this);
                // With no bit set, nothing was assigned since creation or clear, and the result
                // keeps every default.
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * Copies only the fields whose bit is set; the others keep the defaults they were
             * given in the result's constructor.
             */
            private void buildPartial0(NewTargetOption result) {
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    result.open_ = this.open_;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.startTime_ = this.startTime_;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.endTime_ = this.endTime_;
                }
                if ((from_bitField0_ & 8) != 0) {
                    // The builder's list is made immutable and then shared with the result. Any
                    // later write from this builder goes through ensureTemplateIdIsMutable first,
                    // so it does not go into the shared list in place.
                    this.templateId_.makeImmutable();
                    result.templateId_ = this.templateId_;
                }
                if ((from_bitField0_ & 16) != 0) {
                    this.dspId_.makeImmutable();
                    result.dspId_ = this.dspId_;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.adSlotId_ = this.adSlotId_;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.appEvokeOptimization_ = this.appEvokeOptimization_;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.ratio_ = this.ratio_;
                }
                if ((from_bitField0_ & 256) != 0) {
                    result.gyroscopeSensitivity_ = this.gyroscopeSensitivity_;
                }
                if ((from_bitField0_ & 512) != 0) {
                    result.clickEnlargeValue_ = this.clickEnlargeValue_;
                }
                if ((from_bitField0_ & 1024) != 0) {
                    result.clickReduceValue_ = this.clickReduceValue_;
                }
            }

            @Override
            public NewTargetOption.Builder mergeFrom(Message other) {
                if (other instanceof NewTargetOption) {
                    return mergeFrom((NewTargetOption) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Proto3-style merge: a scalar is copied only when it differs from its default, so
             * merging can never reset a set value. An open_ of true stays true, and a ratio_ of 5
             * is not overwritten by 0.
             */
            public NewTargetOption.Builder mergeFrom(NewTargetOption other) {
                // A reference check against the default instance, which carries nothing to merge;
                // it returns without calling onChanged.
                if (other == NewTargetOption.getDefaultInstance()) {
                    return this;
                }
                if (other.getOpen()) {
                    setOpen(other.getOpen());
                }
                if (!other.getStartTime().isEmpty()) {
                    this.startTime_ = other.startTime_;
                    this.bitField0_ |= 2;
                    onChanged();
                }
                if (!other.getEndTime().isEmpty()) {
                    this.endTime_ = other.endTime_;
                    this.bitField0_ |= 4;
                    onChanged();
                }
                // If this builder's list is empty, it adopts the other message's list object after
                // making it immutable. Otherwise the elements are appended, so repeated values
                // concatenate rather than replace.
                if (!other.templateId_.isEmpty()) {
                    if (this.templateId_.isEmpty()) {
                        (this.templateId_ = other.templateId_).makeImmutable();
                        this.bitField0_ |= 8;
                    } else {
                        ensureTemplateIdIsMutable();
                        this.templateId_.addAll(other.templateId_);
                    }
                    onChanged();
                }
                if (!other.dspId_.isEmpty()) {
                    if (this.dspId_.isEmpty()) {
                        (this.dspId_ = other.dspId_).makeImmutable();
                        this.bitField0_ |= 16;
                    } else {
                        ensureDspIdIsMutable();
                        this.dspId_.addAll(other.dspId_);
                    }
                    onChanged();
                }
                if (!other.getAdSlotId().isEmpty()) {
                    this.adSlotId_ = other.adSlotId_;
                    this.bitField0_ |= 32;
                    onChanged();
                }
                if (other.getAppEvokeOptimization() != 0) {
                    setAppEvokeOptimization(other.getAppEvokeOptimization());
                }
                if (other.getRatio() != 0) {
                    setRatio(other.getRatio());
                }
                if (!other.getGyroscopeSensitivity().isEmpty()) {
                    this.gyroscopeSensitivity_ = other.gyroscopeSensitivity_;
                    this.bitField0_ |= 256;
                    onChanged();
                }
                if (other.getClickEnlargeValue() != 0) {
                    setClickEnlargeValue(other.getClickEnlargeValue());
                }
                if (other.getClickReduceValue() != 0) {
                    setClickReduceValue(other.getClickReduceValue());
                }
                // Unknown fields from the other message are merged in as well, so they survive a
                // merge.
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * The builder has no required fields to check, so it always reports itself as
             * initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public NewTargetOption.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                try {
                    // A null registry throws NullPointerException before any byte is read.
                    if (extensionRegistry == null) {
                        throw null;
                    }
                    boolean done = false;
                    while (!done) {
                        Throwable e;
                        try {
                            int tag = input.readTag();
                            // Each case is a wire tag, computed as (field number << 3) | wire
                            // type. For example 8 = 1<<3|0 is field 1 as a varint, 18 = 2<<3|2 is
                            // field 2 length-delimited, and 160 = 20<<3|0 is field 20. Changing a
                            // field number means recomputing its tag.
                            switch (tag) {
                                // Tag 0 is returned at the end of input and ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    continue;
                                case 8:
                                    this.open_ = input.readBool();
                                    this.bitField0_ |= 1;
                                    continue;
                                case 18:
                                    // Parsing fails on a string field that is not valid UTF-8.
                                    this.startTime_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 2;
                                    continue;
                                case 26:
                                    this.endTime_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 4;
                                    continue;
                                // A repeated field may arrive one element per tag (32, wire type
                                // 0) or packed (34, wire type 2), and both forms must be accepted.
                                // Each element is appended, so a field that repeats keeps adding
                                // to the list.
                                case 32: {
                                    long v = input.readInt64();
                                    ensureTemplateIdIsMutable();
                                    this.templateId_.addLong(v);
                                    continue;
                                }
                                case 34: {
                                    // packed encoding of templateId
                                    int length = input.readRawVarint32();
                                    // pushLimit confines the element reads to the declared byte
                                    // length. popLimit must run afterwards to restore the
                                    // enclosing limit, or later fields would be read against the
                                    // wrong bound.
                                    int limit = input.pushLimit(length);
                                    ensureTemplateIdIsMutable();
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.templateId_.addLong(input.readInt64());
                                    }
                                    input.popLimit(limit);
                                    continue;
                                }
                                case 40: {
                                    int v = input.readInt32();
                                    ensureDspIdIsMutable();
                                    this.dspId_.addInt(v);
                                    continue;
                                }
                                case 42: {
                                    // packed encoding of dspId
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    ensureDspIdIsMutable();
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.dspId_.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
                                    continue;
                                }
                                case 50:
                                    this.adSlotId_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 32;
                                    continue;
                                case 56:
                                    this.appEvokeOptimization_ = input.readInt32();
                                    this.bitField0_ |= 64;
                                    continue;
                                case 160:
                                    this.ratio_ = input.readInt32();
                                    this.bitField0_ |= 128;
                                    continue;
                                case 170:
                                    this.gyroscopeSensitivity_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 256;
                                    continue;
                                case 176:
                                    this.clickEnlargeValue_ = input.readInt32();
                                    this.bitField0_ |= 512;
                                    continue;
                                case 184:
                                    this.clickReduceValue_ = input.readInt32();
                                    this.bitField0_ |= 1024;
                                    continue;
                                default:
                                    // Unrecognised tags are kept as unknown fields rather than
                                    // dropped. When parseUnknownField returns false, parsing stops
                                    // as if the end of input had been reached.
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e1) {
                            try {
                                // A protocol error that carries an underlying IOException is
                                // rethrown as that IOException.
                                throw e1.unwrapIOException();
                            } catch (Throwable e2) {
                                e = e2;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        // A failed read still calls onChanged before rethrowing. Fields parsed
                        // before the failure stay in the builder, so a caught parse error can
                        // leave it partly filled.
                        onChanged();
                        throw e;
                    }
                    onChanged();
                    return this;
                } catch (Throwable undeclared$) {
                    // This method declares no checked exceptions, so an IOException from the
                    // stream is passed through rethrow$ unchanged instead of being wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean getOpen() {
                return this.open_;
            }

            public NewTargetOption.Builder setOpen(boolean value) {
                this.open_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearOpen() {
                // -2 is ~1 in two's complement, so only the open bit is cleared. The other clear
                // methods follow the same pattern, for example -9 is ~8 and -1025 is ~1024.
                this.bitField0_ &= -2;
                this.open_ = false;
                onChanged();
                return this;
            }

            @Override
            public String getStartTime() {
                // This field holds either a String or a ByteString. The decoded String replaces
                // the ByteString, so later calls skip the UTF-8 decoding. getStartTimeBytes caches
                // the other form in the same way.
                Object ref = this.startTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.startTime_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getStartTimeBytes() {
                Object ref = this.startTime_;
                if (ref instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                    this.startTime_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) ref;
            }

            public NewTargetOption.Builder setStartTime(String value) {
                // A null value is rejected with a NullPointerException before any state changes.
                if (value == null) {
                    throw null;
                }
                this.startTime_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, not to a literal, and drops presence bit 2.
             */
            public NewTargetOption.Builder clearStartTime() {
                this.startTime_ = NewTargetOption.getDefaultInstance().getStartTime();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            /**
             * The ByteString is stored as given and is only decoded to a String when getStartTime
             * is called.
             */
            public NewTargetOption.Builder setStartTimeBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                checkByteStringIsUtf8(value);
                this.startTime_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            @Override
            public String getEndTime() {
                Object ref = this.endTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.endTime_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getEndTimeBytes() {
                Object ref = this.endTime_;
                if (ref instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                    this.endTime_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) ref;
            }

            public NewTargetOption.Builder setEndTime(String value) {
                if (value == null) {
                    throw null;
                }
                this.endTime_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearEndTime() {
                this.endTime_ = NewTargetOption.getDefaultInstance().getEndTime();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder setEndTimeBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                checkByteStringIsUtf8(value);
                this.endTime_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            /**
             * Writes need a modifiable list. A list made immutable by buildPartial0, by a getter
             * or by a merge is swapped for a mutable copy from makeMutableCopy before any change. Bit
             * 8 is set even when nothing is added afterwards.
             */
            private void ensureTemplateIdIsMutable() {
                if (!this.templateId_.isModifiable()) {
                    this.templateId_ = (Internal.LongList) makeMutableCopy(this.templateId_);
                }
                this.bitField0_ |= 8;
            }

            @Override
            public List<Long> getTemplateIdList() {
                // The list handed out is made immutable, so a caller cannot change builder state
                // through it. The next add or set on this builder swaps in a modifiable list
                // first.
                this.templateId_.makeImmutable();
                return this.templateId_;
            }

            @Override
            public int getTemplateIdCount() {
                return this.templateId_.size();
            }

            @Override
            public long getTemplateId(int index) {
                return this.templateId_.getLong(index);
            }

            public NewTargetOption.Builder setTemplateId(int index, long value) {
                ensureTemplateIdIsMutable();
                this.templateId_.setLong(index, value);
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder addTemplateId(long value) {
                ensureTemplateIdIsMutable();
                this.templateId_.addLong(value);
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder addAllTemplateId(Iterable<? extends Long> values) {
                ensureTemplateIdIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.templateId_);
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearTemplateId() {
                this.templateId_ = emptyLongList();
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            private void ensureDspIdIsMutable() {
                if (!this.dspId_.isModifiable()) {
                    this.dspId_ = (Internal.IntList) makeMutableCopy(this.dspId_);
                }
                this.bitField0_ |= 16;
            }

            @Override
            public List<Integer> getDspIdList() {
                this.dspId_.makeImmutable();
                return this.dspId_;
            }

            @Override
            public int getDspIdCount() {
                return this.dspId_.size();
            }

            @Override
            public int getDspId(int index) {
                return this.dspId_.getInt(index);
            }

            public NewTargetOption.Builder setDspId(int index, int value) {
                ensureDspIdIsMutable();
                this.dspId_.setInt(index, value);
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder addDspId(int value) {
                ensureDspIdIsMutable();
                this.dspId_.addInt(value);
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder addAllDspId(Iterable<? extends Integer> values) {
                ensureDspIdIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.dspId_);
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearDspId() {
                this.dspId_ = emptyIntList();
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            @Override
            public String getAdSlotId() {
                Object ref = this.adSlotId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.adSlotId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAdSlotIdBytes() {
                Object ref = this.adSlotId_;
                if (ref instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                    this.adSlotId_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) ref;
            }

            public NewTargetOption.Builder setAdSlotId(String value) {
                if (value == null) {
                    throw null;
                }
                this.adSlotId_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearAdSlotId() {
                this.adSlotId_ = NewTargetOption.getDefaultInstance().getAdSlotId();
                this.bitField0_ &= -33;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder setAdSlotIdBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                checkByteStringIsUtf8(value);
                this.adSlotId_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            @Override
            public int getAppEvokeOptimization() {
                return this.appEvokeOptimization_;
            }

            public NewTargetOption.Builder setAppEvokeOptimization(int value) {
                this.appEvokeOptimization_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearAppEvokeOptimization() {
                this.bitField0_ &= -65;
                this.appEvokeOptimization_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getRatio() {
                return this.ratio_;
            }

            public NewTargetOption.Builder setRatio(int value) {
                this.ratio_ = value;
                this.bitField0_ |= 128;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearRatio() {
                this.bitField0_ &= -129;
                this.ratio_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getGyroscopeSensitivity() {
                Object ref = this.gyroscopeSensitivity_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.gyroscopeSensitivity_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getGyroscopeSensitivityBytes() {
                Object ref = this.gyroscopeSensitivity_;
                if (ref instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                    this.gyroscopeSensitivity_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) ref;
            }

            public NewTargetOption.Builder setGyroscopeSensitivity(String value) {
                if (value == null) {
                    throw null;
                }
                this.gyroscopeSensitivity_ = value;
                this.bitField0_ |= 256;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearGyroscopeSensitivity() {
                this.gyroscopeSensitivity_ = NewTargetOption.getDefaultInstance().getGyroscopeSensitivity();
                this.bitField0_ &= -257;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder setGyroscopeSensitivityBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                checkByteStringIsUtf8(value);
                this.gyroscopeSensitivity_ = value;
                this.bitField0_ |= 256;
                onChanged();
                return this;
            }

            @Override
            public int getClickEnlargeValue() {
                return this.clickEnlargeValue_;
            }

            public NewTargetOption.Builder setClickEnlargeValue(int value) {
                this.clickEnlargeValue_ = value;
                this.bitField0_ |= 512;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearClickEnlargeValue() {
                this.bitField0_ &= -513;
                this.clickEnlargeValue_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getClickReduceValue() {
                return this.clickReduceValue_;
            }

            public NewTargetOption.Builder setClickReduceValue(int value) {
                this.clickReduceValue_ = value;
                this.bitField0_ |= 1024;
                onChanged();
                return this;
            }

            public NewTargetOption.Builder clearClickReduceValue() {
                this.bitField0_ &= -1025;
                this.clickReduceValue_ = 0;
                onChanged();
                return this;
            }

            // Rethrows a checked throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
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

        public static MediaOption parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaOption parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaOption parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaOption parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaOption parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                this.tagId_ = emptyLongList();
                this.adpId_ = "";
                this.adpName_ = "";
                this.awardCbType_ = 0;
                this.awardCbUrl_ = "";
            }

            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
                this.renderType_ = 0;
                this.tagId_ = emptyLongList();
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
                this.tagId_ = emptyLongList();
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
                    this.tagId_ = (Internal.LongList) makeMutableCopy(this.tagId_);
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
                this.tagId_ = emptyLongList();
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
                    checkByteStringIsUtf8(value);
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
                    checkByteStringIsUtf8(value);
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
                    checkByteStringIsUtf8(value);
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
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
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
                    // rethrows checked I/O errors unchanged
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

            /**
             * -3 is ~2: clears only the mediaOption ownership bit. That forces a fresh copy on the
             * next edit.
             */
            public Builder clearMediaOption() {
                if (this.mediaOptionBuilder_ == null) {
                    this.mediaOption_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    this.mediaOptionBuilder_.clear();
                }
                return this;
            }

            public Builder removeMediaOption(int index) {
                if (this.mediaOptionBuilder_ == null) {
                    this.ensureMediaOptionIsMutable();
                    this.mediaOption_.remove(index);
                    this.onChanged();
                } else {
                    this.mediaOptionBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Forces the switch to builder mode. Afterwards the list-based branches in this class
             * are never taken for mediaOption.
             */
            public MediaOption.Builder getMediaOptionBuilder(int index) {
                return (MediaOption.Builder)this.getMediaOptionFieldBuilder().getBuilder(index);
            }

            /**
             * Without a field builder this returns the stored message itself, which is immutable.
             * Use getMediaOptionBuilder to edit it.
             */
            public MediaOptionOrBuilder getMediaOptionOrBuilder(int index) {
                return this.mediaOptionBuilder_ == null ? this.mediaOption_.get(index) : this.mediaOptionBuilder_.getMessageOrBuilder(index);
            }

            /**
             * In list mode the caller gets a read-only view, and writes through it throw.
             */
            public List<? extends MediaOptionOrBuilder> getMediaOptionOrBuilderList() {
                return this.mediaOptionBuilder_ != null ? this.mediaOptionBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.mediaOption_);
            }

            /**
             * Appends a default MediaOption and returns its live builder; edits to it flow into
             * this builder.
             */
            public MediaOption.Builder addMediaOptionBuilder() {
                return (MediaOption.Builder)this.getMediaOptionFieldBuilder().addBuilder(MediaOption.getDefaultInstance());
            }

            public MediaOption.Builder addMediaOptionBuilder(int index) {
                return (MediaOption.Builder)this.getMediaOptionFieldBuilder().addBuilder(index, MediaOption.getDefaultInstance());
            }

            public List<MediaOption.Builder> getMediaOptionBuilderList() {
                return this.getMediaOptionFieldBuilder().getBuilderList();
            }

            /**
             * Switches mediaOption to builder mode once and for all. The plain list is nulled
             * here, so every accessor must check mediaOptionBuilder_ first. Bit 2 tells the field
             * builder whether this builder already owns the list or must copy it before editing.
             */
            private RepeatedFieldBuilder<MediaOption, MediaOption.Builder, MediaOptionOrBuilder> getMediaOptionFieldBuilder() {
                if (this.mediaOptionBuilder_ == null) {
                    this.mediaOptionBuilder_ = new RepeatedFieldBuilder<>(this.mediaOption_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    this.mediaOption_ = null;
                }

                return this.mediaOptionBuilder_;
            }

            /**
             * Bit 4 marks installApps as set by this builder. It is raised on every mutation path,
             * even when no copy was needed.
             */
            private void ensureInstallAppsIsMutable() {
                if (!this.installApps_.isModifiable()) {
                    this.installApps_ = new LazyStringArrayList(this.installApps_);
                }

                this.bitField0_ |= 4;
            }

            /**
             * Freezes the list before handing it out, so callers can't change builder state
             * through it. The next edit sees isModifiable() false and copies.
             */
            public ProtocolStringList getInstallAppsList() {
                this.installApps_.makeImmutable();
                return this.installApps_;
            }

            public int getInstallAppsCount() {
                return this.installApps_.size();
            }

            public String getInstallApps(int index) {
                return this.installApps_.get(index);
            }

            public ByteString getInstallAppsBytes(int index) {
                return this.installApps_.getByteString(index);
            }

            public Builder setInstallApps(int index, String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureInstallAppsIsMutable();
                    this.installApps_.set(index, value);
                    this.bitField0_ |= 4;
                    this.onChanged();
                    return this;
                }
            }

            public Builder addInstallApps(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureInstallAppsIsMutable();
                    this.installApps_.add(value);
                    this.bitField0_ |= 4;
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAllInstallApps(Iterable<String> values) {
                this.ensureInstallAppsIsMutable();
                addAll(values, this.installApps_);
                this.bitField0_ |= 4;
                this.onChanged();
                return this;
            }

            /**
             * -5 is ~4. The field returns to the shared empty list, so later edits copy it first.
             */
            public Builder clearInstallApps() {
                this.installApps_ = LazyStringArrayList.emptyList();
                this.bitField0_ &= -5;
                this.onChanged();
                return this;
            }

            public Builder addInstallAppsBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    // Called before the list is touched. If it throws, installApps is left
                    // unchanged.
                    checkByteStringIsUtf8(value);
                    this.ensureInstallAppsIsMutable();
                    this.installApps_.add(value);
                    this.bitField0_ |= 4;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Read path: when no map exists yet it returns an empty map field, so lookups never
             * allocate or set bit 8.
             */
            private MapField<Integer, String> internalGetCloseButtons() {
                return this.closeButtons_ == null ? MapField.emptyMapField(Config.Configuration.CloseButtonsDefaultEntryHolder.defaultEntry) : this.closeButtons_;
            }

            /**
             * Write path: creates the map on first use. It copies the map when it is not mutable,
             * for example when shared with a built message. It also sets bit 8 and fires
             * onChanged.
             */
            private MapField<Integer, String> internalGetMutableCloseButtons() {
                if (this.closeButtons_ == null) {
                    this.closeButtons_ = MapField.newMapField(Config.Configuration.CloseButtonsDefaultEntryHolder.defaultEntry);
                }

                if (!this.closeButtons_.isMutable()) {
                    this.closeButtons_ = this.closeButtons_.copy();
                }

                this.bitField0_ |= 8;
                this.onChanged();
                return this.closeButtons_;
            }

            public int getCloseButtonsCount() {
                return this.internalGetCloseButtons().getMap().size();
            }

            public boolean containsCloseButtons(int key) {
                return this.internalGetCloseButtons().getMap().containsKey(key);
            }

            @Deprecated
            public Map<Integer, String> getCloseButtons() {
                return this.getCloseButtonsMap();
            }

            public Map<Integer, String> getCloseButtonsMap() {
                return this.internalGetCloseButtons().getMap();
            }

            /**
             * containsKey decides, so defaultValue comes back only when the key is absent.
             */
            public String getCloseButtonsOrDefault(int key, String defaultValue) {
                Map<Integer, String> map = this.internalGetCloseButtons().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * An absent key throws IllegalArgumentException, for example key 3 on an empty map.
             */
            public String getCloseButtonsOrThrow(int key) {
                Map<Integer, String> map = this.internalGetCloseButtons().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return map.get(key);
                }
            }

            /**
             * Clears bit 8 first; the mutable accessor then creates or copies the map before
             * emptying it.
             */
            public Builder clearCloseButtons() {
                this.bitField0_ &= -9;
                this.internalGetMutableCloseButtons().getMutableMap().clear();
                return this;
            }

            /**
             * Goes through the mutable path, so bit 8 is set and onChanged fires even when the key
             * is absent.
             */
            public Builder removeCloseButtons(int key) {
                this.internalGetMutableCloseButtons().getMutableMap().remove(key);
                return this;
            }

            @Deprecated
            public Map<Integer, String> getMutableCloseButtons() {
                this.bitField0_ |= 8;
                return this.internalGetMutableCloseButtons().getMutableMap();
            }

            /**
             * Keys are primitive ints; only a null value can be rejected. It fails with "map
             * value" before the map is created or copied.
             */
            public Builder putCloseButtons(int key, String value) {
                if (value == null) {
                    throw new NullPointerException("map value");
                } else {
                    this.internalGetMutableCloseButtons().getMutableMap().put(key, value);
                    this.bitField0_ |= 8;
                    return this;
                }
            }

            public Builder putAllCloseButtons(Map<Integer, String> values) {
                this.internalGetMutableCloseButtons().getMutableMap().putAll(values);
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * wxAppid_ holds either a String or a ByteString. Reading it as a String decodes the
             * bytes as UTF-8 once and keeps the result, so later calls skip the decode.
             */
            public String getWxAppid() {
                Object ref = this.wxAppid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.wxAppid_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            /**
             * The reverse cache: encodes the String as UTF-8 once and stores the bytes. Both forms
             * always hold the same text.
             */
            public ByteString getWxAppidBytes() {
                Object ref = this.wxAppid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.wxAppid_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * throw null raises a NullPointerException, so a null value never reaches the field or
             * its bit.
             */
            public Builder setWxAppid(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.wxAppid_ = value;
                    this.bitField0_ |= 16;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets to the default instance's value rather than a literal. -17 is ~16, which
             * clears only the wxAppid bit.
             */
            public Builder clearWxAppid() {
                this.wxAppid_ = Configuration.getDefaultInstance().getWxAppid();
                this.bitField0_ &= -17;
                this.onChanged();
                return this;
            }

            public Builder setWxAppidBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    // Runs before the field is assigned. A throw leaves wxAppid_ and bit 16 as
                    // they were.
                    checkByteStringIsUtf8(value);
                    this.wxAppid_ = value;
                    this.bitField0_ |= 16;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 32 means this builder owns a private ArrayList. Without it the list may be the
             * shared empty list or one taken from a built message, so it is copied before the
             * first write.
             */
            private void ensureAdConfigOptionIsMutable() {
                if ((this.bitField0_ & 32) == 0) {
                    this.adConfigOption_ = new ArrayList<>(this.adConfigOption_);
                    this.bitField0_ |= 32;
                }

            }

            /**
             * In list mode the caller gets an unmodifiable view of the builder's current list.
             */
            public List<NewTargetOption> getAdConfigOptionList() {
                return this.adConfigOptionBuilder_ == null ? Collections.unmodifiableList(this.adConfigOption_) : this.adConfigOptionBuilder_.getMessageList();
            }

            public int getAdConfigOptionCount() {
                return this.adConfigOptionBuilder_ == null ? this.adConfigOption_.size() : this.adConfigOptionBuilder_.getCount();
            }

            public NewTargetOption getAdConfigOption(int index) {
                return this.adConfigOptionBuilder_ == null ? this.adConfigOption_.get(index) : this.adConfigOptionBuilder_.getMessage(index);
            }

            /**
             * In list mode a null element is refused here, before the list is copied or changed.
             */
            public Builder setAdConfigOption(int index, NewTargetOption value) {
                if (this.adConfigOptionBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.ensureAdConfigOptionIsMutable();
                    this.adConfigOption_.set(index, value);
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * build() is taken at call time, so later edits to builderForValue do not reach this
             * list.
             */
            public Builder setAdConfigOption(int index, NewTargetOption.Builder builderForValue) {
                if (this.adConfigOptionBuilder_ == null) {
                    this.ensureAdConfigOptionIsMutable();
                    this.adConfigOption_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAdConfigOption(NewTargetOption value) {
                if (this.adConfigOptionBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.ensureAdConfigOptionIsMutable();
                    this.adConfigOption_.add(value);
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addAdConfigOption(int index, NewTargetOption value) {
                if (this.adConfigOptionBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.ensureAdConfigOptionIsMutable();
                    this.adConfigOption_.add(index, value);
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.addMessage(index, value);
                }

                return this;
            }

            /**
             * Stores a snapshot of builderForValue. Later changes to builderForValue are not
             * reflected.
             */
            public Builder addAdConfigOption(NewTargetOption.Builder builderForValue) {
                if (this.adConfigOptionBuilder_ == null) {
                    this.ensureAdConfigOptionIsMutable();
                    this.adConfigOption_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addAdConfigOption(int index, NewTargetOption.Builder builderForValue) {
                if (this.adConfigOptionBuilder_ == null) {
                    this.ensureAdConfigOptionIsMutable();
                    this.adConfigOption_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * In list mode the list is made private before the bulk add, so the caller's iterable
             * is only read.
             */
            public Builder addAllAdConfigOption(Iterable<? extends NewTargetOption> values) {
                if (this.adConfigOptionBuilder_ == null) {
                    this.ensureAdConfigOptionIsMutable();
                    addAll(values, this.adConfigOption_);
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.addAllMessages(values);
                }

                return this;
            }

            /**
             * Going back to the shared empty list requires clearing bit 32. The next write then
             * copies again instead of changing the shared list.
             */
            public Builder clearAdConfigOption() {
                if (this.adConfigOptionBuilder_ == null) {
                    this.adConfigOption_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.clear();
                }

                return this;
            }

            /**
             * Copies first when needed, so removing from a shared or built list never changes the
             * original.
             */
            public Builder removeAdConfigOption(int index) {
                if (this.adConfigOptionBuilder_ == null) {
                    this.ensureAdConfigOptionIsMutable();
                    this.adConfigOption_.remove(index);
                    this.onChanged();
                } else {
                    this.adConfigOptionBuilder_.remove(index);
                }

                return this;
            }

            public NewTargetOption.Builder getAdConfigOptionBuilder(int index) {
                return (NewTargetOption.Builder)this.getAdConfigOptionFieldBuilder().getBuilder(index);
            }

            public NewTargetOptionOrBuilder getAdConfigOptionOrBuilder(int index) {
                return this.adConfigOptionBuilder_ == null ? this.adConfigOption_.get(index) : this.adConfigOptionBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends NewTargetOptionOrBuilder> getAdConfigOptionOrBuilderList() {
                return this.adConfigOptionBuilder_ != null ? this.adConfigOptionBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.adConfigOption_);
            }

            /**
             * Appends a default NewTargetOption and switches adConfigOption to builder mode.
             */
            public NewTargetOption.Builder addAdConfigOptionBuilder() {
                return (NewTargetOption.Builder)this.getAdConfigOptionFieldBuilder().addBuilder(NewTargetOption.getDefaultInstance());
            }

            public NewTargetOption.Builder addAdConfigOptionBuilder(int index) {
                return (NewTargetOption.Builder)this.getAdConfigOptionFieldBuilder().addBuilder(index, NewTargetOption.getDefaultInstance());
            }

            public List<NewTargetOption.Builder> getAdConfigOptionBuilderList() {
                return this.getAdConfigOptionFieldBuilder().getBuilderList();
            }

            /**
             * Same one-way handover as for mediaOption, with bit 32 as the ownership flag. After
             * this call adConfigOption_ is null and only adConfigOptionBuilder_ holds the
             * elements.
             */
            private RepeatedFieldBuilder<NewTargetOption, NewTargetOption.Builder, NewTargetOptionOrBuilder> getAdConfigOptionFieldBuilder() {
                if (this.adConfigOptionBuilder_ == null) {
                    this.adConfigOptionBuilder_ = new RepeatedFieldBuilder<>(this.adConfigOption_, (this.bitField0_ & 32) != 0, this.getParentForChildren(), this.isClean());
                    this.adConfigOption_ = null;
                }

                return this.adConfigOptionBuilder_;
            }

            /**
             * Same copy-on-write rule as installApps, tracked by bit 64.
             */
            private void ensureMarketsIsMutable() {
                if (!this.markets_.isModifiable()) {
                    this.markets_ = new LazyStringArrayList(this.markets_);
                }

                this.bitField0_ |= 64;
            }

            /**
             * As with installApps, the returned list is frozen, and a later addMarkets or
             * setMarkets works on a copy.
             */
            public ProtocolStringList getMarketsList() {
                this.markets_.makeImmutable();
                return this.markets_;
            }

            public int getMarketsCount() {
                return this.markets_.size();
            }

            public String getMarkets(int index) {
                return this.markets_.get(index);
            }

            public ByteString getMarketsBytes(int index) {
                return this.markets_.getByteString(index);
            }

            public Builder setMarkets(int index, String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureMarketsIsMutable();
                    this.markets_.set(index, value);
                    this.bitField0_ |= 64;
                    this.onChanged();
                    return this;
                }
            }

            public Builder addMarkets(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureMarketsIsMutable();
                    this.markets_.add(value);
                    this.bitField0_ |= 64;
                    this.onChanged();
                    return this;
                }
            }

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
                checkByteStringIsUtf8(value);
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
        public static ConfigEffectiveInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigEffectiveInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigEffectiveInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigEffectiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigEffectiveInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
