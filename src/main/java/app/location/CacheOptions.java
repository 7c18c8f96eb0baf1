/*
 * Holds one boolean flag as a protobuf message with field number 1, and keeps any fields it does
 * not recognise. Bytes are read through PARSER, which runs the stream constructor; the nested
 * builder collects values and copies them into a new instance in buildPartial. The serialized size
 * and hash code are computed once and then cached in inherited fields. DEFAULT_INSTANCE is created
 * in the static initializer, and toBuilder and mergeFrom use it as a shortcut.
 */
package app.location;

import java.io.IOException;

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

public final class CacheOptions extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Sent on the wire as field 1; false is the default value, so it is not written.
   */
  public boolean enabled;

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    var table = ProtoTables.cacheOptionsAccessorTable;
    return table.ensureFieldAccessorsInitialized(CacheOptions.class, CacheOptionsBuilder.class);
  }

  @Override
  public Message.Builder newBuilderForType() {
    // Calling toBuilder on the default instance gives a new, empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new CacheOptionsBuilder(parent);
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private CacheOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // A null registry fails here, before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop. Tag 8 is (field 1 << 3) with
        // varint wire type 0, so it maps to enabled.
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          default: {
            // Unrecognised fields are kept so that writeTo can write them back out. mergeFieldFrom
            // returns false on an end-group tag, which also stops reading.
            if (!unknownFields.mergeFieldFrom(tag, input)) {
              done = true;
            }
            break;
          }
          case 8: {
            this.enabled = input.readBool();
            break;
          }
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so the builder's mergeFrom can
      // still recover the fields read before the error.
      e.setUnfinishedMessage(this);
      throw e;
    }
    catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
    finally {
      // Runs on success and on failure, so a partial message still carries the unknown fields
      // gathered so far.
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Only true is written. writeBool(1, true) emits the tag byte 8 and then the value byte 1.
    if (enabled != false) {
      output.writeBool(1, enabled);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; any other value is returned as is.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (enabled != false) {
      // For true this adds 2 bytes: one for the tag and one for the value.
      size += CodedOutputStream.computeBoolSize(1, enabled);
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
    if (!(obj instanceof CacheOptions)) {
      // Objects of other types are left to the superclass comparison.
      return super.equals(obj);
    }
    var other = (CacheOptions) obj;

    if (enabled != other.enabled) {
      return false;
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not computed, so a real hash of 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    hash = hash + ProtoTables.cacheOptionsDescriptor.hashCode();
    // 1 is the field number of enabled
    hash = 37 * hash + 1;
    hash = 53 * hash + Internal.hashBoolean(enabled);
    hash = 29 * hash + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public CacheOptionsBuilder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped.
    return this == DEFAULT_INSTANCE
        ? new CacheOptionsBuilder() : new CacheOptionsBuilder().mergeFrom(this);
  }

  /**
   * Cached result of isInitialized: -1 means unknown, 1 means true, 0 means false.
   */
  public byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    // The message has no required fields, so the first check stores 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public Parser<CacheOptions> getParserForType() {
    return PARSER;
  }

  public static final class CacheOptionsBuilder extends GeneratedMessageV3.Builder<CacheOptionsBuilder>
      implements MessageOrBuilder {
    public boolean enabled;

    public CacheOptionsBuilder() {
      super(null);
      var defaultInstance = DEFAULT_INSTANCE;
    }

    public CacheOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
      var table = ProtoTables.cacheOptionsAccessorTable;
      return table.ensureFieldAccessorsInitialized(CacheOptions.class, CacheOptionsBuilder.class);
    }

    @Override
    public CacheOptionsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
      super.setField(field, value);
      return this;
    }

    @Override
    public CacheOptionsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      super.addRepeatedField(field, value);
      return this;
    }

    @Override
    public CacheOptionsBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public CacheOptionsBuilder mergeFrom(Message other) {
      if (other instanceof CacheOptions) {
        return mergeFrom((CacheOptions)other);
      }
      else {
        super.mergeFrom(other);
        return this;
      }
    }

    public CacheOptionsBuilder mergeFrom(CacheOptions other) {
      if (other == DEFAULT_INSTANCE) {
        return this;
      }
      // A false value cannot be told apart from an unset one. Merging false therefore leaves the
      // builder unchanged: true merged with false stays true.
      if (other.enabled != false) {
        enabled = other.enabled;
        onChanged();
      }
      super.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public CacheOptionsBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CacheOptions parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      }
      catch (InvalidProtocolBufferException e) {
        // The fields read before the failure are merged in the finally block, and then the
        // underlying IOException is thrown.
        parsedMessage = (CacheOptions) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
      finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public CacheOptionsBuilder clone() {
      return super.clone();
    }

    @Override
    public CacheOptions build() {
      var result = buildPartial();
      // This throws only if isInitialized reports false, which with the current code happens only
      // when the cached byte is 0.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CacheOptions buildPartial() {
      // The builder-based constructor hands the builder to the superclass; the flag is then copied
      // in directly.
      var result = new CacheOptions(this);
      result.enabled = enabled;
      onBuilt();
      return result;
    }

    @Override
    public final CacheOptionsBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ProtoTables.cacheOptionsDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return CacheOptions.DEFAULT_INSTANCE;
    }
  }

  private CacheOptions(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public CacheOptions() {}

  public static final CacheOptions DEFAULT_INSTANCE;

  public static final Parser<CacheOptions>
      PARSER;

  static {
    // Built with the public no-argument constructor, so enabled is false and no unknown fields are
    // set.
    DEFAULT_INSTANCE = new CacheOptions();
    PARSER = new AbstractParser<>() {

      @Override
      public CacheOptions parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a new message straight from the stream, and read errors carry the
        // unfinished message.
        return new CacheOptions(input, extensionRegistry);
      }
    };
  }
}
