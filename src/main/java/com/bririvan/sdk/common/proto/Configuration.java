/*
 * Builds a configuration request message and a configuration response message, each as an
 * immutable class with a mutable Builder and a Parser, plus one file descriptor that both share. A
 * Builder records each assigned field together with a presence bit. buildPartial copies only the
 * flagged fields into a new message, and parsing feeds the same Builder through a loop that
 * dispatches on the tag. A message writes its fields in ascending field-number order, leaves out
 * fields that hold their default, and caches its size and hash after the first computation. The
 * outer static initializer builds the file descriptor and the per-message accessor tables that the
 * nested getDescriptor and internalGetFieldAccessorTable methods read, so it must complete before
 * any reflective access.
 */
package com.bririvan.sdk.common.proto;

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
import com.bririvan.sdk.protobuf.Message;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.Parser;
import com.bririvan.sdk.protobuf.RuntimeVersion;
import com.bririvan.sdk.protobuf.SingleFieldBuilder;
import com.bririvan.sdk.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the two message types and the static descriptor state they read; it declares no instance
 * fields.
 */
public final class Configuration {

    /**
     * The body is empty, so registering with either overload adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // Casting to the lite supertype selects the other overload, so both overloads behave the
        // same way.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by ConfigurationRequest and its Builder, so code can read a built
     * message or one still being assembled. Each string field has a String getter and a ByteString
     * getter over the same value. Only the three message-typed fields have a has-method, because
     * only they track presence.
     */
    public interface ConfigurationRequestOrBuilder extends MessageOrBuilder {

        String getSdkVersion();

        ByteString getSdkVersionBytes();

        boolean getIsDebug();

        String getBootUid();

        ByteString getBootUidBytes();

        String getRequestId();

        ByteString getRequestIdBytes();

        boolean hasDevice();

        DMDevice.Device getDevice();

        DMDevice.DeviceOrBuilder getDeviceOrBuilder();

        boolean hasApp();

        MyApp.App getApp();

        MyApp.AppOrBuilder getAppOrBuilder();

        boolean hasConfigEffectiveInfo();

        Config.ConfigEffectiveInfo getConfigEffectiveInfo();

        Config.ConfigEffectiveInfoOrBuilder getConfigEffectiveInfoOrBuilder();

        String getRequestTime();

        ByteString getRequestTimeBytes();

        long getRequestTimeTs();
    }

    /**
     * Immutable request message. String fields default to empty, the boolean to false and the long
     * to 0, and writeTo never writes those defaults. Only the device, app and effective-info
     * submessages record presence, through bitField0_.
     */
    public static final class ConfigurationRequest extends GeneratedMessage implements ConfigurationRequestOrBuilder {
        public static final long serialVersionUID = 0L;
        /**
         * Presence bits for the submessages only: 0x1 device, 0x2 app, 0x4 configEffectiveInfo.
         * Builder.buildPartial0 sets them by translating from the builder's own, wider bit layout.
         */
        public int bitField0_;
        public static final int SDK_VERSION_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a UTF-8 ByteString. The two getters convert on demand and store
         * the converted form back here, which is why the field is a volatile Object and not a
         * String.
         */
        public volatile Object sdkVersion_ = "";

        public static final int IS_DEBUG_FIELD_NUMBER = 2;
        public boolean isDebug_ = false;

        public static final int BOOT_UID_FIELD_NUMBER = 3;
        public volatile Object bootUid_ = "";

        public static final int REQUEST_ID_FIELD_NUMBER = 4;
        public volatile Object requestId_ = "";

        public static final int DEVICE_FIELD_NUMBER = 5;
        /**
         * Null until the builder copies a value in. The getters then substitute the default
         * instance, so use hasDevice, not a null check on a getter result, to learn whether a
         * device was set.
         */
        public DMDevice.Device device_;

        public static final int APP_FIELD_NUMBER = 6;
        public MyApp.App app_;

        public static final int CONFIG_EFFECTIVE_INFO_FIELD_NUMBER = 7;
        public Config.ConfigEffectiveInfo configEffectiveInfo_;

        public static final int REQUEST_TIME_FIELD_NUMBER = 10;
        /**
         * Field numbers jump from 7 to 10, so the parser has no case for numbers 8 and 9 and keeps
         * any such data among the unknown fields.
         */
        public volatile Object requestTime_ = "";

        public static final int REQUEST_TIME_TS_FIELD_NUMBER = 11;
        public long requestTimeTs_ = 0L;

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false. Nothing
         * in this class assigns 0, so after the first call the cache holds 1.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Called only from Builder.buildPartial. The fields keep their declared defaults until
         * buildPartial0 copies the flagged values in.
         */
        private ConfigurationRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        /**
         * No-arg constructor used to create DEFAULT_INSTANCE. It sets the four strings to empty,
         * which the field initializers have already done.
         */
        public ConfigurationRequest() {
            sdkVersion_ = "";
            bootUid_ = "";
            requestId_ = "";
            requestTime_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Reading a field of the outer class makes its static initializer run first, so the
            // descriptor has been built by the time this returns.
            return Configuration.internal_static_dm_sdk_ConfigurationRequest_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            // On first use, binds the reflective accessors to this class and its Builder. The
            // field-name list passed in the outer static block decides which getter and setter
            // names are looked up.
            return Configuration.internal_static_dm_sdk_ConfigurationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ConfigurationRequest.class, Builder.class);
        }

