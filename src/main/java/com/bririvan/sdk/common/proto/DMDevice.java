/*
 * Defines an immutable device-information message, Device, with a nested coordinate message, Geo;
 * each comes with a Builder and a shared read-only interface. Values reach a message in one of two
 * ways. Builder setters can fill it, or PARSER can decode wire bytes by running Builder.mergeFrom
 * over the input one tag at a time. In both cases buildPartial copies each field whose presence
 * bit is set into a fresh instance. Serialization goes the other way through writeTo and
 * getSerializedSize, which skip default-valued fields and cache the computed size. Both message
 * classes take their Descriptor and FieldAccessorTable from static fields that the outer class's
 * static initializer fills, so reflective access depends on that block having run. String fields
 * hold either a String or a ByteString, and whichever getter is called converts the value lazily.
 */
package com.bririvan.sdk.common.proto;

import com.bririvan.sdk.protobuf.ExtensionRegistry;
import com.bririvan.sdk.protobuf.ExtensionRegistryLite;
import com.bririvan.sdk.protobuf.RuntimeVersion;

/**
 * Container for the two message classes, the DeviceOrBuilder interface and the static descriptor
 * state they share; all of its members are static, so nothing here needs an instance of the outer
 * class.
 */
public final class DMDevice {
  /**
   * The body is empty, so passing any lite registry leaves it unchanged; the method exists so
   * callers can register this file's extensions uniformly with other message files.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry: it upcasts and forwards to the lite overload, so both entry
   * points always do the same thing, which here is nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The explicit cast selects the ExtensionRegistryLite overload; without it the call would
    // resolve to this same method and recurse forever.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf type {@code dm_sdk.Device}
   */
  public  static final class Device extends
      com.bririvan.sdk.protobuf.GeneratedMessage
      implements com.bririvan.sdk.common.proto.DMDevice.DeviceOrBuilder {
  /**
   * Fixed serialization version for Device's Java-serialized form; keeping it at 0 means
   * serialized instances stay compatible as long as the field layout is unchanged.
   */
  public static final long serialVersionUID = 0L;

  static {
    // Runs once when Device is loaded and compares the protobuf runtime on the classpath with the
    // version passed here; an incompatible runtime makes this check throw, so class initialization
    // fails before any instance exists.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 27,
        /* patch= */ 1,
        /* suffix= */ "",
        Device.class.getName());
  }
    // Use Device.newBuilder() to construct.
    private Device(com.bririvan.sdk.protobuf.GeneratedMessage.Builder<?> builder) {
      // Used only by Builder.buildPartial; the base constructor takes over builder-held state such
      // as unknown fields, and buildPartial0 then copies the known fields whose bits are set.
      super(builder);
    }
    /**
     * Public no-argument constructor used to create DEFAULT_INSTANCE; every string field starts as
     * an empty String and the list starts as the shared empty list, so getters on a fresh message
     * never return null.
     */
    public Device() {
      ip_ = "";
      userAgent_ = "";
      imei_ = "";
      imeiMd5_ = "";
      oaid_ = "";
      oaidMd5_ = "";
      androidId_ = "";
      brand_ = "";
      model_ = "";
      osv_ = "";
      // Starts from the library's shared immutable empty list; Builder code copies before writing
      // (ensureInstalledAppIsMutable), so this shared instance is never modified.
      installedApp_ = com.bririvan.sdk.protobuf.LazyStringArrayList.emptyList();
      bootMark_ = "";
      updateMark_ = "";
      androidIdMd5_ = "";
      ipv6_ = "";
      verCodeOfHms_ = "";
    }

  /**
   * Returns the message descriptor that the outer class's static block assigns; callers see null
   * only if that block has not finished, because the field is filled there and nowhere else.
   */
  public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
      getDescriptor() {
      return internal_static_dm_sdk_Device_descriptor;
    }

