/*
 * Defines the quotefeeder.PricingData protocol buffer message, a record of up to 33 quote values
 * (prices, sizes, volumes, times and string labels), together with its mutable Builder, binary
 * writer, size calculator, equality, hashing and parser. Bytes come in through the static
 * parseFrom methods, which hand them to PARSER. PARSER runs a fresh Builder's tag-reading
 * mergeFrom, and buildPartial then copies every field whose builder bit is set into a new message.
 * writeTo and getSerializedSize go the other way and skip each field that still holds its proto3
 * default. The outer class's static block builds the file descriptor and field accessor table that
 * reflective access relies on. PricingData's static block creates DEFAULT_INSTANCE, which
 * newBuilder, toBuilder and the string clear methods depend on.
 */
package com.tordevex.virtualtraderx.dataParser.quotefeeder;

/**
 * Holds the message type plus the descriptor objects built once when this class is initialized;
 * the private constructor below keeps the holder itself from being instantiated.
 */
public final class PricingDataOuterClass {
  private PricingDataOuterClass() {}
  /**
   * The schema declares no extensions, so registering into a lite registry adds nothing; the
   * method still lets callers treat this file like any other message file.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * A full ExtensionRegistry is a subtype of the lite one, so this overload only casts and
   * delegates, ending in the same empty body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view shared by PricingData and its Builder, so code can read quote values from a
   * finished message or from one still being filled. Each string field has a String getter and a
   * Bytes getter that returns the UTF-8 encoding of the same text.
   */
  public interface PricingDataOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    float getAsk();

    long getAskSize();

    float getBid();

    long getBidSize();

    float getChange();

    float getChangePercent();

    double getCirculatingSupply();

    java.lang.String getCurrency();

    com.google.protobuf.ByteString getCurrencyBytes();

    float getDayHigh();

    float getDayLow();

    long getDayVolume();

    java.lang.String getExchange();

    com.google.protobuf.ByteString getExchangeBytes();

    long getExpireDate();

    java.lang.String getFromcurrency();

    com.google.protobuf.ByteString getFromcurrencyBytes();

    java.lang.String getId();

    com.google.protobuf.ByteString getIdBytes();

    java.lang.String getLastMarket();

    com.google.protobuf.ByteString getLastMarketBytes();

    long getLastSize();

    int getMarketHours();

    double getMarketcap();

    long getMiniOption();

    long getOpenInterest();

    float getOpenPrice();

    long getOptionsType();

    float getPreviousClose();

    float getPrice();

    long getPriceHint();

    int getQuoteType();

    java.lang.String getShortName();

    com.google.protobuf.ByteString getShortNameBytes();

    float getStrikePrice();

    long getTime();

    java.lang.String getUnderlyingSymbol();

    com.google.protobuf.ByteString getUnderlyingSymbolBytes();

    /**
     * Accessor names are camel-cased from the schema names, so the field vol_24hr is read through
     * getVol24Hr.
     */
    long getVol24Hr();

