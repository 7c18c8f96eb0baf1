/*
 * Holds one event record of a type code, two strings, an integer count and a float ratio, and
 * converts it to and from the protocol buffer wire format through the GeneratedMessageV3 base.
 * PARSER runs the stream constructor to read bytes. The Builder keeps a mutable copy and merges
 * parsed or existing messages into it, and buildPartial() copies its five fields into a new event.
 * writeTo() and getSerializedSize() share one order and one set of skip rules, and both leave
 * source and target holding UTF-8 ByteStrings. EventType names the known type codes, while the
 * type field keeps whatever integer was read.
 */
package app.location;

import java.io.IOException;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class TrackEvent extends GeneratedMessageV3 implements MessageOrBuilder {

  /**
   * Field 1. It is stored as a raw int, so numbers outside EventType survive parsing and writing.
   * 0 is the default and is not written.
   */
  public int type;
  /**
   * Holds a String or a ByteString with the same text. getSource() decodes it and stores the
   * String back, while writing and sizing store the ByteString back.
   */
  public volatile Object source;
  public int count;
  /**
   * Field 4, held like source.
   */
  public volatile Object target;
  /**
   * Field 5. As with any float here, -0.0F equals 0F and is skipped, while NaN is written.
   */
  public float ratio;
  public byte memoizedIsInitialized = -1;

  public TrackEvent() {
    type = 0;
    source = "";
    target = "";
  }

  /**
   * Fields stay at Java defaults, with both strings null, until buildPartial() assigns all five.
   */
  public TrackEvent(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Reads until tag 0 or an end-group tag. A repeated scalar keeps its last value: field 3 read as
   * 4 and then 9 leaves count at 9.
   */
  public TrackEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // 8 and 24 are varints for fields 1 and 3, and 18 and 34 are length-delimited strings for
        // fields 2 and 4. 45 = (5 << 3) | 5 is the 32-bit float of field 5. Fields may arrive in
        // any order.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            {
              // Any int32 is accepted, so an unknown type code stays in type rather than going to
              // unknownFields.
              this.type = input.readInt32();
              break;
            }
          case 18:
            {
              // Invalid UTF-8 ends the parse with InvalidProtocolBufferException.
              this.source = input.readStringRequireUtf8();
              break;
            }
          case 24:
            {
              this.count = input.readInt32();
              break;
            }
          case 45:
            {
              this.ratio = input.readFloat();
              break;
            }
          case 34:
            {
              this.target = input.readStringRequireUtf8();
              break;
            }
          default:
            {
              if (!unknownFields.mergeFieldFrom(tag, input)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read event rides on the exception, so Builder.mergeFromInput() can still merge
      // it.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException ipe = new InvalidProtocolBufferException(e);
      ipe.setUnfinishedMessage(this);
      throw ipe;
    } finally {
      // Runs on failure too, so a partial event still has a non-null unknown field set.
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = ProtoTables.trackEventFieldAccessorTable;
    table.ensureFieldAccessorsInitialized(TrackEvent.class, TrackEvent.Builder.class);
    return table;
  }

  /**
   * UNRECOGNIZED stands for any number outside the listed codes.
   */
  public enum EventType
      implements Internal.EnumLite {
    INSTALL(0),
    IAP(1),
    SHOW(2),
    CLICK(3),
    FINISH(4),
    UNRECOGNIZED(-1),
    ;

    static {
      values();
    }

    @Override
    public final int getNumber() {
      // UNRECOGNIZED holds -1 in value, but asking for its number throws.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public final int value;

    EventType(int value) {
      this.value = value;
    }
  }

  /**
   * A ByteString source is decoded as UTF-8 once, and the String is stored back for later calls.
   */
  public String getSource() {
    Object ref = source;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      source = s;
      return s;
    }
  }

  /**
   * Follows the same decode-and-store rule as getSource().
   */
  public String getTarget() {
    Object ref = target;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      target = s;
      return s;
    }
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so a fresh event passes and caches 1.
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

  /**
   * Writes fields in ascending number and skips default values. The skip conditions must match
   * getSerializedSize() exactly, or the computed size will disagree with the bytes written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // INSTALL's number is 0, so this is the default check for field 1. A negative type is written
    // as a 10-byte varint.
    if (type != EventType.INSTALL.getNumber()) {
      output.writeInt32(1, type);
    }
    // string fields are cached as their UTF-8 bytes before writing
    Object sourceRef = source;
    ByteString sourceBytes;
    if (sourceRef instanceof String) {
      // Encoding once and storing the ByteString lets sizing and later writes reuse the bytes.
      sourceBytes = ByteString.copyFromUtf8((String) sourceRef);
      source = sourceBytes;
    } else {
      sourceBytes = (ByteString) sourceRef;
    }
    if (!sourceBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, source);
    }
    if (count != 0) {
      output.writeInt32(3, count);
    }
    Object targetRef = target;
    ByteString targetBytes;
    if (targetRef instanceof String) {
      targetBytes = ByteString.copyFromUtf8((String) targetRef);
      target = targetBytes;
    } else {
      targetBytes = (ByteString) targetRef;
    }
    if (!targetBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, target);
    }
    if (ratio != 0F) {
      output.writeFloat(5, ratio);
    }
    unknownFields.writeTo(output);
  }

  /**
   * The size is memoized in memoizedSize, with -1 meaning not yet computed. Because the fields are public,
   * changing one after the first call leaves a stale size.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // Example: type CLICK (3), source "ab", count 0, target "" and ratio 0.5. That gives 2 for
    // type (tag plus 1-byte varint), 4 for source (tag, length, 2 bytes), 0 for count and target,
    // and 5 for ratio (tag plus 4 bytes). The total is 11 plus unknown fields.
    size = 0;
    if (type != EventType.INSTALL.getNumber()) {
      // computeEnumSize sizes the value with the same signed varint encoding that writeInt32 uses
      // in writeTo().
      size += CodedOutputStream.computeEnumSize(1, type);
    }
    // string fields are cached as their UTF-8 bytes before sizing
    Object sourceRef = source;
    ByteString sourceBytes;
    if (sourceRef instanceof String) {
      sourceBytes = ByteString.copyFromUtf8((String) sourceRef);
      source = sourceBytes;
    } else {
      sourceBytes = (ByteString) sourceRef;
    }
    if (!sourceBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, source);
    }
    if (count != 0) {
      size += CodedOutputStream.computeInt32Size(3, count);
    }
    Object targetRef = target;
    ByteString targetBytes;
    if (targetRef instanceof String) {
      targetBytes = ByteString.copyFromUtf8((String) targetRef);
      target = targetBytes;
    } else {
      targetBytes = (ByteString) targetRef;
    }
    if (!targetBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, target);
    }
    if (ratio != 0F) {
      size += CodedOutputStream.computeFloatSize(5, ratio);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TrackEvent)) {
      return super.equals(obj);
    }
    TrackEvent other = (TrackEvent) obj;

    // Unknown type codes are equal only when their raw numbers match.
    if (type != other.type) return false;
    if (!getSource()
        .equals(other.getSource())) return false;
    if (count
        != other.count) return false;
    if (!getTarget()
        .equals(other.getTarget())) return false;
    // Raw bit comparison makes NaN equal itself and keeps 0.0F distinct from -0.0F.
    if (Float.floatToIntBits(ratio)
        != Float.floatToIntBits(
        other.ratio)) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in memoizedHashCode, with 0 meaning unset, so a hash that truly is 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // 779 is 19 * 41, so the start matches TrackBatch's. The +1, +3 and +5 after each multiply by
    // 37 are the field numbers of the values folded in after them.
    int hash = HashUtil.combineHash(
        ((ProtoTables.trackEventDescriptor.hashCode() + 779) * 37 + 1) * 53, type, 37, 2, 53);
    hash = HashUtil.combineHash(((getSource().hashCode() + hash) * 37 + 3) * 53, count, 37, 4, 53);
    hash = ((getTarget().hashCode() + hash) * 37 + 5) * 53;
    // Hashes the float bits that equals() compares, so NaN and signed zeros stay consistent
    // between hash and equality.
    hash = (Float.floatToIntBits(ratio) + hash) * 29;
    memoizedHashCode = unknownFields.hashCode() + hash;
    return memoizedHashCode;
  }

  /**
   * Mutable copy of the five fields. Calling buildPartial() or build() copies them into a new TrackEvent.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder>
      implements MessageOrBuilder {

    public Builder() {
      super(null);
      // reading the default instance makes sure TrackEvent is initialized
      TrackEvent defaultInstance = TrackEvent.DEFAULT_INSTANCE;
    }

    public Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public Message build() {
      TrackEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TrackEvent buildPartial() {
      // Copying the five values is enough, since none is a mutable list. The builder stays usable
      // afterwards.
      TrackEvent result = new TrackEvent(this);
      result.type = type;
      result.source = source;
      result.count = count;
      result.target = target;
      result.ratio = ratio;
      onBuilt();
      return result;
    }

    @Override
    public TrackEvent.Builder clone() {
      return super.clone();
    }

    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      super.setField(field, value);
      return this;
    }

    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      super.addRepeatedField(field, value);
      return this;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Another TrackEvent is merged field by field. Other message types use the base
      // descriptor-driven merge.
      if (other instanceof TrackEvent) {
        mergeFromEvent((TrackEvent) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    /**
     * Only non-default incoming values overwrite, so a merge cannot clear a field: an event with
     * count 0 merged into a builder holding count 7 leaves 7.
     */
    public TrackEvent.Builder mergeFromEvent(TrackEvent other) {
      // This is an identity check only. An equal but distinct default event still merges its
      // unknown fields.
      if (other == TrackEvent.DEFAULT_INSTANCE) return this;
      if (other.type != 0) {
        type = other.type;
        onChanged();
      }
      if (!other.getSource().isEmpty()) {
        // Copies the raw reference, String or ByteString, without decoding it.
        source = other.source;
        onChanged();
      }
      if (other.count != 0) {
        count = other.count;
        onChanged();
      }
      if (!other.getTarget().isEmpty()) {
        target = other.target;
        onChanged();
      }
      if (other.ratio != 0F) {
        ratio = other.ratio;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public TrackEvent.Builder mergeFromInput(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TrackEvent parsedMessage = null;
      try {
        parsedMessage = TrackEvent.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // What was read before the failure is merged in the finally block, and then the underlying
        // IOException, if there is one, is thrown.
        parsedMessage = (TrackEvent) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFromEvent(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFromInput(input, extensionRegistry);
      return this;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return TrackEvent.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ProtoTables.trackEventDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = ProtoTables.trackEventFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(TrackEvent.class, TrackEvent.Builder.class);
      return table;
    }

    @Override
    public Builder setUnknownFields(UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      onChanged();
      return this;
    }

    /**
     * The builder's copies of the message fields, starting at the same defaults as
     * DEFAULT_INSTANCE.
     */
    public int type = 0;

    public Object source = "";

    public int count;

    public Object target = "";

    public float ratio;

    public final TrackEvent.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared all-default event. It is the identity in merges and the source of new builders.
   */
  public static final TrackEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrackEvent();
  }

  public static final Parser<TrackEvent>
      PARSER = new AbstractParser<TrackEvent>() {
    @Override
    public TrackEvent parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TrackEvent(input, extensionRegistry);
    }
  };

  @Override
  public TrackEvent.Builder toBuilder() {
    TrackEvent.Builder builder;
    // Both branches begin with an empty builder. The default instance needs nothing merged.
    if (this == DEFAULT_INSTANCE) {
      builder = new TrackEvent.Builder();
    } else {
      builder = new TrackEvent.Builder();
      builder.mergeFromEvent(this);
    }
    return builder;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Parser<TrackEvent> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
