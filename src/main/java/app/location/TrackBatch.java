/*
 * Holds one record of a float score, a text label and two string lists, and converts it to and
 * from the protocol buffer wire format through the GeneratedMessageV3 base. PARSER runs the stream
 * constructor to read bytes. The Builder gathers or merges values, and buildPartial() hands them
 * to a new message with the lists frozen. writeTo() and getSerializedSize() walk the fields with
 * the same order and skip rules, and both may switch the label from a String to its UTF-8
 * ByteString. Once frozen, a list can be shared by a builder and a message, so the builder's bit
 * flags decide when a list must be copied before it changes.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Message with a float, a string, and two repeated string fields. Empty lists point at the shared
 * LazyStringArrayList.EMPTY until a first element is added.
 */
public final class TrackBatch extends GeneratedMessageV3 implements MessageOrBuilder {

  /**
   * Field 1. Zero, including -0.0F, is the default and is neither written nor counted. NaN differs
   * from zero, so it is written.
   */
  public float score;
  /**
   * Holds either a String or a ByteString with the same text. Readers convert on demand and store
   * the converted form back here, so its type can change between calls.
   */
  public volatile Object label;
  /**
   * Field 3. It is either the shared empty list or an unmodifiable view once parsing or
   * buildPartial() has filled it.
   */
  public LazyStringList tags;
  public LazyStringList aliases;
  /**
   * -1 means not yet checked and 1 means initialized. isInitialized() caches its answer here.
   */
  public byte memoizedIsInitialized = -1;

  public TrackBatch() {
    label = "";
    tags = LazyStringArrayList.EMPTY;
    aliases = LazyStringArrayList.EMPTY;
  }

