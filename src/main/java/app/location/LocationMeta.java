/*
 * Protocol-buffer message for location metadata: a name string, four boolean flags and a repeated
 * list of string tags. PARSER and the streaming constructor fill the fields from bytes.
 * getSerializedSize and writeTo emit them in number order, skipping an empty name and false flags,
 * with one record per tag. The name is stored as either a String or UTF-8 bytes, converted lazily
 * in whichever direction a caller needs, with the result cached in the same field. Builder copies
 * fields into new messages and shares the tags list with them, tracking by a bit when it holds a
 * mutable copy of its own.
 */
package app.location;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class LocationMeta extends GeneratedMessageV3 implements
        MessageOrBuilder {

  /**
   * Shared empty message; toBuilder and Builder.mergeFrom compare against it by identity.
   */
  public static final LocationMeta DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new LocationMeta();
  }

  public static final Parser<LocationMeta> PARSER =
      new AbstractParser<LocationMeta>() {
        @Override
        public LocationMeta parsePartialFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return new LocationMeta(input, extensionRegistry);
        }
      };

  /**
   * EMPTY is a shared list; it is replaced by a new list before any tag is added.
   */
  public LocationMeta() {
    this.name = "";
    this.tags = LazyStringArrayList.EMPTY;
  }

  public LocationMeta(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this.name = "";
    this.tags = LazyStringArrayList.EMPTY;
    Objects.requireNonNull(extensionRegistry);
    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    // Bit 0 records that tags has been replaced by a list owned by this message; until then tags
    // is the shared EMPTY list.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        // A tag is field*8+wire type: 10 and 42 are fields 1 and 5 length-delimited, and 16, 24,
        // 32 and 48 are fields 2, 3, 4 and 6 as varints.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            // Bytes that are not valid UTF-8 raise an InvalidProtocolBufferException.
            this.name = input.readStringRequireUtf8();
            break;
          case 16:
            this.enabled = input.readBool();
            break;
          case 24:
            this.verified = input.readBool();
            break;
          case 32:
            this.cached = input.readBool();
            break;
          case 42:
            {
              final String s = input.readStringRequireUtf8();
              // Each occurrence of field 5 appends one element, so the tags keep wire order and
              // duplicates.
              if ((mutable_bitField0_ & 0x00000001) == 0) {
                this.tags = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              this.tags.add(s);
              break;
            }

          case 48:
            this.archived = input.readBool();
            break;
          default:
            {
              // Any other tag goes into unknownFields; an end-group tag makes mergeFieldFrom
              // return false and ends the loop.
              if (!unknownFields.mergeFieldFrom(tag, input)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (final InvalidProtocolBufferException e) {
      e.setUnfinishedMessage(this);
      throw e;
    } catch (final IOException e) {
      final InvalidProtocolBufferException ex =
          new InvalidProtocolBufferException(e);
      ex.setUnfinishedMessage(this);
      throw ex;
    } finally {
      // Freezes the list even when parsing failed, so the partial message attached to the
      // exception also holds a read-only list.
      if ((mutable_bitField0_ & 0x00000001) != 0) {
        this.tags = this.tags.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
    }
  }

  public LocationMeta(
      final GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public int getSerializedSize() {
    int size;

    size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Encoding a String name to bytes here and storing them back lets writeTo reuse the bytes
    // instead of encoding again.
    final Object ref = this.name;
    final ByteString nameBytes;
    if (ref instanceof String) {
      nameBytes = ByteString.copyFromUtf8((String) ref);
      this.name = nameBytes;
    } else {
      nameBytes = (ByteString) ref;
    }
    // An empty name is omitted, so an empty name and an absent field produce the same bytes.
    if (!nameBytes.isEmpty()) {
      size += GeneratedMessageV3
          .computeStringSize(1, this.name);
    }
    if (this.enabled) {
      size += CodedOutputStream
          .computeBoolSize(2, this.enabled);
    }
    if (this.verified) {
      size += CodedOutputStream
          .computeBoolSize(3, this.verified);
    }
    if (this.cached) {
      size += CodedOutputStream
          .computeBoolSize(4, this.cached);
    }
    {
      // Each element costs its length prefix and bytes, plus one tag byte because 42 fits in one
      // byte: tags "ab" and "c" give (1+2)+(1+1)+2 = 7.
      int dataSize = 0;
      for (int i = 0; i < this.tags.size(); i++) {
        dataSize += GeneratedMessageV3
            .computeStringSizeNoTag(this.tags.getRaw(i));
      }
      size += dataSize;
      size += 1 * this.tags.size();
    }
    if (this.archived) {
      size += CodedOutputStream
          .computeBoolSize(6, this.archived);
    }
    size += this.unknownFields.getSerializedSize();
    return this.memoizedSize = size;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationMeta)) {
      return super.equals(o);
    }
    final LocationMeta other = (LocationMeta) o;
    // getName decodes a byte-form name, so a String and a ByteString holding the same text compare
    // equal.
    if (!this.getName()
        .equals(other.getName())) {
      return false;
    }
    if (this.enabled != other.enabled) {
      return false;
    }
    if (this.verified != other.verified) {
      return false;
    }
    if (this.cached != other.cached) {
      return false;
    }
    // List equality compares elements in order, so the same tags in another order are unequal.
    if (!this.tags
        .equals(other.tags)) {
      return false;
    }
    if (this.archived != other.archived) {
      return false;
    }
    return this.unknownFields.equals(other.unknownFields);
  }

  @Override
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = ((ProtoTables.metaDescriptor.hashCode() + 779) * 37 + 1) * 53;
    hash = ((this.getName().hashCode() + hash) * 37 + 2) * 53;
    hash = ((Internal.hashBoolean(this.enabled) + hash) * 37 + 3) * 53;
    hash = ((Internal.hashBoolean(this.verified) + hash) * 37 + 4) * 53;
    hash = Internal.hashBoolean(this.cached) + hash;
    // The tags' field number and contents enter the hash only when the list is non-empty.
    if (this.tags.size() > 0) {
      hash = HashUtil.combineHash(hash, 37, 5, 53) + this.tags.hashCode();
    }
    hash = HashUtil.combineHash(hash, 37, 6, 53);
    hash = (Internal.hashBoolean(this.archived) + hash) * 29;
    hash = this.unknownFields.hashCode() + hash;
    return this.memoizedHashCode = hash;
  }

  @Override
  public Message.Builder newBuilderForType() {
    return LocationMeta.DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Message getDefaultInstanceForType() {
    return LocationMeta.DEFAULT_INSTANCE;
  }

  @Override
  public Parser<LocationMeta> getParserForType() {
    return LocationMeta.PARSER;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    final GeneratedMessageV3.FieldAccessorTable table = ProtoTables.metaAccessorTable;
    table.ensureFieldAccessorsInitialized(
        LocationMeta.class,
        LocationMeta.Builder.class);
    return table;
  }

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

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(final CodedOutputStream output)
      throws IOException {
    // Same lazy conversion as in getSerializedSize, so the cached bytes are written without
    // encoding again.
    final Object ref = this.name;
    final ByteString nameBytes;
    if (ref instanceof String) {
      nameBytes = ByteString.copyFromUtf8((String) ref);
      this.name = nameBytes;
    } else {
      nameBytes = (ByteString) ref;
    }
    if (!nameBytes.isEmpty()) {
      GeneratedMessageV3
          .writeString(output, 1, this.name);
    }
    if (this.enabled) {
      output.writeBool(2, this.enabled);
    }
    if (this.verified) {
      output.writeBool(3, this.verified);
    }
    if (this.cached) {
      output.writeBool(4, this.cached);
    }
    // Each tag is written as its own field-5 record; getRaw passes on the stored form, String or
    // bytes, without converting it.
    for (int i = 0; i < this.tags.size(); i++) {
      GeneratedMessageV3
          .writeString(output, 5, this.tags.getRaw(i));
    }
    if (this.archived) {
      output.writeBool(6, this.archived);
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * Returns the name as a String; a byte-form name is decoded as UTF-8 once, and the String is
   * stored back for later calls.
   */
  public String getName() {

    final Object ref = this.name;
    if (ref instanceof String) {

      return (String) ref;
    } else {

      final ByteString bs = (ByteString) ref;

      final String s = bs.toStringUtf8();
      this.name = s;

      return s;
    }
  }

  /**
   * Set by the constructors and Builder.buildPartial to either the shared EMPTY list or an
   * unmodifiable view.
   */
  public LazyStringList tags;

  // Holds either a String or its UTF-8 ByteString.
  public volatile Object name;

  public boolean cached;

  public boolean enabled;

  public boolean verified;

  public boolean archived;

  /**
   * Collects field values for new LocationMeta messages; tags may be shared with messages already
   * built or merged from, and is copied before the builder appends to it.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {

    // Bit 0 set while tags is a private, mutable copy.
    public int bitField;

    /**
     * String or ByteString, taken as-is from merged messages.
     */
    public Object name = "";

    public boolean enabled;

    public boolean verified;

    public boolean cached;

    public LazyStringList tags = LazyStringArrayList.EMPTY;

    public boolean archived;

    public Builder() {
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
      onChanged();
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      final GeneratedMessageV3.FieldAccessorTable table = ProtoTables.metaAccessorTable;
      table.ensureFieldAccessorsInitialized(
          LocationMeta.class,
          LocationMeta.Builder.class);
      return table;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ProtoTables.metaDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return LocationMeta.DEFAULT_INSTANCE;
    }

    @Override
    public Message build() {
      // isInitialized always returns true for this type, so build does not throw.
      final LocationMeta result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage
            .Builder.newUninitializedMessageException(
                result);
      }
      return result;
    }

    @Override
    public LocationMeta buildPartial() {
      final LocationMeta result = new LocationMeta(this);
      result.name = this.name;
      result.enabled = this.enabled;
      result.verified = this.verified;
      result.cached = this.cached;
      // Freezes an owned list and clears the bit, so the built message and the builder share one
      // read-only list and a later merge copies it before appending.
      if ((this.bitField & 0x00000001) != 0) {
        this.tags = this.tags.getUnmodifiableView();
        this.bitField = (this.bitField & ~0x00000001);
      }
      result.tags = this.tags;
      result.archived = this.archived;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Builder mergeFrom(final Message other) {
      if (other instanceof LocationMeta) {
        this.mergeFrom((LocationMeta) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public Builder mergeFrom(
        final LocationMeta other) {
      // The default instance has nothing to merge.
      if (other == LocationMeta.DEFAULT_INSTANCE) {
        return this;
      }

      // A non-empty name replaces the current one in whatever form other stores it; an empty one
      // leaves the current name.
      if (!other.getName()
          .isEmpty()) {
        this.name = other.name;
        onChanged();
      }

      // Flags are copied only when true, so a merge can set a flag but never clear it.
      if (other.enabled) {
        this.enabled = other.enabled;
        onChanged();
      }

      if (other.verified) {
        this.verified = other.verified;
        onChanged();
      }

      if (other.cached) {
        this.cached = other.cached;
        onChanged();
      }

      if (!other.tags
          .isEmpty()) {
        // An empty builder list just takes other's list and gives up ownership; otherwise the list
        // is copied once into an owned one and appended to, so builder [a] merged with [b, c]
        // gives [a, b, c].
        if (this.tags
            .isEmpty()) {
          this.tags = other.tags;
          this.bitField = (this.bitField & ~0x00000001);
        } else {
          if ((this.bitField & 0x00000001) == 0) {
            this.tags = new LazyStringArrayList(this.tags);
            this.bitField |= 0x00000001;
          }
          this.tags
              .addAll(other.tags);
        }
        onChanged();
      }

      if (other.archived) {
        this.archived = other.archived;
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
      LocationMeta parsedMessage = null;
      try {
        // On a parse error the partly read message is merged in the finally block before the
        // IOException is rethrown, keeping the fields read before the failure.
        parsedMessage = LocationMeta.PARSER.parsePartialFrom(
            input, extensionRegistry);
      } catch (final InvalidProtocolBufferException e) {
        parsedMessage = (LocationMeta) e.getUnfinishedMessage();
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
