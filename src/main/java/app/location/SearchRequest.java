/*
 * Represents a protobuf message with a bool (field 1), a nested Filter message (field 2) and two
 * strings (fields 3 and 4), and reads and writes it in the protobuf wire format. Parsing runs
 * PARSER into the stream constructor, which reads tags until end of input and merges repeated
 * Filter occurrences into one. Writing goes through getSerializedSize and writeTo, which skip
 * default values. The nested filter is unset while its reference is null, and getFilter returns
 * Filter.DEFAULT_INSTANCE in that case. The two strings use the same lazy String/ByteString
 * caching as Filter, and Builder copies its fields into a new message in buildPartial.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class SearchRequest extends GeneratedMessageV3
        implements
        MessageOrBuilder {

    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which assigns every field right after this constructor
     * returns.
     */
    public SearchRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Builds the empty message kept in DEFAULT_INSTANCE: both strings empty, enabled_ false and
     * filter_ null (unset).
     */
    public SearchRequest() {
        text_ = "";
        label_ = "";
    }


    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection support: the shared table is bound to this class and its Builder the first
        // time it is used.
        FieldAccessorTable table = ProtoTables.SEARCH_REQUEST_ACCESSOR_TABLE;
        table.ensureFieldAccessorsInitialized(
                        SearchRequest.class, SearchRequest.Builder.class);
        return table;
    }

    /**
     * Bool field 1; false is the default, so it is neither written nor merged over a true.
     */
    public boolean enabled_;

    /**
     * null means the field is absent, which differs from a present but empty Filter: both read as
     * empty through getFilter, but only a non-null value is written and counts in equals and
     * hashCode.
     */
    public Filter filter_;
    /**
     * <code>Filter filter = 2;</code>
     * @return Whether the filter field is set.
     */
    public boolean hasFilter() {
        return filter_ != null;
    }
    /**
     * <code>Filter filter = 2;</code>
     * @return This filter.
     */
    public Filter getFilter() {
        return filter_ == null ? Filter.DEFAULT_INSTANCE : filter_;
    }

    /**
     * Holds either a String or a UTF-8 ByteString, converted in place by getText and the
     * serializing methods; volatile so a swap made by one thread is seen by others.
     */
    public volatile Object text_;
    /**
     * <code>string text = 3;</code>
     * @return This text.
     */
    public String getText() {
        // Reads the field once so its type cannot change between the check and the cast.
        Object ref = text_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Decodes the bytes and stores the String back so later calls skip the decoding.
            ByteString bytestring = (ByteString) ref;
            String utf = bytestring.toStringUtf8();
            text_ = utf;
            return utf;
        }
    }

    /**
     * Same String-or-ByteString convention as text_.
     */
    public volatile Object label_;
    /**
     * <code>string label = 4;</code>
     * @return This label.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bytestring = (ByteString) ref;
            String utf = bytestring.toStringUtf8();
            label_ = utf;
            return utf;
        }
    }

    @Override
    public SearchRequest.Builder toBuilder() {
        // The default instance gives a fresh empty builder; anything else is copied in by
        // mergeFrom(SearchRequest), which copies only non-default fields.
        return (this == DEFAULT_INSTANCE) ? new SearchRequest.Builder() : new SearchRequest.Builder().mergeFrom(this);
    }

    @Override
    public Message getDefaultInstanceForType() {
        return SearchRequest.DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once and cached in memoizedSize; -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // A true value costs 2 bytes: tag 8 and the varint 1.
        if (enabled_) {
            size += CodedOutputStream.computeBoolSize(
                    1, enabled_);
        }
        if (filter_ != null) {
            // A present Filter costs its tag, a varint length and its own serialized size, so an
            // empty Filter still costs 2 bytes (tag 18 and length 0).
            size += CodedOutputStream.computeMessageSize(
                    2, getFilter());
        }
        // String fields are kept as their UTF-8 bytes once serialized
        Object text = text_;
        // Encoding to bytes first makes the emptiness test exact and leaves text_ as bytes that
        // the size and write calls reuse.
        ByteString textBytes;
        if (text instanceof String) {
            textBytes = ByteString.copyFromUtf8((String) text);
            text_ = textBytes;
        } else {
            textBytes = (ByteString) text;
        }
        // Empty text takes no space; "ab" adds 4 bytes: the tag, the length 2 and two data bytes.
        if (!textBytes.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, text_);
        }
        Object label = label_;
        ByteString labelBytes;
        if (label instanceof String) {
            labelBytes = ByteString.copyFromUtf8((String) label);
            label_ = labelBytes;
        } else {
            labelBytes = (ByteString) label;
        }
        // Empty label is skipped the same way as empty text.
        if (!labelBytes.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, label_);
        }
        // Unrecognized fields kept from parsing count toward the size as well.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchRequest)) {
            return super.equals(obj);
        }
        SearchRequest other = (SearchRequest) obj;

        // Presence of the filter is compared first, so an unset filter is unequal to a set but
        // empty one even though getFilter returns an empty Filter for both.
        if (enabled_
                != other.enabled_) return false;
        if (hasFilter() != other.hasFilter()) return false;
        if (hasFilter()) {
            if (!getFilter()
                    .equals(other.getFilter())) return false;
        }
        // Strings are compared decoded, so a String and a ByteString with the same text match.
        if (!getText()
                .equals(other.getText())) return false;
        if (!getLabel()
                .equals(other.getLabel())) return false;
        // Unknown fields are part of equality.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Writes fields in field-number order under the same rules as getSerializedSize, so the output
     * length matches the size it reports.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (enabled_) {
            output.writeBool(1, enabled_);
        }
        if (filter_ != null) {
            // writeMessage writes tag 18, then the Filter's size as a length prefix, then the
            // Filter's own bytes.
            output.writeMessage(2, getFilter());
        }
        Object text = text_;
        ByteString textBytes;
        if (text instanceof String) {
            textBytes = ByteString.copyFromUtf8((String) text);
            text_ = textBytes;
        } else {
            textBytes = (ByteString) text;
        }
        if (!textBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, text_);
        }
        Object label = label_;
        ByteString labelBytes;
        if (label instanceof String) {
            labelBytes = ByteString.copyFromUtf8((String) label);
            label_ = labelBytes;
        } else {
            labelBytes = (ByteString) label;
        }
        if (!labelBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, label_);
        }
        // Unrecognized fields go after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not yet computed. The filter is mixed in only when present, the
        // same presence rule equals uses, and the bool goes through Internal.hashBoolean.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + ProtoTables.SEARCH_REQUEST_DESCRIPTOR.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashBoolean(
                enabled_);
        if (hasFilter()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getFilter().hashCode();
        }
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getText().hashCode();
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getLabel().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // The default instance's toBuilder yields a new empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message sits inside another builder; the parent is told of changes
        // through onChanged.
        return new Builder(parent);
    }

    @Override
    public final boolean isInitialized() {
        // The first call stores 1 and returns true without inspecting the nested filter; the 0
        // branch returns false only if the cache was set to 0 elsewhere.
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
     * Mutable holder for the four field values; filter_ holds a built Filter rather than a nested
     * builder, so merging into it builds a new Filter each time.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements
            MessageOrBuilder {


        public boolean enabled_;

        /**
         * null means unset, as in the message.
         */
        public Filter filter_;

        /**
         * Same String-or-ByteString convention as the message's text_; mergeFrom may store the
         * other message's raw form.
         */
        public Object text_ = "";

        public Object label_ = "";


        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoTables.SEARCH_REQUEST_DESCRIPTOR;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            FieldAccessorTable table = ProtoTables.SEARCH_REQUEST_ACCESSOR_TABLE;
            table.ensureFieldAccessorsInitialized(
                            SearchRequest.class, SearchRequest.Builder.class);
            return table;
        }

        public Builder() {
            // A null parent means this builder stands alone and notifies no one of changes.
            super(null);
        }

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Message getDefaultInstanceForType() {
            return SearchRequest.DEFAULT_INSTANCE;
        }

        @Override
        public SearchRequest build() {
            // For a fresh SearchRequest the initialization check always passes, so build returns
            // what buildPartial made.
            SearchRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SearchRequest buildPartial() {
            // Every field value, including the Filter reference and the raw string objects, is
            // copied by reference into the new message; onBuilt then tells the base builder that
            // its state has been built.
            SearchRequest result = new SearchRequest(this);
            result.enabled_ = enabled_;
            result.filter_ = filter_;
            result.text_ = text_;

            result.label_ = label_;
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
            // onChanged tells any parent builder that this one changed.
            super.setUnknownFields(unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A SearchRequest takes the typed path below; any other message is merged through
            // reflection in the base class.
            if (other instanceof SearchRequest) {
                mergeFrom((SearchRequest) other);
            } else {
                super.mergeFrom(other);
            }
            return this;
        }

        public Builder mergeFrom(SearchRequest other) {
            // Merging the default instance would change nothing, so it returns early without
            // signalling a change.
            if (other == SearchRequest.DEFAULT_INSTANCE) return this;
            // Only true is merged, so a false in other never clears a true here.
            if (other.enabled_) {
                enabled_ = other.enabled_;
                onChanged();
            }
            // A present filter in other is merged field by field into any existing one rather than
            // replacing it: existing {key "k", limit 3} merged with {limit 9} gives {key "k",
            // limit 9}.
            if (other.hasFilter()) {
                Filter otherFilter = other.getFilter();
                if (filter_ != null) {
                    Filter.Builder merged = Filter.DEFAULT_INSTANCE.toBuilder();
                    merged.mergeFrom(filter_);
                    merged.mergeFrom(otherFilter);
                    filter_ = merged.buildPartial();
                } else {
                    // With no existing filter, the other message's Filter instance is taken as it
                    // is.
                    filter_ = otherFilter;
                }
                onChanged();
            }
            // Empty strings in other leave this builder's values alone; non-empty ones are shared
            // in their raw form.
            if (!other.getText().isEmpty()) {
                text_ = other.text_;
                onChanged();
            }
            if (!other.getLabel().isEmpty()) {
                label_ = other.label_;
                onChanged();
            }
            // Unknown fields from other are added to the ones already held.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // On a parse error the partly read message is still merged in the finally block, and
            // when the error wraps an IOException that underlying exception is rethrown.
            SearchRequest parsedMessage = null;
            try {
                parsedMessage = (SearchRequest) PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SearchRequest) e.getUnfinishedMessage();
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
     * Shared empty message; toBuilder and mergeFrom detect it by identity.
     */
    public static final SearchRequest DEFAULT_INSTANCE =
            new SearchRequest();

    public static final Parser<SearchRequest>
            PARSER = new AbstractParser<SearchRequest>() {
        @Override
        public SearchRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SearchRequest(input, extensionRegistry);
        }
    };

    @Override
    public Parser<SearchRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Reads tag/value pairs until readTag returns 0 at end of input: 8 is field 1 as a varint,
     * while 18, 26 and 34 are fields 2, 3 and 4, all length-delimited. Scalar fields seen twice
     * keep their last value.
     */
    public SearchRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, since absent fields are never assigned in the loop; filter_
        // stays null.
        text_ = "";
        label_ = "";
        // A null registry fails with NullPointerException before anything is read.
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
                    case 8:
                        // readBool reads a varint, and any nonzero value counts as true.
                        enabled_ = input.readBool();
                        break;
                    case 18:
                        // A second occurrence of field 2 is merged into the first, as protobuf
                        // does for message fields: the earlier Filter becomes a builder, the new
                        // one is parsed in full, and then its non-default fields overwrite.
                        Filter.Builder subBuilder = null;
                        if (filter_ != null) {
                            subBuilder = filter_.toBuilder();
                        }
                        filter_ = input.readMessage(
                                Filter.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(filter_);
                            filter_ = subBuilder.buildPartial();
                        }
                        break;
                    case 26:
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException.
                        text_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        label_ = input.readStringRequireUtf8();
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
            // Attaches the partly filled message so Builder.mergeFrom can still merge what was
            // read.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so they too carry the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so the unknown fields read so far are always
            // attached.
            this.unknownFields = unknownFields.build();
        }
    }
}
