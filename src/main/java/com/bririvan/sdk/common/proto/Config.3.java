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
import com.bririvan.sdk.protobuf.MessageLite;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Holds the descriptor and reflection accessor table for NewTargetOption.
 */
public final class Config {

    public static final Descriptors.Descriptor internal_static_dm_sdk_NewTargetOption_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_NewTargetOption_fieldAccessorTable;

    /**
     * An immutable message type. Its field values come from a Builder through buildPartial0.
     */
    public static final class NewTargetOption extends GeneratedMessage implements NewTargetOptionOrBuilder {

        public boolean open_ = false;
        /**
         * Holds a String or a ByteString, whichever form buildPartial0 copies from the builder.
         */
        public volatile Object startTime_ = "";
        public volatile Object endTime_ = "";
        public Internal.LongList templateId_ = GeneratedMessage.emptyLongList();
        public Internal.IntList dspId_ = GeneratedMessage.emptyIntList();
        public volatile Object adSlotId_ = "";
        public int appEvokeOptimization_ = 0;
        public int ratio_ = 0;
        public volatile Object gyroscopeSensitivity_ = "";
        public int clickEnlargeValue_ = 0;
        public int clickReduceValue_ = 0;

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
            public Internal.LongList templateId_ = NewTargetOption.access$6800();
            public Internal.IntList dspId_ = NewTargetOption.access$7100();
            public Object adSlotId_ = "";
            public int appEvokeOptimization_;
            public int ratio_;
            public Object gyroscopeSensitivity_ = "";
            public int clickEnlargeValue_;
            public int clickReduceValue_;

            @Override
            public MessageLite build_2() {
                return build();
            }

            @Override
            public MessageLite buildPartial_2() {
                return buildPartial();
            }

            @Override
            public MessageLite getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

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
                this.templateId_ = NewTargetOption.access$5200();
                this.dspId_ = NewTargetOption.access$5300();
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
            public NewTargetOption.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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
                NewTargetOption.access$6600(value);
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
                NewTargetOption.access$6700(value);
                this.endTime_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            /**
             * Writes need a modifiable list. A list made immutable by buildPartial0, by a getter
             * or by a merge is swapped for the one returned by access$6900 before any change. Bit
             * 8 is set even when nothing is added afterwards.
             */
            private void ensureTemplateIdIsMutable() {
                if (!this.templateId_.isModifiable()) {
                    this.templateId_ = (Internal.LongList) NewTargetOption.access$6900(this.templateId_);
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
                this.templateId_ = NewTargetOption.access$7000();
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            private void ensureDspIdIsMutable() {
                if (!this.dspId_.isModifiable()) {
                    this.dspId_ = (Internal.IntList) NewTargetOption.access$7200(this.dspId_);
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
                this.dspId_ = NewTargetOption.access$7300();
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
                NewTargetOption.access$7400(value);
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
                NewTargetOption.access$7500(value);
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

    /**
     * Read access shared by NewTargetOption and its Builder. The list getters return lists that
     * callers cannot change.
     */
    public interface NewTargetOptionOrBuilder extends MessageOrBuilder {
        int getAppEvokeOptimization();

        String getAdSlotId();

        ByteString getAdSlotIdBytes();

        List<Integer> getDspIdList();

        int getDspIdCount();

        int getDspId(int p0);

        boolean getOpen();

        String getStartTime();

        ByteString getStartTimeBytes();

        String getEndTime();

        ByteString getEndTimeBytes();

        List<Long> getTemplateIdList();

        int getTemplateIdCount();

        long getTemplateId(int p0);

        int getRatio();

        String getGyroscopeSensitivity();

        ByteString getGyroscopeSensitivityBytes();

        int getClickEnlargeValue();

        int getClickReduceValue();
    }
}