    /**
     * Reflection-based operations such as the generic mergeFrom(Message) and equals on foreign
     * types go through this table; ensureFieldAccessorsInitialized binds the accessor names listed
     * in the outer static block to Device and Device.Builder on first use.
     */
    @Override
    public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_dm_sdk_Device_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.bririvan.sdk.common.proto.DMDevice.Device.class, com.bririvan.sdk.common.proto.DMDevice.Device.Builder.class);
    }

  /**
   * On the built message only bit 0x1 is used, and it records whether geo was set; buildPartial0
   * derives it from builder bit 0x00020000, and every other field signals presence by holding a
   * non-default value.
   */
  public int bitField0_;
  /**
   * Field numbers are reused in two places: as wire tags (field 1 with wire type 2 becomes tag 10)
   * and as salt values mixed into hashCode.
   */
  public static final int IP_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes; it is volatile so that a form swapped in
   * by one thread's getter is visible to other threads, and both forms represent the same text.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object ip_ = "";
  /**
   * <pre>
   * ip v4
   * </pre>
   *
   * <code>string ip = 1;</code>
   * @return The ip.
   */
    @Override
    public java.lang.String getIp() {
      // The field is read once into a local so that a concurrent swap between String and
      // ByteString cannot change the type between the instanceof check and the cast.
      java.lang.Object ref = ip_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        // After parsing, the field usually holds the raw ByteString produced by the Builder; it is
        // decoded only when someone asks for the text.
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        ip_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * ip v4
     * </pre>
     *
     * <code>string ip = 1;</code>
     * @return The bytes for ip.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getIpBytes() {
      // Mirror of getIp: a String value is encoded to UTF-8 and the ByteString replaces it in the
      // field, so calling getIp and getIpBytes alternately converts back and forth on every call.
      java.lang.Object ref = ip_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        ip_ = b;
        return b;
      } else {
        // When the field already holds bytes, the same ByteString object is returned without
        // copying.
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 2 is length-delimited on the wire, so its tag is (2 << 3) | 2 = 18, the case the
   * Builder's parser matches.
   */
  public static final int USER_AGENT_FIELD_NUMBER = 2;
  /**
   * Same dual String/ByteString storage as ip_; the volatile write lets a conversion done by one
   * reader be reused by others.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object userAgent_ = "";
  /**
   * <pre>
   * user-agent
   * </pre>
   *
   * <code>string user_agent = 2;</code>
   * @return The userAgent.
   */
    @Override
    public java.lang.String getUserAgent() {
      // Works like getIp: the local copy pins the current representation, and a ByteString is
      // decoded and cached as a String.
      java.lang.Object ref = userAgent_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        // toStringUtf8 decodes the bytes; the Builder's parser has already checked them with
        // readStringRequireUtf8, so parsed messages hold valid UTF-8 here.
        java.lang.String s = bs.toStringUtf8();
        userAgent_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * user-agent
     * </pre>
     *
     * <code>string user_agent = 2;</code>
     * @return The bytes for userAgent.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getUserAgentBytes() {
      // The UTF-8 encoding is cached, which lets writeTo and getSerializedSize pass the bytes
      // through without encoding again.
      java.lang.Object ref = userAgent_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        userAgent_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field numbers 3 and 4 are unused; imei is field 5, so its tag is (5 << 3) | 2 = 42.
   */
  public static final int IMEI_FIELD_NUMBER = 5;
  /**
   * Another lazily converted string slot: it starts as an empty String, and the parser stores a
   * ByteString here when it reads tag 42.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object imei_ = "";
  /**
   * <pre>
   * imei
   * </pre>
   *
   * <code>string imei = 5;</code>
   * @return The imei.
   */
    @Override
    public java.lang.String getImei() {
      // The String branch returns immediately; the other branch assumes the only alternative is a
      // ByteString, which holds for every writer in this class and its Builder.
      java.lang.Object ref = imei_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Caching the decoded String means a second getImei on the same message costs one field
        // read.
        imei_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * imei
     * </pre>
     *
     * <code>string imei = 5;</code>
     * @return The bytes for imei.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getImeiBytes() {
      // Returns UTF-8 bytes; for ASCII-only text the byte count equals the character count, for
      // example 15 characters give 15 bytes.
      java.lang.Object ref = imei_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        imei_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 6, so its wire tag is (6 << 3) | 2 = 50.
   */
  public static final int IMEI_MD5_FIELD_NUMBER = 6;
  /**
   * Default is an empty String, so an unset value and an explicitly empty one look the same, and
   * writeTo leaves both out.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object imeiMd5_ = "";
  /**
   * <pre>
   * 加密imei
   * </pre>
   *
   * <code>string imei_md5 = 6;</code>
   * @return The imeiMd5.
   */
    @Override
    public java.lang.String getImeiMd5() {
      // Same decode-and-cache scheme as the other string getters; the field keeps whichever form
      // was produced last.
      java.lang.Object ref = imeiMd5_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        imeiMd5_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 加密imei
     * </pre>
     *
     * <code>string imei_md5 = 6;</code>
     * @return The bytes for imeiMd5.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getImeiMd5Bytes() {
      // A 32-character ASCII value encodes to 32 bytes; writing it later costs 1 tag byte, 1
      // length byte and 32 data bytes, 34 in total.
      java.lang.Object ref = imeiMd5_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        imeiMd5_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 7, so its tag is (7 << 3) | 2 = 58.
   */
  public static final int OAID_FIELD_NUMBER = 7;
  /**
   * Holds String or ByteString; equals and hashCode always go through getOaid, so the
   * representation never affects comparisons.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object oaid_ = "";
  /**
   * <pre>
   * oaid
   * </pre>
   *
   * <code>string oaid = 7;</code>
   * @return The oaid.
   */
    @Override
    public java.lang.String getOaid() {
      // Reads the volatile field once; the result is correct whichever form another thread last
      // stored.
      java.lang.Object ref = oaid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        oaid_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * oaid
     * </pre>
     *
     * <code>string oaid = 7;</code>
     * @return The bytes for oaid.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getOaidBytes() {
      // Encodes and caches; text with multi-byte characters produces more bytes than characters,
      // and computeStringSize measures the byte count.
      java.lang.Object ref = oaid_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        oaid_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 8, so its tag is (8 << 3) | 2 = 66.
   */
  public static final int OAID_MD5_FIELD_NUMBER = 8;
  /**
   * Starts empty; an empty value is skipped by writeTo and getSerializedSize, so it costs nothing
   * on the wire.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object oaidMd5_ = "";
  /**
   * <pre>
   * 加密oaid
   * </pre>
   *
   * <code>string oaid_md5 = 8;</code>
   * @return The oaidMd5.
   */
    @Override
    public java.lang.String getOaidMd5() {
      // When the field holds bytes from parsing, the first call decodes them and replaces the
      // field's content with the String.
      java.lang.Object ref = oaidMd5_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        oaidMd5_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 加密oaid
     * </pre>
     *
     * <code>string oaid_md5 = 8;</code>
     * @return The bytes for oaidMd5.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getOaidMd5Bytes() {
      // Returns the cached ByteString when one is present, so repeated serialization of the same
      // message does not encode again.
      java.lang.Object ref = oaidMd5_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        oaidMd5_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 9, so its tag is (9 << 3) | 2 = 74.
   */
  public static final int ANDROID_ID_FIELD_NUMBER = 9;
  /**
   * Lazily converted like the other strings; the Builder copies whichever form is stored into
   * built messages without converting it.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object androidId_ = "";
  /**
   * <pre>
   * android id
   * </pre>
   *
   * <code>string android_id = 9;</code>
   * @return The androidId.
   */
    @Override
    public java.lang.String getAndroidId() {
      // Decodes on demand; after parsing, a message that is only re-serialized never pays the
      // decoding cost.
      java.lang.Object ref = androidId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        androidId_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * android id
     * </pre>
     *
     * <code>string android_id = 9;</code>
     * @return The bytes for androidId.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getAndroidIdBytes() {
      // The encoded form becomes the stored form, which also serves later writeTo calls.
      java.lang.Object ref = androidId_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        androidId_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * device_type is an int32 with no presence bit: 0 cannot be told apart from unset, and writeTo
   * leaves 0 out.
   */
  public static final int DEVICE_TYPE_FIELD_NUMBER = 10;
  /**
   * Default 0; buildPartial0 overwrites it only when builder bit 0x00000080 is set.
   */
  public int deviceType_ = 0;
  /**
   * <code>int32 device_type = 10;</code>
   * @return The deviceType.
   */
    @Override
    public int getDeviceType() {
      return deviceType_;
    }

  /**
   * Field 11, so its tag is (11 << 3) | 2 = 90.
   */
  public static final int BRAND_FIELD_NUMBER = 11;
  /**
   * Dual-form string slot, initialised empty so getBrand never returns null.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object brand_ = "";
  /**
   * <pre>
   * brand
   * </pre>
   *
   * <code>string brand = 11;</code>
   * @return The brand.
   */
    @Override
    public java.lang.String getBrand() {
      // The String branch is the common case for messages built from setters; the ByteString
      // branch covers parsed messages.
      java.lang.Object ref = brand_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        brand_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * brand
     * </pre>
     *
     * <code>string brand = 11;</code>
     * @return The bytes for brand.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getBrandBytes() {
      // An empty brand is encoded as an empty ByteString, but writeTo leaves empty strings out, so
      // it never reaches the wire.
      java.lang.Object ref = brand_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        brand_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 12, so its tag is (12 << 3) | 2 = 98.
   */
  public static final int MODEL_FIELD_NUMBER = 12;
  /**
   * Same storage contract as the other string fields: String or ByteString, never null.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object model_ = "";
  /**
   * <pre>
   * 型号
   * </pre>
   *
   * <code>string model = 12;</code>
   * @return The model.
   */
    @Override
    public java.lang.String getModel() {
      // The conversion replaces the field's content, so later callers get the String directly.
      java.lang.Object ref = model_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        model_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 型号
     * </pre>
     *
     * <code>string model = 12;</code>
     * @return The bytes for model.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getModelBytes() {
      // Caches the UTF-8 form; a 10-character ASCII value needs 1 + 1 + 10 = 12 bytes on the wire.
      java.lang.Object ref = model_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        model_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 13 is a varint, so its tag is (13 << 3) | 0 = 104.
   */
  public static final int OS_FIELD_NUMBER = 13;
  /**
   * Plain int with 0 as both default and "absent"; negative values are legal int32s.
   */
  public int os_ = 0;
  /**
   * <pre>
   * 操作系统
   * </pre>
   *
   * <code>int32 os = 13;</code>
   * @return The os.
   */
    @Override
    public int getOs() {
      // Returns the stored value directly; no conversion or presence check is involved.
      return os_;
    }

  /**
   * Field 14, so its tag is (14 << 3) | 2 = 114.
   */
  public static final int OSV_FIELD_NUMBER = 14;
  /**
   * String or ByteString holder; the empty default keeps it off the wire.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object osv_ = "";
  /**
   * <pre>
   * 版本
   * </pre>
   *
   * <code>string osv = 14;</code>
   * @return The osv.
   */
    @Override
    public java.lang.String getOsv() {
      // Decodes lazily and caches, like every string getter in this class.
      java.lang.Object ref = osv_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        osv_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 版本
     * </pre>
     *
     * <code>string osv = 14;</code>
     * @return The bytes for osv.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getOsvBytes() {
      // Encodes on demand; the resulting ByteString is the one writeTo will pass to the output
      // stream.
      java.lang.Object ref = osv_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        osv_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 15 as a varint, so its tag is (15 << 3) | 0 = 120, the last tag that fits in a single
   * byte.
   */
  public static final int NETWORK_FIELD_NUMBER = 15;
  /**
   * Zero means unset; any other int32 is written and counted in the size.
   */
  public int network_ = 0;
  /**
   * <pre>
   * 联网方式
   * </pre>
   *
   * <code>int32 network = 15;</code>
   * @return The network.
   */
    @Override
    public int getNetwork() {
      return network_;
    }

  /**
   * Field 16, so its tag is (16 << 3) | 0 = 128; from this field on, tags need two varint bytes.
   */
  public static final int OPERATOR_FIELD_NUMBER = 16;
  /**
   * Plain int32 with implicit presence: only non-zero values are serialized.
   */
  public int operator_ = 0;
  /**
   * <pre>
   * operator
   * </pre>
   *
   * <code>int32 operator = 16;</code>
   * @return The operator.
   */
    @Override
    public int getOperator() {
      return operator_;
    }

  /**
   * Field 17, so its tag is (17 << 3) | 0 = 136.
   */
  public static final int WIDTH_FIELD_NUMBER = 17;
  /**
   * A value of 0 is treated as absent; a width of 1080, for example, takes 2 tag bytes plus 2
   * varint bytes.
   */
  public int width_ = 0;
  /**
   * <pre>
   * 高宽
   * </pre>
   *
   * <code>int32 width = 17;</code>
   * @return The width.
   */
    @Override
    public int getWidth() {
      return width_;
    }

  /**
   * Field 18, so its tag is (18 << 3) | 0 = 144.
   */
  public static final int HEIGHT_FIELD_NUMBER = 18;
  /**
   * Same int32 contract as width_: left out when 0, and a negative value would cost 10 varint
   * bytes.
   */
  public int height_ = 0;
  /**
   * <code>int32 height = 18;</code>
   * @return The height.
   */
    @Override
    public int getHeight() {
      return height_;
    }

  /**
   * Field 20 follows 18; no field in this message uses number 19, and the tag is (20 << 3) | 0 =
   * 160.
   */
  public static final int ORIENTATION_FIELD_NUMBER = 20;
  /**
   * Zero default, not written when 0.
   */
  public int orientation_ = 0;
  /**
   * <pre>
   * 屏幕方向
   * </pre>
   *
   * <code>int32 orientation = 20;</code>
   * @return The orientation.
   */
    @Override
    public int getOrientation() {
      return orientation_;
    }

  /**
   * Read-only view implemented by both Geo and Geo.Builder, so a caller such as getGeoOrBuilder
   * can return either without copying.
   */
  public interface GeoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:dm_sdk.Device.Geo)
      com.bririvan.sdk.protobuf.MessageOrBuilder {

    /**
     * <code>double lat = 1;</code>
     * @return The lat.
     */
    double getLat();

    /**
     * <code>double lon = 2;</code>
     * @return The lon.
     */
    double getLon();
  }
  /**
   * Protobuf type {@code dm_sdk.Device.Geo}
   */
  public  static final class Geo extends
      com.bririvan.sdk.protobuf.GeneratedMessage
      implements GeoOrBuilder {
  /**
   * Serialization version for Geo's Java-serialized form.
   */
  public static final long serialVersionUID = 0L;

  static {
    // Repeats the runtime compatibility check for Geo, because Geo can be loaded and used without
    // Device's static block having run.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 27,
        /* patch= */ 1,
        /* suffix= */ "",
        Geo.class.getName());
  }
    // Use Geo.newBuilder() to construct.
    private Geo(com.bririvan.sdk.protobuf.GeneratedMessage.Builder<?> builder) {
      // Reached only from Geo.Builder.buildPartial, which then copies lat and lon whose bits are
      // set.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE; both doubles keep their 0D initialisers.
     */
    public Geo() {
    }

    /**
     * The nested descriptor is taken from Device's descriptor in the outer static block
     * (getNestedTypes().get(0)).
     */
    public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_dm_sdk_Device_Geo_descriptor;
    }

    /**
     * Binds the reflective accessors for Lat and Lon on first use; the names must match the getter
     * and setter suffixes.
     */
    @Override
    public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_dm_sdk_Device_Geo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Geo.class, com.bririvan.sdk.common.proto.DMDevice.Device.Geo.Builder.class);
    }

    /**
     * Both Geo fields are doubles (wire type 1, fixed 64-bit), so lat's tag is (1 << 3) | 1 = 9.
     */
    public static final int LAT_FIELD_NUMBER = 1;
    /**
     * 0D doubles as the "unset" value; Geo has no presence bits of its own.
     */
    public double lat_ = 0D;
    /**
     * <code>double lat = 1;</code>
     * @return The lat.
     */
    @Override
    public double getLat() {
      return lat_;
    }

    /**
     * Tag for lon is (2 << 3) | 1 = 17.
     */
    public static final int LON_FIELD_NUMBER = 2;
    public double lon_ = 0D;
    /**
     * <code>double lon = 2;</code>
     * @return The lon.
     */
    @Override
    public double getLon() {
      return lon_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized; Geo has no required fields, so the computation only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // The byte is read once into a local so the two checks see the same value.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Reached on the first call; storing 1 makes later calls return at the first check.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.bririvan.sdk.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The check uses the raw bit pattern, so +0.0 is left out while -0.0, whose sign bit is set,
      // is written; each written double costs 1 tag byte plus 8 data bytes.
      if (java.lang.Double.doubleToRawLongBits(lat_) != 0) {
        output.writeDouble(1, lat_);
      }
      if (java.lang.Double.doubleToRawLongBits(lon_) != 0) {
        output.writeDouble(2, lon_);
      }
      // Unknown fields kept from parsing are written after the known ones, so data from fields
      // this class does not recognise survives a parse and re-serialize round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * The cached size is valid because a built Geo does not change; -1 means it has not been
     * computed yet.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Uses the same raw-bits test as writeTo; if the two ever disagreed, the declared size would
      // not match the bytes written. For lat 1.5 and lon 0, the size is 9 plus any unknown fields.
      if (java.lang.Double.doubleToRawLongBits(lat_) != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeDoubleSize(1, lat_);
      }
      if (java.lang.Double.doubleToRawLongBits(lon_) != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeDoubleSize(2, lon_);
      }
      size += getUnknownFields().getSerializedSize();
      // Caches the computed size, including the unknown-field bytes, for later calls and for
      // callers that write a length prefix.
      memoizedSize = size;
      return size;
    }

    /**
     * Identity short-cut first; objects that are not Geo fall back to the base class's reflective
     * comparison.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Geo)) {
        return super.equals(obj);
      }
      Geo other = (Geo) obj;

      // doubleToLongBits makes NaN equal to NaN and treats 0.0 and -0.0 as different, which keeps
      // equals consistent with hashCode.
      if (java.lang.Double.doubleToLongBits(getLat())
          != java.lang.Double.doubleToLongBits(
              other.getLat())) return false;
      if (java.lang.Double.doubleToLongBits(getLon())
          != java.lang.Double.doubleToLongBits(
              other.getLon())) return false;
      // Two Geo values with the same coordinates are still unequal if they carry different unknown
      // fields.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 marks "not computed", so a message whose real hash happens to be 0 recomputes it on
      // every call; the result is still correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor's hash is mixed in first so that messages of different types with equal
      // field values are unlikely to collide.
      hash = (19 * hash) + getDescriptor().hashCode();
      // The field number is mixed in before each value so that equal values in lat and lon give
      // different hashes.
      hash = (37 * hash) + LAT_FIELD_NUMBER;
      hash = (53 * hash) + com.bririvan.sdk.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getLat()));
      hash = (37 * hash) + LON_FIELD_NUMBER;
      hash = (53 * hash) + com.bririvan.sdk.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getLon()));
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * ByteBuffer entry point; all parseFrom overloads delegate to PARSER, and input with an
     * incomplete message surfaces as InvalidProtocolBufferException.
     */
    public static Geo parseFrom(
        java.nio.ByteBuffer data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The registry is passed through to the parser; Geo declares no extensions, so its contents
     * only affect unknown-field handling inside the library.
     */
    public static Geo parseFrom(
        java.nio.ByteBuffer data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses from an in-memory ByteString; malformed bytes throw InvalidProtocolBufferException.
     */
    public static Geo parseFrom(
        com.bririvan.sdk.protobuf.ByteString data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Geo parseFrom(
        com.bririvan.sdk.protobuf.ByteString data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a complete byte array; trailing bytes that form valid fields are kept as unknown
     * fields rather than rejected.
     */
    public static Geo parseFrom(byte[] data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Geo parseFrom(
        byte[] data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException so that I/O failures reach the caller as
     * IOException instead of being wrapped.
     */
    public static Geo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static Geo parseFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes; at a clean end of stream it
     * returns null instead of throwing.
     */
    public static Geo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static Geo parseDelimitedFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Lets a caller parse from a CodedInputStream it already positioned, for example in the middle
     * of an outer message.
     */
    public static Geo parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static Geo parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns an empty builder; it ignores this instance's contents, unlike toBuilder.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the short path in toBuilder and returns a fresh, empty
      // Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.bririvan.sdk.common.proto.DMDevice.Device.Geo prototype) {
      // Starts empty and merges the prototype, so only its non-zero coordinates and unknown fields
      // are carried over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance holds nothing worth copying, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder created with a parent reports its changes to that parent, which keeps a parent
     * builder's cached state correct.
     */
    @Override
    public Builder newBuilderForType(
        com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code dm_sdk.Device.Geo}
     */
    public static final class Builder extends
        com.bririvan.sdk.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:dm_sdk.Device.Geo)
        com.bririvan.sdk.common.proto.DMDevice.Device.GeoOrBuilder {
      /**
       * Builder static descriptor accessor; it returns the same object as Geo.getDescriptor.
       */
      public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_dm_sdk_Device_Geo_descriptor;
      }

      @Override
      public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_dm_sdk_Device_Geo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.bririvan.sdk.common.proto.DMDevice.Device.Geo.class, com.bririvan.sdk.common.proto.DMDevice.Device.Geo.Builder.class);
      }

      // Construct using com.bririvan.sdk.common.proto.DMDevice.Device.Geo.newBuilder()
      private Builder() {

      }

      /**
       * Parent-aware constructor used by newBuilderForType(parent) and by field builders inside
       * Device.Builder.
       */
      private Builder(
          com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets everything: super.clear drops unknown fields, then the presence bits and both
       * values go back to their defaults.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        lat_ = 0D;
        lon_ = 0D;
        return this;
      }

      @Override
      public com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_dm_sdk_Device_Geo_descriptor;
      }

      @Override
      public com.bririvan.sdk.common.proto.DMDevice.Device.Geo getDefaultInstanceForType() {
        return com.bririvan.sdk.common.proto.DMDevice.Device.Geo.getDefaultInstance();
      }

      /**
       * build only adds an initialization check to buildPartial; Geo has no required fields, so in
       * practice the result is the same as buildPartial.
       */
      @Override
      public com.bririvan.sdk.common.proto.DMDevice.Device.Geo build() {
        com.bririvan.sdk.common.proto.DMDevice.Device.Geo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * A fresh Geo already holds zeros, so when no presence bit is set the copy step is skipped
       * entirely.
       */
      @Override
      public com.bririvan.sdk.common.proto.DMDevice.Device.Geo buildPartial() {
        com.bririvan.sdk.common.proto.DMDevice.Device.Geo result = new com.bririvan.sdk.common.proto.DMDevice.Device.Geo(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        // onBuilt lets the base builder know a message was produced from it.
        onBuilt();
        return result;
      }

      /**
       * Copies each field whose builder bit is set: bit 0x1 is lat and 0x2 is lon. With bitField0_
       * 0x2 only lon is copied and lat stays 0D.
       */
      private void buildPartial0(com.bririvan.sdk.common.proto.DMDevice.Device.Geo result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.lat_ = lat_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.lon_ = lon_;
        }
      }

      /**
       * A Geo argument takes the typed fast path; any other message type goes through the base
       * class's reflective merge.
       */
      @Override
      public Builder mergeFrom(com.bririvan.sdk.protobuf.Message other) {
        if (other instanceof com.bririvan.sdk.common.proto.DMDevice.Device.Geo) {
          return mergeFrom((com.bririvan.sdk.common.proto.DMDevice.Device.Geo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance changes nothing, so it returns at once.
       */
      public Builder mergeFrom(com.bririvan.sdk.common.proto.DMDevice.Device.Geo other) {
        if (other == com.bririvan.sdk.common.proto.DMDevice.Device.Geo.getDefaultInstance()) return this;
        // Only non-zero values overwrite, so a merge can never reset a field to 0. For builder lat
        // 1, lon 0 and other lat 0, lon 2, the result is lat 1 and lon 2.
        if (other.getLat() != 0D) {
          setLat(other.getLat());
        }
        if (other.getLon() != 0D) {
          setLon(other.getLon());
        }
        // Unknown fields from the other message are appended to this builder's set before change
        // listeners are notified.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * No required fields, so the builder is always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any bytes are consumed; callers without extensions
        // should pass an empty registry.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          // Reads one tag at a time until the end of input (tag 0) or an end-group tag; a field
          // that repeats simply overwrites the earlier value.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              // Tag 9 is (1 << 3) | 1: field 1 with a fixed 64-bit payload, read as a double.
              case 9: {
                lat_ = input.readDouble();
                // Sets the presence bit so buildPartial0 copies the value, even when it is 0.0.
                bitField0_ |= 0x00000001;
                break;
              } // case 9
              // Tag 17 is (2 << 3) | 1: field 2, lon.
              case 17: {
                lon_ = input.readDouble();
                bitField0_ |= 0x00000002;
                break;
              } // case 17
              // Any other tag, including a known field number with an unexpected wire type, is
              // kept in the unknown-field set; a false return means an end-group tag, which ends
              // this message.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          // If the parse error wraps an underlying IOException, that IOException is rethrown
          // instead, so callers can tell I/O failures from bad data.
          throw e.unwrapIOException();
        } finally {
          // Runs on both success and failure, so a parent builder hears about fields read before
          // an error; those fields stay in the builder.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder presence bits: 0x1 is lat and 0x2 is lon; buildPartial0 reads them.
       */
      public int bitField0_;

      /**
       * Builder-side copy of lat; it has no initialiser, so it starts as Java's default 0.0.
       */
      public double lat_ ;
      /**
       * <code>double lat = 1;</code>
       * @return The lat.
       */
      @Override
      public double getLat() {
        return lat_;
      }
      /**
       * <code>double lat = 1;</code>
       * @param value The lat to set.
       * @return This builder for chaining.
       */
      public Builder setLat(double value) {

        // Any value, including 0.0 and NaN, is stored and the bit set; no validation is applied.
        lat_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>double lat = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLat() {
        // Clears the bit and restores 0D; a later build then leaves the built Geo's default in
        // place.
        bitField0_ = (bitField0_ & ~0x00000001);
        lat_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Builder-side lon; same rules as lat_.
       */
      public double lon_ ;
      /**
       * <code>double lon = 2;</code>
       * @return The lon.
       */
      @Override
      public double getLon() {
        return lon_;
      }
      /**
       * <code>double lon = 2;</code>
       * @param value The lon to set.
       * @return This builder for chaining.
       */
      public Builder setLon(double value) {

        // The bit is set even for 0.0, but writeTo on the built message still skips +0.0 because
        // it tests the value, not the bit.
        lon_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>double lon = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLon() {
        // Clears the presence bit first and then the value; the order does not matter here because
        // nothing reads in between.
        bitField0_ = (bitField0_ & ~0x00000002);
        lon_ = 0D;
        onChanged();
        return this;
      }


      // @@protoc_insertion_point(builder_scope:dm_sdk.Device.Geo)
    }

    // @@protoc_insertion_point(class_scope:dm_sdk.Device.Geo)
    public static final com.bririvan.sdk.common.proto.DMDevice.Device.Geo DEFAULT_INSTANCE;
    static {
      // Created once during class initialization; newBuilder, getDefaultInstance and Device.getGeo
      // all hand out this shared instance.
      DEFAULT_INSTANCE = new com.bririvan.sdk.common.proto.DMDevice.Device.Geo();
    }

    /**
     * Callers get the shared immutable empty Geo; the fields hold only their initial values, so
     * sharing is harmless.
     */
    public static com.bririvan.sdk.common.proto.DMDevice.Device.Geo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser: it builds into a fresh builder and, on any failure, attaches the partially
     * read message to the exception so callers can inspect what was decoded.
     */
    public static final com.bririvan.sdk.protobuf.Parser<Geo>
        PARSER = new com.bririvan.sdk.protobuf.AbstractParser<Geo>() {
      @Override
      public Geo parsePartialFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          // The partial message holds the fields read before the error, and setUnfinishedMessage
          // makes it available to the catcher.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.bririvan.sdk.protobuf.UninitializedMessageException e) {
          // An UninitializedMessageException is converted into InvalidProtocolBufferException so
          // callers deal with one exception type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Other I/O errors are wrapped in the same exception type, again with the partial
          // message attached.
          throw new com.bririvan.sdk.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // parsePartialFrom returns without an initialization check; the parseFrom wrappers of the
        // parser class do that check afterwards.
        return builder.buildPartial();
      }
    };

    /**
     * Static access to PARSER for callers that need a Parser object, such as code that parses
     * repeated Geo values.
     */
    public static com.bririvan.sdk.protobuf.Parser<Geo> parser() {
      return PARSER;
    }

    /**
     * Instance-level access to the same parser, used through the generic Message interface.
     */
    @Override
    public com.bririvan.sdk.protobuf.Parser<Geo> getParserForType() {
      return PARSER;
    }

    /**
     * Returns the shared empty Geo, which generic code uses as a template.
     */
    @Override
    public com.bririvan.sdk.common.proto.DMDevice.Device.Geo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Geo is a message field, so its tag is (21 << 3) | 2 = 170.
   */
  public static final int GEO_FIELD_NUMBER = 21;
  /**
   * Null until a builder sets geo; buildPartial0 assigns it together with the presence bit.
   */
  public com.bririvan.sdk.common.proto.DMDevice.Device.Geo geo_;
  /**
   * <code>.dm_sdk.Device.Geo geo = 21;</code>
   * @return Whether the geo field is set.
   */
    @Override
    public boolean hasGeo() {
      // Presence comes from bit 0x1 of the message's bitField0_, not from geo_ being non-null.
      return ((bitField0_ & 0x00000001) != 0);
    }
  /**
   * <code>.dm_sdk.Device.Geo geo = 21;</code>
   * @return The geo.
   */
    @Override
    public com.bririvan.sdk.common.proto.DMDevice.Device.Geo getGeo() {
      // Never returns null: when no Geo was set, the shared default (0, 0) is returned, so hasGeo
      // is the only way to tell unset from all-zero.
      return geo_ == null ? com.bririvan.sdk.common.proto.DMDevice.Device.Geo.getDefaultInstance() : geo_;
    }
  /**
   * <code>.dm_sdk.Device.Geo geo = 21;</code>
   */
    @Override
    public com.bririvan.sdk.common.proto.DMDevice.Device.GeoOrBuilder getGeoOrBuilder() {
      // Same null-to-default fallback as getGeo, typed as the read-only interface.
      return geo_ == null ? com.bririvan.sdk.common.proto.DMDevice.Device.Geo.getDefaultInstance() : geo_;
    }

  /**
   * Repeated string field 22: each element is a separate wire entry with tag (22 << 3) | 2 = 178.
   */
  public static final int INSTALLED_APP_FIELD_NUMBER = 22;
  @SuppressWarnings("serial")
  public com.bririvan.sdk.protobuf.LazyStringArrayList installedApp_ =
      com.bririvan.sdk.protobuf.LazyStringArrayList.emptyList();
  /**
   * <pre>
   * 安装的app
   * </pre>
   *
   * <code>repeated string installed_app = 22;</code>
   * @return A list containing the installedApp.
   */
  @SuppressWarnings({"ProtoFieldNullabilityChecker"})
    public com.bririvan.sdk.protobuf.ProtocolStringList
        getInstalledAppList() {
      // Returns the list itself without copying; buildPartial0 calls makeImmutable before handing
      // the list to the message, so it cannot be changed through this reference.
      return installedApp_;
    }
  /**
   * <pre>
   * 安装的app
   * </pre>
   *
   * <code>repeated string installed_app = 22;</code>
   * @return The count of installedApp.
   */
    public int getInstalledAppCount() {
      // Element count; 0 for the shared empty list.
      return installedApp_.size();
    }
  /**
   * <pre>
   * 安装的app
   * </pre>
   *
   * <code>repeated string installed_app = 22;</code>
   * @param index The index of the element to return.
   * @return The installedApp at the given index.
   */
    public java.lang.String getInstalledApp(int index) {
      // Out-of-range indexes throw IndexOutOfBoundsException from the list; a ByteString element
      // is decoded to a String on access.
      return installedApp_.get(index);
    }
  /**
   * <pre>
   * 安装的app
   * </pre>
   *
   * <code>repeated string installed_app = 22;</code>
   * @param index The index of the value to return.
   * @return The bytes of the installedApp at the given index.
   */
    public com.bririvan.sdk.protobuf.ByteString
        getInstalledAppBytes(int index) {
      // Returns the element as UTF-8 bytes, encoding it on demand if it is stored as a String.
      return installedApp_.getByteString(index);
    }

  /**
   * Field 24 (number 23 is unused), so its tag is (24 << 3) | 2 = 194 and needs two varint bytes.
   */
  public static final int BOOT_MARK_FIELD_NUMBER = 24;
  /**
   * Dual-form string slot like the others; an empty String means absent.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object bootMark_ = "";
  /**
   * <pre>
   * 开机标识
   * </pre>
   *
   * <code>string boot_mark = 24;</code>
   * @return The bootMark.
   */
    @Override
    public java.lang.String getBootMark() {
      // Decode-on-demand with caching, the same as every other string getter in Device.
      java.lang.Object ref = bootMark_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        bootMark_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 开机标识
     * </pre>
     *
     * <code>string boot_mark = 24;</code>
     * @return The bytes for bootMark.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getBootMarkBytes() {
      // Encodes and caches; the 2-byte tag means each non-empty value costs 2 + length-prefix +
      // data bytes.
      java.lang.Object ref = bootMark_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        bootMark_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 25, so its tag is (25 << 3) | 2 = 202.
   */
  public static final int UPDATE_MARK_FIELD_NUMBER = 25;
  /**
   * Stored as String or ByteString, never null.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object updateMark_ = "";
  /**
   * <pre>
   * 系统更新标识
   * </pre>
   *
   * <code>string update_mark = 25;</code>
   * @return The updateMark.
   */
    @Override
    public java.lang.String getUpdateMark() {
      // The first call after parsing decodes the bytes; later calls return the cached String.
      java.lang.Object ref = updateMark_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        updateMark_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 系统更新标识
     * </pre>
     *
     * <code>string update_mark = 25;</code>
     * @return The bytes for updateMark.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getUpdateMarkBytes() {
      // Turns a String into its UTF-8 ByteString and keeps it for reuse.
      java.lang.Object ref = updateMark_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        updateMark_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 27 (number 26 is unused), so its tag is (27 << 3) | 2 = 218.
   */
  public static final int ANDROID_ID_MD5_FIELD_NUMBER = 27;
  /**
   * Initialised empty so getters and equals never meet a null.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object androidIdMd5_ = "";
  /**
   * <pre>
   * 加密android_id
   * </pre>
   *
   * <code>string android_id_md5 = 27;</code>
   * @return The androidIdMd5.
   */
    @Override
    public java.lang.String getAndroidIdMd5() {
      // Local snapshot plus decode-and-cache, the same as the other string getters.
      java.lang.Object ref = androidIdMd5_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        androidIdMd5_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 加密android_id
     * </pre>
     *
     * <code>string android_id_md5 = 27;</code>
     * @return The bytes for androidIdMd5.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getAndroidIdMd5Bytes() {
      // Encodes and caches; a 32-character ASCII value serializes as 2 tag bytes, 1 length byte
      // and 32 data bytes, 35 in total.
      java.lang.Object ref = androidIdMd5_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        androidIdMd5_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 28, so its tag is (28 << 3) | 2 = 226.
   */
  public static final int IPV6_FIELD_NUMBER = 28;
  /**
   * Same lazily converted storage as ip_; the two address fields are independent.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object ipv6_ = "";
  /**
   * <pre>
   * 联网IPv6
   * </pre>
   *
   * <code>string ipv6 = 28;</code>
   * @return The ipv6.
   */
    @Override
    public java.lang.String getIpv6() {
      // Decodes lazily; an address text in ASCII decodes one byte per character.
      java.lang.Object ref = ipv6_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        ipv6_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 联网IPv6
     * </pre>
     *
     * <code>string ipv6 = 28;</code>
     * @return The bytes for ipv6.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getIpv6Bytes() {
      // Caches the encoded bytes for serialization.
      java.lang.Object ref = ipv6_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        ipv6_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

  /**
   * Field 38 is the highest number in Device, so its tag is (38 << 3) | 2 = 306, still two varint
   * bytes.
   */
  public static final int VER_CODE_OF_HMS_FIELD_NUMBER = 38;
  /**
   * String or ByteString holder; an empty default keeps it off the wire.
   */
  @SuppressWarnings("serial")
  public volatile java.lang.Object verCodeOfHms_ = "";
  /**
   * <pre>
   * HMS版本号
   * </pre>
   *
   * <code>string ver_code_of_hms = 38;</code>
   * @return The verCodeOfHms.
   */
    @Override
    public java.lang.String getVerCodeOfHms() {
      // Decode-and-cache getter; after the first call the field holds a String.
      java.lang.Object ref = verCodeOfHms_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.bririvan.sdk.protobuf.ByteString bs = 
            (com.bririvan.sdk.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        verCodeOfHms_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * HMS版本号
     * </pre>
     *
     * <code>string ver_code_of_hms = 38;</code>
     * @return The bytes for verCodeOfHms.
     */
    @Override
    public com.bririvan.sdk.protobuf.ByteString
        getVerCodeOfHmsBytes() {
      // Encode-and-cache getter; after the call the field holds a ByteString.
      java.lang.Object ref = verCodeOfHms_;
      if (ref instanceof java.lang.String) {
        com.bririvan.sdk.protobuf.ByteString b = 
            com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        verCodeOfHms_ = b;
        return b;
      } else {
        return (com.bririvan.sdk.protobuf.ByteString) ref;
      }
    }

    /**
     * Same tri-state cache as in Geo; Device declares no required fields, so the first call stores
     * 1.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Single read of the cached byte so that both comparisons use the same value.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.bririvan.sdk.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in ascending field-number order; isStringEmpty handles both the String
      // and the ByteString form, so no conversion is forced just to test emptiness.
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(ip_)) {
        // writeString writes the stored form directly: a String is encoded while writing, a
        // ByteString is copied as is.
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 1, ip_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(userAgent_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 2, userAgent_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(imei_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 5, imei_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(imeiMd5_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 6, imeiMd5_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(oaid_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 7, oaid_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(oaidMd5_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 8, oaidMd5_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(androidId_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 9, androidId_);
      }
      // Written only when non-zero; a negative int32 is sign-extended and takes 10 varint bytes.
      if (deviceType_ != 0) {
        output.writeInt32(10, deviceType_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(brand_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 11, brand_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(model_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 12, model_);
      }
      if (os_ != 0) {
        output.writeInt32(13, os_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(osv_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 14, osv_);
      }
      if (network_ != 0) {
        output.writeInt32(15, network_);
      }
      if (operator_ != 0) {
        output.writeInt32(16, operator_);
      }
      if (width_ != 0) {
        output.writeInt32(17, width_);
      }
      if (height_ != 0) {
        output.writeInt32(18, height_);
      }
      if (orientation_ != 0) {
        output.writeInt32(20, orientation_);
      }
      // Written whenever the presence bit is set, even for an all-zero Geo, which then costs 3
      // bytes: 2 for tag 170 and 1 for length 0.
      if (((bitField0_ & 0x00000001) != 0)) {
        // getGeo never returns null, so the nested message always has something to serialize here.
        output.writeMessage(21, getGeo());
      }
      // One field-22 entry per element, including empty strings; getRaw passes the stored form
      // through without converting it.
      for (int i = 0; i < installedApp_.size(); i++) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 22, installedApp_.getRaw(i));
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(bootMark_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 24, bootMark_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(updateMark_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 25, updateMark_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(androidIdMd5_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 27, androidIdMd5_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(ipv6_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 28, ipv6_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(verCodeOfHms_)) {
        com.bririvan.sdk.protobuf.GeneratedMessage.writeString(output, 38, verCodeOfHms_);
      }
      // Unknown fields go last, after every known field.
      getUnknownFields().writeTo(output);
    }

    /**
     * The size is computed with exactly the same conditions as writeTo; a mismatch would make
     * length prefixes disagree with the bytes written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 means not yet computed; any other value is returned at once because a built message
      // does not change.
      if (size != -1) return size;

      size = 0;
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(ip_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(1, ip_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(userAgent_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(2, userAgent_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(imei_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(5, imei_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(imeiMd5_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(6, imeiMd5_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(oaid_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(7, oaid_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(oaidMd5_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(8, oaidMd5_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(androidId_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(9, androidId_);
      }
      // Example: deviceType 1 costs 1 tag byte + 1 value byte = 2, while -1 costs 1 + 10 = 11.
      if (deviceType_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(10, deviceType_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(brand_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(11, brand_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(model_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(12, model_);
      }
      if (os_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(13, os_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(osv_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(14, osv_);
      }
      if (network_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(15, network_);
      }
      if (operator_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(16, operator_);
      }
      if (width_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(17, width_);
      }
      if (height_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(18, height_);
      }
      if (orientation_ != 0) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeInt32Size(20, orientation_);
      }
      // Uses the same presence bit as writeTo; computeMessageSize includes the nested message's
      // length prefix and tag.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.bririvan.sdk.protobuf.CodedOutputStream
          .computeMessageSize(21, getGeo());
      }
      {
        // Sums each element's length prefix and bytes; the tag overhead is added separately below.
        int dataSize = 0;
        for (int i = 0; i < installedApp_.size(); i++) {
          dataSize += computeStringSizeNoTag(installedApp_.getRaw(i));
        }
        size += dataSize;
        // Tag 178 needs two varint bytes, so each element adds 2 more. For ["a", "bc"]: data (1+1)
        // + (1+2) = 5, tags 2 * 2 = 4, total 9.
        size += 2 * getInstalledAppList().size();
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(bootMark_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(24, bootMark_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(updateMark_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(25, updateMark_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(androidIdMd5_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(27, androidIdMd5_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(ipv6_)) {
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(28, ipv6_);
      }
      if (!com.bririvan.sdk.protobuf.GeneratedMessage.isStringEmpty(verCodeOfHms_)) {
        // Tag 306 also takes two bytes; a 5-character ASCII value costs 2 + 1 + 5 = 8.
        size += com.bririvan.sdk.protobuf.GeneratedMessage.computeStringSize(38, verCodeOfHms_);
      }
      size += getUnknownFields().getSerializedSize();
      // Caches the total, including unknown fields, for later calls.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares decoded text, so a message holding a String and one holding the equal UTF-8
     * ByteString compare equal; a non-Device argument goes to the base class's reflective
     * comparison.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.bririvan.sdk.common.proto.DMDevice.Device)) {
        return super.equals(obj);
      }
      com.bririvan.sdk.common.proto.DMDevice.Device other = (com.bririvan.sdk.common.proto.DMDevice.Device) obj;

      if (!getIp()
          .equals(other.getIp())) return false;
      if (!getUserAgent()
          .equals(other.getUserAgent())) return false;
      if (!getImei()
          .equals(other.getImei())) return false;
      if (!getImeiMd5()
          .equals(other.getImeiMd5())) return false;
      if (!getOaid()
          .equals(other.getOaid())) return false;
      if (!getOaidMd5()
          .equals(other.getOaidMd5())) return false;
      if (!getAndroidId()
          .equals(other.getAndroidId())) return false;
      if (getDeviceType()
          != other.getDeviceType()) return false;
      if (!getBrand()
          .equals(other.getBrand())) return false;
      if (!getModel()
          .equals(other.getModel())) return false;
      if (getOs()
          != other.getOs()) return false;
      if (!getOsv()
          .equals(other.getOsv())) return false;
      if (getNetwork()
          != other.getNetwork()) return false;
      if (getOperator()
          != other.getOperator()) return false;
      if (getWidth()
          != other.getWidth()) return false;
      if (getHeight()
          != other.getHeight()) return false;
      if (getOrientation()
          != other.getOrientation()) return false;
      // Geo presence must match before its contents are compared, so an unset geo differs from an
      // explicitly set all-zero geo.
      if (hasGeo() != other.hasGeo()) return false;
      if (hasGeo()) {
        if (!getGeo()
            .equals(other.getGeo())) return false;
      }
      // List equality is element by element in order, so the same apps in a different order make
      // the messages unequal.
      if (!getInstalledAppList()
          .equals(other.getInstalledAppList())) return false;
      if (!getBootMark()
          .equals(other.getBootMark())) return false;
      if (!getUpdateMark()
          .equals(other.getUpdateMark())) return false;
      if (!getAndroidIdMd5()
          .equals(other.getAndroidIdMd5())) return false;
      if (!getIpv6()
          .equals(other.getIpv6())) return false;
      if (!getVerCodeOfHms()
          .equals(other.getVerCodeOfHms())) return false;
      // Unknown fields take part in equality, the same as in Geo.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not computed yet; a hash that really is 0 is recomputed on every call, with the
      // same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Each field contributes its number and its value's hash, scaled by different primes, so
      // moving a value to another field changes the hash.
      hash = (37 * hash) + IP_FIELD_NUMBER;
      hash = (53 * hash) + getIp().hashCode();
      hash = (37 * hash) + USER_AGENT_FIELD_NUMBER;
      hash = (53 * hash) + getUserAgent().hashCode();
      hash = (37 * hash) + IMEI_FIELD_NUMBER;
      hash = (53 * hash) + getImei().hashCode();
      hash = (37 * hash) + IMEI_MD5_FIELD_NUMBER;
      hash = (53 * hash) + getImeiMd5().hashCode();
      hash = (37 * hash) + OAID_FIELD_NUMBER;
      hash = (53 * hash) + getOaid().hashCode();
      hash = (37 * hash) + OAID_MD5_FIELD_NUMBER;
      hash = (53 * hash) + getOaidMd5().hashCode();
      hash = (37 * hash) + ANDROID_ID_FIELD_NUMBER;
      hash = (53 * hash) + getAndroidId().hashCode();
      hash = (37 * hash) + DEVICE_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceType();
      hash = (37 * hash) + BRAND_FIELD_NUMBER;
      hash = (53 * hash) + getBrand().hashCode();
      hash = (37 * hash) + MODEL_FIELD_NUMBER;
      hash = (53 * hash) + getModel().hashCode();
      hash = (37 * hash) + OS_FIELD_NUMBER;
      hash = (53 * hash) + getOs();
      hash = (37 * hash) + OSV_FIELD_NUMBER;
      hash = (53 * hash) + getOsv().hashCode();
      hash = (37 * hash) + NETWORK_FIELD_NUMBER;
      hash = (53 * hash) + getNetwork();
      hash = (37 * hash) + OPERATOR_FIELD_NUMBER;
      hash = (53 * hash) + getOperator();
      hash = (37 * hash) + WIDTH_FIELD_NUMBER;
      hash = (53 * hash) + getWidth();
      hash = (37 * hash) + HEIGHT_FIELD_NUMBER;
      hash = (53 * hash) + getHeight();
      hash = (37 * hash) + ORIENTATION_FIELD_NUMBER;
      hash = (53 * hash) + getOrientation();
      // Geo contributes only when present, matching equals, which ignores geo contents when both
      // sides lack it.
      if (hasGeo()) {
        hash = (37 * hash) + GEO_FIELD_NUMBER;
        hash = (53 * hash) + getGeo().hashCode();
      }
      // An empty list contributes nothing, so a message with no apps hashes the same as one whose
      // list was never touched.
      if (getInstalledAppCount() > 0) {
        hash = (37 * hash) + INSTALLED_APP_FIELD_NUMBER;
        hash = (53 * hash) + getInstalledAppList().hashCode();
      }
      hash = (37 * hash) + BOOT_MARK_FIELD_NUMBER;
      hash = (53 * hash) + getBootMark().hashCode();
      hash = (37 * hash) + UPDATE_MARK_FIELD_NUMBER;
      hash = (53 * hash) + getUpdateMark().hashCode();
      hash = (37 * hash) + ANDROID_ID_MD5_FIELD_NUMBER;
      hash = (53 * hash) + getAndroidIdMd5().hashCode();
      hash = (37 * hash) + IPV6_FIELD_NUMBER;
      hash = (53 * hash) + getIpv6().hashCode();
      hash = (37 * hash) + VER_CODE_OF_HMS_FIELD_NUMBER;
      hash = (53 * hash) + getVerCodeOfHms().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      // Caches the hash; safe because a built Device is not modified through its own methods.
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * ByteBuffer entry point; like the other parseFrom overloads it routes to PARSER and reports
     * malformed input as InvalidProtocolBufferException.
     */
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(
        java.nio.ByteBuffer data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(
        java.nio.ByteBuffer data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * In-memory ByteString input; string fields must be valid UTF-8 or parsing fails.
     */
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(
        com.bririvan.sdk.protobuf.ByteString data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(
        com.bririvan.sdk.protobuf.ByteString data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a whole byte array as one Device; unknown trailing fields are kept, not rejected.
     */
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(byte[] data)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(
        byte[] data,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream input; parseWithIOException lets plain IOExceptions reach the caller without
     * wrapping.
     */
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Length-delimited read for streams holding several messages; returns null when the stream is
     * already at its end.
     */
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static com.bririvan.sdk.common.proto.DMDevice.Device parseDelimitedFrom(
        java.io.InputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from a caller-managed CodedInputStream, for example one already positioned inside an
     * outer message.
     */
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static com.bririvan.sdk.common.proto.DMDevice.Device parseFrom(
        com.bririvan.sdk.protobuf.CodedInputStream input,
        com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bririvan.sdk.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Same short path as Geo.newBuilder: the default instance's toBuilder returns a fresh, empty
     * Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.bririvan.sdk.common.proto.DMDevice.Device prototype) {
      // Copies only the prototype's non-default fields, its geo if present, its installed apps and
      // its unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // A non-default message is merged into a new builder; the default one needs no merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
      // Builder tied to a parent builder, so its changes propagate upward.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * 设备信息
     * </pre>
     *
     * Protobuf type {@code dm_sdk.Device}
     */
    public static final class Builder extends
        com.bririvan.sdk.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:dm_sdk.Device)
        com.bririvan.sdk.common.proto.DMDevice.DeviceOrBuilder {
      /**
       * Builder static descriptor accessor; it returns the same descriptor as
       * Device.getDescriptor.
       */
      public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_dm_sdk_Device_descriptor;
      }

      /**
       * Binds the reflective accessors for Device.Builder using the names listed in the outer
       * static block.
       */
      @Override
      public com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_dm_sdk_Device_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.bririvan.sdk.common.proto.DMDevice.Device.class, com.bririvan.sdk.common.proto.DMDevice.Device.Builder.class);
      }

      // Construct using com.bririvan.sdk.common.proto.DMDevice.Device.newBuilder()
      private Builder() {
        // Called from both constructors so that the optional eager creation of the geo field
        // builder applies however the builder was made.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.bririvan.sdk.protobuf.AbstractMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only when the library-wide alwaysUseFieldBuilders flag is on does the geo field builder
       * get created eagerly; otherwise it is created on first need.
       */
      private void maybeForceBuilderInitialization() {
        if (com.bririvan.sdk.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getGeoFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // super.clear removes unknown fields; the lines below reset every presence bit and value
        // to its default.
        super.clear();
        bitField0_ = 0;
        ip_ = "";
        userAgent_ = "";
        imei_ = "";
        imeiMd5_ = "";
        oaid_ = "";
        oaidMd5_ = "";
        androidId_ = "";
        deviceType_ = 0;
        brand_ = "";
        model_ = "";
        os_ = 0;
        osv_ = "";
        network_ = 0;
        operator_ = 0;
        width_ = 0;
        height_ = 0;
        orientation_ = 0;
        // Both geo holders are reset; the field builder is disposed so it stops reporting changes
        // to this builder.
        geo_ = null;
        if (geoBuilder_ != null) {
          geoBuilder_.dispose();
          geoBuilder_ = null;
        }
        // A new shared empty list replaces the old one instead of clearing it in place, because
        // the old list may already belong to a built message.
        installedApp_ =
            com.bririvan.sdk.protobuf.LazyStringArrayList.emptyList();
        bootMark_ = "";
        updateMark_ = "";
        androidIdMd5_ = "";
        ipv6_ = "";
        verCodeOfHms_ = "";
        return this;
      }

      @Override
      public com.bririvan.sdk.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_dm_sdk_Device_descriptor;
      }

      @Override
      public com.bririvan.sdk.common.proto.DMDevice.Device getDefaultInstanceForType() {
        return com.bririvan.sdk.common.proto.DMDevice.Device.getDefaultInstance();
      }

      @Override
      public com.bririvan.sdk.common.proto.DMDevice.Device build() {
        // Device has no required fields, so the initialization check never fails and build returns
        // the same result as buildPartial.
        com.bririvan.sdk.common.proto.DMDevice.Device result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.bririvan.sdk.common.proto.DMDevice.Device buildPartial() {
        com.bririvan.sdk.common.proto.DMDevice.Device result = new com.bririvan.sdk.common.proto.DMDevice.Device(this);
        // A fresh Device already holds every default, so copying is skipped when no presence bit
        // is set.
        if (bitField0_ != 0) { buildPartial0(result); }
        // Notifies the base builder that a message was produced from it.
        onBuilt();
        return result;
      }

      private void buildPartial0(com.bririvan.sdk.common.proto.DMDevice.Device result) {
        // Bits follow field declaration order: 0x1 ip through 0x00800000 verCodeOfHms; each set
        // bit copies one field's stored form, String or ByteString, unchanged.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.ip_ = ip_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.userAgent_ = userAgent_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.imei_ = imei_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.imeiMd5_ = imeiMd5_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.oaid_ = oaid_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.oaidMd5_ = oaidMd5_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.androidId_ = androidId_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.deviceType_ = deviceType_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.brand_ = brand_;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.model_ = model_;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.os_ = os_;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.osv_ = osv_;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.network_ = network_;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.operator_ = operator_;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.width_ = width_;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.height_ = height_;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.orientation_ = orientation_;
        }
        // Collects the presence bits for the built message, which uses its own numbering: builder
        // bit 0x00020000 becomes message bit 0x1.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00020000) != 0)) {
          // With a live field builder the Geo is built from it; otherwise the stored Geo is used.
          // Example: bits 0x00020001 copy ip and geo, and the message gets bitField0_ 0x1.
          result.geo_ = geoBuilder_ == null
              ? geo_
              : geoBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          // Freezing the list before sharing it means the built message cannot change through it,
          // and any later builder write must copy first via ensureInstalledAppIsMutable.
          installedApp_.makeImmutable();
          result.installedApp_ = installedApp_;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.bootMark_ = bootMark_;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          result.updateMark_ = updateMark_;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.androidIdMd5_ = androidIdMd5_;
        }
        if (((from_bitField0_ & 0x00400000) != 0)) {
          result.ipv6_ = ipv6_;
        }
        if (((from_bitField0_ & 0x00800000) != 0)) {
          result.verCodeOfHms_ = verCodeOfHms_;
        }
        // ORs the translated bits in, setting the geo presence bit on the message.
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(com.bririvan.sdk.protobuf.Message other) {
        // Typed fast path for Device arguments; other message types fall back to the base class's
        // reflective merge.
        if (other instanceof com.bririvan.sdk.common.proto.DMDevice.Device) {
          return mergeFrom((com.bririvan.sdk.common.proto.DMDevice.Device)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.bririvan.sdk.common.proto.DMDevice.Device other) {
        // Merging the default instance is a no-op, so it returns at once.
        if (other == com.bririvan.sdk.common.proto.DMDevice.Device.getDefaultInstance()) return this;
        // Only non-empty strings overwrite; the stored form is copied without converting it.
        // Example: builder brand x and other brand empty leaves x in place.
        if (!other.getIp().isEmpty()) {
          ip_ = other.ip_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (!other.getUserAgent().isEmpty()) {
          userAgent_ = other.userAgent_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.getImei().isEmpty()) {
          imei_ = other.imei_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (!other.getImeiMd5().isEmpty()) {
          imeiMd5_ = other.imeiMd5_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        if (!other.getOaid().isEmpty()) {
          oaid_ = other.oaid_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        if (!other.getOaidMd5().isEmpty()) {
          oaidMd5_ = other.oaidMd5_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        if (!other.getAndroidId().isEmpty()) {
          androidId_ = other.androidId_;
          bitField0_ |= 0x00000040;
          onChanged();
        }
        // Ints are copied through their setters only when non-zero, so a merge cannot reset a
        // value to 0; the setters also set the bit and notify listeners.
        if (other.getDeviceType() != 0) {
          setDeviceType(other.getDeviceType());
        }
        if (!other.getBrand().isEmpty()) {
          brand_ = other.brand_;
          bitField0_ |= 0x00000100;
          onChanged();
        }
        if (!other.getModel().isEmpty()) {
          model_ = other.model_;
          bitField0_ |= 0x00000200;
          onChanged();
        }
        if (other.getOs() != 0) {
          setOs(other.getOs());
        }
        if (!other.getOsv().isEmpty()) {
          osv_ = other.osv_;
          bitField0_ |= 0x00000800;
          onChanged();
        }
        if (other.getNetwork() != 0) {
          setNetwork(other.getNetwork());
        }
        if (other.getOperator() != 0) {
          setOperator(other.getOperator());
        }
        if (other.getWidth() != 0) {
          setWidth(other.getWidth());
        }
        if (other.getHeight() != 0) {
          setHeight(other.getHeight());
        }
        if (other.getOrientation() != 0) {
          setOrientation(other.getOrientation());
        }
        // Geo is merged field by field through mergeGeo, so non-zero coordinates already in this
        // builder survive when the other's are zero.
        if (other.hasGeo()) {
          mergeGeo(other.getGeo());
        }
        // Appends rather than replaces. An empty builder list just takes the other message's
        // frozen list; otherwise the builder copies if needed and adds everything: [a] merged with
        // [b, c] gives [a, b, c].
        if (!other.installedApp_.isEmpty()) {
          if (installedApp_.isEmpty()) {
            installedApp_ = other.installedApp_;
            bitField0_ |= 0x00040000;
          } else {
            ensureInstalledAppIsMutable();
            installedApp_.addAll(other.installedApp_);
          }
          onChanged();
        }
        if (!other.getBootMark().isEmpty()) {
          bootMark_ = other.bootMark_;
          bitField0_ |= 0x00080000;
          onChanged();
        }
        if (!other.getUpdateMark().isEmpty()) {
          updateMark_ = other.updateMark_;
          bitField0_ |= 0x00100000;
          onChanged();
        }
        if (!other.getAndroidIdMd5().isEmpty()) {
          androidIdMd5_ = other.androidIdMd5_;
          bitField0_ |= 0x00200000;
          onChanged();
        }
        if (!other.getIpv6().isEmpty()) {
          ipv6_ = other.ipv6_;
          bitField0_ |= 0x00400000;
          onChanged();
        }
        if (!other.getVerCodeOfHms().isEmpty()) {
          verCodeOfHms_ = other.verCodeOfHms_;
          bitField0_ |= 0x00800000;
          onChanged();
        }
        // Unknown fields are merged last; onChanged fires once more even when no known field
        // changed.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields exist, so every builder state counts as complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry fails fast, before any input is consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          // Processes tags until the end of input or an end-group tag; when a singular field
          // repeats, the later value wins.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2, the length-delimited encoding of field 1.
              case 10: {
                // readStringRequireUtf8 rejects invalid UTF-8 with an exception, so bad text never
                // reaches the builder.
                ip_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                userAgent_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 42: {
                imei_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              } // case 42
              case 50: {
                imeiMd5_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 50
              case 58: {
                oaid_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              } // case 58
              case 66: {
                oaidMd5_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              } // case 66
              case 74: {
                androidId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000040;
                break;
              } // case 74
              // Tag 80 is (10 << 3) | 0, a varint; the value is read as an int32.
              case 80: {
                deviceType_ = input.readInt32();
                bitField0_ |= 0x00000080;
                break;
              } // case 80
              case 90: {
                brand_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000100;
                break;
              } // case 90
              case 98: {
                model_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000200;
                break;
              } // case 98
              case 104: {
                os_ = input.readInt32();
                bitField0_ |= 0x00000400;
                break;
              } // case 104
              case 114: {
                osv_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000800;
                break;
              } // case 114
              case 120: {
                network_ = input.readInt32();
                bitField0_ |= 0x00001000;
                break;
              } // case 120
              case 128: {
                operator_ = input.readInt32();
                bitField0_ |= 0x00002000;
                break;
              } // case 128
              case 136: {
                width_ = input.readInt32();
                bitField0_ |= 0x00004000;
                break;
              } // case 136
              case 144: {
                height_ = input.readInt32();
                bitField0_ |= 0x00008000;
                break;
              } // case 144
              case 160: {
                orientation_ = input.readInt32();
                bitField0_ |= 0x00010000;
                break;
              } // case 160
              // Tag 170 is field 21, length-delimited; the bytes are merged into the geo field
              // builder, so two geo entries on the wire combine field by field.
              case 170: {
                input.readMessage(
                    getGeoFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00020000;
                break;
              } // case 170
              // Tag 178 is field 22; each entry appends one element, and the mutability helper
              // also sets the list's presence bit.
              case 178: {
                java.lang.String s = input.readStringRequireUtf8();
                ensureInstalledAppIsMutable();
                installedApp_.add(s);
                break;
              } // case 178
              case 194: {
                bootMark_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00080000;
                break;
              } // case 194
              case 202: {
                updateMark_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00100000;
                break;
              } // case 202
              case 218: {
                androidIdMd5_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00200000;
                break;
              } // case 218
              case 226: {
                ipv6_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00400000;
                break;
              } // case 226
              // Tag 306 is (38 << 3) | 2, the highest tag Device recognises.
              case 306: {
                verCodeOfHms_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00800000;
                break;
              } // case 306
              // Unrecognised tags are kept as unknown fields; false is returned only for an
              // end-group tag, which ends parsing of this message.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          // An IOException wrapped inside the parse error is rethrown directly.
          throw e.unwrapIOException();
        } finally {
          // Always runs, so listeners hear about fields read before a failure; those fields stay
          // in the builder.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder presence bits, one per field in declaration order, from 0x1 to 0x00800000 (24
       * bits); buildPartial0 reads them.
       */
      public int bitField0_;

      /**
       * Builder-side storage for ip, in String or ByteString form; unlike the message's field it
       * is not volatile.
       */
      public java.lang.Object ip_ = "";
      /**
       * <pre>
       * ip v4
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @return The ip.
       */
      public java.lang.String getIp() {
        // Same decode-and-cache logic as the message getter, with the branches in the opposite
        // order.
        java.lang.Object ref = ip_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          ip_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * ip v4
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @return The bytes for ip.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getIpBytes() {
        // Encodes a String value to UTF-8 and caches the ByteString.
        java.lang.Object ref = ip_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          ip_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * ip v4
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @param value The ip to set.
       * @return This builder for chaining.
       */
      public Builder setIp(
          java.lang.String value) {
        // Null is rejected; an empty string is accepted and sets the bit, but writeTo later skips
        // it because emptiness, not the bit, decides what is written.
        if (value == null) { throw new NullPointerException(); }
        ip_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * ip v4
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearIp() {
        // Resets to the default instance's value and clears the bit, so buildPartial0 leaves the
        // message default in place.
        ip_ = getDefaultInstance().getIp();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * ip v4
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @param value The bytes for ip to set.
       * @return This builder for chaining.
       */
      public Builder setIpBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Rejects null and then checks the bytes: invalid UTF-8 throws IllegalArgumentException
        // before anything is stored.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        ip_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Builder copy of user_agent, in either stored form.
       */
      public java.lang.Object userAgent_ = "";
      /**
       * <pre>
       * user-agent
       * </pre>
       *
       * <code>string user_agent = 2;</code>
       * @return The userAgent.
       */
      public java.lang.String getUserAgent() {
        // Decodes a ByteString value and keeps the String for later calls.
        java.lang.Object ref = userAgent_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          userAgent_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * user-agent
       * </pre>
       *
       * <code>string user_agent = 2;</code>
       * @return The bytes for userAgent.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getUserAgentBytes() {
        // Returns cached bytes, or encodes the String and caches the result.
        java.lang.Object ref = userAgent_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userAgent_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * user-agent
       * </pre>
       *
       * <code>string user_agent = 2;</code>
       * @param value The userAgent to set.
       * @return This builder for chaining.
       */
      public Builder setUserAgent(
          java.lang.String value) {
        // Null throws NullPointerException; any other text, even empty, is stored and marked
        // present.
        if (value == null) { throw new NullPointerException(); }
        userAgent_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * user-agent
       * </pre>
       *
       * <code>string user_agent = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserAgent() {
        // Restores the default value and clears bit 0x2.
        userAgent_ = getDefaultInstance().getUserAgent();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * user-agent
       * </pre>
       *
       * <code>string user_agent = 2;</code>
       * @param value The bytes for userAgent to set.
       * @return This builder for chaining.
       */
      public Builder setUserAgentBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Validates UTF-8 before storing, so only text that can be decoded reaches the field.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        userAgent_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Builder slot for imei; it is written by setImei, setImeiBytes, mergeFrom and the parser's
       * tag 42.
       */
      public java.lang.Object imei_ = "";
      /**
       * <pre>
       * imei
       * </pre>
       *
       * <code>string imei = 5;</code>
       * @return The imei.
       */
      public java.lang.String getImei() {
        // Lazy decode, as in the other builder getters.
        java.lang.Object ref = imei_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          imei_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * imei
       * </pre>
       *
       * <code>string imei = 5;</code>
       * @return The bytes for imei.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getImeiBytes() {
        // Lazy encode with caching.
        java.lang.Object ref = imei_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          imei_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * imei
       * </pre>
       *
       * <code>string imei = 5;</code>
       * @param value The imei to set.
       * @return This builder for chaining.
       */
      public Builder setImei(
          java.lang.String value) {
        // Null is rejected; bit 0x4 marks the field for copying in buildPartial0.
        if (value == null) { throw new NullPointerException(); }
        imei_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * imei
       * </pre>
       *
       * <code>string imei = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearImei() {
        // Clears bit 0x4 and restores the default text.
        imei_ = getDefaultInstance().getImei();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * imei
       * </pre>
       *
       * <code>string imei = 5;</code>
       * @param value The bytes for imei to set.
       * @return This builder for chaining.
       */
      public Builder setImeiBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Rejects invalid UTF-8 up front, so the later decode in getImei cannot meet bad bytes.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        imei_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      /**
       * Builder slot for imei_md5, bit 0x8.
       */
      public java.lang.Object imeiMd5_ = "";
      /**
       * <pre>
       * 加密imei
       * </pre>
       *
       * <code>string imei_md5 = 6;</code>
       * @return The imeiMd5.
       */
      public java.lang.String getImeiMd5() {
        // Converts a parsed ByteString to a String once and caches it.
        java.lang.Object ref = imeiMd5_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          imeiMd5_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * 加密imei
       * </pre>
       *
       * <code>string imei_md5 = 6;</code>
       * @return The bytes for imeiMd5.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getImeiMd5Bytes() {
        // Encodes a String to bytes once and caches them.
        java.lang.Object ref = imeiMd5_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          imeiMd5_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 加密imei
       * </pre>
       *
       * <code>string imei_md5 = 6;</code>
       * @param value The imeiMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setImeiMd5(
          java.lang.String value) {
        // Stores the value and sets bit 0x8; no format check is applied to the text.
        if (value == null) { throw new NullPointerException(); }
        imeiMd5_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 加密imei
       * </pre>
       *
       * <code>string imei_md5 = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearImeiMd5() {
        // Resets to the default and clears bit 0x8.
        imeiMd5_ = getDefaultInstance().getImeiMd5();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 加密imei
       * </pre>
       *
       * <code>string imei_md5 = 6;</code>
       * @param value The bytes for imeiMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setImeiMd5Bytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Byte form of the setter; UTF-8 is validated before storing.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        imeiMd5_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      /**
       * Builder slot for oaid, bit 0x10.
       */
      public java.lang.Object oaid_ = "";
      /**
       * <pre>
       * oaid
       * </pre>
       *
       * <code>string oaid = 7;</code>
       * @return The oaid.
       */
      public java.lang.String getOaid() {
        // Decodes and caches on first access after parsing.
        java.lang.Object ref = oaid_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          oaid_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * oaid
       * </pre>
       *
       * <code>string oaid = 7;</code>
       * @return The bytes for oaid.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getOaidBytes() {
        // Encodes and caches on request.
        java.lang.Object ref = oaid_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          oaid_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * oaid
       * </pre>
       *
       * <code>string oaid = 7;</code>
       * @param value The oaid to set.
       * @return This builder for chaining.
       */
      public Builder setOaid(
          java.lang.String value) {
        // Rejects null, stores the value and sets bit 0x10.
        if (value == null) { throw new NullPointerException(); }
        oaid_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * oaid
       * </pre>
       *
       * <code>string oaid = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearOaid() {
        // Clears the value and bit 0x10 together.
        oaid_ = getDefaultInstance().getOaid();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * oaid
       * </pre>
       *
       * <code>string oaid = 7;</code>
       * @param value The bytes for oaid to set.
       * @return This builder for chaining.
       */
      public Builder setOaidBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Accepts only valid UTF-8 bytes.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        oaid_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      /**
       * Builder slot for oaid_md5, bit 0x20.
       */
      public java.lang.Object oaidMd5_ = "";
      /**
       * <pre>
       * 加密oaid
       * </pre>
       *
       * <code>string oaid_md5 = 8;</code>
       * @return The oaidMd5.
       */
      public java.lang.String getOaidMd5() {
        // Lazy String conversion with caching.
        java.lang.Object ref = oaidMd5_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          oaidMd5_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * 加密oaid
       * </pre>
       *
       * <code>string oaid_md5 = 8;</code>
       * @return The bytes for oaidMd5.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getOaidMd5Bytes() {
        // Lazy ByteString conversion with caching.
        java.lang.Object ref = oaidMd5_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          oaidMd5_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 加密oaid
       * </pre>
       *
       * <code>string oaid_md5 = 8;</code>
       * @param value The oaidMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setOaidMd5(
          java.lang.String value) {
        // Stores the text and sets bit 0x20.
        if (value == null) { throw new NullPointerException(); }
        oaidMd5_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 加密oaid
       * </pre>
       *
       * <code>string oaid_md5 = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearOaidMd5() {
        // Returns the field to its default and clears bit 0x20.
        oaidMd5_ = getDefaultInstance().getOaidMd5();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 加密oaid
       * </pre>
       *
       * <code>string oaid_md5 = 8;</code>
       * @param value The bytes for oaidMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setOaidMd5Bytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Null check, then UTF-8 check, then store.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        oaidMd5_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      /**
       * Builder slot for android_id, bit 0x40.
       */
      public java.lang.Object androidId_ = "";
      /**
       * <pre>
       * android id
       * </pre>
       *
       * <code>string android_id = 9;</code>
       * @return The androidId.
       */
      public java.lang.String getAndroidId() {
        // Converts stored bytes to text on demand.
        java.lang.Object ref = androidId_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          androidId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * android id
       * </pre>
       *
       * <code>string android_id = 9;</code>
       * @return The bytes for androidId.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getAndroidIdBytes() {
        // Converts stored text to bytes on demand.
        java.lang.Object ref = androidId_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          androidId_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * android id
       * </pre>
       *
       * <code>string android_id = 9;</code>
       * @param value The androidId to set.
       * @return This builder for chaining.
       */
      public Builder setAndroidId(
          java.lang.String value) {
        // Sets bit 0x40 after storing the non-null value.
        if (value == null) { throw new NullPointerException(); }
        androidId_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * android id
       * </pre>
       *
       * <code>string android_id = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearAndroidId() {
        // Clears bit 0x40 and resets the value.
        androidId_ = getDefaultInstance().getAndroidId();
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * android id
       * </pre>
       *
       * <code>string android_id = 9;</code>
       * @param value The bytes for androidId to set.
       * @return This builder for chaining.
       */
      public Builder setAndroidIdBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Stores validated UTF-8 bytes.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        androidId_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }

      /**
       * Builder copy of device_type, bit 0x80; it has no initialiser, so it starts as 0.
       */
      public int deviceType_ ;
      /**
       * <code>int32 device_type = 10;</code>
       * @return The deviceType.
       */
      @Override
      public int getDeviceType() {
        return deviceType_;
      }
      /**
       * <code>int32 device_type = 10;</code>
       * @param value The deviceType to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceType(int value) {

        // 0 is accepted and sets the bit; the built message still leaves 0 off the wire.
        deviceType_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>int32 device_type = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceType() {
        // Clears bit 0x80 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00000080);
        deviceType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder slot for brand, bit 0x100.
       */
      public java.lang.Object brand_ = "";
      /**
       * <pre>
       * brand
       * </pre>
       *
       * <code>string brand = 11;</code>
       * @return The brand.
       */
      public java.lang.String getBrand() {
        // Decodes lazily and caches.
        java.lang.Object ref = brand_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          brand_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * brand
       * </pre>
       *
       * <code>string brand = 11;</code>
       * @return The bytes for brand.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getBrandBytes() {
        // Encodes lazily and caches.
        java.lang.Object ref = brand_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          brand_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * brand
       * </pre>
       *
       * <code>string brand = 11;</code>
       * @param value The brand to set.
       * @return This builder for chaining.
       */
      public Builder setBrand(
          java.lang.String value) {
        // Rejects null and sets bit 0x100.
        if (value == null) { throw new NullPointerException(); }
        brand_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * brand
       * </pre>
       *
       * <code>string brand = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearBrand() {
        // Clears bit 0x100 and restores the default.
        brand_ = getDefaultInstance().getBrand();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * brand
       * </pre>
       *
       * <code>string brand = 11;</code>
       * @param value The bytes for brand to set.
       * @return This builder for chaining.
       */
      public Builder setBrandBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Validates UTF-8 before storing.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        brand_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }

      /**
       * Builder slot for model, bit 0x200.
       */
      public java.lang.Object model_ = "";
      /**
       * <pre>
       * 型号
       * </pre>
       *
       * <code>string model = 12;</code>
       * @return The model.
       */
      public java.lang.String getModel() {
        // Converts a ByteString to a String and keeps it.
        java.lang.Object ref = model_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          model_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * 型号
       * </pre>
       *
       * <code>string model = 12;</code>
       * @return The bytes for model.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getModelBytes() {
        // Converts a String to a ByteString and keeps it.
        java.lang.Object ref = model_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          model_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 型号
       * </pre>
       *
       * <code>string model = 12;</code>
       * @param value The model to set.
       * @return This builder for chaining.
       */
      public Builder setModel(
          java.lang.String value) {
        // Sets bit 0x200 for any non-null value.
        if (value == null) { throw new NullPointerException(); }
        model_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 型号
       * </pre>
       *
       * <code>string model = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearModel() {
        // Resets the value and clears bit 0x200.
        model_ = getDefaultInstance().getModel();
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 型号
       * </pre>
       *
       * <code>string model = 12;</code>
       * @param value The bytes for model to set.
       * @return This builder for chaining.
       */
      public Builder setModelBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Only valid UTF-8 bytes are stored.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        model_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }

      /**
       * Builder copy of os, bit 0x400; it starts at 0.
       */
      public int os_ ;
      /**
       * <pre>
       * 操作系统
       * </pre>
       *
       * <code>int32 os = 13;</code>
       * @return The os.
       */
      @Override
      public int getOs() {
        return os_;
      }
      /**
       * <pre>
       * 操作系统
       * </pre>
       *
       * <code>int32 os = 13;</code>
       * @param value The os to set.
       * @return This builder for chaining.
       */
      public Builder setOs(int value) {

        // Any int32 is accepted, including 0 and negatives, and the bit is set.
        os_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 操作系统
       * </pre>
       *
       * <code>int32 os = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearOs() {
        // Clears bit 0x400 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00000400);
        os_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder slot for osv, bit 0x800.
       */
      public java.lang.Object osv_ = "";
      /**
       * <pre>
       * 版本
       * </pre>
       *
       * <code>string osv = 14;</code>
       * @return The osv.
       */
      public java.lang.String getOsv() {
        // Lazy decode with caching.
        java.lang.Object ref = osv_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          osv_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * 版本
       * </pre>
       *
       * <code>string osv = 14;</code>
       * @return The bytes for osv.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getOsvBytes() {
        // Lazy encode with caching.
        java.lang.Object ref = osv_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          osv_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 版本
       * </pre>
       *
       * <code>string osv = 14;</code>
       * @param value The osv to set.
       * @return This builder for chaining.
       */
      public Builder setOsv(
          java.lang.String value) {
        // Stores a non-null value and sets bit 0x800.
        if (value == null) { throw new NullPointerException(); }
        osv_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 版本
       * </pre>
       *
       * <code>string osv = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearOsv() {
        // Clears bit 0x800 and restores the default text.
        osv_ = getDefaultInstance().getOsv();
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 版本
       * </pre>
       *
       * <code>string osv = 14;</code>
       * @param value The bytes for osv to set.
       * @return This builder for chaining.
       */
      public Builder setOsvBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Validates UTF-8, then stores and marks present.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        osv_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }

      /**
       * Builder copy of network, bit 0x1000.
       */
      public int network_ ;
      /**
       * <pre>
       * 联网方式
       * </pre>
       *
       * <code>int32 network = 15;</code>
       * @return The network.
       */
      @Override
      public int getNetwork() {
        return network_;
      }
      /**
       * <pre>
       * 联网方式
       * </pre>
       *
       * <code>int32 network = 15;</code>
       * @param value The network to set.
       * @return This builder for chaining.
       */
      public Builder setNetwork(int value) {

        // Stores any int32 and sets bit 0x1000; mergeFrom calls this only for non-zero values.
        network_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 联网方式
       * </pre>
       *
       * <code>int32 network = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearNetwork() {
        // Clears bit 0x1000 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00001000);
        network_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of operator, bit 0x2000.
       */
      public int operator_ ;
      /**
       * <pre>
       * operator
       * </pre>
       *
       * <code>int32 operator = 16;</code>
       * @return The operator.
       */
      @Override
      public int getOperator() {
        return operator_;
      }
      /**
       * <pre>
       * operator
       * </pre>
       *
       * <code>int32 operator = 16;</code>
       * @param value The operator to set.
       * @return This builder for chaining.
       */
      public Builder setOperator(int value) {

        // Stores any int32 and sets bit 0x2000.
        operator_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * operator
       * </pre>
       *
       * <code>int32 operator = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperator() {
        // Clears bit 0x2000 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00002000);
        operator_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of width, bit 0x4000.
       */
      public int width_ ;
      /**
       * <pre>
       * 高宽
       * </pre>
       *
       * <code>int32 width = 17;</code>
       * @return The width.
       */
      @Override
      public int getWidth() {
        return width_;
      }
      /**
       * <pre>
       * 高宽
       * </pre>
       *
       * <code>int32 width = 17;</code>
       * @param value The width to set.
       * @return This builder for chaining.
       */
      public Builder setWidth(int value) {

        // Stores the value with no range check; negative values are accepted.
        width_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 高宽
       * </pre>
       *
       * <code>int32 width = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearWidth() {
        // Clears bit 0x4000 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00004000);
        width_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of height, bit 0x8000.
       */
      public int height_ ;
      /**
       * <code>int32 height = 18;</code>
       * @return The height.
       */
      @Override
      public int getHeight() {
        return height_;
      }
      /**
       * <code>int32 height = 18;</code>
       * @param value The height to set.
       * @return This builder for chaining.
       */
      public Builder setHeight(int value) {

        // Stores any int32 and sets bit 0x8000.
        height_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      /**
       * <code>int32 height = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearHeight() {
        // Clears bit 0x8000 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00008000);
        height_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of orientation, bit 0x10000.
       */
      public int orientation_ ;
      /**
       * <pre>
       * 屏幕方向
       * </pre>
       *
       * <code>int32 orientation = 20;</code>
       * @return The orientation.
       */
      @Override
      public int getOrientation() {
        return orientation_;
      }
      /**
       * <pre>
       * 屏幕方向
       * </pre>
       *
       * <code>int32 orientation = 20;</code>
       * @param value The orientation to set.
       * @return This builder for chaining.
       */
      public Builder setOrientation(int value) {

        // Stores the value and sets bit 0x10000; no set of allowed values is enforced here.
        orientation_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 屏幕方向
       * </pre>
       *
       * <code>int32 orientation = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrientation() {
        // Clears bit 0x10000 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00010000);
        orientation_ = 0;
        onChanged();
        return this;
      }

      /**
       * Geo is held in one of two places: the plain geo_ reference, or geoBuilder_ once it exists,
       * at which point geo_ is set to null and the field builder owns the value.
       */
      public com.bririvan.sdk.common.proto.DMDevice.Device.Geo geo_;
      public com.bririvan.sdk.protobuf.SingleFieldBuilder<
          com.bririvan.sdk.common.proto.DMDevice.Device.Geo, com.bririvan.sdk.common.proto.DMDevice.Device.Geo.Builder, com.bririvan.sdk.common.proto.DMDevice.Device.GeoOrBuilder> geoBuilder_;
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       * @return Whether the geo field is set.
       */
      public boolean hasGeo() {
        // Presence uses builder bit 0x00020000, which buildPartial0 turns into message bit 0x1.
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       * @return The geo.
       */
      public com.bririvan.sdk.common.proto.DMDevice.Device.Geo getGeo() {
        // Reads from whichever holder is active; without a value it returns the shared default
        // Geo, never null.
        if (geoBuilder_ == null) {
          return geo_ == null ? com.bririvan.sdk.common.proto.DMDevice.Device.Geo.getDefaultInstance() : geo_;
        } else {
          return geoBuilder_.getMessage();
        }
      }
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       */
      public Builder setGeo(com.bririvan.sdk.common.proto.DMDevice.Device.Geo value) {
        // On the plain path, null is rejected here; on the field-builder path, setMessage receives
        // the value instead.
        if (geoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          geo_ = value;
        } else {
          geoBuilder_.setMessage(value);
        }
        // Setting any Geo, even an all-zero one, marks it present, so it will be serialized.
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       */
      public Builder setGeo(
          com.bririvan.sdk.common.proto.DMDevice.Device.Geo.Builder builderForValue) {
        // The given builder is built right away, so later changes to it do not reach this
        // Device.Builder.
        if (geoBuilder_ == null) {
          geo_ = builderForValue.build();
        } else {
          geoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       */
      public Builder mergeGeo(com.bririvan.sdk.common.proto.DMDevice.Device.Geo value) {
        // Merges only into a real existing value: when a non-default Geo is already set, it is
        // combined field by field; otherwise the incoming Geo simply replaces the reference.
        // Example: existing lat 1, lon 0 merged with lat 0, lon 2 gives lat 1, lon 2.
        if (geoBuilder_ == null) {
          if (((bitField0_ & 0x00020000) != 0) &&
            geo_ != null &&
            geo_ != com.bririvan.sdk.common.proto.DMDevice.Device.Geo.getDefaultInstance()) {
            // getGeoBuilder moves the existing value into a field builder and sets the presence
            // bit before the merge.
            getGeoBuilder().mergeFrom(value);
          } else {
            geo_ = value;
          }
        } else {
          geoBuilder_.mergeFrom(value);
        }
        if (geo_ != null) {
          bitField0_ |= 0x00020000;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       */
      public Builder clearGeo() {
        // Clears presence and both holders; disposing the field builder detaches it so it no
        // longer reports changes here.
        bitField0_ = (bitField0_ & ~0x00020000);
        geo_ = null;
        if (geoBuilder_ != null) {
          geoBuilder_.dispose();
          geoBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       */
      public com.bririvan.sdk.common.proto.DMDevice.Device.Geo.Builder getGeoBuilder() {
        // Asking for the nested builder marks geo as present even if the caller then changes
        // nothing, so the built Device will have hasGeo true.
        bitField0_ |= 0x00020000;
        onChanged();
        return getGeoFieldBuilder().getBuilder();
      }
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       */
      public com.bririvan.sdk.common.proto.DMDevice.Device.GeoOrBuilder getGeoOrBuilder() {
        // Returns a live view when a field builder exists, avoiding a build; otherwise it returns
        // the stored Geo or the default.
        if (geoBuilder_ != null) {
          return geoBuilder_.getMessageOrBuilder();
        } else {
          return geo_ == null ?
              com.bririvan.sdk.common.proto.DMDevice.Device.Geo.getDefaultInstance() : geo_;
        }
      }
      /**
       * <code>.dm_sdk.Device.Geo geo = 21;</code>
       */
      private com.bririvan.sdk.protobuf.SingleFieldBuilder<
          com.bririvan.sdk.common.proto.DMDevice.Device.Geo, com.bririvan.sdk.common.proto.DMDevice.Device.Geo.Builder, com.bririvan.sdk.common.proto.DMDevice.Device.GeoOrBuilder>
          getGeoFieldBuilder() {
        // Created lazily from the current getGeo() value with this builder as parent; geo_ is then
        // set to null so the field builder is the only holder.
        if (geoBuilder_ == null) {
          geoBuilder_ = new com.bririvan.sdk.protobuf.SingleFieldBuilder<
                  com.bririvan.sdk.common.proto.DMDevice.Device.Geo, com.bririvan.sdk.common.proto.DMDevice.Device.Geo.Builder, com.bririvan.sdk.common.proto.DMDevice.Device.GeoOrBuilder>(
                      getGeo(),
                      getParentForChildren(),
                      isClean());
          geo_ = null;
        }
        return geoBuilder_;
      }

      /**
       * Builder-side list; it may start out as, or become, a frozen list shared with a built
       * message.
       */
      public com.bririvan.sdk.protobuf.LazyStringArrayList installedApp_ =
          com.bririvan.sdk.protobuf.LazyStringArrayList.emptyList();
      /**
       * Copy-on-write guard: a list that cannot be modified (the shared empty list, or one frozen
       * by build or getInstalledAppList) is copied first; it always sets the list's presence bit.
       */
      private void ensureInstalledAppIsMutable() {
        if (!installedApp_.isModifiable()) {
          installedApp_ = new com.bririvan.sdk.protobuf.LazyStringArrayList(installedApp_);
        }
        bitField0_ |= 0x00040000;
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @return A list containing the installedApp.
       */
      public com.bririvan.sdk.protobuf.ProtocolStringList
          getInstalledAppList() {
        // Freezes the list before returning it, so the caller's view never changes; the next add
        // or set copies the list first.
        installedApp_.makeImmutable();
        return installedApp_;
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @return The count of installedApp.
       */
      public int getInstalledAppCount() {
        // Reads the size without freezing the list.
        return installedApp_.size();
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @param index The index of the element to return.
       * @return The installedApp at the given index.
       */
      public java.lang.String getInstalledApp(int index) {
        // Index must lie in 0 to count-1; the list throws IndexOutOfBoundsException otherwise.
        return installedApp_.get(index);
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @param index The index of the value to return.
       * @return The bytes of the installedApp at the given index.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getInstalledAppBytes(int index) {
        // Returns the element's UTF-8 bytes, encoding it if it is stored as a String.
        return installedApp_.getByteString(index);
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @param index The index to set the value at.
       * @param value The installedApp to set.
       * @return This builder for chaining.
       */
      public Builder setInstalledApp(
          int index, java.lang.String value) {
        // Null is rejected; the copy-on-write guard runs before set, so a list shared with a built
        // message is never changed.
        if (value == null) { throw new NullPointerException(); }
        ensureInstalledAppIsMutable();
        installedApp_.set(index, value);
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @param value The installedApp to add.
       * @return This builder for chaining.
       */
      public Builder addInstalledApp(
          java.lang.String value) {
        // Appends one element at the end; duplicates are allowed.
        if (value == null) { throw new NullPointerException(); }
        ensureInstalledAppIsMutable();
        installedApp_.add(value);
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @param values The installedApp to add.
       * @return This builder for chaining.
       */
      public Builder addAllInstalledApp(
          java.lang.Iterable<java.lang.String> values) {
        // addAll rejects null elements with NullPointerException; it does not check UTF-8, because
        // the values are already Strings.
        ensureInstalledAppIsMutable();
        com.bririvan.sdk.protobuf.AbstractMessageLite.Builder.addAll(
            values, installedApp_);
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearInstalledApp() {
        // Replaces the list with the shared empty one and clears bit 0x00040000; the old list,
        // possibly shared, is left untouched.
        installedApp_ =
          com.bririvan.sdk.protobuf.LazyStringArrayList.emptyList();
        bitField0_ = (bitField0_ & ~0x00040000);;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 安装的app
       * </pre>
       *
       * <code>repeated string installed_app = 22;</code>
       * @param value The bytes of the installedApp to add.
       * @return This builder for chaining.
       */
      public Builder addInstalledAppBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Checks UTF-8 before appending, so every byte element can be decoded later.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        ensureInstalledAppIsMutable();
        installedApp_.add(value);
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }

      /**
       * Builder slot for boot_mark, bit 0x80000.
       */
      public java.lang.Object bootMark_ = "";
      /**
       * <pre>
       * 开机标识
       * </pre>
       *
       * <code>string boot_mark = 24;</code>
       * @return The bootMark.
       */
      public java.lang.String getBootMark() {
        // Decodes stored bytes on demand and caches the text.
        java.lang.Object ref = bootMark_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          bootMark_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * 开机标识
       * </pre>
       *
       * <code>string boot_mark = 24;</code>
       * @return The bytes for bootMark.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getBootMarkBytes() {
        // Encodes stored text on demand and caches the bytes.
        java.lang.Object ref = bootMark_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bootMark_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 开机标识
       * </pre>
       *
       * <code>string boot_mark = 24;</code>
       * @param value The bootMark to set.
       * @return This builder for chaining.
       */
      public Builder setBootMark(
          java.lang.String value) {
        // Rejects null and sets bit 0x80000.
        if (value == null) { throw new NullPointerException(); }
        bootMark_ = value;
        bitField0_ |= 0x00080000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 开机标识
       * </pre>
       *
       * <code>string boot_mark = 24;</code>
       * @return This builder for chaining.
       */
      public Builder clearBootMark() {
        // Restores the default and clears bit 0x80000.
        bootMark_ = getDefaultInstance().getBootMark();
        bitField0_ = (bitField0_ & ~0x00080000);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 开机标识
       * </pre>
       *
       * <code>string boot_mark = 24;</code>
       * @param value The bytes for bootMark to set.
       * @return This builder for chaining.
       */
      public Builder setBootMarkBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Stores only validated UTF-8 bytes.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        bootMark_ = value;
        bitField0_ |= 0x00080000;
        onChanged();
        return this;
      }

      /**
       * Builder slot for update_mark, bit 0x100000.
       */
      public java.lang.Object updateMark_ = "";
      /**
       * <pre>
       * 系统更新标识
       * </pre>
       *
       * <code>string update_mark = 25;</code>
       * @return The updateMark.
       */
      public java.lang.String getUpdateMark() {
        // Lazy text conversion.
        java.lang.Object ref = updateMark_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          updateMark_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * 系统更新标识
       * </pre>
       *
       * <code>string update_mark = 25;</code>
       * @return The bytes for updateMark.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getUpdateMarkBytes() {
        // Lazy byte conversion.
        java.lang.Object ref = updateMark_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          updateMark_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 系统更新标识
       * </pre>
       *
       * <code>string update_mark = 25;</code>
       * @param value The updateMark to set.
       * @return This builder for chaining.
       */
      public Builder setUpdateMark(
          java.lang.String value) {
        // Stores non-null text and sets bit 0x100000.
        if (value == null) { throw new NullPointerException(); }
        updateMark_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 系统更新标识
       * </pre>
       *
       * <code>string update_mark = 25;</code>
       * @return This builder for chaining.
       */
      public Builder clearUpdateMark() {
        // Clears bit 0x100000 and resets the value.
        updateMark_ = getDefaultInstance().getUpdateMark();
        bitField0_ = (bitField0_ & ~0x00100000);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 系统更新标识
       * </pre>
       *
       * <code>string update_mark = 25;</code>
       * @param value The bytes for updateMark to set.
       * @return This builder for chaining.
       */
      public Builder setUpdateMarkBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // UTF-8 check, then store.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        updateMark_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }

      /**
       * Builder slot for android_id_md5, bit 0x200000.
       */
      public java.lang.Object androidIdMd5_ = "";
      /**
       * <pre>
       * 加密android_id
       * </pre>
       *
       * <code>string android_id_md5 = 27;</code>
       * @return The androidIdMd5.
       */
      public java.lang.String getAndroidIdMd5() {
        // Decode-and-cache getter.
        java.lang.Object ref = androidIdMd5_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          androidIdMd5_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * 加密android_id
       * </pre>
       *
       * <code>string android_id_md5 = 27;</code>
       * @return The bytes for androidIdMd5.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getAndroidIdMd5Bytes() {
        // Encode-and-cache getter.
        java.lang.Object ref = androidIdMd5_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          androidIdMd5_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 加密android_id
       * </pre>
       *
       * <code>string android_id_md5 = 27;</code>
       * @param value The androidIdMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setAndroidIdMd5(
          java.lang.String value) {
        // Sets bit 0x200000 after storing the non-null value.
        if (value == null) { throw new NullPointerException(); }
        androidIdMd5_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 加密android_id
       * </pre>
       *
       * <code>string android_id_md5 = 27;</code>
       * @return This builder for chaining.
       */
      public Builder clearAndroidIdMd5() {
        // Clears bit 0x200000 and resets to the default.
        androidIdMd5_ = getDefaultInstance().getAndroidIdMd5();
        bitField0_ = (bitField0_ & ~0x00200000);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 加密android_id
       * </pre>
       *
       * <code>string android_id_md5 = 27;</code>
       * @param value The bytes for androidIdMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setAndroidIdMd5Bytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Accepts only valid UTF-8 bytes.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        androidIdMd5_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }

      /**
       * Builder slot for ipv6, bit 0x400000.
       */
      public java.lang.Object ipv6_ = "";
      /**
       * <pre>
       * 联网IPv6
       * </pre>
       *
       * <code>string ipv6 = 28;</code>
       * @return The ipv6.
       */
      public java.lang.String getIpv6() {
        // Converts a stored ByteString to a String on first read.
        java.lang.Object ref = ipv6_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          ipv6_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * 联网IPv6
       * </pre>
       *
       * <code>string ipv6 = 28;</code>
       * @return The bytes for ipv6.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getIpv6Bytes() {
        // Converts a stored String to a ByteString on request.
        java.lang.Object ref = ipv6_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          ipv6_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 联网IPv6
       * </pre>
       *
       * <code>string ipv6 = 28;</code>
       * @param value The ipv6 to set.
       * @return This builder for chaining.
       */
      public Builder setIpv6(
          java.lang.String value) {
        // Stores the value and sets bit 0x400000; the address text is not validated.
        if (value == null) { throw new NullPointerException(); }
        ipv6_ = value;
        bitField0_ |= 0x00400000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 联网IPv6
       * </pre>
       *
       * <code>string ipv6 = 28;</code>
       * @return This builder for chaining.
       */
      public Builder clearIpv6() {
        // Clears bit 0x400000 and restores the default.
        ipv6_ = getDefaultInstance().getIpv6();
        bitField0_ = (bitField0_ & ~0x00400000);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 联网IPv6
       * </pre>
       *
       * <code>string ipv6 = 28;</code>
       * @param value The bytes for ipv6 to set.
       * @return This builder for chaining.
       */
      public Builder setIpv6Bytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // UTF-8 validated byte setter.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        ipv6_ = value;
        bitField0_ |= 0x00400000;
        onChanged();
        return this;
      }

      /**
       * Builder slot for ver_code_of_hms, the highest bit in use, 0x800000.
       */
      public java.lang.Object verCodeOfHms_ = "";
      /**
       * <pre>
       * HMS版本号
       * </pre>
       *
       * <code>string ver_code_of_hms = 38;</code>
       * @return The verCodeOfHms.
       */
      public java.lang.String getVerCodeOfHms() {
        // Lazy decode with caching.
        java.lang.Object ref = verCodeOfHms_;
        if (!(ref instanceof java.lang.String)) {
          com.bririvan.sdk.protobuf.ByteString bs =
              (com.bririvan.sdk.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          verCodeOfHms_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       * HMS版本号
       * </pre>
       *
       * <code>string ver_code_of_hms = 38;</code>
       * @return The bytes for verCodeOfHms.
       */
      public com.bririvan.sdk.protobuf.ByteString
          getVerCodeOfHmsBytes() {
        // Lazy encode with caching.
        java.lang.Object ref = verCodeOfHms_;
        if (ref instanceof String) {
          com.bririvan.sdk.protobuf.ByteString b = 
              com.bririvan.sdk.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          verCodeOfHms_ = b;
          return b;
        } else {
          return (com.bririvan.sdk.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * HMS版本号
       * </pre>
       *
       * <code>string ver_code_of_hms = 38;</code>
       * @param value The verCodeOfHms to set.
       * @return This builder for chaining.
       */
      public Builder setVerCodeOfHms(
          java.lang.String value) {
        // Rejects null and sets bit 0x800000.
        if (value == null) { throw new NullPointerException(); }
        verCodeOfHms_ = value;
        bitField0_ |= 0x00800000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * HMS版本号
       * </pre>
       *
       * <code>string ver_code_of_hms = 38;</code>
       * @return This builder for chaining.
       */
      public Builder clearVerCodeOfHms() {
        // Clears bit 0x800000 and resets the value.
        verCodeOfHms_ = getDefaultInstance().getVerCodeOfHms();
        bitField0_ = (bitField0_ & ~0x00800000);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * HMS版本号
       * </pre>
       *
       * <code>string ver_code_of_hms = 38;</code>
       * @param value The bytes for verCodeOfHms to set.
       * @return This builder for chaining.
       */
      public Builder setVerCodeOfHmsBytes(
          com.bririvan.sdk.protobuf.ByteString value) {
        // Checks UTF-8 before storing the bytes.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        verCodeOfHms_ = value;
        bitField0_ |= 0x00800000;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:dm_sdk.Device)
    }

    // @@protoc_insertion_point(class_scope:dm_sdk.Device)
    public static final com.bririvan.sdk.common.proto.DMDevice.Device DEFAULT_INSTANCE;
    static {
      // Created in a static block during class initialization; it is shared by newBuilder,
      // getDefaultInstance and every builder's default lookup.
      DEFAULT_INSTANCE = new com.bririvan.sdk.common.proto.DMDevice.Device();
    }

    /**
     * The shared empty Device, with every string empty, every int 0, no geo and no apps.
     */
    public static com.bririvan.sdk.common.proto.DMDevice.Device getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser. It fills a fresh builder from the input, and on any failure throws
     * InvalidProtocolBufferException with the partially built Device attached.
     */
    public static final com.bririvan.sdk.protobuf.Parser<Device>
        PARSER = new com.bririvan.sdk.protobuf.AbstractParser<Device>() {
      @Override
      public Device parsePartialFrom(
          com.bririvan.sdk.protobuf.CodedInputStream input,
          com.bririvan.sdk.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bririvan.sdk.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.bririvan.sdk.protobuf.InvalidProtocolBufferException e) {
          // The partial message holds every field read before the error.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.bririvan.sdk.protobuf.UninitializedMessageException e) {
          // An uninitialized-message error is turned into the same exception type for callers.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Any other I/O error is wrapped as well, keeping a single exception type.
          throw new com.bririvan.sdk.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without an initialization check; the parser's parseFrom wrappers do that check
        // afterwards.
        return builder.buildPartial();
      }
    };

    /**
     * Static handle on PARSER for code that needs a Parser object.
     */
    public static com.bririvan.sdk.protobuf.Parser<Device> parser() {
      return PARSER;
    }

    /**
     * The same parser, reached through an instance.
     */
    @Override
    public com.bririvan.sdk.protobuf.Parser<Device> getParserForType() {
      return PARSER;
    }

    /**
     * Returns the shared empty Device as the type's template.
     */
    @Override
    public com.bririvan.sdk.common.proto.DMDevice.Device getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only interface implemented by both Device and Device.Builder, so code can read either one
   * without building; the members are listed in alphabetical order.
   */
  public interface DeviceOrBuilder extends
      // @@protoc_insertion_point(interface_extends:dm_sdk.Device)
      com.bririvan.sdk.protobuf.MessageOrBuilder {

    java.lang.String getAndroidId();

    com.bririvan.sdk.protobuf.ByteString getAndroidIdBytes();

    java.lang.String getAndroidIdMd5();

    com.bririvan.sdk.protobuf.ByteString getAndroidIdMd5Bytes();

    java.lang.String getBootMark();

    com.bririvan.sdk.protobuf.ByteString getBootMarkBytes();

    java.lang.String getBrand();

    com.bririvan.sdk.protobuf.ByteString getBrandBytes();

    int getDeviceType();

    com.bririvan.sdk.common.proto.DMDevice.Device.Geo getGeo();

    com.bririvan.sdk.common.proto.DMDevice.Device.GeoOrBuilder getGeoOrBuilder();

    int getHeight();

    java.lang.String getImei();

    com.bririvan.sdk.protobuf.ByteString getImeiBytes();

    java.lang.String getImeiMd5();

    com.bririvan.sdk.protobuf.ByteString getImeiMd5Bytes();

    java.lang.String getInstalledApp(int index);

    com.bririvan.sdk.protobuf.ByteString getInstalledAppBytes(int index);

    int getInstalledAppCount();

    java.util.List<java.lang.String> getInstalledAppList();

    java.lang.String getIp();

    com.bririvan.sdk.protobuf.ByteString getIpBytes();

    java.lang.String getIpv6();

    com.bririvan.sdk.protobuf.ByteString getIpv6Bytes();

    java.lang.String getModel();

    com.bririvan.sdk.protobuf.ByteString getModelBytes();

    int getNetwork();

    java.lang.String getOaid();

    com.bririvan.sdk.protobuf.ByteString getOaidBytes();

    java.lang.String getOaidMd5();

    com.bririvan.sdk.protobuf.ByteString getOaidMd5Bytes();

    int getOperator();

    int getOrientation();

    int getOs();

    java.lang.String getOsv();

    com.bririvan.sdk.protobuf.ByteString getOsvBytes();

    java.lang.String getUpdateMark();

    com.bririvan.sdk.protobuf.ByteString getUpdateMarkBytes();

    java.lang.String getUserAgent();

    com.bririvan.sdk.protobuf.ByteString getUserAgentBytes();

    java.lang.String getVerCodeOfHms();

    com.bririvan.sdk.protobuf.ByteString getVerCodeOfHmsBytes();

    int getWidth();

    boolean hasGeo();
  }

  /**
   * Assigned once by the static block below; every getDescriptor and getDescriptorForType in the
   * nested classes returns one of these.
   */
  public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
    internal_static_dm_sdk_Device_descriptor;
  public static final 
    com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dm_sdk_Device_fieldAccessorTable;
  public static final com.bririvan.sdk.protobuf.Descriptors.Descriptor
    internal_static_dm_sdk_Device_Geo_descriptor;
  public static final 
    com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_dm_sdk_Device_Geo_fieldAccessorTable;

  /**
   * Exposes the file-level descriptor built in the static block.
   */
  public static com.bririvan.sdk.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * File descriptor assigned once in the static block; it is null until that block runs.
   */
  public static  com.bririvan.sdk.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The outer class performs the same runtime compatibility check before building any
    // descriptor.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 27,
        /* patch= */ 1,
        /* suffix= */ "",
        DMDevice.class.getName());
    // Encoded schema description stored as concatenated string literals; it must agree with the
    // field numbers and types hard-coded in the classes above, or reflective access and wire
    // handling will disagree.
    java.lang.String[] descriptorData = {
      "\n\022device_types.proto\022\006dm_sdk\"\337\003\n\006Device" +
      "\022\n\n\002ip\030\001 \001(\t\022\022\n\nuser_agent\030\002 \001(\t\022\014\n\004imei" +
      "\030\005 \001(\t\022\020\n\010imei_md5\030\006 \001(\t\022\014\n\004oaid\030\007 \001(\t\022\020" +
      "\n\010oaid_md5\030\010 \001(\t\022\022\n\nandroid_id\030\t \001(\t\022\023\n" +
      "\013device_type\030\n \001(\005\022\r\n\005brand\030\013 \001(\t\022\r\n\005mod" +
      "el\030\014 \001(\t\022\n\n\002os\030\r \001(\005\022\013\n\003osv\030\016 \001(\t\022\017\n\007net" +
      "work\030\017 \001(\005\022\020\n\010operator\030\020 \001(\005\022\r\n\005width\030\021 " +
      "\001(\005\022\016\n\006height\030\022 \001(\005\022\023\n\013orientation\030\024 \001(\005" +
      "\022\037\n\003geo\030\025 \001(\0132\022.dm_sdk.Device.Geo\022\025\n\rins" +
      "talled_app\030\026 \003(\t\022\021\n\tboot_mark\030\030 \001(\t\022\023\n\013u" +
      "pdate_mark\030\031 \001(\t\022\026\n\016android_id_md5\030\033 \001(\t" +
      "\022\014\n\004ipv6\030\034 \001(\t\022\027\n\017ver_code_of_hms\030& \001(\t\032" +
      "\037\n\003Geo\022\013\n\003lat\030\001 \001(\001\022\013\n\003lon\030\002 \001(\001B&\n\032com." +
      "domob.sdk.common.protoB\010DMDeviceb\006proto3"
    };
    // Builds the file descriptor from the encoded data; the empty array means it depends on no
    // other descriptor files.
    descriptor = com.bririvan.sdk.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.bririvan.sdk.protobuf.Descriptors.FileDescriptor[] {
        });
    // The first top-level message type is Device; this index must stay in step with the order
    // inside the encoded data.
    internal_static_dm_sdk_Device_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are the camel-case suffixes of the getters and setters, listed in field
    // order; a name without a matching method makes ensureFieldAccessorsInitialized fail.
    internal_static_dm_sdk_Device_fieldAccessorTable = new
      com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dm_sdk_Device_descriptor,
        new java.lang.String[] { "Ip", "UserAgent", "Imei", "ImeiMd5", "Oaid", "OaidMd5", "AndroidId", "DeviceType", "Brand", "Model", "Os", "Osv", "Network", "Operator", "Width", "Height", "Orientation", "Geo", "InstalledApp", "BootMark", "UpdateMark", "AndroidIdMd5", "Ipv6", "VerCodeOfHms", });
    // Geo is Device's first nested type, so index 0 selects it.
    internal_static_dm_sdk_Device_Geo_descriptor =
      internal_static_dm_sdk_Device_descriptor.getNestedTypes().get(0);
    // Only two accessor names, matching getLat/setLat and getLon/setLon.
    internal_static_dm_sdk_Device_Geo_fieldAccessorTable = new
      com.bririvan.sdk.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_dm_sdk_Device_Geo_descriptor,
        new java.lang.String[] { "Lat", "Lon", });
    // Resolves the descriptor's features once all descriptors and tables are in place, so this
    // call must stay at the end of the block.
    descriptor.resolveAllFeaturesImmutable();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
