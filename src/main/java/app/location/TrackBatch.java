package app.location;

import java.io.IOException;

import v8.AbstractMessage;
import v8.AbstractParser;
import v8.ByteString;
import v8.CodedInputStream;
import v8.CodedOutputStream;
import v8.Descriptors;
import v8.ExtensionRegistryLite;
import v8.GeneratedMessageV3;
import v8.InvalidProtocolBufferException;
import v8.LazyStringArrayList;
import v8.LazyStringList;
import v8.Message;
import v8.MessageLite;
import v8.MessageOrBuilder;
import v8.Parser;
import v8.UnknownFieldSet;

/**
 * Message with a float, a string, and two repeated string fields. Empty lists point at the shared
 * LazyStringArrayList.c until a first element is added.
 */
public final class TrackBatch extends GeneratedMessageV3 implements MessageOrBuilder {

  public float score;
  public volatile Object label;
  public LazyStringList tags;
  public LazyStringList aliases;
  public byte memoizedIsInitialized = (byte) -1;

  public TrackBatch() {
    label = "";
    tags = LazyStringArrayList.c;
    aliases = LazyStringArrayList.c;
  }

  public TrackBatch(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  /**
   * Parses one message. Repeated entries append in wire order, while a repeated score or label
   * keeps the last value.
   */
  public TrackBatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 1 marks that tags got a fresh list during this parse, and bit 2 does the same for
    // aliases.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.o();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.n();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 13 = (1 << 3) | 5 is field 1 as a fixed32 float.
          case 13:
            {

              score = input.h();
              break;
            }
          case 18:
            {
              String s = input.m();

              label = s;
              break;
            }
          case 26:
            {
              String s = input.m();
              // The first element swaps the shared empty list for a new one, so the shared
              // constant is never added to.
              if (((mutable_bitField0_ & 0x00000001) == 0)) {
                tags = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              tags.add(s);
              break;
            }
          case 34:
            {
              String s = input.m();
              if (((mutable_bitField0_ & 0x00000002) == 0)) {
                aliases = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              aliases.add(s);
              break;
            }
          default:
            {
              if (!unknownFields.r(tag, input)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.a = this;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException ipe = new InvalidProtocolBufferException(e);
      ipe.a = this;
      throw ipe;
    } finally {
      // Only lists created during this parse are replaced by the result of w(). The shared empty
      // list is left as is.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        this.tags = tags.w();
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        this.aliases = aliases.w();
      }
      this.c = unknownFields.build();
    }
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable E() {
    GeneratedMessageV3.FieldAccessorTable table = ProtoTables.trackBatchFieldAccessorTable;
    table.c(TrackBatch.class, TrackBatch.Builder.class);
    return table;
  }

  /**
   * Decodes a ByteString once and stores the String back for later calls.
   */
  public String getLabel() {
    Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.m();
      label = s;
      return s;
    }
  }

  @Override
  public final boolean isInitialized() {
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
   * Field order and skip rules must match e(). Each repeated element is written, even an empty
   * string.
   */
  @Override
  public void g(CodedOutputStream output)
      throws IOException {
    // -0.0F equals 0F and is not written. NaN is written.
    if (score != 0F) {
      output.B(1, score);
    }
    // the label is cached as its UTF-8 bytes before writing
    Object labelRef = label;
    ByteString labelBytes;
    if (labelRef instanceof String) {
      labelBytes = ByteString.g((String) labelRef);
      label = labelBytes;
    } else {
      labelBytes = (ByteString) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      GeneratedMessageV3.G(output, 2, label);
    }
    // Elements go out in list order with tag 3, and order is preserved on reparse.
    for (int i = 0; i < tags.size(); i++) {
      GeneratedMessageV3.G(output, 3, tags.getRaw(i));
    }
    for (int i = 0; i < aliases.size(); i++) {
      GeneratedMessageV3.G(output, 4, aliases.getRaw(i));
    }
    c.g(output);
  }

  /**
   * The size is memoized in b, with -1 meaning not yet computed.
   */
  @Override
  public int e() {
    int size = b;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (score != 0F) {
      size += CodedOutputStream.e(1, score);
    }
    // the label is cached as its UTF-8 bytes before sizing
    Object labelRef = label;
    ByteString labelBytes;
    if (labelRef instanceof String) {
      labelBytes = ByteString.g((String) labelRef);
      label = labelBytes;
    } else {
      labelBytes = (ByteString) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      size += GeneratedMessageV3.A(2, label);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += GeneratedMessageV3.B(tags.getRaw(i));
      }
      size += dataSize;
      // Tags 26 and 34 each fit in one byte, so each element adds one tag byte. Three tags of 5
      // bytes of data plus length each add 3 * 6 = 18 bytes.
      size += 1 * tags.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < aliases.size(); i++) {
        dataSize += GeneratedMessageV3.B(aliases.getRaw(i));
      }
      size += dataSize;
      size += 1 * aliases.size();
    }
    size += c.e();
    b = size;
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

    // Bit comparison treats NaN as equal to NaN and 0.0 as unequal to -0.0.
    if (Float.floatToIntBits(score)
        != Float.floatToIntBits(
        other.score)) return false;
    if (!getLabel()
        .equals(other.getLabel())) return false;
    if (!tags
        .equals(other.tags)) return false;
    if (!aliases
        .equals(other.aliases)) return false;
    if (!c.equals(other.c)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in a, with 0 meaning unset.
    if (a != 0) {
      return a;
    }
    int hash = 41;
    hash = (19 * hash) + ProtoTables.trackBatchDescriptor.hashCode();
    hash = HashUtil2.combineHash(hash,  37, 1, 53);
    hash = ((Float.floatToIntBits(score) + hash) * 37 + 2) * 53;
    hash = getLabel().hashCode() + hash;
    // Empty lists add nothing, which matches equals treating all empty lists alike.
    if (tags.size() > 0) {
      hash = HashUtil2.combineHash(hash,  37, 3, 53) + tags.hashCode();
    }
    if (aliases.size() > 0) {
      hash = HashUtil2.combineHash(hash,  37, 4, 53) + aliases.hashCode();
    }
    hash = (29 * hash) + c.hashCode();
    a = hash;
    return hash;
  }

  /**
   * Builder where bits records which lists it owns. Bit 1 is tags and bit 2 is aliases. A clear
   * bit means the list may be shared and must be copied before adding.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder
      implements MessageOrBuilder {

    public Builder() {
      super(null);
      // reading the default instance makes sure TrackBatch is initialized
      TrackBatch defaultInstance = TrackBatch.DEFAULT_INSTANCE;
    }

    @Override
    public GeneratedMessageV3.Builder C_2(
        Descriptors.FieldDescriptor field,
        Object value) {
      GeneratedMessageV3.FieldAccessorTable.b(w(), field).h(this, value);
      return this;
    }

    @Override
    public GeneratedMessageV3.Builder D_2(UnknownFieldSet unknownFields) {
      this.c = unknownFields;
      B();
      return this;
    }

    @Override
    public TrackBatch build() {
      TrackBatch result = U();
      if (!result.isInitialized()) {
        throw q(result);
      }
      return result;
    }

    /**
     * After this call the result shares its lists with the builder, with the ownership bits
     * cleared. A later add in the builder copies first, so the result is not altered.
     */
    @Override
    public TrackBatch U() {
      TrackBatch result = new TrackBatch(this);
      result.score = score;
      result.label = label;
      if (((bits & 0x00000001) != 0)) {
        tags = tags.w();
        bits = (bits & ~0x00000001);
      }
      result.tags = tags;
      if (((bits & 0x00000002) != 0)) {
        aliases = aliases.w();
        bits = (bits & ~0x00000002);
      }
      result.aliases = aliases;
      A();
      return result;
    }

    @Override
    public TrackBatch.Builder clone() {
      return (TrackBatch.Builder) super.clone();
    }

    @Override
    public Message.Builder u(
        Descriptors.FieldDescriptor field,
        Object value) {
      GeneratedMessageV3.FieldAccessorTable.b(w(), field).h(this, value);
      return this;
    }

    @Override
    public Message.Builder c(
        Descriptors.FieldDescriptor field,
        Object value) {
      GeneratedMessageV3.FieldAccessorTable.b(w(), field).g(this, value);
      return this;
    }

    @Override
    public GeneratedMessageV3.Builder r_4(
        Descriptors.FieldDescriptor field,
        Object value) {
      GeneratedMessageV3.FieldAccessorTable.b(w(), field).g(this, value);
      return this;
    }

    @Override
    public Message.Builder Y(Message other) {
      if (other instanceof TrackBatch) {
        mergeFromBatch((TrackBatch) other);
      } else {
        super.o_3(other);
      }
      return this;
    }

    @Override
    public AbstractMessage.Builder o_3(Message other) {
      if (other instanceof TrackBatch) {
        mergeFromBatch((TrackBatch) other);
      } else {
        super.o_3(other);
      }
      return this;
    }

    /**
     * Scalars are replaced only by non-default values, while repeated fields are appended to, not
     * replaced.
     */
    public TrackBatch.Builder mergeFromBatch(TrackBatch other) {
      if (other == TrackBatch.DEFAULT_INSTANCE) return this;
      if (other.score != 0F) {
        score = other.score;
        B();
      }
      if (!other.getLabel().isEmpty()) {
        label = other.label;
        B();
      }
      if (!other.tags.isEmpty()) {
        // An empty list takes over other's list without copying, so the bit is cleared to force a
        // copy before any add.
        if (tags.isEmpty()) {
          tags = other.tags;
          bits = (bits & ~0x00000001);
        } else {
          // Copy-on-write. The existing list may be shared with a built message or the default
          // constant.
          if ((bits & 0x00000001) == 0) {
            tags = new LazyStringArrayList(tags);
            bits |= 0x00000001;
          }
          tags.addAll(other.tags);
        }
        B();
      }
      if (!other.aliases.isEmpty()) {
        if (aliases.isEmpty()) {
          aliases = other.aliases;
          bits = (bits & ~0x00000002);
        } else {
          ensureAliasesIsMutable();
          aliases.addAll(other.aliases);
        }
        B();
      }
      this.mergeUnknownFields(other.c);
      B();
      return this;
    }

    public TrackBatch.Builder mergeFromInput(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TrackBatch parsedMessage = null;
      try {
        parsedMessage = TrackBatch.PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message from the exception is merged in finally before the rethrow.
        parsedMessage = (TrackBatch) e.a;
        throw e.f();
      } finally {
        if (parsedMessage != null) {
          mergeFromBatch(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public MessageLite.Builder m(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFromInput(input, extensionRegistry);
      return this;
    }

    @Override
    public AbstractMessage.Builder n_3(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      mergeFromInput(input, extensionRegistry);
      return this;
    }

    @Override
    public AbstractMessage.Builder p(UnknownFieldSet unknownFields) {
      return (TrackBatch.Builder) super.z_3(unknownFields);
    }

    @Override
    public Message a() {
      return TrackBatch.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor t() {
      return ProtoTables.trackBatchDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable w() {
      GeneratedMessageV3.FieldAccessorTable table = ProtoTables.trackBatchFieldAccessorTable;
      table.c(TrackBatch.class, TrackBatch.Builder.class);
      return table;
    }

    @Override
    public Message.Builder y(UnknownFieldSet unknownFields) {
      this.c = unknownFields;
      B();
      return this;
    }

    @Override
    public GeneratedMessageV3.Builder z_3(UnknownFieldSet unknownFields) {
      return (TrackBatch.Builder) super.z_3(unknownFields);
    }

    public int bits;

    public float score;

    public Object label = "";

    public LazyStringList tags = LazyStringArrayList.c;

    public LazyStringList aliases = LazyStringArrayList.c;

    /**
     * Copies aliases into a builder-owned list once, then sets bit 2 so later adds go straight in.
     */
    public final void ensureAliasesIsMutable() {
      if (!((bits & 0x00000002) != 0)) {
        aliases = new LazyStringArrayList(aliases);
        bits |= 0x00000002;
      }
    }

    public final TrackBatch.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (TrackBatch.Builder) super.z_3(unknownFields);
    }

  }

  public static final TrackBatch DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrackBatch();
  }

  public static final Parser<TrackBatch>
      PARSER = new AbstractParser<TrackBatch>() {
    @Override
    public TrackBatch a(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TrackBatch(input, extensionRegistry);
    }
  };

  @Override
  public TrackBatch.Builder b() {
    TrackBatch.Builder builder;
    if (this == DEFAULT_INSTANCE) {
      builder = new TrackBatch.Builder();
    } else {
      builder = new TrackBatch.Builder();
      builder.mergeFromBatch(this);
    }
    return builder;
  }

  @Override
  public final UnknownFieldSet h() {
    return c;
  }

  @Override
  public Message.Builder i() {
    return DEFAULT_INSTANCE.b();
  }

  @Override
  public Parser<TrackBatch> l() {
    return PARSER;
  }

  @Override
  public Message a() {
    return DEFAULT_INSTANCE;
  }

}
