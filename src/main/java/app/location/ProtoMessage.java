/*
 * Implements a protobuf message with seventeen int32 fields, numbered 1 to 17, on top of
 * GeneratedMessageV3, together with its Builder and parser. PARSER reads wire data through the
 * stream constructor. Builder collects values, and buildPartial copies them into a new message;
 * toBuilder and mergeFrom copy values back the other way. Writing, sizing and merging skip zero
 * fields, and tags the parser does not recognize are kept in the unknown field set and written
 * back out. Descriptor and accessor tables come from ProtoTables, and the serialized size, hash
 * code and initialization check are each computed once and cached.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class ProtoMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * parsePartialFrom hands the stream to the parsing constructor; on failure that constructor
     * attaches the partly filled message to the thrown exception.
     */
    public static final Parser<ProtoMessage> PARSER = new AbstractParser<ProtoMessage>() {
        @Override
        public ProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ProtoMessage(input, extensionRegistry);
        }
    };
    /**
     * Each fieldN_ holds the value of protobuf field number N; zero means the field is not written
     * on serialization.
     */
    public int field1_;
    public int field10_;
    public int field11_;
    public int field12_;
    public int field13_;
    public int field14_;
    public int field15_;
    public int field16_;
    public int field17_;
    public int field2_;
    public int field3_;
    public int field4_;
    public int field5_;
    public int field6_;
    public int field7_;
    public int field8_;
    public int field9_;
    /**
     * Cache for isInitialized(): -1 means not yet checked, 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Holds its own copy of all seventeen values; nothing reaches a message until buildPartial
     * copies them.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        public int field1_;
        public int field2_;
        public int field3_;
        public int field4_;
        public int field5_;
        public int field6_;
        public int field7_;
        public int field8_;
        public int field9_;
        public int field10_;
        public int field11_;
        public int field12_;
        public int field13_;
        public int field14_;
        public int field15_;
        public int field16_;
        public int field17_;

        public Builder() {
            super(null);
            ProtoMessage protoMessage = ProtoMessage.DEFAULT_INSTANCE;
        }

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }



        /**
         * Forwards to the base addRepeatedField and returns this builder for chaining.
         */
        public Builder applyFieldValue(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        @Override
        public ProtoMessage build() {
            // build() differs from buildPartial() only by the initialization check, which in the
            // shown isInitialized() always passes.
            ProtoMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ProtoMessage buildPartial() {
            // Passing the builder to the message constructor lets GeneratedMessageV3 take the
            // builder's state, and the field values are then copied one by one.
            ProtoMessage protoMessage = new ProtoMessage(this);
            protoMessage.field1_ = this.field1_;
            protoMessage.field2_ = this.field2_;
            protoMessage.field3_ = this.field3_;
            protoMessage.field4_ = this.field4_;
            protoMessage.field5_ = this.field5_;
            protoMessage.field6_ = this.field6_;
            protoMessage.field7_ = this.field7_;
            protoMessage.field8_ = this.field8_;
            protoMessage.field9_ = this.field9_;
            protoMessage.field10_ = this.field10_;
            protoMessage.field11_ = this.field11_;
            protoMessage.field12_ = this.field12_;
            protoMessage.field13_ = this.field13_;
            protoMessage.field14_ = this.field14_;
            protoMessage.field15_ = this.field15_;
            protoMessage.field16_ = this.field16_;
            protoMessage.field17_ = this.field17_;
            // onBuilt() tells the base builder that a message was produced from it.
            onBuilt();
            return protoMessage;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        // Copies every non-zero field of the given message into this builder.
        public Builder mergeFrom(ProtoMessage other) {
            // The default instance holds only zeros and no unknown fields, so merging it would
            // change nothing.
            if (other == ProtoMessage.DEFAULT_INSTANCE) {
                return this;
            }
            // Only non-zero values overwrite: if this builder has field1_ = 7 and other has 0,
            // field1_ stays 7, so merging cannot reset a field to zero.
            if (other.field1_ != 0) {
                this.field1_ = other.field1_;
                onChanged();
            }
            if (other.field2_ != 0) {
                this.field2_ = other.field2_;
                onChanged();
            }
            if (other.field3_ != 0) {
                this.field3_ = other.field3_;
                onChanged();
            }
            if (other.field4_ != 0) {
                this.field4_ = other.field4_;
                onChanged();
            }
            if (other.field5_ != 0) {
                this.field5_ = other.field5_;
                onChanged();
            }
            if (other.field6_ != 0) {
                this.field6_ = other.field6_;
                onChanged();
            }
            if (other.field7_ != 0) {
                this.field7_ = other.field7_;
                onChanged();
            }
            if (other.field8_ != 0) {
                this.field8_ = other.field8_;
                onChanged();
            }
            if (other.field9_ != 0) {
                this.field9_ = other.field9_;
                onChanged();
            }
            if (other.field10_ != 0) {
                this.field10_ = other.field10_;
                onChanged();
            }
            if (other.field11_ != 0) {
                this.field11_ = other.field11_;
                onChanged();
            }
            if (other.field12_ != 0) {
                this.field12_ = other.field12_;
                onChanged();
            }
            if (other.field13_ != 0) {
                this.field13_ = other.field13_;
                onChanged();
            }
            if (other.field14_ != 0) {
                this.field14_ = other.field14_;
                onChanged();
            }
            if (other.field15_ != 0) {
                this.field15_ = other.field15_;
                onChanged();
            }
            if (other.field16_ != 0) {
                this.field16_ = other.field16_;
                onChanged();
            }
            if (other.field17_ != 0) {
                this.field17_ = other.field17_;
                onChanged();
            }
            // Unknown fields from other are merged as well, so tags that this class does not
            // recognize survive a merge.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        // Parses a message and merges it; on a parse error the partly read message is merged before rethrowing.
        public Builder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ProtoMessage unfinishedMessage = null;
            ProtoMessage parsedMessage;
            try {
                try {
                    parsedMessage = ProtoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (ProtoMessage) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // wraps one; unfinishedMessage is already captured so the outer handler can
                    // still merge it.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Whatever was read before the failure is merged into this builder before the
                // error propagates, so the builder may be partly updated after an exception.
                if (unfinishedMessage != null) {
                    mergeFrom(unfinishedMessage);
                }
                throw th;
            }
            // On success the whole parsed message is merged, subject to the same non-zero rule as
            // mergeFrom.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
            return this;
        }

        /**
         * Same dispatch as mergeFrom(Message): a ProtoMessage takes the field-by-field path, and
         * any other message goes through the base reflection-based merge.
         */
        public Builder mergeFromMessage(Message message) {
            if (message instanceof ProtoMessage) {
                mergeFrom((ProtoMessage) message);
                return this;
            }
            super.mergeFrom(message);
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        @Override
        public Message getDefaultInstanceForType() {
            return ProtoMessage.DEFAULT_INSTANCE;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        /**
         * Stream merging goes through mergeFromInput, so partial-merge-on-error applies here too.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }


        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof ProtoMessage) {
                mergeFrom((ProtoMessage) message);
            } else {
                super.mergeFrom(message);
            }
            return this;
        }



        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            // The descriptor drives reflection-based access and also seeds the message hash code.
            return ProtoTables.protoMessageDescriptor;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ProtoTables.protoMessageAccessorTable;
            // Accessors are set up for this message and builder pair before the table is returned,
            // so reflection calls that use it find them ready.
            fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            // onChanged() marks the builder as modified after its unknown fields are replaced.
            onChanged();
            return this;
        }

    }

    public ProtoMessage() {
    }

    public ProtoMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    // Reads tag/value pairs until the end of input; tags it does not know go to the unknown field set.
    public ProtoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The registry must be non-null even though no field here reads extensions.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A protobuf tag is (fieldNumber << 3) | wireType; every known field is a
                    // varint (wire type 0), so field 1 has tag 8 and field 17 has tag 17 * 8 =
                    // 136.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag() returns 0 at the end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.field1_ = input.readInt32();
                            break;
                        case 16:
                            this.field2_ = input.readInt32();
                            break;
                        case 24:
                            this.field3_ = input.readInt32();
                            break;
                        case 32:
                            this.field4_ = input.readInt32();
                            break;
                        case 40:
                            this.field5_ = input.readInt32();
                            break;
                        case 48:
                            this.field6_ = input.readInt32();
                            break;
                        case 56:
                            this.field7_ = input.readInt32();
                            break;
                        case 64:
                            this.field8_ = input.readInt32();
                            break;
                        case 72:
                            this.field9_ = input.readInt32();
                            break;
                        case 80:
                            this.field10_ = input.readInt32();
                            break;
                        case 88:
                            this.field11_ = input.readInt32();
                            break;
                        case 96:
                            this.field12_ = input.readInt32();
                            break;
                        case 104:
                            this.field13_ = input.readInt32();
                            break;
                        case 112:
                            this.field14_ = input.readInt32();
                            break;
                        case 120:
                            this.field15_ = input.readInt32();
                            break;
                        case 128:
                            this.field16_ = input.readInt32();
                            break;
                        case 136:
                            this.field17_ = input.readInt32();
                            break;
                        default:
                            // Any other tag is stored as an unknown field; mergeFieldFrom returns
                            // false on an end-group tag, which also stops parsing.
                            if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so callers such as mergeFromInput can
                    // recover what was read.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so callers only ever see
                    // InvalidProtocolBufferException carrying the unfinished message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Unknown fields are stored even on failure, so the unfinished message carries
                // everything read up to the error.
                this.unknownFields = unknownFieldsBuilder.build();
                throw th;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ProtoTables.protoMessageAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage.class, Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has no data, so an empty builder is equivalent and skips a merge.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the protobuf base class; once computed, the value is
        // returned as is, so it reflects the fields as they were at the first call.
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // Zero fields add nothing, matching writeTo, which skips the same fields; the two methods
        // must stay in step or the written byte count will differ from the reported size.
        if (this.field1_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.field1_);
        }
        if (this.field2_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.field2_);
        }
        if (this.field3_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.field3_);
        }
        if (this.field4_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.field4_);
        }
        if (this.field5_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.field5_);
        }
        if (this.field6_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.field6_);
        }
        if (this.field7_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.field7_);
        }
        if (this.field8_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.field8_);
        }
        if (this.field9_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, this.field9_);
        }
        if (this.field10_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, this.field10_);
        }
        if (this.field11_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, this.field11_);
        }
        if (this.field12_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, this.field12_);
        }
        if (this.field13_ != 0) {
            size += CodedOutputStream.computeInt32Size(13, this.field13_);
        }
        if (this.field14_ != 0) {
            size += CodedOutputStream.computeInt32Size(14, this.field14_);
        }
        if (this.field15_ != 0) {
            size += CodedOutputStream.computeInt32Size(15, this.field15_);
        }
        if (this.field16_ != 0) {
            size += CodedOutputStream.computeInt32Size(16, this.field16_);
        }
        if (this.field17_ != 0) {
            size += CodedOutputStream.computeInt32Size(17, this.field17_);
        }
        // The unknown fields' own encoded size is added so the total covers everything writeTo
        // emits.
        return this.memoizedSize = this.unknownFields.getSerializedSize() + size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type fall back to the base reflection-based comparison.
        if (!(obj instanceof ProtoMessage)) {
            return super.equals(obj);
        }
        ProtoMessage protoMessage = (ProtoMessage) obj;
        // Equal only when all seventeen values and the unknown field sets match.
        return this.field1_ == protoMessage.field1_ && this.field2_ == protoMessage.field2_ && this.field3_ == protoMessage.field3_ && this.field4_ == protoMessage.field4_ && this.field5_ == protoMessage.field5_ && this.field6_ == protoMessage.field6_ && this.field7_ == protoMessage.field7_ && this.field8_ == protoMessage.field8_ && this.field9_ == protoMessage.field9_ && this.field10_ == protoMessage.field10_ && this.field11_ == protoMessage.field11_ && this.field12_ == protoMessage.field12_ && this.field13_ == protoMessage.field13_ && this.field14_ == protoMessage.field14_ && this.field15_ == protoMessage.field15_ && this.field16_ == protoMessage.field16_ && this.field17_ == protoMessage.field17_ && this.unknownFields.equals(protoMessage.unknownFields);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number, with zeros omitted, followed by the
        // unknown fields.
        if (this.field1_ != 0) {
            output.writeInt32(1, this.field1_);
        }
        if (this.field2_ != 0) {
            output.writeInt32(2, this.field2_);
        }
        if (this.field3_ != 0) {
            output.writeInt32(3, this.field3_);
        }
        if (this.field4_ != 0) {
            output.writeInt32(4, this.field4_);
        }
        if (this.field5_ != 0) {
            output.writeInt32(5, this.field5_);
        }
        if (this.field6_ != 0) {
            output.writeInt32(6, this.field6_);
        }
        if (this.field7_ != 0) {
            output.writeInt32(7, this.field7_);
        }
        if (this.field8_ != 0) {
            output.writeInt32(8, this.field8_);
        }
        if (this.field9_ != 0) {
            output.writeInt32(9, this.field9_);
        }
        if (this.field10_ != 0) {
            output.writeInt32(10, this.field10_);
        }
        if (this.field11_ != 0) {
            output.writeInt32(11, this.field11_);
        }
        if (this.field12_ != 0) {
            output.writeInt32(12, this.field12_);
        }
        if (this.field13_ != 0) {
            output.writeInt32(13, this.field13_);
        }
        if (this.field14_ != 0) {
            output.writeInt32(14, this.field14_);
        }
        if (this.field15_ != 0) {
            output.writeInt32(15, this.field15_);
        }
        if (this.field16_ != 0) {
            output.writeInt32(16, this.field16_);
        }
        if (this.field17_ != 0) {
            output.writeInt32(17, this.field17_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 is treated as not yet computed, so a hash that happens to equal 0 is
        // recalculated on every call.
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor hash, then folds in each field together with its field number.
        int hash = (HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(
                HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(
                HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(
                HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(
                ((ProtoTables.protoMessageDescriptor.hashCode() + 779) * 37 + 1) * 53,
                this.field1_, 37, 2, 53), this.field2_, 37, 3, 53), this.field3_, 37, 4, 53), this.field4_, 37, 5, 53),
                this.field5_, 37, 6, 53), this.field6_, 37, 7, 53), this.field7_, 37, 8, 53), this.field8_, 37, 9, 53),
                this.field9_, 37, 10, 53), this.field10_, 37, 11, 53), this.field11_, 37, 12, 53), this.field12_, 37, 13, 53),
                this.field13_, 37, 14, 53), this.field14_, 37, 15, 53), this.field15_, 37, 16, 53), this.field16_, 37, 17, 53)
                + this.field17_) * 29;
        // Each combineHash step computes ((h + fieldN_) * 37 + (N + 1)) * 53; for example, with h
        // = 10 and field1_ = 2 the next h is ((10 + 2) * 37 + 2) * 53 = 23638. The last step adds
        // field17_ and multiplies by 29, and the unknown fields' hash is added before caching.
        return this.memoizedHashCode = this.unknownFields.hashCode() + hash;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Goes through toBuilder on the default instance, which returns a new empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent-aware builder reports its changes to the given parent.
        return new Builder(parent);
    }

    @Override
    public final boolean isInitialized() {
        // No shown code ever stores 0 here, so the first call sets the cache to 1 and every call
        // returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Parser<ProtoMessage> getParserForType() {
        return PARSER;
    }
}
