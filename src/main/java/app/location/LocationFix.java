/*
 * Protocol-buffer message for a location reading with five scalar fields: a count, a timestamp, a
 * type number, an accuracy and a speed. Bytes come in through PARSER, which runs the streaming
 * constructor. They go out through getSerializedSize and writeTo, which skip each field at its
 * zero value and then append the unknown fields kept from parsing. Builder holds the same fields;
 * buildPartial copies them into a new message, and its mergeFrom methods overlay only non-zero
 * values. Size and hash code are cached in the inherited memo fields on first use, so a later
 * change to a public field is not reflected in them.
 */
package app.location;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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

public final class LocationFix extends GeneratedMessageV3
    implements
    MessageOrBuilder {

  /**
   * Shared all-zero message; toBuilder and Builder.mergeFrom compare against it by identity to
   * skip copying.
   */
  public static final LocationFix DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new LocationFix();
  }

  /**
   * Parsing through this parser runs the streaming constructor, and a failure carries the partly
   * filled message inside the exception.
   */
  public static final Parser<LocationFix> PARSER =
      new AbstractParser<LocationFix>() {
        @Override
        public LocationFix parsePartialFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new LocationFix(input, extensionRegistry);
        }
      };

  /**
   * Builds the all-zero message; type 0 is the number of LOCATIONTYPE_UNKNOWN.
   */
  public LocationFix() {
    this.type = 0;
  }

  public LocationFix(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    type = 0;
    // Only checked for null; no extension is looked up in it.
    Objects.requireNonNull(extensionRegistry);
    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // A tag packs field number and wire type as number*8+type: 8, 16 and 24 are fields 1 to 3
        // as varints, while 37 and 45 are fields 4 and 5 as 32-bit values (4*8+5=37). A tag of 0
        // means the input has ended.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            this.count = input.readInt32();
            break;
          case 16:
            this.timestamp = input.readInt64();
            break;
          case 24:
            // The raw number is kept even when no LocationType constant has it, so a value such as
            // 7 is written back unchanged by writeTo.
            this.type = input.readInt32();
            break;
          case 37:
            this.accuracy = input.readFloat();
            break;
          case 45:
            this.speed = input.readFloat();
            break;
          // Any other tag is stored in unknownFields, including a known field number with an
          // unexpected wire type; mergeFieldFrom returns false on an end-group tag, which stops
          // the loop.
          default:
            {
              if (!unknownFields.mergeFieldFrom(tag, input)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (final InvalidProtocolBufferException e) {
      // Attaching the partly read message lets Builder.mergeFrom keep the fields read before the
      // error.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (final IOException e) {
      final InvalidProtocolBufferException ex =
          new InvalidProtocolBufferException(e);
      ex.setUnfinishedMessage(this);
      throw ex;
    } finally {
      // Runs on failure too, so a partial message still has a non-null unknown-field set.
      this.unknownFields = unknownFields.build();
    }
  }

  public LocationFix(
      final GeneratedMessageV3.Builder<?> builder) {
    // The superclass takes the builder's unknown fields; buildPartial then copies the scalar
    // fields itself.
    super(builder);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so an empty builder is returned directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public int getSerializedSize() {
    int size;

    // -1 marks a size not yet computed.
    size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Zero-valued fields cost nothing because writeTo omits them; with only count=150 set the size
    // is 1 tag byte + 2 varint bytes = 3, plus any unknown fields.
    if (this.count != 0) {
      size += CodedOutputStream
          .computeInt32Size(1, this.count);
    }
    if (this.timestamp != 0L) {
      size += CodedOutputStream
          .computeInt64Size(2, this.timestamp);
    }
    if (this.type != LocationFix.LocationType.LOCATIONTYPE_UNKNOWN.getNumber()) {
      size += CodedOutputStream
          .computeEnumSize(3, this.type);
    }
    // -0.0F compares equal to 0F here, so it is left out like zero, the same as in writeTo.
    if (this.accuracy != 0F) {
      size += CodedOutputStream
          .computeFloatSize(4, this.accuracy);
    }
    if (this.speed != 0F) {
      size += CodedOutputStream
          .computeFloatSize(5, this.speed);
    }
    size += this.unknownFields.getSerializedSize();
    return this.memoizedSize = size;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationFix)) {
      return super.equals(o);
    }
    final LocationFix other = (LocationFix) o;
    if (this.count != other.count) {
      return false;
    }
    if (this.timestamp != other.timestamp) {
      return false;
    }
    if (this.type != other.type) {
      return false;
    }
    // Comparing bits makes NaN equal NaN and tells 0.0F from -0.0F, which == would not.
    if (Float.floatToIntBits(this.accuracy) != Float.floatToIntBits(other.accuracy)) {
      return false;
    }
    if (Float.floatToIntBits(this.speed) != Float.floatToIntBits(other.speed)) {
      return false;
    }
    return this.unknownFields.equals(other.unknownFields);
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; the result is cached in memoizedHashCode.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // The descriptor's hash is mixed with each field's number and value in field order, using the
    // multipliers 37 and 53 and a final 29, and then the unknown fields' hash is added.
    int hash = ((ProtoTables.fixDescriptor.hashCode() + 779) * 37 + 1) * 53;
    hash = HashUtil.combineHash(hash, this.count, 37, 2, 53);
    hash = ((Internal.hashLong(this.timestamp) + hash) * 37 + 3) * 53;
    hash = HashUtil.combineHash(hash, this.type, 37, 4, 53);
    hash = ((Float.floatToIntBits(this.accuracy) + hash) * 37 + 5) * 53;
    hash = (Float.floatToIntBits(this.speed) + hash) * 29;
    hash = this.unknownFields.hashCode() + hash;
    return this.memoizedHashCode = hash;
  }

  @Override
  public Message.Builder newBuilderForType() {
    // Goes through toBuilder, which hands back an empty Builder for the default instance.
    return LocationFix.DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Message getDefaultInstanceForType() {
    return LocationFix.DEFAULT_INSTANCE;
  }

  @Override
  public Parser<LocationFix> getParserForType() {
    return LocationFix.PARSER;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The shared table is filled in for this message and builder class before reflection reads
    // fields through it.
    final GeneratedMessageV3.FieldAccessorTable table = ProtoTables.fixAccessorTable;
    table.ensureFieldAccessorsInitialized(
        LocationFix.class,
        LocationFix.Builder.class);
    return table;
  }

  /**
   * -1 means not yet checked, 0 false, 1 true.
   */
  public byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    final byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field is required, so the check passes and caches 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(final CodedOutputStream output)
      throws IOException {
    // Fields are written in number order with the same zero checks as getSerializedSize, so the
    // bytes written match the cached size.
    if (this.count != 0) {
      output.writeInt32(1, this.count);
    }
    if (this.timestamp != 0L) {
      output.writeInt64(2, this.timestamp);
    }
    if (this.type != LocationFix.LocationType.LOCATIONTYPE_UNKNOWN.getNumber()) {
      // Written as an int32 varint, the same encoding that computeEnumSize counts in
      // getSerializedSize.
      output.writeInt32(3, this.type);
    }
    if (this.accuracy != 0F) {
      output.writeFloat(4, this.accuracy);
    }
    if (this.speed != 0F) {
      output.writeFloat(5, this.speed);
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * Known type numbers; the message stores the raw int in type rather than a constant.
   */
  public enum LocationType implements Internal.EnumLite {

    LOCATIONTYPE_UNKNOWN(0),

    GPS(1),

    IP(2),

    USERPROVIDED(3),
    // Stands for wire values that none of the known constants carries.
    UNRECOGNIZED(-1),;

    @Override
    public final int getNumber() {
      // UNRECOGNIZED has no wire number of its own, so asking for one fails instead of returning
      // -1.
      if (this == LocationType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.number;
    }

    public final int number;

    private LocationType(
        final int number) {
      this.number = number;
    }

    static {
      values();
    }
  }

  public int count;

  public long timestamp;

  // Wire number of a LocationType.
  public int type;

  public float accuracy;

  public float speed;

  /**
   * Mutable holder of the same five fields; values collect here until buildPartial copies them
   * into a new message.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
      MessageOrBuilder {

    public int count;

    public long timestamp;

    public int type = 0;

    public float accuracy;

    public float speed;

    public Builder() {
      // No parent builder is notified of changes.
      super(null);
    }

    public Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public Builder setField(
        final Descriptors.FieldDescriptor field,
        final Object value) {
      super.setField(field, value);
      return this;
    }

    @Override
    public Builder addRepeatedField(
        final Descriptors.FieldDescriptor field,
        final Object value) {
      super.addRepeatedField(field, value);
      return this;
    }

    @Override
    public Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      // Marks the builder changed so a parent builder, if one is set, sees the new unknown fields.
      onChanged();
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      final GeneratedMessageV3.FieldAccessorTable table = ProtoTables.fixAccessorTable;
      table.ensureFieldAccessorsInitialized(
          LocationFix.class,
          LocationFix.Builder.class);
      return table;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ProtoTables.fixDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return LocationFix.DEFAULT_INSTANCE;
    }

    @Override
    public LocationFix build() {
      // isInitialized is always true for this type, so build does not throw.
      final LocationFix result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage
            .Builder.newUninitializedMessageException(
                result);
      }
      return result;
    }

    @Override
    public LocationFix buildPartial() {
      // Each call yields a new message from the builder's current values; later builder changes do
      // not reach messages already built.
      final LocationFix result = new LocationFix(this);
      result.count = this.count;
      result.timestamp = this.timestamp;
      result.type = this.type;
      result.accuracy = this.accuracy;
      result.speed = this.speed;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Builder mergeFrom(final Message other) {
      // A message of this type takes the field-wise path below; any other kind goes through
      // reflection in the superclass.
      if (other instanceof LocationFix) {
        this.mergeFrom((LocationFix) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public Builder mergeFrom(
        final LocationFix other) {
      if (other == LocationFix.DEFAULT_INSTANCE) {
        return this;
      }

      // Only non-zero values overwrite, so a zero in other never clears a value: builder count 5
      // merged with count 0 keeps 5, and merged with count 9 becomes 9.
      if (other.count != 0) {
        this.count = other.count;
        onChanged();
      }

      if (other.timestamp != 0L) {
        this.timestamp = other.timestamp;
        onChanged();
      }

      if (other.type != 0) {
        this.type = other.type;
        onChanged();
      }

      if (other.accuracy != 0F) {
        this.accuracy = other.accuracy;
        onChanged();
      }

      if (other.speed != 0F) {
        this.speed = other.speed;
        onChanged();
      }

      // Unknown fields are combined with the builder's own rather than replacing them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LocationFix parsedMessage = null;
      try {
        // On a parse error the partly read message is still merged in the finally block before the
        // IOException is rethrown, so the builder keeps what was read before the failure.
        parsedMessage = LocationFix.PARSER.parsePartialFrom(
            input, extensionRegistry);
      } catch (final InvalidProtocolBufferException e) {
        parsedMessage = (LocationFix) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }
      }
      return this;
    }

  }
}
