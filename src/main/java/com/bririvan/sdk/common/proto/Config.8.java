package com.bririvan.sdk.common.proto;
import com.bririvan.sdk.protobuf.ByteString;
import com.bririvan.sdk.protobuf.GeneratedMessage;
import com.bririvan.sdk.protobuf.LazyStringArrayList;
import com.bririvan.sdk.protobuf.MapEntry;
import com.bririvan.sdk.protobuf.MapField;
import com.bririvan.sdk.protobuf.MessageOrBuilder;
import com.bririvan.sdk.protobuf.ProtocolStringList;
import com.bririvan.sdk.protobuf.RepeatedFieldBuilder;
import com.bririvan.sdk.protobuf.WireFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Outer holder for the dm_sdk configuration messages; the map entry below takes its descriptor
 * from a static field of this class.
 */
public final class Config {
    /**
     * Read view shared by NewTargetOption and its builder. Repeated ids are available as a list, a
     * count, or by index.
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
     * Read view shared by MediaOption and its builder. Enum fields come both as an enum and as the
     * raw int value.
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
     * Message with media options, installed-app names, an int→string closeButtons map, wxAppid, ad
     * config options and markets.
     */
    public static final class Configuration extends GeneratedMessage implements ConfigurationOrBuilder {
        public List<MediaOption> mediaOption_;
        public LazyStringArrayList installApps_ = LazyStringArrayList.emptyList();
        public MapField<Integer, String> closeButtons_;
        public volatile Object wxAppid_ = "";
        public List<NewTargetOption> adConfigOption_;
        public LazyStringArrayList markets_ = LazyStringArrayList.emptyList();

        // Default map entry (int32 key, string value) for the closeButtons map field.
        public static final class CloseButtonsDefaultEntryHolder {
            public static final MapEntry<Integer, String> defaultEntry = MapEntry.newDefaultInstance(Config.internal_static_dm_sdk_Configuration_CloseButtonsEntry_descriptor,
                    WireFormat.FieldType.INT32, 0, WireFormat.FieldType.STRING, "");
        }

        /**
         * The low bits of bitField0_ track fields: 2 mediaOption, 4 installApps, 8 closeButtons,
         * 16 wxAppid, 32 adConfigOption, 64 markets.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ConfigurationOrBuilder {
            public int bitField0_;
            public List<MediaOption> mediaOption_ = Collections.emptyList();
            public RepeatedFieldBuilder<MediaOption, MediaOption.Builder, MediaOptionOrBuilder> mediaOptionBuilder_;
            public LazyStringArrayList installApps_ = LazyStringArrayList.emptyList();
            public MapField<Integer, String> closeButtons_;
            public Object wxAppid_ = "";
            public List<NewTargetOption> adConfigOption_ = Collections.emptyList();
            public RepeatedFieldBuilder<NewTargetOption, NewTargetOption.Builder, NewTargetOptionOrBuilder> adConfigOptionBuilder_;
            public LazyStringArrayList markets_ = LazyStringArrayList.emptyList();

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
                    Configuration.access$2500(value);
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
                    Configuration.access$2600(value);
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
        }
    }
}