  /**
   * Fields stay at Java defaults here, with label and both lists null, until buildPartial()
   * assigns them right after this call.
   */
  public TrackBatch(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Reads tags until tag 0 or an end-group tag, and keeps any field it does not know in
   * unknownFields. A repeated scalar keeps its last value, while list fields append: "a" then "b"
   * on field 3 gives tags ["a","b"].
   */
  public TrackBatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is not read while parsing, yet a null registry is still refused.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that tags got a fresh list during this parse, and bit 0x2 does the same for
    // aliases. Only those lists are frozen in the finally block.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type. So 13 = (1 <<
        // 3) | 5 is the 32-bit float of field 1, and 18, 26 and 34 are fields 2, 3 and 4 with the
        // length-delimited wire type 2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 13:
            {

              score = input.readFloat();
              break;
            }
          case 18:
            {
              String s = input.readStringRequireUtf8();

              label = s;
              break;
            }
          case 26:
            {
              String s = input.readStringRequireUtf8();
              // The first element replaces the shared EMPTY list with a new one, so the shared
              // list itself is never added to.
              if (((mutable_bitField0_ & 0x00000001) == 0)) {
                tags = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              tags.add(s);
              break;
            }
          case 34:
            {
              String s = input.readStringRequireUtf8();
              if (((mutable_bitField0_ & 0x00000002) == 0)) {
                aliases = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              aliases.add(s);
              break;
            }
          default:
            {
              // mergeFieldFrom returns false on an end-group tag, which ends the loop just as tag
              // 0 does.
              if (!unknownFields.mergeFieldFrom(tag, input)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so Builder.mergeFromInput() can
      // still merge it.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Other I/O failures are wrapped, so callers see only InvalidProtocolBufferException, again
      // carrying the partial message.
      InvalidProtocolBufferException ipe = new InvalidProtocolBufferException(e);
      ipe.setUnfinishedMessage(this);
      throw ipe;
    } finally {
      // Only lists created during this parse are replaced by the result of getUnmodifiableView().
      // The shared empty list is left as is.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        this.tags = tags.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        this.aliases = aliases.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = ProtoTables.trackBatchFieldAccessorTable;
    table.ensureFieldAccessorsInitialized(TrackBatch.class, TrackBatch.Builder.class);
    return table;
  }

  /**
   * A ByteString label is decoded as UTF-8 once, and the String is stored back so later calls skip
   * the decode.
   */
  public String getLabel() {
    Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      label = s;
      return s;
    }
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so a fresh message passes and caches 1. A stored 0 would return false
    // without rechecking.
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
   * Field order and skip rules must match getSerializedSize(). Each repeated element is written,
   * even an empty string.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (score != 0F) {
      output.writeFloat(1, score);
    }
    // the label is cached as its UTF-8 bytes before writing
    Object labelRef = label;
    ByteString labelBytes;
    if (labelRef instanceof String) {
      // Encoding once and storing the ByteString lets the write below and later sizing reuse the
      // same bytes.
      labelBytes = ByteString.copyFromUtf8((String) labelRef);
      label = labelBytes;
    } else {
      labelBytes = (ByteString) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, label);
    }
    // Each element is written with its own tag, with no packing. getRaw passes on whichever form,
    // String or ByteString, the list holds.
    for (int i = 0; i < tags.size(); i++) {
      GeneratedMessageV3.writeString(output, 3, tags.getRaw(i));
    }
    for (int i = 0; i < aliases.size(); i++) {
      GeneratedMessageV3.writeString(output, 4, aliases.getRaw(i));
    }
    unknownFields.writeTo(output);
  }

  /**
   * The size is memoized in memoizedSize, with -1 meaning not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // Example: score 1.5, label "" and tags ["ab", ""] give 5 for the float (1 tag byte plus 4).
    // The label adds 0. The tags add (1+2)+(1+0) = 4 of data plus 2 tag bytes. That makes 11
    // before unknown fields.
    size = 0;
    if (score != 0F) {
      size += CodedOutputStream.computeFloatSize(1, score);
    }
    // the label is cached as its UTF-8 bytes before sizing
    Object labelRef = label;
    ByteString labelBytes;
    if (labelRef instanceof String) {
      labelBytes = ByteString.copyFromUtf8((String) labelRef);
      label = labelBytes;
    } else {
      labelBytes = (ByteString) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, label);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += GeneratedMessageV3.computeStringSizeNoTag(tags.getRaw(i));
      }
      size += dataSize;
      // Fields 3 and 4 have tags 26 and 34, both below 128, so each element costs exactly one tag
      // byte.
      size += 1 * tags.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < aliases.size(); i++) {
        dataSize += GeneratedMessageV3.computeStringSizeNoTag(aliases.getRaw(i));
      }
      size += dataSize;
      size += 1 * aliases.size();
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
    if (!(obj instanceof TrackBatch)) {
      return super.equals(obj);
    }
    TrackBatch other = (TrackBatch) obj;

    // Comparing raw bits makes NaN equal to NaN and keeps 0.0F apart from -0.0F, unlike ==.
    if (Float.floatToIntBits(score)
        != Float.floatToIntBits(
        other.score)) return false;
    // getLabel() decodes either stored form, so a String label equals a ByteString label with the
    // same text.
    if (!getLabel()
        .equals(other.getLabel())) return false;
    if (!tags
        .equals(other.tags)) return false;
    if (!aliases
        .equals(other.aliases)) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in memoizedHashCode, with 0 meaning unset.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + ProtoTables.trackBatchDescriptor.hashCode();
    hash = HashUtil.combineHash(hash, 37, 1, 53);
    // Hashes the same float bits that equals() compares, so 0.0F and -0.0F hash differently,
    // matching their inequality.
    hash = ((Float.floatToIntBits(score) + hash) * 37 + 2) * 53;
    hash = getLabel().hashCode() + hash;
    // Empty lists add nothing, so an empty list hashes the same whether it is the shared EMPTY or
    // a fresh list.
    if (tags.size() > 0) {
      hash = HashUtil.combineHash(hash, 37, 3, 53) + tags.hashCode();
    }
    if (aliases.size() > 0) {
      hash = HashUtil.combineHash(hash, 37, 4, 53) + aliases.hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder>
      implements MessageOrBuilder {

    public Builder() {
      super(null);
      // reading the default instance makes sure TrackBatch is initialized
      TrackBatch defaultInstance = TrackBatch.DEFAULT_INSTANCE;
    }

    public Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public TrackBatch build() {
      // A new TrackBatch always passes isInitialized(), so this check never throws here.
      TrackBatch result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TrackBatch buildPartial() {
      TrackBatch result = new TrackBatch(this);
      result.score = score;
      result.label = label;
      // Freezing the list and clearing the bit hands the same list to the message. The builder no
      // longer owns it, so a later change must copy it first.
      if (((bits & 0x00000001) != 0)) {
        tags = tags.getUnmodifiableView();
        bits = (bits & ~0x00000001);
      }
      result.tags = tags;
      if (((bits & 0x00000002) != 0)) {
        aliases = aliases.getUnmodifiableView();
        bits = (bits & ~0x00000002);
      }
      result.aliases = aliases;
      onBuilt();
      return result;
    }

    @Override
    public TrackBatch.Builder clone() {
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
      // Another TrackBatch is merged field by field. Any other message goes through the base
      // class's descriptor-driven merge.
      if (other instanceof TrackBatch) {
        mergeFromBatch((TrackBatch) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    /**
     * A scalar is overwritten only when the incoming value is not its default, so a merge cannot
     * reset a field: a builder with score 2.5 merged with score 0 keeps 2.5.
     */
    public TrackBatch.Builder mergeFromBatch(TrackBatch other) {
      // This is a reference check only. An equal but distinct default message still goes through
      // the merge, which then only merges its unknown fields.
      if (other == TrackBatch.DEFAULT_INSTANCE) return this;
      if (other.score != 0F) {
        score = other.score;
        onChanged();
      }
      if (!other.getLabel().isEmpty()) {
        label = other.label;
        onChanged();
      }
      if (!other.tags.isEmpty()) {
        // An empty builder list adopts the other message's list without copying and clears the
        // ownership bit. The first later change then copies it instead of altering the shared
        // list.
        if (tags.isEmpty()) {
          tags = other.tags;
          bits = (bits & ~0x00000001);
        } else {
          if ((bits & 0x00000001) == 0) {
            // The copy is made once, while the list is not owned, so the other message's list and
            // any frozen view stay untouched.
            tags = new LazyStringArrayList(tags);
            bits |= 0x00000001;
          }
          tags.addAll(other.tags);
        }
        onChanged();
      }
      if (!other.aliases.isEmpty()) {
        if (aliases.isEmpty()) {
          aliases = other.aliases;
          bits = (bits & ~0x00000002);
        } else {
          ensureAliasesIsMutable();
          aliases.addAll(other.aliases);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public TrackBatch.Builder mergeFromInput(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TrackBatch parsedMessage = null;
      try {
        parsedMessage = TrackBatch.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The parse constructor attached what it read before failing. That partial message is
        // merged in the finally block before the underlying IOException, if there is one, is
        // rethrown.
        parsedMessage = (TrackBatch) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFromBatch(parsedMessage);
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
      return TrackBatch.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ProtoTables.trackBatchDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = ProtoTables.trackBatchFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(TrackBatch.class, TrackBatch.Builder.class);
      return table;
    }

    @Override
    public Builder setUnknownFields(UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      onChanged();
      return this;
    }

    /**
     * A set bit 0x1 means the builder owns a private, modifiable tags list, and bit 0x2 means the
     * same for aliases. A cleared bit means the list may be shared.
     */
    public int bits;

    public float score;

    public Object label = "";

    public LazyStringList tags = LazyStringArrayList.EMPTY;

    public LazyStringList aliases = LazyStringArrayList.EMPTY;

    /**
     * Copies aliases into a private list before its first change and marks it owned. Later calls
     * do nothing.
     */
    public final void ensureAliasesIsMutable() {
      if (!((bits & 0x00000002) != 0)) {
        aliases = new LazyStringArrayList(aliases);
        bits |= 0x00000002;
      }
    }

    public final TrackBatch.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * All-default instance. It also serves as the identity for merges and as the source of new
   * builders.
   */
  public static final TrackBatch DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrackBatch();
  }

  public static final Parser<TrackBatch>
      PARSER = new AbstractParser<TrackBatch>() {
    @Override
    public TrackBatch parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TrackBatch(input, extensionRegistry);
    }
  };

  @Override
  public TrackBatch.Builder toBuilder() {
    TrackBatch.Builder builder;
    // Both branches start from an empty builder. Only a message other than the default needs its
    // fields merged in.
    if (this == DEFAULT_INSTANCE) {
      builder = new TrackBatch.Builder();
    } else {
      builder = new TrackBatch.Builder();
      builder.mergeFromBatch(this);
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
  public Parser<TrackBatch> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