        @Override
        public String getSdkVersion() {
            // Lazy decode. A ByteString left here by parsing is decoded once and the String is
            // stored back, so later calls skip the conversion. The parser read it with
            // readStringRequireUtf8, so the bytes are valid UTF-8.
            Object ref = sdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sdkVersion_ = s;
                return s;
            }
        }

        @Override
        public ByteString getSdkVersionBytes() {
            // The reverse conversion: a String is encoded once and the ByteString cached, so the
            // field holds whichever form was asked for last. Both forms carry the same text, and
            // equals and hashCode go through the String getter, so the switch does not change
            // them.
            Object ref = sdkVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sdkVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean getIsDebug() {
            return isDebug_;
        }

        @Override
        public String getBootUid() {
            // Same decode-and-cache step as getSdkVersion, applied to bootUid_.
            Object ref = bootUid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                bootUid_ = s;
                return s;
            }
        }

        @Override
        public ByteString getBootUidBytes() {
            Object ref = bootUid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bootUid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getRequestId() {
            // Same decode-and-cache step as getSdkVersion, applied to requestId_.
            Object ref = requestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                requestId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getRequestIdBytes() {
            Object ref = requestId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDevice() {
            // True only if buildPartial copied a device in. A message built without one reports
            // false, even though getDevice still returns a non-null default instance.
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public DMDevice.Device getDevice() {
            // Never returns null. An unset field yields the shared default Device.
            return device_ == null ? DMDevice.Device.getDefaultInstance() : device_;
        }

        @Override
        public DMDevice.DeviceOrBuilder getDeviceOrBuilder() {
            // Returns the same object as getDevice, because a built message holds only finished
            // submessages, never builders.
            return device_ == null ? DMDevice.Device.getDefaultInstance() : device_;
        }

        @Override
        public boolean hasApp() {
            // Bit 0x2 is set by buildPartial0 when the builder had an app.
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public MyApp.App getApp() {
            // Same default-instance substitution as getDevice, so callers never receive null.
            return app_ == null ? MyApp.App.getDefaultInstance() : app_;
        }

        @Override
        public MyApp.AppOrBuilder getAppOrBuilder() {
            return app_ == null ? MyApp.App.getDefaultInstance() : app_;
        }

        @Override
        public boolean hasConfigEffectiveInfo() {
            // Bit 0x4 reflects whether the builder held effective-info data when the message was
            // built.
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public Config.ConfigEffectiveInfo getConfigEffectiveInfo() {
            return configEffectiveInfo_ == null ? Config.ConfigEffectiveInfo.getDefaultInstance() : configEffectiveInfo_;
        }

        @Override
        public Config.ConfigEffectiveInfoOrBuilder getConfigEffectiveInfoOrBuilder() {
            return configEffectiveInfo_ == null ? Config.ConfigEffectiveInfo.getDefaultInstance() : configEffectiveInfo_;
        }

        @Override
        public String getRequestTime() {
            // Same decode-and-cache step as getSdkVersion, applied to requestTime_.
            Object ref = requestTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                requestTime_ = s;
                return s;
            }
        }

        @Override
        public ByteString getRequestTimeBytes() {
            Object ref = requestTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                requestTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getRequestTimeTs() {
            return requestTimeTs_;
        }

        @Override
        public final boolean isInitialized() {
            // Returns the cached answer if there is one. No field is required, so the first real
            // check always stores 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // isStringEmpty accepts either stored form, so an empty String and an empty ByteString
            // are both skipped.
            if (!isStringEmpty(sdkVersion_)) {
                writeString(output, 1, sdkVersion_);
            }
            // false is the default and is not written, so a decoded message cannot tell false from
            // absent.
            if (isDebug_ != false) {
                output.writeBool(2, isDebug_);
            }
            if (!isStringEmpty(bootUid_)) {
                writeString(output, 3, bootUid_);
            }
            if (!isStringEmpty(requestId_)) {
                writeString(output, 4, requestId_);
            }
            // Submessages are written according to their presence bit, not their content, so a
            // device that is set but empty still produces a tag followed by a length of zero.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeMessage(5, getDevice());
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeMessage(6, getApp());
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeMessage(7, getConfigEffectiveInfo());
            }
            if (!isStringEmpty(requestTime_)) {
                writeString(output, 10, requestTime_);
            }
            // Zero is skipped. A negative value still goes out, as a ten-byte varint, because
            // int64 is written without zigzag encoding.
            if (requestTimeTs_ != 0L) {
                output.writeInt64(11, requestTimeTs_);
            }
            // Unknown fields collected during parsing are written after the known ones, so a
            // decode followed by an encode keeps them.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means not yet computed. Caching is sound only because the message
            // cannot change after it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each branch must mirror the matching branch in writeTo, or a length prefix will
            // disagree with the bytes actually written. For example, an sdkVersion of "1.0" adds
            // one tag byte, one length byte and three data bytes, 5 in total.
            if (!isStringEmpty(sdkVersion_)) {
                size += computeStringSize(1, sdkVersion_);
            }
            if (isDebug_ != false) {
                // Always 2 bytes when counted: the tag byte 16 and one byte for the value.
                size += CodedOutputStream.computeBoolSize(2, isDebug_);
            }
            if (!isStringEmpty(bootUid_)) {
                size += computeStringSize(3, bootUid_);
            }
            if (!isStringEmpty(requestId_)) {
                size += computeStringSize(4, requestId_);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                // computeMessageSize includes the tag, the length prefix and the nested message's
                // own getSerializedSize, which that message caches in turn.
                size += CodedOutputStream.computeMessageSize(5, getDevice());
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream.computeMessageSize(6, getApp());
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputStream.computeMessageSize(7, getConfigEffectiveInfo());
            }
            if (!isStringEmpty(requestTime_)) {
                size += computeStringSize(10, requestTime_);
            }
            if (requestTimeTs_ != 0L) {
                // For example, a requestTimeTs_ of 1000 costs one tag byte plus a two-byte varint,
                // because 1000 lies between 128 and 16383, so 3 bytes in all.
                size += CodedOutputStream.computeInt64Size(11, requestTimeTs_);
            }
            // Unknown fields are counted too, matching what writeTo appends.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut first. An object that is not a ConfigurationRequest falls through
            // to the base class comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ConfigurationRequest)) {
                return super.equals(obj);
            }
            ConfigurationRequest other = (ConfigurationRequest) obj;

            // Compares decoded Strings, so a String in one object and an equal ByteString in the
            // other still match.
            if (!getSdkVersion().equals(other.getSdkVersion())) return false;
            if (getIsDebug() != other.getIsDebug()) return false;
            if (!getBootUid().equals(other.getBootUid())) return false;
            if (!getRequestId().equals(other.getRequestId())) return false;
            // Presence must match before values are compared. A device that is set but empty
            // therefore differs from an unset one, even though both getters return equal,
            // empty-looking messages.
            if (hasDevice() != other.hasDevice()) return false;
            if (hasDevice()) {
                if (!getDevice().equals(other.getDevice())) return false;
            }
            if (hasApp() != other.hasApp()) return false;
            if (hasApp()) {
                if (!getApp().equals(other.getApp())) return false;
            }
            if (hasConfigEffectiveInfo() != other.hasConfigEffectiveInfo()) return false;
            if (hasConfigEffectiveInfo()) {
                if (!getConfigEffectiveInfo().equals(other.getConfigEffectiveInfo())) return false;
            }
            if (!getRequestTime().equals(other.getRequestTime())) return false;
            if (getRequestTimeTs() != other.getRequestTimeTs()) return false;
            // Unknown fields take part in equality, so two requests that differ only in
            // unrecognized data are not equal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 doubles as the not-yet-computed marker, so a hash that happens to come out as 0 is
            // recomputed on every call instead of being cached.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and the descriptor's hash. Each field then folds in its number
            // multiplied by 37 and its value multiplied by 53, and the unknown fields come last,
            // multiplied by 29.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SDK_VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getSdkVersion().hashCode();
            hash = (37 * hash) + IS_DEBUG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(getIsDebug());
            hash = (37 * hash) + BOOT_UID_FIELD_NUMBER;
            hash = (53 * hash) + getBootUid().hashCode();
            hash = (37 * hash) + REQUEST_ID_FIELD_NUMBER;
            hash = (53 * hash) + getRequestId().hashCode();
            // A submessage contributes only when present, the same rule equals applies, so equal
            // messages get equal hashes.
            if (hasDevice()) {
                hash = (37 * hash) + DEVICE_FIELD_NUMBER;
                hash = (53 * hash) + getDevice().hashCode();
            }
            if (hasApp()) {
                hash = (37 * hash) + APP_FIELD_NUMBER;
                hash = (53 * hash) + getApp().hashCode();
            }
            if (hasConfigEffectiveInfo()) {
                hash = (37 * hash) + CONFIG_EFFECTIVE_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getConfigEffectiveInfo().hashCode();
            }
            hash = (37 * hash) + REQUEST_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getRequestTime().hashCode();
            hash = (37 * hash) + REQUEST_TIME_TS_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int.
            hash = (53 * hash) + Internal.hashLong(
                    getRequestTimeTs());
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ConfigurationRequest parseFrom(
                ByteBuffer data) throws InvalidProtocolBufferException {
            // Every parseFrom overload delegates to PARSER, which fills a Builder through
            // mergeFrom. Malformed bytes surface as InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static ConfigurationRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigurationRequest parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigurationRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigurationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigurationRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigurationRequest parseFrom(InputStream input)
                throws IOException {
            // The stream overloads go through parseWithIOException, so a read failure reaches the
            // caller as an IOException and not as a protocol error.
            return parseWithIOException(PARSER, input);
        }

        public static ConfigurationRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConfigurationRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from one stream.
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static ConfigurationRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConfigurationRequest parseFrom(CodedInputStream input)
                throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static ConfigurationRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh, empty builder, the same as the static newBuilder.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Every new builder starts from the default instance, whose toBuilder returns an empty
            // Builder without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConfigurationRequest prototype) {
            // Starts from an empty builder and merges the prototype into it, so only the
            // prototype's non-default values and present submessages carry over.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips the merge, which would change nothing. mergeFrom has the
            // same early return.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // The builder is linked to a parent builder, which onChanged calls then notify when
            // this builder changes.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of ConfigurationRequest. Its bitField0_ has one bit per field and
         * records which fields were assigned, and buildPartial copies only those. A submessage is
         * held either as a plain message or, once a nested builder is requested, inside a
         * SingleFieldBuilder, never in both.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ConfigurationRequestOrBuilder {

            /**
             * Layout differs from the message's: 0x1 sdkVersion, 0x2 isDebug, 0x4 bootUid, 0x8
             * requestId, 0x10 device, 0x20 app, 0x40 configEffectiveInfo, 0x80 requestTime, 0x100
             * requestTimeTs.
             */
            public int bitField0_;
            /**
             * Same String-or-ByteString storage as in the message. buildPartial0 passes on
             * whichever form is held at the time.
             */
            public Object sdkVersion_ = "";
            public boolean isDebug_;
            public Object bootUid_ = "";
            public Object requestId_ = "";
            /**
             * Holds the device only while deviceBuilder_ is null. getDeviceFieldBuilder moves the
             * value into the nested builder and clears this field.
             */
            public DMDevice.Device device_;
            /**
             * Created lazily by getDeviceFieldBuilder. While it is non-null it owns the device
             * value.
             */
            public SingleFieldBuilder<DMDevice.Device, DMDevice.Device.Builder, DMDevice.DeviceOrBuilder> deviceBuilder_;

            public MyApp.App app_;
            /**
             * Follows the same ownership rule as deviceBuilder_: while it exists, app_ stays null.
             */
            public SingleFieldBuilder<MyApp.App, MyApp.App.Builder, MyApp.AppOrBuilder> appBuilder_;

            public Config.ConfigEffectiveInfo configEffectiveInfo_;
            /**
             * Follows the same ownership rule as deviceBuilder_, here for configEffectiveInfo_.
             */
            public SingleFieldBuilder<Config.ConfigEffectiveInfo, Config.ConfigEffectiveInfo.Builder, Config.ConfigEffectiveInfoOrBuilder> configEffectiveInfoBuilder_;

            public Object requestTime_ = "";
            public long requestTimeTs_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Configuration.internal_static_dm_sdk_ConfigurationRequest_descriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Configuration.internal_static_dm_sdk_ConfigurationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ConfigurationRequest.class, Builder.class);
            }

            private Builder() {
                // When the library is set to always use nested field builders, all three are
                // created at construction instead of on first need.
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                // Stores the parent so that later changes can notify it.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getDeviceFieldBuilder();
                    getAppFieldBuilder();
                    getConfigEffectiveInfoFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets every field and presence bit. Disposing a nested builder unlinks it from
                // this builder, so later edits made through a reference to it no longer reach this
                // builder.
                super.clear();
                bitField0_ = 0;
                sdkVersion_ = "";
                isDebug_ = false;
                bootUid_ = "";
                requestId_ = "";
                device_ = null;
                if (deviceBuilder_ != null) {
                    deviceBuilder_.dispose();
                    deviceBuilder_ = null;
                }
                app_ = null;
                if (appBuilder_ != null) {
                    appBuilder_.dispose();
                    appBuilder_ = null;
                }
                configEffectiveInfo_ = null;
                if (configEffectiveInfoBuilder_ != null) {
                    configEffectiveInfoBuilder_.dispose();
                    configEffectiveInfoBuilder_ = null;
                }
                requestTime_ = "";
                requestTimeTs_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Same descriptor as the message's, read from the outer static field.
                return Configuration.internal_static_dm_sdk_ConfigurationRequest_descriptor;
            }

            @Override
            public ConfigurationRequest getDefaultInstanceForType() {
                // Returns the shared empty message. Builders themselves are never cached.
                return ConfigurationRequest.getDefaultInstance();
            }

            @Override
            public ConfigurationRequest build() {
                // ConfigurationRequest.isInitialized always returns true, so build never throws
                // and gives the same result as buildPartial.
                ConfigurationRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConfigurationRequest buildPartial() {
                // The base constructor takes the builder's unknown fields. The field copy is
                // skipped when no bit is set, which leaves every field at its default.
                ConfigurationRequest result = new ConfigurationRequest(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Marks the builder clean, so the next onChanged notifies a parent again.
                onBuilt();
                return result;
            }

            private void buildPartial0(ConfigurationRequest result) {
                // Each flagged value is copied by reference, as the stored String or ByteString,
                // and the submessage bits are translated into the message's narrower layout. For
                // example, builder bits 0x11 (sdkVersion and device) copy both values and leave
                // the message with bitField0_ = 0x1.
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.sdkVersion_ = sdkVersion_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.isDebug_ = isDebug_;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.bootUid_ = bootUid_;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.requestId_ = requestId_;
                }
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000010) != 0) {
                    // If a nested builder is active, its build() supplies the current value.
                    // Otherwise device_ is used directly.
                    result.device_ = deviceBuilder_ == null ? device_ : deviceBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000020) != 0) {
                    result.app_ = appBuilder_ == null ? app_ : appBuilder_.build();
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000040) != 0) {
                    result.configEffectiveInfo_ = configEffectiveInfoBuilder_ == null ? configEffectiveInfo_ : configEffectiveInfoBuilder_.build();
                    to_bitField0_ |= 0x00000004;
                }
                if ((from_bitField0_ & 0x00000080) != 0) {
                    result.requestTime_ = requestTime_;
                }
                if ((from_bitField0_ & 0x00000100) != 0) {
                    result.requestTimeTs_ = requestTimeTs_;
                }
                // The message's bits are still zero from construction, so this OR sets exactly the
                // translated presence bits.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of the same type goes to the typed overload. Any other message type
                // falls back to the base class's reflective merge.
                if (other instanceof ConfigurationRequest) {
                    return mergeFrom((ConfigurationRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ConfigurationRequest other) {
                // Merges with proto3 rules: a string is taken only if non-empty, the boolean only
                // if true and the long only if non-zero, so a default value in other never clears
                // a value already here. Submessages are merged recursively, not replaced.
                if (other == ConfigurationRequest.getDefaultInstance()) return this;
                if (!other.getSdkVersion().isEmpty()) {
                    // The getSdkVersion call in the condition has just stored the decoded String
                    // in other, so the String form is normally what gets shared.
                    sdkVersion_ = other.sdkVersion_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.getIsDebug() != false) {
                    // setIsDebug sets bit 0x2 and raises onChanged itself, so no separate bit
                    // update is needed here.
                    setIsDebug(other.getIsDebug());
                }
                if (!other.getBootUid().isEmpty()) {
                    bootUid_ = other.bootUid_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                if (!other.getRequestId().isEmpty()) {
                    requestId_ = other.requestId_;
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                if (other.hasDevice()) {
                    // Combines other's device with any device already held, following
                    // mergeDevice's rules.
                    mergeDevice(other.getDevice());
                }
                if (other.hasApp()) {
                    mergeApp(other.getApp());
                }
                if (other.hasConfigEffectiveInfo()) {
                    mergeConfigEffectiveInfo(other.getConfigEffectiveInfo());
                }
                if (!other.getRequestTime().isEmpty()) {
                    requestTime_ = other.requestTime_;
                    bitField0_ |= 0x00000080;
                    onChanged();
                }
                if (other.getRequestTimeTs() != 0L) {
                    // Copies any non-zero value, including a negative one, through the setter that
                    // sets bit 0x100.
                    setRequestTimeTs(other.getRequestTimeTs());
                }
                // Unknown fields from both sides are combined. The final onChanged covers the case
                // where only unknown fields were added.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder always counts as complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                // The registry is rejected up front if null, even when the input holds no
                // submessages.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and the wire type as (number << 3) | type.
                        // Case 10 is field 1 length-delimited (1<<3|2), 16 is field 2 varint, 82
                        // is field 10 length-delimited and 88 is field 11 varint. A tag of 0 marks
                        // the end of input. A known number arriving with an unexpected wire type
                        // falls to default and is kept as an unknown field.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Invalid UTF-8 raises an exception instead of being stored, so
                                // the later toStringUtf8 decode always succeeds.
                                sdkVersion_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 16: {
                                // A repeated occurrence overwrites the earlier one, so the last
                                // value in the input wins for scalar fields.
                                isDebug_ = input.readBool();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            case 26: {
                                bootUid_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            case 34: {
                                requestId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            case 42: {
                                // Merges into the nested builder instead of replacing it, so a
                                // device that appears twice in the input ends up as the
                                // combination of both occurrences.
                                input.readMessage(
                                        getDeviceFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 42
                            case 50: {
                                // Same merge-into-nested-builder handling as the device case,
                                // under tag 50 (field 6).
                                input.readMessage(
                                        getAppFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 50
                            case 58: {
                                // Same handling under tag 58 (field 7), for the effective-info
                                // submessage.
                                input.readMessage(
                                        getConfigEffectiveInfoFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 58
                            case 82: {
                                requestTime_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 82
                            case 88: {
                                // readInt64 accepts the full signed range, so negative timestamps
                                // round-trip.
                                requestTimeTs_ = input.readInt64();
                                bitField0_ |= 0x00000100;
                                break;
                            } // case 88
                            default: {
                                // Keeps unrecognized fields for later serialization. The call
                                // returns false only for an end-group tag, which stops this
                                // message's loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows without declaring the exception. An InvalidProtocolBufferException
                    // wrapping an IOException is unwrapped first, so a caller reading a stream
                    // sees the original IO error.
                    throw sneakyThrow(e.unwrapIOException());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                } finally {
                    // Runs even when parsing fails, so a parent builder still learns about fields
                    // merged before the failure.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public String getSdkVersion() {
                // Same lazy decode as the message getter, with the branches in the opposite order.
                // The cached form can flip between String and ByteString as the two getters
                // alternate.
                Object ref = sdkVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sdkVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSdkVersionBytes() {
                Object ref = sdkVersion_;
                // Encodes once and caches, like the message version, so repeated serialization
                // does not encode the text again.
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sdkVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSdkVersion(
                    String value) {
                // Null is refused, since an absent string is represented by the empty string.
                if (value == null) {
                    throw new NullPointerException();
                }
                sdkVersion_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearSdkVersion() {
                // Puts back the empty default and clears the bit, so buildPartial0 leaves the
                // message's field at its own default.
                sdkVersion_ = getDefaultInstance().getSdkVersion();
                bitField0_ &= ~0x00000001;
                onChanged();
                return this;
            }

            public Builder setSdkVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws on bytes that are not valid UTF-8, which keeps the later decode in
                // getSdkVersion lossless.
                checkByteStringIsUtf8(value);
                sdkVersion_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            @Override
            public boolean getIsDebug() {
                return isDebug_;
            }

            public Builder setIsDebug(boolean value) {

                // Even false sets the presence bit. buildPartial0 then copies it, but writeTo
                // still omits it as a default.
                isDebug_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearIsDebug() {
                // Clears the bit and restores false. A message built afterwards keeps its default
                // of false.
                bitField0_ = (bitField0_ & ~0x00000002);
                isDebug_ = false;
                onChanged();
                return this;
            }

            @Override
            public String getBootUid() {
                // Same lazy decode as getSdkVersion, for bootUid_.
                Object ref = bootUid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bootUid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getBootUidBytes() {
                Object ref = bootUid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bootUid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setBootUid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bootUid_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder clearBootUid() {
                // Same reset-to-default-and-clear-bit step as clearSdkVersion, for bit 0x4.
                bootUid_ = getDefaultInstance().getBootUid();
                bitField0_ &= ~0x00000004;
                onChanged();
                return this;
            }

            public Builder setBootUidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as setSdkVersionBytes, for bootUid_.
                checkByteStringIsUtf8(value);
                bootUid_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            @Override
            public String getRequestId() {
                // Same lazy decode as getSdkVersion, for requestId_.
                Object ref = requestId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    requestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getRequestIdBytes() {
                Object ref = requestId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    requestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRequestId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                requestId_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            public Builder clearRequestId() {
                // Same reset as clearSdkVersion, for bit 0x8.
                requestId_ = getDefaultInstance().getRequestId();
                bitField0_ &= ~0x00000008;
                onChanged();
                return this;
            }

            public Builder setRequestIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                requestId_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDevice() {
                // Bit 0x10 is set by the setters, by getDeviceBuilder, by parsing and by the
                // plain-field path of mergeDevice.
                return (bitField0_ & 0x00000010) != 0;
            }

            @Override
            public DMDevice.Device getDevice() {
                // Reads through the nested builder when one exists, because device_ is null in
                // that case.
                if (deviceBuilder_ == null) {
                    return device_ == null ? DMDevice.Device.getDefaultInstance() : device_;
                } else {
                    return deviceBuilder_.getMessage();
                }
            }

            public Builder setDevice(DMDevice.Device value) {
                // Without a nested builder a null is refused here. With one, the value is passed
                // to setMessage instead.
                if (deviceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    device_ = value;
                } else {
                    deviceBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            public Builder setDevice(
                    DMDevice.Device.Builder builderForValue) {
                if (deviceBuilder_ == null) {
                    // The given builder is built at once, so later edits to builderForValue do not
                    // reach this field.
                    device_ = builderForValue.build();
                } else {
                    deviceBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            public Builder mergeDevice(DMDevice.Device value) {
                if (deviceBuilder_ == null) {
                    // Merges field by field only when a non-default device is already held.
                    // Otherwise the incoming value simply replaces it; for example, with nothing
                    // set, mergeDevice(d) just stores d.
                    if (((bitField0_ & 0x00000010) != 0) &&
                            device_ != null &&
                            device_ != DMDevice.Device.getDefaultInstance()) {
                        // getDeviceBuilder creates the nested builder seeded with device_ and then
                        // clears device_, so from here on the value lives only in deviceBuilder_.
                        getDeviceBuilder().mergeFrom(value);
                    } else {
                        device_ = value;
                    }
                } else {
                    deviceBuilder_.mergeFrom(value);
                }
                // Checks device_ and not deviceBuilder_, so the bit and the notification come from
                // the plain-field path. When a nested builder handled the merge, device_ is null
                // and this block is skipped.
                if (device_ != null) {
                    bitField0_ |= 0x00000010;
                    onChanged();
                }
                return this;
            }

            public Builder clearDevice() {
                // Clears the bit and both storage forms. Disposing unlinks the nested builder, so
                // a caller still holding it edits an object that no longer feeds this one.
                bitField0_ = (bitField0_ & ~0x00000010);
                device_ = null;
                if (deviceBuilder_ != null) {
                    deviceBuilder_.dispose();
                    deviceBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public DMDevice.Device.Builder getDeviceBuilder() {
                // The field is marked present before the builder is returned, because edits made
                // through the returned builder bypass this class's setters.
                bitField0_ |= 0x00000010;
                onChanged();
                return getDeviceFieldBuilder().getBuilder();
            }

            @Override
            public DMDevice.DeviceOrBuilder getDeviceOrBuilder() {
                // Returns the live nested builder when there is one, so the view follows later
                // edits.
                if (deviceBuilder_ != null) {
                    return deviceBuilder_.getMessageOrBuilder();
                } else {
                    return device_ == null ?
                            DMDevice.Device.getDefaultInstance() : device_;
                }
            }

            private SingleFieldBuilder<DMDevice.Device, DMDevice.Device.Builder, DMDevice.DeviceOrBuilder> getDeviceFieldBuilder() {
                if (deviceBuilder_ == null) {
                    // Seeds the nested builder with the current value and with this builder as
                    // parent, passing isClean so it knows whether the parent still needs
                    // notifying.
                    deviceBuilder_ = new SingleFieldBuilder<DMDevice.Device, DMDevice.Device.Builder, DMDevice.DeviceOrBuilder>(
                            getDevice(),
                            getParentForChildren(),
                            isClean());
                    // Cleared so that the value is held in exactly one place, the nested builder.
                    device_ = null;
                }
                return deviceBuilder_;
            }

            @Override
            public boolean hasApp() {
                // Bit 0x20 plays the same role for app that 0x10 plays for device.
                return (bitField0_ & 0x00000020) != 0;
            }

            @Override
            public MyApp.App getApp() {
                // Reads through appBuilder_ when it exists, because app_ is null in that case.
                if (appBuilder_ == null) {
                    return app_ == null ? MyApp.App.getDefaultInstance() : app_;
                } else {
                    return appBuilder_.getMessage();
                }
            }

            public Builder setApp(MyApp.App value) {
                // Same null rule as setDevice: refused only when no nested builder exists.
                if (appBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    app_ = value;
                } else {
                    appBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            public Builder setApp(
                    MyApp.App.Builder builderForValue) {
                if (appBuilder_ == null) {
                    // Builds the given builder immediately, so later changes to it are not seen
                    // here.
                    app_ = builderForValue.build();
                } else {
                    appBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            public Builder mergeApp(MyApp.App value) {
                if (appBuilder_ == null) {
                    // Same merge-or-replace rule as mergeDevice: a field-by-field merge only into
                    // a non-default app that is already present.
                    if (((bitField0_ & 0x00000020) != 0) &&
                            app_ != null &&
                            app_ != MyApp.App.getDefaultInstance()) {
                        getAppBuilder().mergeFrom(value);
                    } else {
                        app_ = value;
                    }
                } else {
                    appBuilder_.mergeFrom(value);
                }
                // As in mergeDevice, this runs only on the plain-field path, because the nested
                // path leaves app_ null.
                if (app_ != null) {
                    bitField0_ |= 0x00000020;
                    onChanged();
                }
                return this;
            }

            public Builder clearApp() {
                // Same clearing and unlinking as clearDevice, for bit 0x20.
                bitField0_ = (bitField0_ & ~0x00000020);
                app_ = null;
                if (appBuilder_ != null) {
                    appBuilder_.dispose();
                    appBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public MyApp.App.Builder getAppBuilder() {
                // Marks the app present before handing out the nested builder.
                bitField0_ |= 0x00000020;
                onChanged();
                return getAppFieldBuilder().getBuilder();
            }

            @Override
            public MyApp.AppOrBuilder getAppOrBuilder() {
                if (appBuilder_ != null) {
                    return appBuilder_.getMessageOrBuilder();
                } else {
                    return app_ == null ?
                            MyApp.App.getDefaultInstance() : app_;
                }
            }

            private SingleFieldBuilder<MyApp.App, MyApp.App.Builder, MyApp.AppOrBuilder> getAppFieldBuilder() {
                if (appBuilder_ == null) {
                    // Moves the current app into a new nested builder, then clears app_ so only
                    // one copy is held.
                    appBuilder_ = new SingleFieldBuilder<MyApp.App, MyApp.App.Builder, MyApp.AppOrBuilder>(
                            getApp(),
                            getParentForChildren(),
                            isClean());
                    app_ = null;
                }
                return appBuilder_;
            }

            @Override
            public boolean hasConfigEffectiveInfo() {
                // Bit 0x40 marks effective-info as set in the builder; buildPartial0 translates it
                // to the message's 0x4.
                return (bitField0_ & 0x00000040) != 0;
            }

            @Override
            public Config.ConfigEffectiveInfo getConfigEffectiveInfo() {
                if (configEffectiveInfoBuilder_ == null) {
                    // Returns the default instance instead of null when nothing is held.
                    return configEffectiveInfo_ == null ? Config.ConfigEffectiveInfo.getDefaultInstance() : configEffectiveInfo_;
                } else {
                    return configEffectiveInfoBuilder_.getMessage();
                }
            }

            public Builder setConfigEffectiveInfo(Config.ConfigEffectiveInfo value) {
                // Same null rule as setDevice.
                if (configEffectiveInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    configEffectiveInfo_ = value;
                } else {
                    configEffectiveInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            public Builder setConfigEffectiveInfo(
                    Config.ConfigEffectiveInfo.Builder builderForValue) {
                if (configEffectiveInfoBuilder_ == null) {
                    // The given builder is built now, so it is captured as it is at this moment.
                    configEffectiveInfo_ = builderForValue.build();
                } else {
                    configEffectiveInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            public Builder mergeConfigEffectiveInfo(Config.ConfigEffectiveInfo value) {
                if (configEffectiveInfoBuilder_ == null) {
                    // Same merge-or-replace rule as mergeDevice.
                    if (((bitField0_ & 0x00000040) != 0) &&
                            configEffectiveInfo_ != null &&
                            configEffectiveInfo_ != Config.ConfigEffectiveInfo.getDefaultInstance()) {
                        getConfigEffectiveInfoBuilder().mergeFrom(value);
                    } else {
                        configEffectiveInfo_ = value;
                    }
                } else {
                    configEffectiveInfoBuilder_.mergeFrom(value);
                }
                // Runs only on the plain-field path, as in mergeDevice.
                if (configEffectiveInfo_ != null) {
                    bitField0_ |= 0x00000040;
                    onChanged();
                }
                return this;
            }

            public Builder clearConfigEffectiveInfo() {
                // Same clearing and unlinking as clearDevice, for bit 0x40.
                bitField0_ = (bitField0_ & ~0x00000040);
                configEffectiveInfo_ = null;
                if (configEffectiveInfoBuilder_ != null) {
                    configEffectiveInfoBuilder_.dispose();
                    configEffectiveInfoBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public Config.ConfigEffectiveInfo.Builder getConfigEffectiveInfoBuilder() {
                // Marks the field present before the nested builder is handed out.
                bitField0_ |= 0x00000040;
                onChanged();
                return getConfigEffectiveInfoFieldBuilder().getBuilder();
            }

            @Override
            public Config.ConfigEffectiveInfoOrBuilder getConfigEffectiveInfoOrBuilder() {
                if (configEffectiveInfoBuilder_ != null) {
                    return configEffectiveInfoBuilder_.getMessageOrBuilder();
                } else {
                    return configEffectiveInfo_ == null ?
                            Config.ConfigEffectiveInfo.getDefaultInstance() : configEffectiveInfo_;
                }
            }

            private SingleFieldBuilder<Config.ConfigEffectiveInfo, Config.ConfigEffectiveInfo.Builder, Config.ConfigEffectiveInfoOrBuilder> getConfigEffectiveInfoFieldBuilder() {
                if (configEffectiveInfoBuilder_ == null) {
                    // Moves the current value into the new nested builder and clears
                    // configEffectiveInfo_.
                    configEffectiveInfoBuilder_ = new SingleFieldBuilder<Config.ConfigEffectiveInfo, Config.ConfigEffectiveInfo.Builder, Config.ConfigEffectiveInfoOrBuilder>(
                            getConfigEffectiveInfo(),
                            getParentForChildren(),
                            isClean());
                    configEffectiveInfo_ = null;
                }
                return configEffectiveInfoBuilder_;
            }

            @Override
            public String getRequestTime() {
                // Same lazy decode as getSdkVersion, for requestTime_.
                Object ref = requestTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    requestTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getRequestTimeBytes() {
                Object ref = requestTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    requestTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRequestTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                requestTime_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            public Builder clearRequestTime() {
                // Same reset as clearSdkVersion, for bit 0x80.
                requestTime_ = getDefaultInstance().getRequestTime();
                bitField0_ &= ~0x00000080;
                onChanged();
                return this;
            }

            public Builder setRequestTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as setSdkVersionBytes, for requestTime_.
                checkByteStringIsUtf8(value);
                requestTime_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            @Override
            public long getRequestTimeTs() {
                return requestTimeTs_;
            }

            public Builder setRequestTimeTs(long value) {

                // No range check. Any long is accepted, and zero sets the bit even though writeTo
                // will not write it.
                requestTimeTs_ = value;
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }

            public Builder clearRequestTimeTs() {
                // Clears the bit and restores 0.
                bitField0_ = (bitField0_ & ~0x00000100);
                requestTimeTs_ = 0L;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty instance. newBuilder, toBuilder and mergeFrom compare against it by
         * identity.
         */
        public static final ConfigurationRequest DEFAULT_INSTANCE;

        static {
            // Fails class loading if the protocol buffer runtime is not compatible with the
            // version given here.
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "",
                    ConfigurationRequest.class.getName());
            // Created only after the check passes, so an incompatible runtime fails before any
            // instance exists.
            DEFAULT_INSTANCE = new ConfigurationRequest();
        }

        public static ConfigurationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Parser<ConfigurationRequest>
                PARSER = new AbstractParser<ConfigurationRequest>() {
            @Override
            public ConfigurationRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                // Parses into a fresh builder. On failure, the partially filled message is
                // attached to the exception with setUnfinishedMessage so callers can see what had
                // been read.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (UninitializedMessageException e) {
                    // Turns a missing-required-field error into an InvalidProtocolBufferException
                    // that still carries the partial message.
                    throw sneakyThrow(e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial()));
                } catch (Throwable e) {
                    // mergeFrom passes its checked exceptions on undeclared
                    if (e instanceof InvalidProtocolBufferException) {
                        throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(builder.buildPartial()));
                    }
                    if (e instanceof IOException) {
                        // Plain IO errors are wrapped, so every IO failure leaves here as an
                        // InvalidProtocolBufferException. Other throwables pass through unchanged.
                        throw sneakyThrow(new InvalidProtocolBufferException((IOException) e)
                                .setUnfinishedMessage(builder.buildPartial()));
                    }
                    throw sneakyThrow(e);
                }
                // buildPartial performs no initialization check. AbstractParser's parseFrom runs
                // that check on the returned message.
                return builder.buildPartial();
            }
        };

        public static Parser<ConfigurationRequest> parser() {
            // One stateless parser instance serves every call.
            return PARSER;
        }

        @Override
        public Parser<ConfigurationRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public ConfigurationRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so the original throwable is rethrown whether it is
            // checked or not. The RuntimeException return type lets callers write throw
            // sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Read-only view shared by ConfigurationResponse and its Builder. The code is exposed both as
     * its raw int and as the enum.
     */
    public interface ConfigurationResponseOrBuilder extends MessageOrBuilder {

        int getCodeValue();

        Status.StatusCode getCode();

        String getRequestId();

        ByteString getRequestIdBytes();

        boolean hasConfiguration();

        Config.Configuration getConfiguration();

        Config.ConfigurationOrBuilder getConfigurationOrBuilder();
    }

    /**
     * Immutable response message: a status code, a request id and an optional configuration
     * submessage. The submessage is the only field with presence tracking, at bit 0x1.
     */
    public static final class ConfigurationResponse extends GeneratedMessage implements ConfigurationResponseOrBuilder {
        public static final long serialVersionUID = 0L;
        public int bitField0_;
        public static final int CODE_FIELD_NUMBER = 1;
        /**
         * The raw enum number is kept as an int, so numbers that the enum has no constant for
         * survive parsing and re-serialization.
         */
        public int code_ = 0;

        public static final int REQUEST_ID_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString dual storage as the request's string fields.
         */
        public volatile Object requestId_ = "";

        public static final int CONFIGURATION_FIELD_NUMBER = 10;
        /**
         * Null until built with a value. getConfiguration then substitutes the default instance.
         */
        public Config.Configuration configuration_;

        /**
         * Same tri-state cache as in the request; only 1 is ever stored.
         */
        public byte memoizedIsInitialized = -1;

        private ConfigurationResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        public ConfigurationResponse() {
            // Matches the field initializers, so the default instance has code 0 and an empty
            // request id.
            code_ = 0;
            requestId_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Configuration.internal_static_dm_sdk_ConfigurationResponse_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Configuration.internal_static_dm_sdk_ConfigurationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ConfigurationResponse.class, Builder.class);
        }

        @Override
        public int getCodeValue() {
            return code_;
        }

        @Override
        public Status.StatusCode getCode() {
            // A number with no constant maps to UNRECOGNIZED, while getCodeValue still returns the
            // raw number.
            Status.StatusCode result = Status.StatusCode.forNumber(code_);
            return result == null ? Status.StatusCode.UNRECOGNIZED : result;
        }

        @Override
        public String getRequestId() {
            // Same decode-and-cache step as the request's string getters.
            Object ref = requestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                requestId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getRequestIdBytes() {
            Object ref = requestId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasConfiguration() {
            // True only if the builder had a configuration when the message was built.
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public Config.Configuration getConfiguration() {
            // Never null. An unset configuration yields the shared default.
            return configuration_ == null ? Config.Configuration.getDefaultInstance() : configuration_;
        }

        @Override
        public Config.ConfigurationOrBuilder getConfigurationOrBuilder() {
            return configuration_ == null ? Config.Configuration.getDefaultInstance() : configuration_;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the first check stores 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The code is left out when it equals OK's number. Any other value, unknown numbers
            // included, is written as a varint.
            if (code_ != Status.StatusCode.OK.getNumber()) {
                output.writeEnum(1, code_);
            }
            // An empty request id is skipped, whichever form it is stored in.
            if (!isStringEmpty(requestId_)) {
                writeString(output, 3, requestId_);
            }
            // Written whenever present, even if the configuration itself is empty.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeMessage(10, getConfiguration());
            }
            // Unknown fields collected during parsing are written after the known ones.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // Cached after the first computation; -1 means not computed.
            if (size != -1) return size;

            size = 0;
            if (code_ != Status.StatusCode.OK.getNumber()) {
                // For example, a code of 5 costs one tag byte (8) and one varint byte, 2 bytes in
                // all.
                size += CodedOutputStream.computeEnumSize(1, code_);
            }
            if (!isStringEmpty(requestId_)) {
                size += computeStringSize(3, requestId_);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                // Includes the tag, the length prefix and the nested size, which the nested
                // message caches itself.
                size += CodedOutputStream.computeMessageSize(10, getConfiguration());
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
            if (!(obj instanceof ConfigurationResponse)) {
                return super.equals(obj);
            }
            ConfigurationResponse other = (ConfigurationResponse) obj;

            // Compares raw numbers, so two different unknown codes are unequal even though both
            // read back as UNRECOGNIZED.
            if (code_ != other.code_) return false;
            if (!getRequestId().equals(other.getRequestId())) return false;
            if (hasConfiguration() != other.hasConfiguration()) return false;
            if (hasConfiguration()) {
                // Reached only when both sides have a configuration, because presence was compared
                // just above.
                if (!getConfiguration().equals(other.getConfiguration())) return false;
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CODE_FIELD_NUMBER;
            // Uses the raw int directly, not an enum constant's hash.
            hash = (53 * hash) + code_;
            hash = (37 * hash) + REQUEST_ID_FIELD_NUMBER;
            hash = (53 * hash) + getRequestId().hashCode();
            if (hasConfiguration()) {
                hash = (37 * hash) + CONFIGURATION_FIELD_NUMBER;
                hash = (53 * hash) + getConfiguration().hashCode();
            }
            // Unknown fields go last with multiplier 29, as in the request's hash.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ConfigurationResponse parseFrom(
                ByteBuffer data) throws InvalidProtocolBufferException {
            // Every byte-based overload delegates to PARSER.
            return PARSER.parseFrom(data);
        }

        public static ConfigurationResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigurationResponse parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigurationResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigurationResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConfigurationResponse parseFrom(InputStream input)
                throws IOException {
            // IO failures surface as IOException through parseWithIOException.
            return parseWithIOException(PARSER, input);
        }

        public static ConfigurationResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConfigurationResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed message, so several can follow one another on a stream.
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static ConfigurationResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConfigurationResponse parseFrom(CodedInputStream input)
                throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static ConfigurationResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from the default instance, whose toBuilder returns an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConfigurationResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips the merge, which would change nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // The builder is linked to a parent builder, which onChanged calls then notify.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of ConfigurationResponse. Its presence bits are 0x1 code, 0x2
         * requestId and 0x4 configuration, and buildPartial0 translates 0x4 into the message's
         * 0x1.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ConfigurationResponseOrBuilder {

            public int bitField0_;
            public int code_ = 0;
            public Object requestId_ = "";
            public Config.Configuration configuration_;
            /**
             * Created lazily by getConfigurationFieldBuilder. While it exists, configuration_ is
             * kept null.
             */
            public SingleFieldBuilder<Config.Configuration, Config.Configuration.Builder, Config.ConfigurationOrBuilder> configurationBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Configuration.internal_static_dm_sdk_ConfigurationResponse_descriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Configuration.internal_static_dm_sdk_ConfigurationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ConfigurationResponse.class, Builder.class);
            }

            private Builder() {
                // Creates the nested builder up front only when the library is set to always use
                // field builders.
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getConfigurationFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets every field and bit and unlinks any nested builder from this parent.
                super.clear();
                bitField0_ = 0;
                code_ = 0;
                requestId_ = "";
                configuration_ = null;
                if (configurationBuilder_ != null) {
                    configurationBuilder_.dispose();
                    configurationBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Configuration.internal_static_dm_sdk_ConfigurationResponse_descriptor;
            }

            @Override
            public ConfigurationResponse getDefaultInstanceForType() {
                return ConfigurationResponse.getDefaultInstance();
            }

            @Override
            public ConfigurationResponse build() {
                // The message's isInitialized always returns true, so build never throws.
                ConfigurationResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConfigurationResponse buildPartial() {
                // Unknown fields come through the base constructor. The field copy runs only if
                // some bit is set.
                ConfigurationResponse result = new ConfigurationResponse(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Marks the builder clean, so the next change notifies a parent again.
                onBuilt();
                return result;
            }

            private void buildPartial0(ConfigurationResponse result) {
                // For example, builder bits 0x6 copy the request id and the configuration, and
                // leave the message with bitField0_ = 0x1.
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.code_ = code_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.requestId_ = requestId_;
                }
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000004) != 0) {
                    // Uses the nested builder's current build when one exists, otherwise the
                    // stored message.
                    result.configuration_ = configurationBuilder_ == null ? configuration_ : configurationBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A response goes to the typed merge. Any other message type uses the base class's
                // reflective merge.
                if (other instanceof ConfigurationResponse) {
                    return mergeFrom((ConfigurationResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ConfigurationResponse other) {
                // The default instance has nothing to contribute, so the merge returns at once.
                if (other == ConfigurationResponse.getDefaultInstance()) return this;
                // Copies any non-zero raw number, unknown ones included, through setCodeValue,
                // which sets bit 0x1.
                if (other.code_ != 0) {
                    setCodeValue(other.getCodeValue());
                }
                if (!other.getRequestId().isEmpty()) {
                    // Takes the request id only when non-empty, so an empty value in other never
                    // clears this one.
                    requestId_ = other.requestId_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (other.hasConfiguration()) {
                    // Merges recursively into any configuration already held.
                    mergeConfiguration(other.getConfiguration());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder always counts as complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                // The registry is rejected if null, even when the input holds no submessage.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // Case 8 is field 1 as a varint (1<<3|0), 26 is field 3 length-delimited
                        // and 82 is field 10 length-delimited. A tag of 0 ends the loop.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // readEnum keeps any number, including ones without a constant,
                                // and stores it in code_ instead of the unknown fields.
                                code_ = input.readEnum();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 8
                            case 26: {
                                // Invalid UTF-8 is rejected here, so the getters can decode
                                // without loss.
                                requestId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 26
                            case 82: {
                                // Merges into the nested builder, so repeated occurrences of the
                                // configuration combine.
                                input.readMessage(
                                        getConfigurationFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 82
                            default: {
                                // Unrecognized fields are stored for re-serialization. An
                                // end-group tag stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // An InvalidProtocolBufferException wrapping an IOException is unwrapped
                    // first, so stream callers see the original IO error.
                    throw sneakyThrow(e.unwrapIOException());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                } finally {
                    // Notifies a parent even when parsing stopped with an error part way through.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public int getCodeValue() {
                return code_;
            }

            /**
             * No validation: any int is stored, and getCode reports UNRECOGNIZED for numbers
             * without a constant.
             */
            public Builder setCodeValue(int value) {
                code_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            @Override
            public Status.StatusCode getCode() {
                // Maps through forNumber, with UNRECOGNIZED for numbers that have no constant.
                Status.StatusCode result = Status.StatusCode.forNumber(code_);
                return result == null ? Status.StatusCode.UNRECOGNIZED : result;
            }

            public Builder setCode(Status.StatusCode value) {
                // Null is refused; otherwise the constant's number is stored as the raw code.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                code_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Clears the bit and puts back 0, so a message built afterwards keeps its default
                // code.
                code_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getRequestId() {
                Object ref = requestId_;
                // Same lazy decode as the message getter.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    requestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getRequestIdBytes() {
                Object ref = requestId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    requestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRequestId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                requestId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearRequestId() {
                // Resets to the empty default and clears bit 0x2.
                requestId_ = getDefaultInstance().getRequestId();
                bitField0_ &= ~0x00000002;
                onChanged();
                return this;
            }

            public Builder setRequestIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before it is stored.
                checkByteStringIsUtf8(value);
                requestId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            @Override
            public boolean hasConfiguration() {
                // Bit 0x4 is set by the setters, by getConfigurationBuilder, by parsing and by the
                // plain-field merge path.
                return (bitField0_ & 0x00000004) != 0;
            }

            @Override
            public Config.Configuration getConfiguration() {
                // Reads through the nested builder when one exists, because configuration_ is null
                // in that case.
                if (configurationBuilder_ == null) {
                    return configuration_ == null ? Config.Configuration.getDefaultInstance() : configuration_;
                } else {
                    return configurationBuilder_.getMessage();
                }
            }

            public Builder setConfiguration(Config.Configuration value) {
                if (configurationBuilder_ == null) {
                    // A null is refused only when no nested builder exists; otherwise the value
                    // goes to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    configuration_ = value;
                } else {
                    configurationBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder setConfiguration(
                    Config.Configuration.Builder builderForValue) {
                if (configurationBuilder_ == null) {
                    // Builds the given builder now, so later edits to it are not seen here.
                    configuration_ = builderForValue.build();
                } else {
                    configurationBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder mergeConfiguration(Config.Configuration value) {
                if (configurationBuilder_ == null) {
                    // Merges field by field only into a non-default configuration already present;
                    // otherwise the incoming value replaces it.
                    if (((bitField0_ & 0x00000004) != 0) &&
                            configuration_ != null &&
                            configuration_ != Config.Configuration.getDefaultInstance()) {
                        getConfigurationBuilder().mergeFrom(value);
                    } else {
                        configuration_ = value;
                    }
                } else {
                    configurationBuilder_.mergeFrom(value);
                }
                // Runs only on the plain-field path, because the nested path leaves configuration_
                // null.
                if (configuration_ != null) {
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                return this;
            }

            public Builder clearConfiguration() {
                // Clears the bit and both storage forms, and unlinks the nested builder.
                bitField0_ = (bitField0_ & ~0x00000004);
                configuration_ = null;
                if (configurationBuilder_ != null) {
                    configurationBuilder_.dispose();
                    configurationBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public Config.Configuration.Builder getConfigurationBuilder() {
                // Marks the configuration present before handing out the nested builder, whose
                // edits bypass the setters.
                bitField0_ |= 0x00000004;
                onChanged();
                return getConfigurationFieldBuilder().getBuilder();
            }

            @Override
            public Config.ConfigurationOrBuilder getConfigurationOrBuilder() {
                // Returns the live nested builder so the view follows later edits.
                if (configurationBuilder_ != null) {
                    return configurationBuilder_.getMessageOrBuilder();
                } else {
                    return configuration_ == null ?
                            Config.Configuration.getDefaultInstance() : configuration_;
                }
            }

            private SingleFieldBuilder<Config.Configuration, Config.Configuration.Builder, Config.ConfigurationOrBuilder> getConfigurationFieldBuilder() {
                if (configurationBuilder_ == null) {
                    // Moves the current value into a new nested builder linked to this builder,
                    // then clears configuration_.
                    configurationBuilder_ = new SingleFieldBuilder<Config.Configuration, Config.Configuration.Builder, Config.ConfigurationOrBuilder>(
                            getConfiguration(),
                            getParentForChildren(),
                            isClean());
                    configuration_ = null;
                }
                return configurationBuilder_;
            }
        }

        /**
         * Shared empty response. newBuilder, toBuilder and mergeFrom compare against it by
         * identity.
         */
        public static final ConfigurationResponse DEFAULT_INSTANCE;

        static {
            // The same runtime compatibility check as for the request class, run before the
            // default instance is created.
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "",
                    ConfigurationResponse.class.getName());
            DEFAULT_INSTANCE = new ConfigurationResponse();
        }

        public static ConfigurationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Parser<ConfigurationResponse>
                PARSER = new AbstractParser<ConfigurationResponse>() {
            @Override
            public ConfigurationResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                // Fills a fresh builder and, on failure, attaches the partial message to the
                // exception.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (UninitializedMessageException e) {
                    throw sneakyThrow(e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial()));
                } catch (Throwable e) {
                    // mergeFrom passes its checked exceptions on undeclared
                    if (e instanceof InvalidProtocolBufferException) {
                        // Keeps the exception type and adds the partial response to it.
                        throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(builder.buildPartial()));
                    }
                    if (e instanceof IOException) {
                        throw sneakyThrow(new InvalidProtocolBufferException((IOException) e)
                                .setUnfinishedMessage(builder.buildPartial()));
                    }
                    throw sneakyThrow(e);
                }
                // No initialization check here; AbstractParser's parseFrom performs it on the
                // result.
                return builder.buildPartial();
            }
        };

        public static Parser<ConfigurationResponse> parser() {
            // One stateless parser instance serves every call.
            return PARSER;
        }

        @Override
        public Parser<ConfigurationResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public ConfigurationResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Rethrows the original throwable unchanged; the cast is erased at runtime.
            throw (T) thrown;
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        // Returns the file descriptor built once by the static block below.
        return descriptor;
    }

    /**
     * Assigned once in the static block below and read through getDescriptor.
     */
    public static Descriptors.FileDescriptor descriptor;

    /**
     * Descriptor of the request message, taken by position from the file descriptor.
     */
    public static final Descriptors.Descriptor
            internal_static_dm_sdk_ConfigurationRequest_descriptor;
    public static final
    GeneratedMessage.FieldAccessorTable
            internal_static_dm_sdk_ConfigurationRequest_fieldAccessorTable;
    public static final Descriptors.Descriptor
            internal_static_dm_sdk_ConfigurationResponse_descriptor;
    public static final
    GeneratedMessage.FieldAccessorTable
            internal_static_dm_sdk_ConfigurationResponse_fieldAccessorTable;

    static {
        // Runs the runtime compatibility check before any descriptor is built.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "",
                Configuration.class.getName());
        // Serialized descriptor for this file, split into string pieces. Its contents define the
        // field names, numbers and types that reflection sees.
        String[] descriptorData = {
                "\n\032configuration_server.proto\022\006dm_sdk\032\022co" +
                        "nfig_types.proto\032\022device_types.proto\032\017a" +
                        "pp_types.proto\032\022status_types.proto\"\210\002\n\024C" +
                        "onfigurationRequest\022\023\n\013sdk_version\030\001 \001(\t" +
                        "\022\020\n\010is_debug\030\002 \001(\010\022\020\n\010boot_uid\030\003 \001(\t\022\022\n\n" +
                        "request_id\030\004 \001(\t\022\036\n\006device\030\005 \001(\0132\016.dm_s" +
                        "dk.Device\022\030\n\003app\030\006 \001(\0132\013.dm_sdk.App\022:\n\025c" +
                        "onfig_effective_info\030\007 \001(\0132\033.dm_sdk.Conf" +
                        "igEffectiveInfo\022\024\n\014request_time\030\n \001(\t\022\027\n" +
                        "\017request_time_ts\030\013 \001(\003\"{\n\025ConfigurationR" +
                        "esponse\022 \n\004code\030\001 \001(\0162\022.dm_sdk.StatusCod" +
                        "e\022\022\n\nrequest_id\030\003 \001(\t\022,\n\rconfiguration\030\n" +
                        " \001(\0132\025.dm_sdk.ConfigurationB+\n\032com.domob" +
                        ".sdk.common.protoB\rConfigurationb\006proto3"
        };
        // Parses the serialized descriptor and links it against the four dependency descriptors
        // passed in this array; calling their getDescriptor methods loads those classes first.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Config.getDescriptor(),
                                DMDevice.getDescriptor(),
                                MyApp.getDescriptor(),
                                Status.getDescriptor(),
                        });
        // Index 0 is the first message in the serialized descriptor, and the nested classes depend
        // on that order.
        internal_static_dm_sdk_ConfigurationRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names follow the field order in the descriptor. The table uses them to find the
        // matching get and set methods on the message and its Builder, so renaming an accessor
        // breaks reflective access.
        internal_static_dm_sdk_ConfigurationRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_dm_sdk_ConfigurationRequest_descriptor,
                new String[]{"SdkVersion", "IsDebug", "BootUid", "RequestId", "Device", "App", "ConfigEffectiveInfo", "RequestTime", "RequestTimeTs",});
        // Index 1 is the second message, the response.
        internal_static_dm_sdk_ConfigurationResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The names Code, RequestId and Configuration must match the accessor names on
        // ConfigurationResponse and its Builder.
        internal_static_dm_sdk_ConfigurationResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_dm_sdk_ConfigurationResponse_descriptor,
                new String[]{"Code", "RequestId", "Configuration",});
        // Resolves the descriptor's features once all the descriptors above have been linked.
        descriptor.resolveAllFeaturesImmutable();
        // Touches each dependency's descriptor again after linking, which makes sure those classes
        // have been initialized.
        Config.getDescriptor();
        DMDevice.getDescriptor();
        MyApp.getDescriptor();
        Status.getDescriptor();
    }
}
