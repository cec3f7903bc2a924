package com.bririvan.sdk.common.proto;

import com.bririvan.sdk.protobuf.AbstractMessage;
import com.bririvan.sdk.protobuf.AbstractParser;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.CodedInputStream;
import com.bririvan.sdk.protobuf.CodedOutputStream;
import com.bririvan.sdk.protobuf.Descriptors;
import com.bririvan.sdk.protobuf.ExtensionRegistry;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.InvalidProtocolBufferException;
import com.bririvan.sdk.protobuf.Message;
import com.bririvan.sdk.protobuf.MessageLite;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.Parser;
import com.bririvan.sdk.protobuf.RuntimeVersion;
import com.bririvan.sdk.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Stats {
    public static final Descriptors.Descriptor internal_static_dm_sdk_EventStats_descriptor;
    public static final GeneratedMessage.FieldAccessorTable internal_static_dm_sdk_EventStats_fieldAccessorTable;
    public static Descriptors.FileDescriptor descriptor;

    public interface EventStatsOrBuilder extends MessageOrBuilder {
        int getRequestTimes();

        int getBiddingRate();

        int getImpRate();

        int getClickRate();

        int getImpLagAvg();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "", Stats.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011stats_types.proto\u0012\u0006dm_sdk\"t\n\nEventStats\u0012\u0015\n\rrequest_times\u0018\u0001 \u0001(\u0005\u0012\u0014\n\fbidding_rate\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bimp_rate\u0018\u0003 \u0001(\u0005\u0012\u0012\n\nclick_rate\u0018\u0004 \u0001(\u0005\u0012\u0013\n\u000bimp_lag_avg\u0018\u0005 \u0001(\u0005B#\n\u001acom.domob.sdk.common.protoB\u0005Statsb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        internal_static_dm_sdk_EventStats_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_dm_sdk_EventStats_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_dm_sdk_EventStats_descriptor, new String[]{"RequestTimes", "BiddingRate", "ImpRate", "ClickRate", "ImpLagAvg"});
        descriptor.resolveAllFeaturesImmutable();
    }

    public static final class EventStats extends GeneratedMessage implements EventStatsOrBuilder {
        public static final int BIDDING_RATE_FIELD_NUMBER = 2;
        public static final int CLICK_RATE_FIELD_NUMBER = 4;
        public static final EventStats DEFAULT_INSTANCE;
        public static final int IMP_LAG_AVG_FIELD_NUMBER = 5;
        public static final int IMP_RATE_FIELD_NUMBER = 3;
        public static final Parser<EventStats> PARSER;
        public static final int REQUEST_TIMES_FIELD_NUMBER = 1;
        public static final long serialVersionUID = 0;
        public int biddingRate_;
        public int clickRate_;
        public int impLagAvg_;
        public int impRate_;
        public byte memoizedIsInitialized;
        public int requestTimes_;

        private EventStats(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.requestTimes_ = 0;
            this.biddingRate_ = 0;
            this.impRate_ = 0;
            this.clickRate_ = 0;
            this.impLagAvg_ = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        public EventStats() {
            this.requestTimes_ = 0;
            this.biddingRate_ = 0;
            this.impRate_ = 0;
            this.clickRate_ = 0;
            this.impLagAvg_ = 0;
            this.memoizedIsInitialized = (byte) -1;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Stats.internal_static_dm_sdk_EventStats_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Stats.internal_static_dm_sdk_EventStats_fieldAccessorTable.ensureFieldAccessorsInitialized(EventStats.class, Builder.class);
        }

        @Override
        public int getRequestTimes() {
            return this.requestTimes_;
        }

        @Override
        public int getBiddingRate() {
            return this.biddingRate_;
        }

        @Override
        public int getImpRate() {
            return this.impRate_;
        }

        @Override
        public int getClickRate() {
            return this.clickRate_;
        }

        @Override
        public int getImpLagAvg() {
            return this.impLagAvg_;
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
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int requestTimes = this.requestTimes_;
            if (requestTimes != 0) {
                codedOutputStream.writeInt32(1, requestTimes);
            }
            int biddingRate = this.biddingRate_;
            if (biddingRate != 0) {
                codedOutputStream.writeInt32(2, biddingRate);
            }
            int impRate = this.impRate_;
            if (impRate != 0) {
                codedOutputStream.writeInt32(3, impRate);
            }
            int clickRate = this.clickRate_;
            if (clickRate != 0) {
                codedOutputStream.writeInt32(4, clickRate);
            }
            int impLagAvg = this.impLagAvg_;
            if (impLagAvg != 0) {
                codedOutputStream.writeInt32(5, impLagAvg);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            int requestTimes = this.requestTimes_;
            if (requestTimes != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, requestTimes);
            }
            int biddingRate = this.biddingRate_;
            if (biddingRate != 0) {
                size += CodedOutputStream.computeInt32Size(2, biddingRate);
            }
            int impRate = this.impRate_;
            if (impRate != 0) {
                size += CodedOutputStream.computeInt32Size(3, impRate);
            }
            int clickRate = this.clickRate_;
            if (clickRate != 0) {
                size += CodedOutputStream.computeInt32Size(4, clickRate);
            }
            int impLagAvg = this.impLagAvg_;
            if (impLagAvg != 0) {
                size += CodedOutputStream.computeInt32Size(5, impLagAvg);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EventStats)) {
                return super.equals(obj);
            }
            EventStats eventStats = (EventStats) obj;
            return getRequestTimes() == eventStats.getRequestTimes() && getBiddingRate() == eventStats.getBiddingRate() && getImpRate() == eventStats.getImpRate() && getClickRate() == eventStats.getClickRate() && getImpLagAvg() == eventStats.getImpLagAvg() && getUnknownFields().equals(eventStats.getUnknownFields());
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = (((((((((((((((((((((((41 * 19) + getDescriptor().hashCode()) * 37) + 1) * 53) + getRequestTimes()) * 37) + 2) * 53) + getBiddingRate()) * 37) + 3) * 53) + getImpRate()) * 37) + 4) * 53) + getClickRate()) * 37) + 5) * 53) + getImpLagAvg()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static EventStats parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static EventStats parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static EventStats parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static EventStats parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static EventStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EventStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static EventStats parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, inputStream);
        }

        public static EventStats parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static EventStats parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static EventStats parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static EventStats parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
        }

        public static EventStats parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(EventStats eventStats) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(eventStats);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements EventStatsOrBuilder {
            public int bitField0_;
            public int biddingRate_;
            public int clickRate_;
            public int impLagAvg_;
            public int impRate_;
            public int requestTimes_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Stats.internal_static_dm_sdk_EventStats_descriptor;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Stats.internal_static_dm_sdk_EventStats_fieldAccessorTable.ensureFieldAccessorsInitialized(EventStats.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(AbstractMessage.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.requestTimes_ = 0;
                this.biddingRate_ = 0;
                this.impRate_ = 0;
                this.clickRate_ = 0;
                this.impLagAvg_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Stats.internal_static_dm_sdk_EventStats_descriptor;
            }

            @Override
            public EventStats getDefaultInstanceForType() {
                return EventStats.getDefaultInstance();
            }

            @Override
            public EventStats build() {
                EventStats buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public EventStats buildPartial() {
                EventStats eventStats = new EventStats(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(eventStats);
                }
                onBuilt();
                return eventStats;
            }

            private void buildPartial0(EventStats eventStats) {
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 0) {
                    eventStats.requestTimes_ = this.requestTimes_;
                }
                if ((fromBitField0 & 2) != 0) {
                    eventStats.biddingRate_ = this.biddingRate_;
                }
                if ((fromBitField0 & 4) != 0) {
                    eventStats.impRate_ = this.impRate_;
                }
                if ((fromBitField0 & 8) != 0) {
                    eventStats.clickRate_ = this.clickRate_;
                }
                if ((fromBitField0 & 16) != 0) {
                    eventStats.impLagAvg_ = this.impLagAvg_;
                }
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof EventStats) {
                    return mergeFrom((EventStats) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(EventStats eventStats) {
                if (eventStats == EventStats.getDefaultInstance()) {
                    return this;
                }
                if (eventStats.getRequestTimes() != 0) {
                    setRequestTimes(eventStats.getRequestTimes());
                }
                if (eventStats.getBiddingRate() != 0) {
                    setBiddingRate(eventStats.getBiddingRate());
                }
                if (eventStats.getImpRate() != 0) {
                    setImpRate(eventStats.getImpRate());
                }
                if (eventStats.getClickRate() != 0) {
                    setClickRate(eventStats.getClickRate());
                }
                if (eventStats.getImpLagAvg() != 0) {
                    setImpLagAvg(eventStats.getImpLagAvg());
                }
                mergeUnknownFields(eventStats.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    if (extensionRegistryLite == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = codedInputStream.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.requestTimes_ = codedInputStream.readInt32();
                                    this.bitField0_ |= 1;
                                    break;
                                case 16:
                                    this.biddingRate_ = codedInputStream.readInt32();
                                    this.bitField0_ |= 2;
                                    break;
                                case 24:
                                    this.impRate_ = codedInputStream.readInt32();
                                    this.bitField0_ |= 4;
                                    break;
                                case 32:
                                    this.clickRate_ = codedInputStream.readInt32();
                                    this.bitField0_ |= 8;
                                    break;
                                case 40:
                                    this.impLagAvg_ = codedInputStream.readInt32();
                                    this.bitField0_ |= 16;
                                    break;
                                default:
                                    if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public int getRequestTimes() {
                return this.requestTimes_;
            }

            public Builder setRequestTimes(int value) {
                this.requestTimes_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearRequestTimes() {
                this.bitField0_ &= -2;
                this.requestTimes_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getBiddingRate() {
                return this.biddingRate_;
            }

            public Builder setBiddingRate(int value) {
                this.biddingRate_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearBiddingRate() {
                this.bitField0_ &= -3;
                this.biddingRate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getImpRate() {
                return this.impRate_;
            }

            public Builder setImpRate(int value) {
                this.impRate_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder clearImpRate() {
                this.bitField0_ &= -5;
                this.impRate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getClickRate() {
                return this.clickRate_;
            }

            public Builder setClickRate(int value) {
                this.clickRate_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder clearClickRate() {
                this.bitField0_ &= -9;
                this.clickRate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getImpLagAvg() {
                return this.impLagAvg_;
            }

            public Builder setImpLagAvg(int value) {
                this.impLagAvg_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder clearImpLagAvg() {
                this.bitField0_ &= -17;
                this.impLagAvg_ = 0;
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        @Override
        public Parser<EventStats> getParserForType() {
            return PARSER;
        }

        @Override
        public EventStats getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 1, "", EventStats.class.getName());
            DEFAULT_INSTANCE = new EventStats();
            PARSER = new AbstractParser<EventStats>() {
                @Override
                public EventStats parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                    try {
                        Builder builder = EventStats.newBuilder();
                        try {
                            // Lets the checked-exception handlers below compile.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            builder.mergeFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(builder.buildPartial());
                        } catch (UninitializedMessageException e2) {
                            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                        } catch (IOException e3) {
                            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                        }
                        return builder.buildPartial();
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Rethrows a checked exception without declaring it.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
        }

        public static EventStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EventStats> parser() {
            return PARSER;
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }
}