    long getVolAllCurrencies();
  }

  /**
   * Quote record whose values are fixed once built; after construction only the cached form of
   * each string field (String or ByteString) and the memoized size, hash and initialization flags
   * are written. Instances come from Builder.buildPartial, from PARSER, or are DEFAULT_INSTANCE.
   */
  public static final class PricingData extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:quotefeeder.PricingData)
      PricingDataOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use PricingData.newBuilder() to construct.
    private PricingData(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Constructor used by buildPartial; field values are then assigned directly by buildPartial0
      // and buildPartial1, and any field whose builder bit is clear keeps the default from its
      // initializer.
      super(builder);
    }
    /**
     * No-argument constructor behind DEFAULT_INSTANCE and newInstance; it sets every string field
     * to the empty string, which is the proto3 default and the value writeTo treats as absent.
     */
    private PricingData() {
      id_ = "";
      currency_ = "";
      exchange_ = "";
      shortName_ = "";
      underlyingSymbol_ = "";
      fromcurrency_ = "";
      lastMarket_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Called by the protobuf runtime when it needs a blank instance; the parameter is not read
      // and only gives this overload its own signature.
      return new PricingData();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the message descriptor that the outer static block takes from the rebuilt file
      // descriptor; the first read of that outer field triggers the outer class's initialization
      // if it has not run yet.
      return PricingDataOuterClass.internal_static_quotefeeder_PricingData_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table maps each field to its getX and setX methods by the names listed in the
      // outer static block; ensureFieldAccessorsInitialized resolves them against the message and
      // Builder classes on first use and returns the ready table.
      return PricingDataOuterClass.internal_static_quotefeeder_PricingData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PricingData.class, PricingData.Builder.class);
    }

    /**
     * Field 1 is a length-delimited string, so on the wire it carries tag 10 (1 << 3 | 2), the
     * first case in Builder.mergeFrom.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString: parsing stores whatever form the builder held, and
     * each getter below swaps in the form it last produced. volatile makes the swapped reference
     * visible to other threads reading the same message.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      // Read once into a local so the type test and the cast act on the same object even if
      // another thread swaps the cached form in between.
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Decodes once and caches the String, so later calls take the instanceof branch; the bytes
        // were UTF-8 checked when they were parsed or set on the builder.
        java.lang.String s = bs.toStringUtf8();
        id_ = s;
        return s;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      // Mirror of getId: encodes the String to UTF-8 once and caches the ByteString, so repeated
      // calls return the same bytes without encoding again.
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 2 is a fixed 32-bit float: tag 21 (2 << 3 | 5) followed by 4 bytes, so
     * computeFloatSize counts 5 bytes whenever price_ is written.
     */
    public static final int PRICE_FIELD_NUMBER = 2;
    private float price_ = 0F;
    /**
     * <code>float price = 2;</code>
     * @return The price.
     */
    @java.lang.Override
    public float getPrice() {
      return price_;
    }

    /**
     * Field 3 is a varint int64 with tag 24 (3 << 3 | 0); a small positive time costs a few bytes,
     * while any negative value takes the full 10 varint bytes plus the tag.
     */
    public static final int TIME_FIELD_NUMBER = 3;
    private long time_ = 0L;
    /**
     * <code>int64 time = 3;</code>
     * @return The time.
     */
    @java.lang.Override
    public long getTime() {
      return time_;
    }

    /**
     * Field 4, tag 34 (4 << 3 | 2); kept in the same String or ByteString form as id_ and swapped
     * by the two getters below.
     */
    public static final int CURRENCY_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private volatile java.lang.Object currency_ = "";
    /**
     * <code>string currency = 4;</code>
     * @return The currency.
     */
    @java.lang.Override
    public java.lang.String getCurrency() {
      // Same lazy decode as getId: a ByteString from parsing is turned into a String once and
      // replaces the cached object.
      java.lang.Object ref = currency_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        currency_ = s;
        return s;
      }
    }
    /**
     * <code>string currency = 4;</code>
     * @return The bytes for currency.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCurrencyBytes() {
      // Encodes and caches the ByteString so writeTo and getSerializedSize, which accept either
      // form, can reuse the bytes.
      java.lang.Object ref = currency_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        currency_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 5, tag 42 (5 << 3 | 2); the volatile Object holds either cached form, like id_.
     */
    public static final int EXCHANGE_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private volatile java.lang.Object exchange_ = "";
    /**
     * <code>string exchange = 5;</code>
     * @return The exchange.
     */
    @java.lang.Override
    public java.lang.String getExchange() {
      java.lang.Object ref = exchange_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        exchange_ = s;
        return s;
      }
    }
    /**
     * <code>string exchange = 5;</code>
     * @return The bytes for exchange.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExchangeBytes() {
      java.lang.Object ref = exchange_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        exchange_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 6 is a varint int32 with tag 48; negative values are sign-extended to 64 bits on the
     * wire, so -1 costs 10 bytes plus the tag.
     */
    public static final int QUOTETYPE_FIELD_NUMBER = 6;
    private int quoteType_ = 0;
    /**
     * <code>int32 quoteType = 6;</code>
     * @return The quoteType.
     */
    @java.lang.Override
    public int getQuoteType() {
      return quoteType_;
    }

    /**
     * Field 7, varint int32, tag 56 (7 << 3 | 0); written only when nonzero.
     */
    public static final int MARKETHOURS_FIELD_NUMBER = 7;
    private int marketHours_ = 0;
    /**
     * <code>int32 marketHours = 7;</code>
     * @return The marketHours.
     */
    @java.lang.Override
    public int getMarketHours() {
      return marketHours_;
    }

    /**
     * Field 8 is a fixed 32-bit float, tag 69 (8 << 3 | 5 = 64 + 5).
     */
    public static final int CHANGEPERCENT_FIELD_NUMBER = 8;
    private float changePercent_ = 0F;
    /**
     * <code>float changePercent = 8;</code>
     * @return The changePercent.
     */
    @java.lang.Override
    public float getChangePercent() {
      return changePercent_;
    }

    /**
     * Field 9, varint int64, tag 72 (9 << 3 | 0).
     */
    public static final int DAYVOLUME_FIELD_NUMBER = 9;
    private long dayVolume_ = 0L;
    /**
     * <code>int64 dayVolume = 9;</code>
     * @return The dayVolume.
     */
    @java.lang.Override
    public long getDayVolume() {
      return dayVolume_;
    }

    /**
     * Field 10, fixed 32-bit float, tag 85 (80 + 5).
     */
    public static final int DAYHIGH_FIELD_NUMBER = 10;
    private float dayHigh_ = 0F;
    /**
     * <code>float dayHigh = 10;</code>
     * @return The dayHigh.
     */
    @java.lang.Override
    public float getDayHigh() {
      return dayHigh_;
    }

    /**
     * Field 11, fixed 32-bit float, tag 93 (88 + 5).
     */
    public static final int DAYLOW_FIELD_NUMBER = 11;
    private float dayLow_ = 0F;
    /**
     * <code>float dayLow = 11;</code>
     * @return The dayLow.
     */
    @java.lang.Override
    public float getDayLow() {
      return dayLow_;
    }

    /**
     * Field 12, fixed 32-bit float, tag 101 (96 + 5).
     */
    public static final int CHANGE_FIELD_NUMBER = 12;
    private float change_ = 0F;
    /**
     * <code>float change = 12;</code>
     * @return The change.
     */
    @java.lang.Override
    public float getChange() {
      return change_;
    }

    /**
     * Field 13, length-delimited string, tag 106 (104 + 2); stored as String or ByteString like
     * the other string fields.
     */
    public static final int SHORTNAME_FIELD_NUMBER = 13;
    @SuppressWarnings("serial")
    private volatile java.lang.Object shortName_ = "";
    /**
     * <code>string shortName = 13;</code>
     * @return The shortName.
     */
    @java.lang.Override
    public java.lang.String getShortName() {
      java.lang.Object ref = shortName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        shortName_ = s;
        return s;
      }
    }
    /**
     * <code>string shortName = 13;</code>
     * @return The bytes for shortName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getShortNameBytes() {
      java.lang.Object ref = shortName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        shortName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 14, varint int64, tag 112 (14 << 3 | 0).
     */
    public static final int EXPIREDATE_FIELD_NUMBER = 14;
    private long expireDate_ = 0L;
    /**
     * <code>int64 expireDate = 14;</code>
     * @return The expireDate.
     */
    @java.lang.Override
    public long getExpireDate() {
      return expireDate_;
    }

    /**
     * Field 15, fixed 32-bit float, tag 125 (120 + 5), the last float tag that fits in a single
     * varint byte.
     */
    public static final int OPENPRICE_FIELD_NUMBER = 15;
    private float openPrice_ = 0F;
    /**
     * <code>float openPrice = 15;</code>
     * @return The openPrice.
     */
    @java.lang.Override
    public float getOpenPrice() {
      return openPrice_;
    }

    /**
     * Field 16, fixed 32-bit float, tag 133 (128 + 5); from this field on tags exceed 127 and need
     * two varint bytes, so computeFloatSize returns 6 here instead of 5.
     */
    public static final int PREVIOUSCLOSE_FIELD_NUMBER = 16;
    private float previousClose_ = 0F;
    /**
     * <code>float previousClose = 16;</code>
     * @return The previousClose.
     */
    @java.lang.Override
    public float getPreviousClose() {
      return previousClose_;
    }

    /**
     * Field 17, fixed 32-bit float, tag 141 (136 + 5), also a two-byte tag.
     */
    public static final int STRIKEPRICE_FIELD_NUMBER = 17;
    private float strikePrice_ = 0F;
    /**
     * <code>float strikePrice = 17;</code>
     * @return The strikePrice.
     */
    @java.lang.Override
    public float getStrikePrice() {
      return strikePrice_;
    }

    /**
     * Field 18, length-delimited string, tag 146 (144 + 2).
     */
    public static final int UNDERLYINGSYMBOL_FIELD_NUMBER = 18;
    @SuppressWarnings("serial")
    private volatile java.lang.Object underlyingSymbol_ = "";
    /**
     * <code>string underlyingSymbol = 18;</code>
     * @return The underlyingSymbol.
     */
    @java.lang.Override
    public java.lang.String getUnderlyingSymbol() {
      java.lang.Object ref = underlyingSymbol_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        underlyingSymbol_ = s;
        return s;
      }
    }
    /**
     * <code>string underlyingSymbol = 18;</code>
     * @return The bytes for underlyingSymbol.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUnderlyingSymbolBytes() {
      java.lang.Object ref = underlyingSymbol_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        underlyingSymbol_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 19, varint int64, tag 152.
     */
    public static final int OPENINTEREST_FIELD_NUMBER = 19;
    private long openInterest_ = 0L;
    /**
     * <code>int64 openInterest = 19;</code>
     * @return The openInterest.
     */
    @java.lang.Override
    public long getOpenInterest() {
      return openInterest_;
    }

    /**
     * Field 20, varint int64, tag 160.
     */
    public static final int OPTIONSTYPE_FIELD_NUMBER = 20;
    private long optionsType_ = 0L;
    /**
     * <code>int64 optionsType = 20;</code>
     * @return The optionsType.
     */
    @java.lang.Override
    public long getOptionsType() {
      return optionsType_;
    }

    /**
     * Field 21, varint int64, tag 168.
     */
    public static final int MINIOPTION_FIELD_NUMBER = 21;
    private long miniOption_ = 0L;
    /**
     * <code>int64 miniOption = 21;</code>
     * @return The miniOption.
     */
    @java.lang.Override
    public long getMiniOption() {
      return miniOption_;
    }

    /**
     * Field 22, varint int64, tag 176.
     */
    public static final int LASTSIZE_FIELD_NUMBER = 22;
    private long lastSize_ = 0L;
    /**
     * <code>int64 lastSize = 22;</code>
     * @return The lastSize.
     */
    @java.lang.Override
    public long getLastSize() {
      return lastSize_;
    }

    /**
     * Field 23, fixed 32-bit float, tag 189 (184 + 5).
     */
    public static final int BID_FIELD_NUMBER = 23;
    private float bid_ = 0F;
    /**
     * <code>float bid = 23;</code>
     * @return The bid.
     */
    @java.lang.Override
    public float getBid() {
      return bid_;
    }

    /**
     * Field 24, varint int64, tag 192.
     */
    public static final int BIDSIZE_FIELD_NUMBER = 24;
    private long bidSize_ = 0L;
    /**
     * <code>int64 bidSize = 24;</code>
     * @return The bidSize.
     */
    @java.lang.Override
    public long getBidSize() {
      return bidSize_;
    }

    /**
     * Field 25, fixed 32-bit float, tag 205 (200 + 5).
     */
    public static final int ASK_FIELD_NUMBER = 25;
    private float ask_ = 0F;
    /**
     * <code>float ask = 25;</code>
     * @return The ask.
     */
    @java.lang.Override
    public float getAsk() {
      return ask_;
    }

    /**
     * Field 26, varint int64, tag 208.
     */
    public static final int ASKSIZE_FIELD_NUMBER = 26;
    private long askSize_ = 0L;
    /**
     * <code>int64 askSize = 26;</code>
     * @return The askSize.
     */
    @java.lang.Override
    public long getAskSize() {
      return askSize_;
    }

    /**
     * Field 27, varint int64, tag 216.
     */
    public static final int PRICEHINT_FIELD_NUMBER = 27;
    private long priceHint_ = 0L;
    /**
     * <code>int64 priceHint = 27;</code>
     * @return The priceHint.
     */
    @java.lang.Override
    public long getPriceHint() {
      return priceHint_;
    }

    /**
     * Field 28, varint int64, tag 224; the schema name vol_24hr becomes Vol24Hr in the constant,
     * the getter and the accessor table.
     */
    public static final int VOL_24HR_FIELD_NUMBER = 28;
    private long vol24Hr_ = 0L;
    /**
     * <code>int64 vol_24hr = 28;</code>
     * @return The vol24Hr.
     */
    @java.lang.Override
    public long getVol24Hr() {
      return vol24Hr_;
    }

    /**
     * Field 29, varint int64, tag 232.
     */
    public static final int VOLALLCURRENCIES_FIELD_NUMBER = 29;
    private long volAllCurrencies_ = 0L;
    /**
     * <code>int64 volAllCurrencies = 29;</code>
     * @return The volAllCurrencies.
     */
    @java.lang.Override
    public long getVolAllCurrencies() {
      return volAllCurrencies_;
    }

    /**
     * Field 30, length-delimited string, tag 242 (240 + 2).
     */
    public static final int FROMCURRENCY_FIELD_NUMBER = 30;
    @SuppressWarnings("serial")
    private volatile java.lang.Object fromcurrency_ = "";
    /**
     * <code>string fromcurrency = 30;</code>
     * @return The fromcurrency.
     */
    @java.lang.Override
    public java.lang.String getFromcurrency() {
      java.lang.Object ref = fromcurrency_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        fromcurrency_ = s;
        return s;
      }
    }
    /**
     * <code>string fromcurrency = 30;</code>
     * @return The bytes for fromcurrency.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFromcurrencyBytes() {
      java.lang.Object ref = fromcurrency_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        fromcurrency_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 31, length-delimited string, tag 250 (248 + 2).
     */
    public static final int LASTMARKET_FIELD_NUMBER = 31;
    @SuppressWarnings("serial")
    private volatile java.lang.Object lastMarket_ = "";
    /**
     * <code>string lastMarket = 31;</code>
     * @return The lastMarket.
     */
    @java.lang.Override
    public java.lang.String getLastMarket() {
      java.lang.Object ref = lastMarket_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        lastMarket_ = s;
        return s;
      }
    }
    /**
     * <code>string lastMarket = 31;</code>
     * @return The bytes for lastMarket.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLastMarketBytes() {
      java.lang.Object ref = lastMarket_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        lastMarket_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 32 is a fixed 64-bit double with tag 257 (256 + 1), so computeDoubleSize counts 2 tag
     * bytes plus 8; it is also the field that takes the top bit, 0x80000000, of the builder's
     * bitField0_.
     */
    public static final int CIRCULATINGSUPPLY_FIELD_NUMBER = 32;
    private double circulatingSupply_ = 0D;
    /**
     * <code>double circulatingSupply = 32;</code>
     * @return The circulatingSupply.
     */
    @java.lang.Override
    public double getCirculatingSupply() {
      return circulatingSupply_;
    }

    /**
     * Field 33, fixed 64-bit double, tag 265 (264 + 1); as the 33rd field it has no room in
     * bitField0_ and is tracked in bit 0x00000001 of the builder's bitField1_.
     */
    public static final int MARKETCAP_FIELD_NUMBER = 33;
    private double marketcap_ = 0D;
    /**
     * <code>double marketcap = 33;</code>
     * @return The marketcap.
     */
    @java.lang.Override
    public double getMarketcap() {
      return marketcap_;
    }

    /**
     * Memo of isInitialized: -1 means not yet checked, 1 means initialized, 0 means not.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so there is nothing to check: the first call records 1
      // and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes fields in ascending field-number order, each only when it differs from its default,
      // so an all-default message writes nothing but its unknown fields. isStringEmpty accepts
      // either cached string form without converting it.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, id_);
      }
      // Tests raw bits instead of the value: 0.0f is skipped, but -0.0f has a nonzero bit pattern
      // and is written, as is any NaN.
      if (java.lang.Float.floatToRawIntBits(price_) != 0) {
        output.writeFloat(2, price_);
      }
      if (time_ != 0L) {
        output.writeInt64(3, time_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(currency_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, currency_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(exchange_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, exchange_);
      }
      // int32 fields are skipped only at exactly 0; a negative quoteType is written in its 10-byte
      // sign-extended varint form.
      if (quoteType_ != 0) {
        output.writeInt32(6, quoteType_);
      }
      if (marketHours_ != 0) {
        output.writeInt32(7, marketHours_);
      }
      if (java.lang.Float.floatToRawIntBits(changePercent_) != 0) {
        output.writeFloat(8, changePercent_);
      }
      if (dayVolume_ != 0L) {
        output.writeInt64(9, dayVolume_);
      }
      if (java.lang.Float.floatToRawIntBits(dayHigh_) != 0) {
        output.writeFloat(10, dayHigh_);
      }
      if (java.lang.Float.floatToRawIntBits(dayLow_) != 0) {
        output.writeFloat(11, dayLow_);
      }
      if (java.lang.Float.floatToRawIntBits(change_) != 0) {
        output.writeFloat(12, change_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(shortName_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 13, shortName_);
      }
      if (expireDate_ != 0L) {
        output.writeInt64(14, expireDate_);
      }
      if (java.lang.Float.floatToRawIntBits(openPrice_) != 0) {
        output.writeFloat(15, openPrice_);
      }
      if (java.lang.Float.floatToRawIntBits(previousClose_) != 0) {
        output.writeFloat(16, previousClose_);
      }
      if (java.lang.Float.floatToRawIntBits(strikePrice_) != 0) {
        output.writeFloat(17, strikePrice_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(underlyingSymbol_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 18, underlyingSymbol_);
      }
      if (openInterest_ != 0L) {
        output.writeInt64(19, openInterest_);
      }
      if (optionsType_ != 0L) {
        output.writeInt64(20, optionsType_);
      }
      if (miniOption_ != 0L) {
        output.writeInt64(21, miniOption_);
      }
      if (lastSize_ != 0L) {
        output.writeInt64(22, lastSize_);
      }
      if (java.lang.Float.floatToRawIntBits(bid_) != 0) {
        output.writeFloat(23, bid_);
      }
      if (bidSize_ != 0L) {
        output.writeInt64(24, bidSize_);
      }
      if (java.lang.Float.floatToRawIntBits(ask_) != 0) {
        output.writeFloat(25, ask_);
      }
      if (askSize_ != 0L) {
        output.writeInt64(26, askSize_);
      }
      if (priceHint_ != 0L) {
        output.writeInt64(27, priceHint_);
      }
      if (vol24Hr_ != 0L) {
        output.writeInt64(28, vol24Hr_);
      }
      if (volAllCurrencies_ != 0L) {
        output.writeInt64(29, volAllCurrencies_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(fromcurrency_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 30, fromcurrency_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(lastMarket_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 31, lastMarket_);
      }
      // Same raw-bit test for doubles via doubleToRawLongBits, so -0.0 is written while +0.0 is
      // omitted.
      if (java.lang.Double.doubleToRawLongBits(circulatingSupply_) != 0) {
        output.writeDouble(32, circulatingSupply_);
      }
      if (java.lang.Double.doubleToRawLongBits(marketcap_) != 0) {
        output.writeDouble(33, marketcap_);
      }
      // Unknown fields kept by the parser are appended after the known ones, so fields this schema
      // does not define survive a parse-then-write round trip.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until the first call; the computed total is cached because the
      // message's values no longer change once built.
      int size = memoizedSize;
      if (size != -1) return size;

      // Each term must mirror a write in writeTo under the same condition, or length-prefixed
      // output would disagree with the bytes written. Example: a message with only id "abc" and
      // price 1.5f sums 1 + 1 + 3 for the string (tag, length, bytes) plus 1 + 4 for the float, 10
      // bytes.
      size = 0;
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, id_);
      }
      if (java.lang.Float.floatToRawIntBits(price_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, price_);
      }
      if (time_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, time_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(currency_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, currency_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(exchange_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, exchange_);
      }
      if (quoteType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, quoteType_);
      }
      if (marketHours_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, marketHours_);
      }
      if (java.lang.Float.floatToRawIntBits(changePercent_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(8, changePercent_);
      }
      if (dayVolume_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, dayVolume_);
      }
      if (java.lang.Float.floatToRawIntBits(dayHigh_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(10, dayHigh_);
      }
      if (java.lang.Float.floatToRawIntBits(dayLow_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(11, dayLow_);
      }
      if (java.lang.Float.floatToRawIntBits(change_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(12, change_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(shortName_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, shortName_);
      }
      if (expireDate_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(14, expireDate_);
      }
      if (java.lang.Float.floatToRawIntBits(openPrice_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(15, openPrice_);
      }
      if (java.lang.Float.floatToRawIntBits(previousClose_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(16, previousClose_);
      }
      // Example of a two-byte tag: a nonzero strikePrice adds 2 tag bytes plus 4 value bytes, 6 in
      // all.
      if (java.lang.Float.floatToRawIntBits(strikePrice_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(17, strikePrice_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(underlyingSymbol_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, underlyingSymbol_);
      }
      if (openInterest_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(19, openInterest_);
      }
      if (optionsType_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(20, optionsType_);
      }
      if (miniOption_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(21, miniOption_);
      }
      if (lastSize_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(22, lastSize_);
      }
      if (java.lang.Float.floatToRawIntBits(bid_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(23, bid_);
      }
      if (bidSize_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(24, bidSize_);
      }
      if (java.lang.Float.floatToRawIntBits(ask_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(25, ask_);
      }
      if (askSize_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(26, askSize_);
      }
      if (priceHint_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(27, priceHint_);
      }
      if (vol24Hr_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(28, vol24Hr_);
      }
      if (volAllCurrencies_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(29, volAllCurrencies_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(fromcurrency_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(30, fromcurrency_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(lastMarket_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(31, lastMarket_);
      }
      // A nonzero circulatingSupply adds 10 bytes: 2 for tag 257 and 8 for the double.
      if (java.lang.Double.doubleToRawLongBits(circulatingSupply_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(32, circulatingSupply_);
      }
      if (java.lang.Double.doubleToRawLongBits(marketcap_) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(33, marketcap_);
      }
      // Unknown field bytes are included so the cached size matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares every field plus the unknown fields. Floats and doubles go through floatToIntBits
     * and doubleToLongBits, so two NaN values count as equal while 0.0 and -0.0 do not.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // An argument that is not a PricingData is handed to the superclass's equals.
      if (!(obj instanceof com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData)) {
        return super.equals(obj);
      }
      com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData other = (com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData) obj;

      // String fields compare through their getters, so one side cached as ByteString and the
      // other as String still compare by decoded text; each call may swap that side's cached form.
      if (!getId()
          .equals(other.getId())) return false;
      if (java.lang.Float.floatToIntBits(getPrice())
          != java.lang.Float.floatToIntBits(
          other.getPrice())) return false;
      if (getTime()
          != other.getTime()) return false;
      if (!getCurrency()
          .equals(other.getCurrency())) return false;
      if (!getExchange()
          .equals(other.getExchange())) return false;
      if (getQuoteType()
          != other.getQuoteType()) return false;
      if (getMarketHours()
          != other.getMarketHours()) return false;
      if (java.lang.Float.floatToIntBits(getChangePercent())
          != java.lang.Float.floatToIntBits(
          other.getChangePercent())) return false;
      if (getDayVolume()
          != other.getDayVolume()) return false;
      if (java.lang.Float.floatToIntBits(getDayHigh())
          != java.lang.Float.floatToIntBits(
          other.getDayHigh())) return false;
      if (java.lang.Float.floatToIntBits(getDayLow())
          != java.lang.Float.floatToIntBits(
          other.getDayLow())) return false;
      if (java.lang.Float.floatToIntBits(getChange())
          != java.lang.Float.floatToIntBits(
          other.getChange())) return false;
      if (!getShortName()
          .equals(other.getShortName())) return false;
      if (getExpireDate()
          != other.getExpireDate()) return false;
      if (java.lang.Float.floatToIntBits(getOpenPrice())
          != java.lang.Float.floatToIntBits(
          other.getOpenPrice())) return false;
      if (java.lang.Float.floatToIntBits(getPreviousClose())
          != java.lang.Float.floatToIntBits(
          other.getPreviousClose())) return false;
      if (java.lang.Float.floatToIntBits(getStrikePrice())
          != java.lang.Float.floatToIntBits(
          other.getStrikePrice())) return false;
      if (!getUnderlyingSymbol()
          .equals(other.getUnderlyingSymbol())) return false;
      if (getOpenInterest()
          != other.getOpenInterest()) return false;
      if (getOptionsType()
          != other.getOptionsType()) return false;
      if (getMiniOption()
          != other.getMiniOption()) return false;
      if (getLastSize()
          != other.getLastSize()) return false;
      if (java.lang.Float.floatToIntBits(getBid())
          != java.lang.Float.floatToIntBits(
          other.getBid())) return false;
      if (getBidSize()
          != other.getBidSize()) return false;
      if (java.lang.Float.floatToIntBits(getAsk())
          != java.lang.Float.floatToIntBits(
          other.getAsk())) return false;
      if (getAskSize()
          != other.getAskSize()) return false;
      if (getPriceHint()
          != other.getPriceHint()) return false;
      if (getVol24Hr()
          != other.getVol24Hr()) return false;
      if (getVolAllCurrencies()
          != other.getVolAllCurrencies()) return false;
      if (!getFromcurrency()
          .equals(other.getFromcurrency())) return false;
      if (!getLastMarket()
          .equals(other.getLastMarket())) return false;
      if (java.lang.Double.doubleToLongBits(getCirculatingSupply())
          != java.lang.Double.doubleToLongBits(
              other.getCirculatingSupply())) return false;
      if (java.lang.Double.doubleToLongBits(getMarketcap())
          != java.lang.Double.doubleToLongBits(
              other.getMarketcap())) return false;
      // Messages that match on all 33 fields but carry different unknown fields are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // A memo of 0 means not yet computed; a message whose hash truly comes out as 0 is
      // recomputed on each call but still yields the same value.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41, mixes in the descriptor's hash, then for each field multiplies by 37 and
      // adds its field number, multiplies by 53 and adds the value's hash, and finally mixes the
      // unknown fields with 29. Example: with hash h before quoteType 5, it becomes 53 * (37 * h +
      // 6) + 5, wrapping on int overflow.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
      hash = (37 * hash) + PRICE_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getPrice());
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      // hashLong folds a long into an int by XOR-ing its high and low halves, so a time of 1L <<
      // 32 contributes 1.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getTime());
      hash = (37 * hash) + CURRENCY_FIELD_NUMBER;
      hash = (53 * hash) + getCurrency().hashCode();
      hash = (37 * hash) + EXCHANGE_FIELD_NUMBER;
      hash = (53 * hash) + getExchange().hashCode();
      hash = (37 * hash) + QUOTETYPE_FIELD_NUMBER;
      hash = (53 * hash) + getQuoteType();
      hash = (37 * hash) + MARKETHOURS_FIELD_NUMBER;
      hash = (53 * hash) + getMarketHours();
      hash = (37 * hash) + CHANGEPERCENT_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getChangePercent());
      hash = (37 * hash) + DAYVOLUME_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getDayVolume());
      hash = (37 * hash) + DAYHIGH_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getDayHigh());
      hash = (37 * hash) + DAYLOW_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getDayLow());
      hash = (37 * hash) + CHANGE_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getChange());
      hash = (37 * hash) + SHORTNAME_FIELD_NUMBER;
      hash = (53 * hash) + getShortName().hashCode();
      hash = (37 * hash) + EXPIREDATE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getExpireDate());
      hash = (37 * hash) + OPENPRICE_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getOpenPrice());
      hash = (37 * hash) + PREVIOUSCLOSE_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getPreviousClose());
      hash = (37 * hash) + STRIKEPRICE_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getStrikePrice());
      hash = (37 * hash) + UNDERLYINGSYMBOL_FIELD_NUMBER;
      hash = (53 * hash) + getUnderlyingSymbol().hashCode();
      hash = (37 * hash) + OPENINTEREST_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getOpenInterest());
      hash = (37 * hash) + OPTIONSTYPE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getOptionsType());
      hash = (37 * hash) + MINIOPTION_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getMiniOption());
      hash = (37 * hash) + LASTSIZE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getLastSize());
      hash = (37 * hash) + BID_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getBid());
      hash = (37 * hash) + BIDSIZE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getBidSize());
      hash = (37 * hash) + ASK_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getAsk());
      hash = (37 * hash) + ASKSIZE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getAskSize());
      hash = (37 * hash) + PRICEHINT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getPriceHint());
      hash = (37 * hash) + VOL_24HR_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getVol24Hr());
      hash = (37 * hash) + VOLALLCURRENCIES_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getVolAllCurrencies());
      hash = (37 * hash) + FROMCURRENCY_FIELD_NUMBER;
      hash = (53 * hash) + getFromcurrency().hashCode();
      hash = (37 * hash) + LASTMARKET_FIELD_NUMBER;
      hash = (53 * hash) + getLastMarket().hashCode();
      hash = (37 * hash) + CIRCULATINGSUPPLY_FIELD_NUMBER;
      // Doubles are hashed through doubleToLongBits, matching equals, so equal NaN values hash
      // alike.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getCirculatingSupply()));
      hash = (37 * hash) + MARKETCAP_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getMarketcap()));
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER; a malformed message or a string field
     * with invalid UTF-8 raises InvalidProtocolBufferException instead of returning a message.
     */
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream overloads go through parseWithIOException so a failure reading the stream surfaces
      // as IOException rather than as a format error.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, then that many bytes, so several messages can be read
      // back to back from one stream written with writeDelimitedTo.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // A CodedInputStream can be shared across several reads; this call parses until end of input
      // or an end-group tag.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * New builders start from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder with no
     * field bits set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData prototype) {
      // Copies only the prototype's non-default fields into a fresh builder through the typed
      // mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge; any other message is
      // merged into a new builder and stays unchanged itself.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Builder for a message nested under a parent builder; passing the parent lets onChanged
      // calls reach it.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code quotefeeder.PricingData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:quotefeeder.PricingData)
        com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingDataOrBuilder {
      /**
       * Builder keeps mutable copies of all 33 fields and two bit masks recording which were
       * assigned; it reads its descriptor from the same outer field as the message.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PricingDataOuterClass.internal_static_quotefeeder_PricingData_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same accessor table as the message; the Builder class is passed too so reflective
        // setField calls find setX methods here.
        return PricingDataOuterClass.internal_static_quotefeeder_PricingData_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData.class, PricingData.Builder.class);
      }

      // Construct using com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData.newBuilder()
      private Builder() {

      }

      /**
       * Constructor for builders owned by a parent; the parent-less constructor above starts from
       * the field initializers' defaults.
       */
      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // Resets both bit masks, so a following buildPartial copies nothing, and puts every field
        // back to its default; the superclass's clear runs first.
        super.clear();
        bitField0_ = 0;
        bitField1_ = 0;
        id_ = "";
        price_ = 0F;
        time_ = 0L;
        currency_ = "";
        exchange_ = "";
        quoteType_ = 0;
        marketHours_ = 0;
        changePercent_ = 0F;
        dayVolume_ = 0L;
        dayHigh_ = 0F;
        dayLow_ = 0F;
        change_ = 0F;
        shortName_ = "";
        expireDate_ = 0L;
        openPrice_ = 0F;
        previousClose_ = 0F;
        strikePrice_ = 0F;
        underlyingSymbol_ = "";
        openInterest_ = 0L;
        optionsType_ = 0L;
        miniOption_ = 0L;
        lastSize_ = 0L;
        bid_ = 0F;
        bidSize_ = 0L;
        ask_ = 0F;
        askSize_ = 0L;
        priceHint_ = 0L;
        vol24Hr_ = 0L;
        volAllCurrencies_ = 0L;
        fromcurrency_ = "";
        lastMarket_ = "";
        circulatingSupply_ = 0D;
        marketcap_ = 0D;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PricingDataOuterClass.internal_static_quotefeeder_PricingData_descriptor;
      }

      @java.lang.Override
      public com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData getDefaultInstanceForType() {
        return com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData.getDefaultInstance();
      }

      @java.lang.Override
      public com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData build() {
        // Adds the initialization check on top of buildPartial; since isInitialized is always true
        // for this message, build never throws here.
        com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData buildPartial() {
        // A new message starts with its initializer defaults; only fields whose bit is set get
        // overwritten, and a mask of 0 skips its copy step entirely.
        com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData result = new com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        if (bitField1_ != 0) { buildPartial1(result); }
        // Tells the base builder a message was produced from it.
        onBuilt();
        return result;
      }

      private void buildPartial0(com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData result) {
        // The first 32 fields map in order to bits 1 << (n - 1) for field n, so field 1 is
        // 0x00000001 and field 23 (bid) is 0x00400000.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // String fields are copied in whatever cached form the builder holds, String or
          // ByteString; the message's getters convert on demand.
          result.id_ = id_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.price_ = price_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.time_ = time_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.currency_ = currency_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.exchange_ = exchange_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.quoteType_ = quoteType_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.marketHours_ = marketHours_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.changePercent_ = changePercent_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.dayVolume_ = dayVolume_;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.dayHigh_ = dayHigh_;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.dayLow_ = dayLow_;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.change_ = change_;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.shortName_ = shortName_;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.expireDate_ = expireDate_;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.openPrice_ = openPrice_;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.previousClose_ = previousClose_;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.strikePrice_ = strikePrice_;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.underlyingSymbol_ = underlyingSymbol_;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.openInterest_ = openInterest_;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.optionsType_ = optionsType_;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          result.miniOption_ = miniOption_;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.lastSize_ = lastSize_;
        }
        if (((from_bitField0_ & 0x00400000) != 0)) {
          result.bid_ = bid_;
        }
        if (((from_bitField0_ & 0x00800000) != 0)) {
          result.bidSize_ = bidSize_;
        }
        if (((from_bitField0_ & 0x01000000) != 0)) {
          result.ask_ = ask_;
        }
        if (((from_bitField0_ & 0x02000000) != 0)) {
          result.askSize_ = askSize_;
        }
        if (((from_bitField0_ & 0x04000000) != 0)) {
          result.priceHint_ = priceHint_;
        }
        if (((from_bitField0_ & 0x08000000) != 0)) {
          result.vol24Hr_ = vol24Hr_;
        }
        if (((from_bitField0_ & 0x10000000) != 0)) {
          result.volAllCurrencies_ = volAllCurrencies_;
        }
        if (((from_bitField0_ & 0x20000000) != 0)) {
          result.fromcurrency_ = fromcurrency_;
        }
        if (((from_bitField0_ & 0x40000000) != 0)) {
          result.lastMarket_ = lastMarket_;
        }
        // circulatingSupply takes the sign bit 0x80000000, making bitField0_ negative when set,
        // which is why each test is != 0 and not > 0.
        if (((from_bitField0_ & 0x80000000) != 0)) {
          result.circulatingSupply_ = circulatingSupply_;
        }
      }

      private void buildPartial1(com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData result) {
        // marketcap, field 33, is the only field beyond the 32 bits of bitField0_, so it sits
        // alone in bit 0x00000001 of bitField1_.
        int from_bitField1_ = bitField1_;
        if (((from_bitField1_ & 0x00000001) != 0)) {
          result.marketcap_ = marketcap_;
        }
      }

      /**
       * These overrides only narrow the return type to Builder so chained calls keep this type;
       * the work is the superclass's.
       */
      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A PricingData goes to the typed merge below; any other Message is merged by the
        // superclass through descriptors.
        if (other instanceof com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData) {
          return mergeFrom((com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData other) {
        // Merging the default instance changes nothing, so it returns at once. Otherwise each
        // non-default field of other overwrites this builder's value, and default-valued fields in
        // other never clear a value set here. Example: a builder with price 10 merged with a
        // message of price 0 keeps 10; with price 12 it becomes 12.
        if (other == com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData.getDefaultInstance()) return this;
        if (!other.getId().isEmpty()) {
          // Copies the raw cached object instead of calling setId, so no decoding or UTF-8 check
          // is repeated, then sets bit 0x00000001 and notifies by hand.
          id_ = other.id_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        // -0.0f compares equal to 0F and so is not copied, while NaN is unequal to everything and
        // is copied.
        if (other.getPrice() != 0F) {
          // Non-string fields go through their setters, which set the matching bit and call
          // onChanged.
          setPrice(other.getPrice());
        }
        if (other.getTime() != 0L) {
          setTime(other.getTime());
        }
        if (!other.getCurrency().isEmpty()) {
          currency_ = other.currency_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        if (!other.getExchange().isEmpty()) {
          exchange_ = other.exchange_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        if (other.getQuoteType() != 0) {
          setQuoteType(other.getQuoteType());
        }
        if (other.getMarketHours() != 0) {
          setMarketHours(other.getMarketHours());
        }
        if (other.getChangePercent() != 0F) {
          setChangePercent(other.getChangePercent());
        }
        if (other.getDayVolume() != 0L) {
          setDayVolume(other.getDayVolume());
        }
        if (other.getDayHigh() != 0F) {
          setDayHigh(other.getDayHigh());
        }
        if (other.getDayLow() != 0F) {
          setDayLow(other.getDayLow());
        }
        if (other.getChange() != 0F) {
          setChange(other.getChange());
        }
        if (!other.getShortName().isEmpty()) {
          shortName_ = other.shortName_;
          bitField0_ |= 0x00001000;
          onChanged();
        }
        if (other.getExpireDate() != 0L) {
          setExpireDate(other.getExpireDate());
        }
        if (other.getOpenPrice() != 0F) {
          setOpenPrice(other.getOpenPrice());
        }
        if (other.getPreviousClose() != 0F) {
          setPreviousClose(other.getPreviousClose());
        }
        if (other.getStrikePrice() != 0F) {
          setStrikePrice(other.getStrikePrice());
        }
        if (!other.getUnderlyingSymbol().isEmpty()) {
          underlyingSymbol_ = other.underlyingSymbol_;
          bitField0_ |= 0x00020000;
          onChanged();
        }
        if (other.getOpenInterest() != 0L) {
          setOpenInterest(other.getOpenInterest());
        }
        if (other.getOptionsType() != 0L) {
          setOptionsType(other.getOptionsType());
        }
        if (other.getMiniOption() != 0L) {
          setMiniOption(other.getMiniOption());
        }
        if (other.getLastSize() != 0L) {
          setLastSize(other.getLastSize());
        }
        if (other.getBid() != 0F) {
          setBid(other.getBid());
        }
        if (other.getBidSize() != 0L) {
          setBidSize(other.getBidSize());
        }
        if (other.getAsk() != 0F) {
          setAsk(other.getAsk());
        }
        if (other.getAskSize() != 0L) {
          setAskSize(other.getAskSize());
        }
        if (other.getPriceHint() != 0L) {
          setPriceHint(other.getPriceHint());
        }
        if (other.getVol24Hr() != 0L) {
          setVol24Hr(other.getVol24Hr());
        }
        if (other.getVolAllCurrencies() != 0L) {
          setVolAllCurrencies(other.getVolAllCurrencies());
        }
        if (!other.getFromcurrency().isEmpty()) {
          fromcurrency_ = other.fromcurrency_;
          bitField0_ |= 0x20000000;
          onChanged();
        }
        if (!other.getLastMarket().isEmpty()) {
          lastMarket_ = other.lastMarket_;
          bitField0_ |= 0x40000000;
          onChanged();
        }
        // The two doubles use the same value test; marketcap's setter records into bitField1_
        // rather than bitField0_.
        if (other.getCirculatingSupply() != 0D) {
          setCirculatingSupply(other.getCirculatingSupply());
        }
        if (other.getMarketcap() != 0D) {
          setMarketcap(other.getMarketcap());
        }
        // Unknown fields from other are merged as well, and onChanged runs again even when only
        // unknown fields changed.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No required fields exist, so a builder is always complete.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected at once even though the schema has no extensions; callers
        // pass an empty registry instead.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          // Reads tags until readTag returns 0 at end of input. Each tag is field_number << 3 |
          // wire_type, and a field that occurs twice simply overwrites, so the last occurrence
          // wins.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8;
                // the bit is set only after a successful read.
                id_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // Tag 21 is field 2 with wire type 5, a 4-byte float; the same field sent with
              // another wire type has a different tag and falls to default as an unknown field.
              case 21: {
                price_ = input.readFloat();
                bitField0_ |= 0x00000002;
                break;
              } // case 21
              // Tag 24 is field 3 as a varint; readInt64 accepts the full 10-byte form used for
              // negative values.
              case 24: {
                time_ = input.readInt64();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 34: {
                currency_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              case 42: {
                exchange_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              case 48: {
                quoteType_ = input.readInt32();
                bitField0_ |= 0x00000020;
                break;
              } // case 48
              case 56: {
                marketHours_ = input.readInt32();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              case 69: {
                changePercent_ = input.readFloat();
                bitField0_ |= 0x00000080;
                break;
              } // case 69
              case 72: {
                dayVolume_ = input.readInt64();
                bitField0_ |= 0x00000100;
                break;
              } // case 72
              case 85: {
                dayHigh_ = input.readFloat();
                bitField0_ |= 0x00000200;
                break;
              } // case 85
              case 93: {
                dayLow_ = input.readFloat();
                bitField0_ |= 0x00000400;
                break;
              } // case 93
              case 101: {
                change_ = input.readFloat();
                bitField0_ |= 0x00000800;
                break;
              } // case 101
              case 106: {
                shortName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00001000;
                break;
              } // case 106
              case 112: {
                expireDate_ = input.readInt64();
                bitField0_ |= 0x00002000;
                break;
              } // case 112
              case 125: {
                openPrice_ = input.readFloat();
                bitField0_ |= 0x00004000;
                break;
              } // case 125
              // Tags above 127 take two varint bytes on the wire, but readTag returns the decoded
              // int, so 133 here is field 16 with wire type 5.
              case 133: {
                previousClose_ = input.readFloat();
                bitField0_ |= 0x00008000;
                break;
              } // case 133
              case 141: {
                strikePrice_ = input.readFloat();
                bitField0_ |= 0x00010000;
                break;
              } // case 141
              case 146: {
                underlyingSymbol_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00020000;
                break;
              } // case 146
              case 152: {
                openInterest_ = input.readInt64();
                bitField0_ |= 0x00040000;
                break;
              } // case 152
              case 160: {
                optionsType_ = input.readInt64();
                bitField0_ |= 0x00080000;
                break;
              } // case 160
              case 168: {
                miniOption_ = input.readInt64();
                bitField0_ |= 0x00100000;
                break;
              } // case 168
              case 176: {
                lastSize_ = input.readInt64();
                bitField0_ |= 0x00200000;
                break;
              } // case 176
              case 189: {
                bid_ = input.readFloat();
                bitField0_ |= 0x00400000;
                break;
              } // case 189
              case 192: {
                bidSize_ = input.readInt64();
                bitField0_ |= 0x00800000;
                break;
              } // case 192
              case 205: {
                ask_ = input.readFloat();
                bitField0_ |= 0x01000000;
                break;
              } // case 205
              case 208: {
                askSize_ = input.readInt64();
                bitField0_ |= 0x02000000;
                break;
              } // case 208
              case 216: {
                priceHint_ = input.readInt64();
                bitField0_ |= 0x04000000;
                break;
              } // case 216
              case 224: {
                vol24Hr_ = input.readInt64();
                bitField0_ |= 0x08000000;
                break;
              } // case 224
              case 232: {
                volAllCurrencies_ = input.readInt64();
                bitField0_ |= 0x10000000;
                break;
              } // case 232
              case 242: {
                fromcurrency_ = input.readStringRequireUtf8();
                bitField0_ |= 0x20000000;
                break;
              } // case 242
              case 250: {
                lastMarket_ = input.readStringRequireUtf8();
                bitField0_ |= 0x40000000;
                break;
              } // case 250
              // Tag 257 is field 32 with wire type 1, an 8-byte double; setting bit 0x80000000
              // fills the last slot of bitField0_.
              case 257: {
                circulatingSupply_ = input.readDouble();
                bitField0_ |= 0x80000000;
                break;
              } // case 257
              case 265: {
                marketcap_ = input.readDouble();
                // marketcap is the only case that records into bitField1_.
                bitField1_ |= 0x00000001;
                break;
              } // case 265
              default: {
                // Any unrecognized tag is kept in the unknown field set; parseUnknownField returns
                // false on an end-group tag, which ends this message's loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // unwrapIOException rethrows an underlying stream IOException when there is one, so I/O
          // failures are not reported as format errors.
          throw e.unwrapIOException();
        } finally {
          // Runs even after a failure, so fields read before the error stay in the builder where
          // PARSER can pick them up with buildPartial.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Bit n - 1 of bitField0_ records that field n (1 to 32) was assigned in this builder; bit 0
       * of bitField1_ covers field 33.
       */
      private int bitField0_;
      private int bitField1_;

      /**
       * Unlike the message's field this one is not volatile, so a builder shared across threads
       * needs outside synchronization.
       */
      private java.lang.Object id_ = "";
      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      public java.lang.String getId() {
        // Decodes a ByteString left by parsing or setIdBytes into a String once and caches it.
        java.lang.Object ref = id_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      public com.google.protobuf.ByteString
          getIdBytes() {
        // Encodes and caches the ByteString form; the next getId call will decode it back and swap
        // again.
        java.lang.Object ref = id_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          id_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        // Null is rejected because a proto3 string has no null state; clearId is the way back to
        // the empty default.
        if (value == null) { throw new NullPointerException(); }
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        // Takes the empty string from the default instance and clears bit 0x00000001, so
        // buildPartial leaves the message's id at its own empty default.
        id_ = getDefaultInstance().getId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so getId can always decode
        // what is stored.
        checkByteStringIsUtf8(value);
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Java zero-initializes this field, which already matches the proto3 default of 0.
       */
      private float price_ ;
      /**
       * <code>float price = 2;</code>
       * @return The price.
       */
      @java.lang.Override
      public float getPrice() {
        return price_;
      }
      /**
       * <code>float price = 2;</code>
       * @param value The price to set.
       * @return This builder for chaining.
       */
      public Builder setPrice(float value) {
        
        // Any float is accepted, including NaN and -0.0f; setting 0 still raises bit 0x00000002,
        // but writeTo later omits the zero as a default.
        price_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>float price = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrice() {
        // Clears bit 0x00000002 and zeroes the value; either way the built message reports 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        price_ = 0F;
        onChanged();
        return this;
      }

      private long time_ ;
      /**
       * <code>int64 time = 3;</code>
       * @return The time.
       */
      @java.lang.Override
      public long getTime() {
        return time_;
      }
      /**
       * <code>int64 time = 3;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        
        // Raises bit 0x00000004 (field 3); no range check, so negative times are stored and later
        // written as 10-byte varints.
        time_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>int64 time = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        // Clearing drops bit 0x00000004 so buildPartial leaves the message's time at 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        time_ = 0L;
        onChanged();
        return this;
      }

      private java.lang.Object currency_ = "";
      /**
       * <code>string currency = 4;</code>
       * @return The currency.
       */
      public java.lang.String getCurrency() {
        java.lang.Object ref = currency_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          currency_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string currency = 4;</code>
       * @return The bytes for currency.
       */
      public com.google.protobuf.ByteString
          getCurrencyBytes() {
        java.lang.Object ref = currency_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          currency_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string currency = 4;</code>
       * @param value The currency to set.
       * @return This builder for chaining.
       */
      public Builder setCurrency(
          java.lang.String value) {
        // Null is rejected; the empty string is allowed and, though it raises bit 0x00000008, is
        // treated as absent by writeTo.
        if (value == null) { throw new NullPointerException(); }
        currency_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>string currency = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrency() {
        // Resets to the default instance's empty string and clears bit 0x00000008.
        currency_ = getDefaultInstance().getCurrency();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <code>string currency = 4;</code>
       * @param value The bytes for currency to set.
       * @return This builder for chaining.
       */
      public Builder setCurrencyBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Invalid UTF-8 is rejected before the ByteString is stored, keeping getCurrency
        // decodable.
        checkByteStringIsUtf8(value);
        currency_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      private java.lang.Object exchange_ = "";
      /**
       * <code>string exchange = 5;</code>
       * @return The exchange.
       */
      public java.lang.String getExchange() {
        java.lang.Object ref = exchange_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          exchange_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string exchange = 5;</code>
       * @return The bytes for exchange.
       */
      public com.google.protobuf.ByteString
          getExchangeBytes() {
        java.lang.Object ref = exchange_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          exchange_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string exchange = 5;</code>
       * @param value The exchange to set.
       * @return This builder for chaining.
       */
      public Builder setExchange(
          java.lang.String value) {
        // Raises bit 0x00000010 for field 5 after the null check.
        if (value == null) { throw new NullPointerException(); }
        exchange_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>string exchange = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearExchange() {
        // Resets exchange to the empty default and clears bit 0x00000010.
        exchange_ = getDefaultInstance().getExchange();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * <code>string exchange = 5;</code>
       * @param value The bytes for exchange to set.
       * @return This builder for chaining.
       */
      public Builder setExchangeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes are UTF-8 checked before being stored as the cached form.
        checkByteStringIsUtf8(value);
        exchange_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      private int quoteType_ ;
      /**
       * <code>int32 quoteType = 6;</code>
       * @return The quoteType.
       */
      @java.lang.Override
      public int getQuoteType() {
        return quoteType_;
      }
      /**
       * <code>int32 quoteType = 6;</code>
       * @param value The quoteType to set.
       * @return This builder for chaining.
       */
      public Builder setQuoteType(int value) {
        
        // Raises bit 0x00000020 (field 6 is 1 << 5); any int, negative included, is stored as is.
        quoteType_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>int32 quoteType = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuoteType() {
        // Clears bit 0x00000020 and sets the value back to 0.
        bitField0_ = (bitField0_ & ~0x00000020);
        quoteType_ = 0;
        onChanged();
        return this;
      }

      private int marketHours_ ;
      /**
       * <code>int32 marketHours = 7;</code>
       * @return The marketHours.
       */
      @java.lang.Override
      public int getMarketHours() {
        return marketHours_;
      }
      /**
       * <code>int32 marketHours = 7;</code>
       * @param value The marketHours to set.
       * @return This builder for chaining.
       */
      public Builder setMarketHours(int value) {
        
        // Raises bit 0x00000040 for field 7.
        marketHours_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>int32 marketHours = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarketHours() {
        bitField0_ = (bitField0_ & ~0x00000040);
        marketHours_ = 0;
        onChanged();
        return this;
      }

      private float changePercent_ ;
      /**
       * <code>float changePercent = 8;</code>
       * @return The changePercent.
       */
      @java.lang.Override
      public float getChangePercent() {
        return changePercent_;
      }
      /**
       * <code>float changePercent = 8;</code>
       * @param value The changePercent to set.
       * @return This builder for chaining.
       */
      public Builder setChangePercent(float value) {
        
        // Raises bit 0x00000080 for field 8; NaN and infinities are stored unchanged.
        changePercent_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>float changePercent = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearChangePercent() {
        bitField0_ = (bitField0_ & ~0x00000080);
        changePercent_ = 0F;
        onChanged();
        return this;
      }

      private long dayVolume_ ;
      /**
       * <code>int64 dayVolume = 9;</code>
       * @return The dayVolume.
       */
      @java.lang.Override
      public long getDayVolume() {
        return dayVolume_;
      }
      /**
       * <code>int64 dayVolume = 9;</code>
       * @param value The dayVolume to set.
       * @return This builder for chaining.
       */
      public Builder setDayVolume(long value) {
        
        // Raises bit 0x00000100 for field 9; no check that the volume is non-negative.
        dayVolume_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <code>int64 dayVolume = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearDayVolume() {
        bitField0_ = (bitField0_ & ~0x00000100);
        dayVolume_ = 0L;
        onChanged();
        return this;
      }

      private float dayHigh_ ;
      /**
       * <code>float dayHigh = 10;</code>
       * @return The dayHigh.
       */
      @java.lang.Override
      public float getDayHigh() {
        return dayHigh_;
      }
      /**
       * <code>float dayHigh = 10;</code>
       * @param value The dayHigh to set.
       * @return This builder for chaining.
       */
      public Builder setDayHigh(float value) {
        
        // Raises bit 0x00000200 for field 10; no check relates dayHigh to dayLow.
        dayHigh_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>float dayHigh = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearDayHigh() {
        bitField0_ = (bitField0_ & ~0x00000200);
        dayHigh_ = 0F;
        onChanged();
        return this;
      }

      private float dayLow_ ;
      /**
       * <code>float dayLow = 11;</code>
       * @return The dayLow.
       */
      @java.lang.Override
      public float getDayLow() {
        return dayLow_;
      }
      /**
       * <code>float dayLow = 11;</code>
       * @param value The dayLow to set.
       * @return This builder for chaining.
       */
      public Builder setDayLow(float value) {
        
        // Raises bit 0x00000400 for field 11.
        dayLow_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <code>float dayLow = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearDayLow() {
        bitField0_ = (bitField0_ & ~0x00000400);
        dayLow_ = 0F;
        onChanged();
        return this;
      }

      private float change_ ;
      /**
       * <code>float change = 12;</code>
       * @return The change.
       */
      @java.lang.Override
      public float getChange() {
        return change_;
      }
      /**
       * <code>float change = 12;</code>
       * @param value The change to set.
       * @return This builder for chaining.
       */
      public Builder setChange(float value) {
        
        // Raises bit 0x00000800 for field 12; the change is stored as given and not derived from
        // other fields.
        change_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <code>float change = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearChange() {
        bitField0_ = (bitField0_ & ~0x00000800);
        change_ = 0F;
        onChanged();
        return this;
      }

      private java.lang.Object shortName_ = "";
      /**
       * <code>string shortName = 13;</code>
       * @return The shortName.
       */
      public java.lang.String getShortName() {
        java.lang.Object ref = shortName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          shortName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string shortName = 13;</code>
       * @return The bytes for shortName.
       */
      public com.google.protobuf.ByteString
          getShortNameBytes() {
        java.lang.Object ref = shortName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          shortName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string shortName = 13;</code>
       * @param value The shortName to set.
       * @return This builder for chaining.
       */
      public Builder setShortName(
          java.lang.String value) {
        // Raises bit 0x00001000 for field 13 after rejecting null.
        if (value == null) { throw new NullPointerException(); }
        shortName_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * <code>string shortName = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearShortName() {
        // Resets shortName to the empty default and clears bit 0x00001000.
        shortName_ = getDefaultInstance().getShortName();
        bitField0_ = (bitField0_ & ~0x00001000);
        onChanged();
        return this;
      }
      /**
       * <code>string shortName = 13;</code>
       * @param value The bytes for shortName to set.
       * @return This builder for chaining.
       */
      public Builder setShortNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes are UTF-8 checked before being stored.
        checkByteStringIsUtf8(value);
        shortName_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }

      private long expireDate_ ;
      /**
       * <code>int64 expireDate = 14;</code>
       * @return The expireDate.
       */
      @java.lang.Override
      public long getExpireDate() {
        return expireDate_;
      }
      /**
       * <code>int64 expireDate = 14;</code>
       * @param value The expireDate to set.
       * @return This builder for chaining.
       */
      public Builder setExpireDate(long value) {
        
        // Raises bit 0x00002000 for field 14; the long is stored without any range check.
        expireDate_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 expireDate = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpireDate() {
        bitField0_ = (bitField0_ & ~0x00002000);
        expireDate_ = 0L;
        onChanged();
        return this;
      }

      private float openPrice_ ;
      /**
       * <code>float openPrice = 15;</code>
       * @return The openPrice.
       */
      @java.lang.Override
      public float getOpenPrice() {
        return openPrice_;
      }
      /**
       * <code>float openPrice = 15;</code>
       * @param value The openPrice to set.
       * @return This builder for chaining.
       */
      public Builder setOpenPrice(float value) {
        
        // Raises bit 0x00004000 for field 15.
        openPrice_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * <code>float openPrice = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpenPrice() {
        bitField0_ = (bitField0_ & ~0x00004000);
        openPrice_ = 0F;
        onChanged();
        return this;
      }

      private float previousClose_ ;
      /**
       * <code>float previousClose = 16;</code>
       * @return The previousClose.
       */
      @java.lang.Override
      public float getPreviousClose() {
        return previousClose_;
      }
      /**
       * <code>float previousClose = 16;</code>
       * @param value The previousClose to set.
       * @return This builder for chaining.
       */
      public Builder setPreviousClose(float value) {
        
        // Raises bit 0x00008000 for field 16, the last of the low 16 bits.
        previousClose_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      /**
       * <code>float previousClose = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreviousClose() {
        bitField0_ = (bitField0_ & ~0x00008000);
        previousClose_ = 0F;
        onChanged();
        return this;
      }

      private float strikePrice_ ;
      /**
       * <code>float strikePrice = 17;</code>
       * @return The strikePrice.
       */
      @java.lang.Override
      public float getStrikePrice() {
        return strikePrice_;
      }
      /**
       * <code>float strikePrice = 17;</code>
       * @param value The strikePrice to set.
       * @return This builder for chaining.
       */
      public Builder setStrikePrice(float value) {
        
        // Raises bit 0x00010000 for field 17.
        strikePrice_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      /**
       * <code>float strikePrice = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearStrikePrice() {
        bitField0_ = (bitField0_ & ~0x00010000);
        strikePrice_ = 0F;
        onChanged();
        return this;
      }

      private java.lang.Object underlyingSymbol_ = "";
      /**
       * <code>string underlyingSymbol = 18;</code>
       * @return The underlyingSymbol.
       */
      public java.lang.String getUnderlyingSymbol() {
        java.lang.Object ref = underlyingSymbol_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          underlyingSymbol_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string underlyingSymbol = 18;</code>
       * @return The bytes for underlyingSymbol.
       */
      public com.google.protobuf.ByteString
          getUnderlyingSymbolBytes() {
        java.lang.Object ref = underlyingSymbol_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          underlyingSymbol_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string underlyingSymbol = 18;</code>
       * @param value The underlyingSymbol to set.
       * @return This builder for chaining.
       */
      public Builder setUnderlyingSymbol(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        // Raises bit 0x00020000 for field 18 after rejecting null.
        underlyingSymbol_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * <code>string underlyingSymbol = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnderlyingSymbol() {
        // Resets underlyingSymbol to the empty default and clears bit 0x00020000.
        underlyingSymbol_ = getDefaultInstance().getUnderlyingSymbol();
        bitField0_ = (bitField0_ & ~0x00020000);
        onChanged();
        return this;
      }
      /**
       * <code>string underlyingSymbol = 18;</code>
       * @param value The bytes for underlyingSymbol to set.
       * @return This builder for chaining.
       */
      public Builder setUnderlyingSymbolBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes are UTF-8 checked before being stored.
        checkByteStringIsUtf8(value);
        underlyingSymbol_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }

      private long openInterest_ ;
      /**
       * <code>int64 openInterest = 19;</code>
       * @return The openInterest.
       */
      @java.lang.Override
      public long getOpenInterest() {
        return openInterest_;
      }
      /**
       * <code>int64 openInterest = 19;</code>
       * @param value The openInterest to set.
       * @return This builder for chaining.
       */
      public Builder setOpenInterest(long value) {
        
        // Raises bit 0x00040000 for field 19.
        openInterest_ = value;
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 openInterest = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpenInterest() {
        bitField0_ = (bitField0_ & ~0x00040000);
        openInterest_ = 0L;
        onChanged();
        return this;
      }

      private long optionsType_ ;
      /**
       * <code>int64 optionsType = 20;</code>
       * @return The optionsType.
       */
      @java.lang.Override
      public long getOptionsType() {
        return optionsType_;
      }
      /**
       * <code>int64 optionsType = 20;</code>
       * @param value The optionsType to set.
       * @return This builder for chaining.
       */
      public Builder setOptionsType(long value) {
        
        // Raises bit 0x00080000 for field 20; stored as a plain long, not checked against any set
        // of values.
        optionsType_ = value;
        bitField0_ |= 0x00080000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 optionsType = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearOptionsType() {
        bitField0_ = (bitField0_ & ~0x00080000);
        optionsType_ = 0L;
        onChanged();
        return this;
      }

      private long miniOption_ ;
      /**
       * <code>int64 miniOption = 21;</code>
       * @return The miniOption.
       */
      @java.lang.Override
      public long getMiniOption() {
        return miniOption_;
      }
      /**
       * <code>int64 miniOption = 21;</code>
       * @param value The miniOption to set.
       * @return This builder for chaining.
       */
      public Builder setMiniOption(long value) {
        
        // Raises bit 0x00100000 for field 21.
        miniOption_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 miniOption = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearMiniOption() {
        bitField0_ = (bitField0_ & ~0x00100000);
        miniOption_ = 0L;
        onChanged();
        return this;
      }

      private long lastSize_ ;
      /**
       * <code>int64 lastSize = 22;</code>
       * @return The lastSize.
       */
      @java.lang.Override
      public long getLastSize() {
        return lastSize_;
      }
      /**
       * <code>int64 lastSize = 22;</code>
       * @param value The lastSize to set.
       * @return This builder for chaining.
       */
      public Builder setLastSize(long value) {
        
        // Raises bit 0x00200000 for field 22.
        lastSize_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 lastSize = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastSize() {
        bitField0_ = (bitField0_ & ~0x00200000);
        lastSize_ = 0L;
        onChanged();
        return this;
      }

      private float bid_ ;
      /**
       * <code>float bid = 23;</code>
       * @return The bid.
       */
      @java.lang.Override
      public float getBid() {
        return bid_;
      }
      /**
       * <code>float bid = 23;</code>
       * @param value The bid to set.
       * @return This builder for chaining.
       */
      public Builder setBid(float value) {
        
        // Raises bit 0x00400000 for field 23; no check relates bid to ask.
        bid_ = value;
        bitField0_ |= 0x00400000;
        onChanged();
        return this;
      }
      /**
       * <code>float bid = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearBid() {
        bitField0_ = (bitField0_ & ~0x00400000);
        bid_ = 0F;
        onChanged();
        return this;
      }

      private long bidSize_ ;
      /**
       * <code>int64 bidSize = 24;</code>
       * @return The bidSize.
       */
      @java.lang.Override
      public long getBidSize() {
        return bidSize_;
      }
      /**
       * <code>int64 bidSize = 24;</code>
       * @param value The bidSize to set.
       * @return This builder for chaining.
       */
      public Builder setBidSize(long value) {
        
        // Raises bit 0x00800000 for field 24.
        bidSize_ = value;
        bitField0_ |= 0x00800000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 bidSize = 24;</code>
       * @return This builder for chaining.
       */
      public Builder clearBidSize() {
        bitField0_ = (bitField0_ & ~0x00800000);
        bidSize_ = 0L;
        onChanged();
        return this;
      }

      private float ask_ ;
      /**
       * <code>float ask = 25;</code>
       * @return The ask.
       */
      @java.lang.Override
      public float getAsk() {
        return ask_;
      }
      /**
       * <code>float ask = 25;</code>
       * @param value The ask to set.
       * @return This builder for chaining.
       */
      public Builder setAsk(float value) {
        
        // Raises bit 0x01000000 for field 25.
        ask_ = value;
        bitField0_ |= 0x01000000;
        onChanged();
        return this;
      }
      /**
       * <code>float ask = 25;</code>
       * @return This builder for chaining.
       */
      public Builder clearAsk() {
        bitField0_ = (bitField0_ & ~0x01000000);
        ask_ = 0F;
        onChanged();
        return this;
      }

      private long askSize_ ;
      /**
       * <code>int64 askSize = 26;</code>
       * @return The askSize.
       */
      @java.lang.Override
      public long getAskSize() {
        return askSize_;
      }
      /**
       * <code>int64 askSize = 26;</code>
       * @param value The askSize to set.
       * @return This builder for chaining.
       */
      public Builder setAskSize(long value) {
        
        // Raises bit 0x02000000 for field 26.
        askSize_ = value;
        bitField0_ |= 0x02000000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 askSize = 26;</code>
       * @return This builder for chaining.
       */
      public Builder clearAskSize() {
        bitField0_ = (bitField0_ & ~0x02000000);
        askSize_ = 0L;
        onChanged();
        return this;
      }

      private long priceHint_ ;
      /**
       * <code>int64 priceHint = 27;</code>
       * @return The priceHint.
       */
      @java.lang.Override
      public long getPriceHint() {
        return priceHint_;
      }
      /**
       * <code>int64 priceHint = 27;</code>
       * @param value The priceHint to set.
       * @return This builder for chaining.
       */
      public Builder setPriceHint(long value) {
        
        // Raises bit 0x04000000 for field 27.
        priceHint_ = value;
        bitField0_ |= 0x04000000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 priceHint = 27;</code>
       * @return This builder for chaining.
       */
      public Builder clearPriceHint() {
        bitField0_ = (bitField0_ & ~0x04000000);
        priceHint_ = 0L;
        onChanged();
        return this;
      }

      private long vol24Hr_ ;
      /**
       * <code>int64 vol_24hr = 28;</code>
       * @return The vol24Hr.
       */
      @java.lang.Override
      public long getVol24Hr() {
        return vol24Hr_;
      }
      /**
       * <code>int64 vol_24hr = 28;</code>
       * @param value The vol24Hr to set.
       * @return This builder for chaining.
       */
      public Builder setVol24Hr(long value) {
        
        // Raises bit 0x08000000 for field 28.
        vol24Hr_ = value;
        bitField0_ |= 0x08000000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 vol_24hr = 28;</code>
       * @return This builder for chaining.
       */
      public Builder clearVol24Hr() {
        bitField0_ = (bitField0_ & ~0x08000000);
        vol24Hr_ = 0L;
        onChanged();
        return this;
      }

      private long volAllCurrencies_ ;
      /**
       * <code>int64 volAllCurrencies = 29;</code>
       * @return The volAllCurrencies.
       */
      @java.lang.Override
      public long getVolAllCurrencies() {
        return volAllCurrencies_;
      }
      /**
       * <code>int64 volAllCurrencies = 29;</code>
       * @param value The volAllCurrencies to set.
       * @return This builder for chaining.
       */
      public Builder setVolAllCurrencies(long value) {
        
        // Raises bit 0x10000000 for field 29.
        volAllCurrencies_ = value;
        bitField0_ |= 0x10000000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 volAllCurrencies = 29;</code>
       * @return This builder for chaining.
       */
      public Builder clearVolAllCurrencies() {
        bitField0_ = (bitField0_ & ~0x10000000);
        volAllCurrencies_ = 0L;
        onChanged();
        return this;
      }

      private java.lang.Object fromcurrency_ = "";
      /**
       * <code>string fromcurrency = 30;</code>
       * @return The fromcurrency.
       */
      public java.lang.String getFromcurrency() {
        java.lang.Object ref = fromcurrency_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          fromcurrency_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string fromcurrency = 30;</code>
       * @return The bytes for fromcurrency.
       */
      public com.google.protobuf.ByteString
          getFromcurrencyBytes() {
        java.lang.Object ref = fromcurrency_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          fromcurrency_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string fromcurrency = 30;</code>
       * @param value The fromcurrency to set.
       * @return This builder for chaining.
       */
      public Builder setFromcurrency(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        // Raises bit 0x20000000 for field 30 after rejecting null.
        fromcurrency_ = value;
        bitField0_ |= 0x20000000;
        onChanged();
        return this;
      }
      /**
       * <code>string fromcurrency = 30;</code>
       * @return This builder for chaining.
       */
      public Builder clearFromcurrency() {
        // Resets fromcurrency to the empty default and clears bit 0x20000000.
        fromcurrency_ = getDefaultInstance().getFromcurrency();
        bitField0_ = (bitField0_ & ~0x20000000);
        onChanged();
        return this;
      }
      /**
       * <code>string fromcurrency = 30;</code>
       * @param value The bytes for fromcurrency to set.
       * @return This builder for chaining.
       */
      public Builder setFromcurrencyBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes are UTF-8 checked before being stored.
        checkByteStringIsUtf8(value);
        fromcurrency_ = value;
        bitField0_ |= 0x20000000;
        onChanged();
        return this;
      }

      private java.lang.Object lastMarket_ = "";
      /**
       * <code>string lastMarket = 31;</code>
       * @return The lastMarket.
       */
      public java.lang.String getLastMarket() {
        java.lang.Object ref = lastMarket_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          lastMarket_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string lastMarket = 31;</code>
       * @return The bytes for lastMarket.
       */
      public com.google.protobuf.ByteString
          getLastMarketBytes() {
        java.lang.Object ref = lastMarket_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          lastMarket_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string lastMarket = 31;</code>
       * @param value The lastMarket to set.
       * @return This builder for chaining.
       */
      public Builder setLastMarket(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        // Raises bit 0x40000000 for field 31 after rejecting null.
        lastMarket_ = value;
        bitField0_ |= 0x40000000;
        onChanged();
        return this;
      }
      /**
       * <code>string lastMarket = 31;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastMarket() {
        // Resets lastMarket to the empty default and clears bit 0x40000000.
        lastMarket_ = getDefaultInstance().getLastMarket();
        bitField0_ = (bitField0_ & ~0x40000000);
        onChanged();
        return this;
      }
      /**
       * <code>string lastMarket = 31;</code>
       * @param value The bytes for lastMarket to set.
       * @return This builder for chaining.
       */
      public Builder setLastMarketBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes are UTF-8 checked before being stored.
        checkByteStringIsUtf8(value);
        lastMarket_ = value;
        bitField0_ |= 0x40000000;
        onChanged();
        return this;
      }

      private double circulatingSupply_ ;
      /**
       * <code>double circulatingSupply = 32;</code>
       * @return The circulatingSupply.
       */
      @java.lang.Override
      public double getCirculatingSupply() {
        return circulatingSupply_;
      }
      /**
       * <code>double circulatingSupply = 32;</code>
       * @param value The circulatingSupply to set.
       * @return This builder for chaining.
       */
      public Builder setCirculatingSupply(double value) {
        
        // Raises the sign bit 0x80000000 of bitField0_, the last field that fits in the first
        // mask.
        circulatingSupply_ = value;
        bitField0_ |= 0x80000000;
        onChanged();
        return this;
      }
      /**
       * <code>double circulatingSupply = 32;</code>
       * @return This builder for chaining.
       */
      public Builder clearCirculatingSupply() {
        // Masking with ~0x80000000 clears only the sign bit and leaves the other 31 field bits
        // intact.
        bitField0_ = (bitField0_ & ~0x80000000);
        circulatingSupply_ = 0D;
        onChanged();
        return this;
      }

      private double marketcap_ ;
      /**
       * <code>double marketcap = 33;</code>
       * @return The marketcap.
       */
      @java.lang.Override
      public double getMarketcap() {
        return marketcap_;
      }
      /**
       * <code>double marketcap = 33;</code>
       * @param value The marketcap to set.
       * @return This builder for chaining.
       */
      public Builder setMarketcap(double value) {
        
        // The only setter that writes bitField1_; buildPartial1 copies marketcap_ only when this
        // bit is set.
        marketcap_ = value;
        bitField1_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>double marketcap = 33;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarketcap() {
        // Clears bit 0x00000001 of bitField1_ and zeroes the value, so a later buildPartial skips
        // buildPartial1 if nothing else is set there.
        bitField1_ = (bitField1_ & ~0x00000001);
        marketcap_ = 0D;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Replaces the whole unknown field set, discarding anything kept from parsing;
        // mergeUnknownFields below adds to it instead.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:quotefeeder.PricingData)
    }

    // @@protoc_insertion_point(class_scope:quotefeeder.PricingData)
    private static final com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData DEFAULT_INSTANCE;
    static {
      // Built through the no-argument constructor, so it holds every default; it is shared by
      // getDefaultInstance, newBuilder, toBuilder and the string clear methods.
      DEFAULT_INSTANCE = new com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData();
    }

    public static com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData getDefaultInstance() {
      // Returns the single shared default instance; typed mergeFrom compares against it by
      // reference to skip work.
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<PricingData>
        PARSER = new com.google.protobuf.AbstractParser<PricingData>() {
      @java.lang.Override
      public PricingData parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses into a fresh builder and returns buildPartial without an initialization check. On
        // any failure the partly filled message is attached to the thrown
        // InvalidProtocolBufferException, so a caller can still see the fields read before the
        // error.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // UninitializedMessageException is converted too, so every failure leaves this method as
          // InvalidProtocolBufferException.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // A plain IOException from the stream is wrapped the same way, carrying the partial
          // message.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Returns the shared parser; the anonymous class holds no fields of its own, so one instance
     * serves every caller.
     */
    public static com.google.protobuf.Parser<PricingData> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PricingData> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass.PricingData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below; PricingData.getDescriptor and the Builder read it,
   * and the first such read triggers that block.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quotefeeder_PricingData_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_quotefeeder_PricingData_fieldAccessorTable;

  /**
   * Returns the file descriptor rebuilt from the serialized schema in the static block.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the schema file, split into string pieces;
    // internalBuildGeneratedFileFrom rebuilds the FileDescriptor from it with no dependency files.
    java.lang.String[] descriptorData = {
      "\n\021PricingData.proto\022\013quotefeeder\"\201\005\n\013Pri" +
      "cingData\022\n\n\002id\030\001 \001(\t\022\r\n\005price\030\002 \001(\002\022\014\n\004t" +
      "ime\030\003 \001(\003\022\020\n\010currency\030\004 \001(\t\022\020\n\010exchange\030" +
      "\005 \001(\t\022\021\n\tquoteType\030\006 \001(\005\022\023\n\013marketHours\030" +
      "\007 \001(\005\022\025\n\rchangePercent\030\010 \001(\002\022\021\n\tdayVolum" +
      "e\030\t \001(\003\022\017\n\007dayHigh\030\n \001(\002\022\016\n\006dayLow\030\013 \001(\002" +
      "\022\016\n\006change\030\014 \001(\002\022\021\n\tshortName\030\r \001(\t\022\022\n\nex" +
      "pireDate\030\016 \001(\003\022\021\n\topenPrice\030\017 \001(\002\022\025\n\rpre" +
      "viousClose\030\020 \001(\002\022\023\n\013strikePrice\030\021 \001(\002\022\030\n" +
      "\020underlyingSymbol\030\022 \001(\t\022\024\n\014openInterest\030" +
      "\023 \001(\003\022\023\n\013optionsType\030\024 \001(\003\022\022\n\nminiOption" +
      "\030\025 \001(\003\022\020\n\010lastSize\030\026 \001(\003\022\013\n\003bid\030\027 \001(\002\022\017\n\007" +
      "bidSize\030\030 \001(\003\022\013\n\003ask\030\031 \001(\002\022\017\n\007askSize\030\032 " +
      "\001(\003\022\021\n\tpriceHint\030\033 \001(\003\022\020\n\010vol_24hr\030\034 \001(\003\022" +
      "\030\n\020volAllCurrencies\030\035 \001(\003\022\024\n\014fromcurrenc" +
      "y\030\036 \001(\t\022\022\n\nlastMarket\030\037 \001(\t\022\031\n\021circulati" +
      "ngSupply\030  \001(\001\022\021\n\tmarketcap\030! \001(\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // PricingData is taken as the first message type of the rebuilt file.
    internal_static_quotefeeder_PricingData_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One name per field in field-number order, 33 in all; the runtime prefixes names such as get
    // and set to find accessors, which is why these match the Java method spellings like Vol24Hr
    // and Fromcurrency rather than the schema names.
    internal_static_quotefeeder_PricingData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_quotefeeder_PricingData_descriptor,
        new java.lang.String[] { "Id", "Price", "Time", "Currency", "Exchange", "QuoteType", "MarketHours", "ChangePercent", "DayVolume", "DayHigh", "DayLow", "Change", "ShortName", "ExpireDate", "OpenPrice", "PreviousClose", "StrikePrice", "UnderlyingSymbol", "OpenInterest", "OptionsType", "MiniOption", "LastSize", "Bid", "BidSize", "Ask", "AskSize", "PriceHint", "Vol24Hr", "VolAllCurrencies", "Fromcurrency", "LastMarket", "CirculatingSupply", "Marketcap", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
