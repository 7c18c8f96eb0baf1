/*
 * Holds a protobuf message with two string fields (numbers 1 and 2) and an int32 field (number 3),
 * and converts it to and from the protobuf wire format. Parsing runs through PARSER into the
 * stream constructor, which reads tags until end of input. Serializing goes through
 * getSerializedSize and writeTo, which both skip fields that hold their default value. Each string
 * field is held as either a String or a UTF-8 ByteString and is swapped in place between the two
 * forms on demand, so the getters and the writers share that lazily converted state. New instances
 * are put together in Builder, whose buildPartial copies its fields into a fresh message.
 */
package app.location;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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

public final class Filter extends GeneratedMessageV3
        implements
        MessageOrBuilder {

    /**
     * Cached result of isInitialized, where -1 means not yet computed, 1 means true and 0 means
     * false; within this class it only ever moves from -1 to 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which assigns all three field values right after this
     * constructor returns.
     */
    public Filter(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Builds the empty message kept in DEFAULT_INSTANCE: both strings start empty and limit_ keeps
     * the Java default 0, matching the protobuf defaults.
     */
    public Filter() {
        key_ = "";
        value_ = "";
    }


    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection support: the shared table is bound to this class and its Builder the first
        // time it is used, and later calls find it already bound.
        FieldAccessorTable table = ProtoTables.FILTER_ACCESSOR_TABLE;
        table.ensureFieldAccessorsInitialized(
                        Filter.class, Filter.Builder.class);
        return table;
    }

    /**
     * Holds either a String or a ByteString of UTF-8 bytes; getKey and the serializing methods
     * convert it in place and store the other form. It is volatile so a swap made by one thread is
     * seen by others.
     */
    public volatile Object key_;
    /**
     * <code>string key = 1 [deprecated = true];</code>
     * @return This key.
     * @deprecated Filter.key is deprecated.
     */
    @Deprecated public String getKey() {
        // Reads the field once into a local, so a concurrent swap cannot change its type between
        // the instanceof check and the cast.
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Decodes the stored bytes and stores the String back, so later calls skip the
            // decoding.
            ByteString bytestring = (ByteString) ref;
            String utf = bytestring.toStringUtf8();
            key_ = utf;
            return utf;
        }
    }

    /**
     * Same String-or-ByteString convention as key_.
     */
    public volatile Object value_;
    /**
     * <code>string value = 2;</code>
     * @return This value.
     */
    public String getValue() {
        // Same lazy decode-and-cache path as getKey.
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bytestring = (ByteString) ref;
            String utf = bytestring.toStringUtf8();
            value_ = utf;
            return utf;
        }
    }

    /**
     * int32 field 3; 0 is its default, so a zero is neither written nor merged over another value.
     */
    public int limit_;

    @Override
    public Filter.Builder toBuilder() {
        // The default instance maps to a fresh empty builder; any other instance is copied in
        // through mergeFrom(Filter), which copies only non-default fields, and that is enough
        // because a new builder already holds the defaults.
        return (this == DEFAULT_INSTANCE) ? new Filter.Builder() : new Filter.Builder().mergeFrom(this);
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Filter.DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once and cached in memoizedSize; -1 means it has not been computed
        // yet.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // String fields are kept as their UTF-8 bytes once serialized
        Object key = key_;
        // Encoding to bytes first lets the emptiness test look at the encoded form, and leaves
        // key_ as a ByteString that computeStringSize and writeString reuse without encoding
        // again.
        ByteString keyBytes;
        if (key instanceof String) {
            keyBytes = ByteString.copyFromUtf8((String) key);
            key_ = keyBytes;
        } else {
            keyBytes = (ByteString) key;
        }
        // Empty strings are proto3 defaults and take no bytes; a key of "a" adds 3 bytes: 1 tag
        // byte, 1 length byte and 1 data byte.
        if (!keyBytes.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, key_);
        }
        Object value = value_;
        ByteString valueBytes;
        if (value instanceof String) {
            valueBytes = ByteString.copyFromUtf8((String) value);
            value_ = valueBytes;
        } else {
            valueBytes = (ByteString) value;
        }
        if (!valueBytes.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, value_);
        }
        // A limit_ of 0 is skipped; 5 costs 2 bytes (tag 24 and the varint 5), while a negative
        // int32 is sign-extended to a 10-byte varint, 11 bytes with its tag.
        if (limit_ != 0) {
            size += CodedOutputStream.computeInt32Size(
                    3, limit_);
        }
        // Fields read from the wire under unrecognized tags are written back out, so they count
        // toward the size too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Strings are compared through the getters, so a String and a ByteString holding the same
        // text compare equal; an argument that is not a Filter falls back to the base comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Filter)) {
            return super.equals(obj);
        }
        Filter other = (Filter) obj;

        if (!getKey()
                .equals(other.getKey())) return false;
        if (!getValue()
                .equals(other.getValue())) return false;
        if (limit_
                != other.limit_) return false;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Writes fields in field-number order under the same default-skipping rules as
     * getSerializedSize, so the bytes written match the size it reports; the String-to-ByteString
     * swap shares its cached encoding with that method.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        Object key = key_;
        ByteString keyBytes;
        if (key instanceof String) {
            keyBytes = ByteString.copyFromUtf8((String) key);
            key_ = keyBytes;
        } else {
            keyBytes = (ByteString) key;
        }
        if (!keyBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, key_);
        }
        Object value = value_;
        ByteString valueBytes;
        if (value instanceof String) {
            valueBytes = ByteString.copyFromUtf8((String) value);
            value_ = valueBytes;
        } else {
            valueBytes = (ByteString) value;
        }
        if (!valueBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, value_);
        }
        if (limit_ != 0) {
            // Writes tag 24, then the value as a varint.
            output.writeInt32(3, limit_);
        }
        // Unrecognized fields kept from parsing go after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not yet computed, so a hash that works out to 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field number is mixed in before its value, so the same value in different fields
        // moves the hash differently.
        hash = (19 * hash) + ProtoTables.FILTER_DESCRIPTOR.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getKey().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getValue().hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + limit_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // The default instance's toBuilder yields a new empty Builder.
        return Filter.DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message sits inside another builder; the parent is told of changes
        // through onChanged.
        return new Builder(parent);
    }

    @Override
    public final boolean isInitialized() {
        // Filter has no required fields, so the first call stores 1 and returns true; the 0 branch
        // returns false only if the cache was set to 0 elsewhere.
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
     * Mutable holder for the three field values; buildPartial copies them into the message by
     * reference, so each string stays in whatever form, String or ByteString, it had.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements
            MessageOrBuilder {


        /**
         * Same String-or-ByteString convention as the message's key_; mergeFrom may store the
         * other message's raw form here.
         */
        public Object key_ = "";

        public Object value_ = "";

        /**
         * Starts at 0, the int32 default.
         */
        public int limit_ ;


        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoTables.FILTER_DESCRIPTOR;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            FieldAccessorTable table = ProtoTables.FILTER_ACCESSOR_TABLE;
            table.ensureFieldAccessorsInitialized(
                            Filter.class, Filter.Builder.class);
            return table;
        }

        public Builder() {
            // A null parent means this builder stands alone and has no one to notify of changes.
            super(null);
        }

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Message getDefaultInstanceForType() {
            return Filter.DEFAULT_INSTANCE;
        }

        @Override
        public Filter build() {
            // For a fresh Filter the initialization check always passes, so build returns what
            // buildPartial made.
            Filter result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Filter buildPartial() {
            // The builder constructor sets up the base state, and the three values are copied over
            // afterwards; onBuilt then tells the base builder that its current state has been
            // built.
            Filter result = new Filter(this);
            result.key_ = key_;
            result.value_ = value_;
            result.limit_ = limit_;
            onBuilt();
            return result;
        }
        @Override
        public Builder clone() {
            return super.clone();
        }

        // Reflective field updates go through the accessor table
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
        public Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            // onChanged tells any parent builder that this one changed.
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A Filter takes the typed path below; any other message is merged field by field
            // through reflection in the base class.
            if (other instanceof Filter) {
                mergeFrom((Filter) other);
            } else {
                super.mergeFrom(other);
            }
            return this;
        }

        public Builder mergeFrom(Filter other) {
            // Merging the default instance would copy nothing, so it returns early without
            // signalling a change.
            if (other == Filter.DEFAULT_INSTANCE) return this;
            // Only non-default values overwrite: merging {value "x", limit 0} into {value "a",
            // limit 7} gives value "x" with limit 7. The raw key_ object is shared rather than the
            // decoded String.
            if (!other.getKey().isEmpty()) {
                key_ = other.key_;
                onChanged();
            }
            if (!other.getValue().isEmpty()) {
                value_ = other.value_;
                onChanged();
            }
            if (other.limit_ != 0) {
                limit_ = other.limit_;
                onChanged();
            }
            // Unknown fields from other are added to the ones already held instead of replacing
            // them.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // On a parse error the partly read message is still merged in the finally block before
            // the exception leaves, so fields read before the failure end up in this builder.
            Filter parsedMessage = null;
            try {
                parsedMessage = (Filter) PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Filter) e.getUnfinishedMessage();
                // When the error wraps an IOException, that IOException is rethrown instead.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message returned by getDefaultInstanceForType and by SearchRequest.getFilter
     * when no filter is set; toBuilder and mergeFrom compare against it by identity.
     */
    public static final Filter DEFAULT_INSTANCE =
            new Filter();

    public static final Parser<Filter>
            PARSER = new AbstractParser<Filter>() {
        @Override
        public Filter parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Filter(input, extensionRegistry);
        }
    };

    @Override
    public Parser<Filter> getParserForType() {
        return PARSER;
    }

    /**
     * Reads tag/value pairs until readTag returns 0 at end of input. A tag is the field number
     * shifted left 3 bits plus the wire type, so 10 is field 1 length-delimited, 18 is field 2
     * length-delimited and 24 is field 3 varint; a field seen twice keeps its last value.
     */
    public Filter(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, since a field absent from the input is never assigned in the
        // loop.
        key_ = "";
        value_ = "";
        // A null registry fails with NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException.
                        key_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        value_ = input.readStringRequireUtf8();
                        break;
                    case 24:
                        limit_ = input.readInt32();
                        break;
                    default:
                        // Unlisted tags are kept as they were read so writeTo can emit them again;
                        // a false result from mergeFieldFrom also ends this message.
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // use what was read.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped the same way and carry the partial message too.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure, so the unknown fields read so far are always
            // attached, including to an unfinished message.
            this.unknownFields = unknownFields.build();
        }
    }
}
