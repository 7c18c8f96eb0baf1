/*
 * Holds a protocol buffer message with eleven scalar, string and nested fields, and converts it to
 * and from the binary wire format. Bytes enter through PARSER, which runs the stream constructor
 * to read tags into fields and keep unrecognised ones in unknownFields. writeTo and
 * getSerializedSize walk the fields in field-number order and skip any field that holds its
 * default value. The three string fields switch between String and UTF-8 ByteString form: getters
 * cache the decoded String, and serialization caches the encoded bytes. The nested Builder
 * collects values, merges other messages field by field, and copies its state into a new Settings
 * in buildPartial.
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

public final class Settings extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared message with every field at its default; toBuilder and Builder.mergeFrom test for it
     * by identity and take a shortcut.
     */
    public static final Settings DEFAULT_INSTANCE = new Settings();
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Used by Builder.buildPartial, which assigns every field after this call; only superclass
     * state comes from the builder.
     */
    public Settings(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Strings start empty rather than null because the getters and serializers cast them without
     * null checks; numbers keep Java's zero defaults and config stays null, meaning unset.
     */
    public Settings() {
        name = "";
        type = "";
        author = "";
    }

    /**
     * Reads fields until the end of input or an end-group tag; fields may arrive in any order, and
     * a scalar seen twice keeps the last value read.
     */
    public Settings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);

        // Collects every field whose tag matches no case below, so writeTo can emit it again
        // unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type: 18 is
                // field 2 with wire type 2 (length-delimited), and 32 is field 4 with wire type 0
                // (varint).
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the stream, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        this.enabled = input.readBool();
                        break;
                    }
                    case 18: {
                        this.name = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        this.type = input.readStringRequireUtf8();
                        break;
                    }
                    case 32: {

                        this.timeoutMillis = input.readInt64();
                        break;
                    }
                    case 42: {
                        this.author = input.readStringRequireUtf8();
                        break;
                    }
                    case 48: {

                        this.expiryMillis = input.readInt64();
                        break;
                    }
                    case 56: {

                        this.priority = input.readInt32();
                        break;
                    }
                    // Field 8 may occur more than once; a later occurrence is merged into the
                    // config already read instead of replacing it.
                    case 66: {

                        ProtoMessage.Builder subBuilder = null;
                        if (config != null) {
                            subBuilder = config.toBuilder();
                        }
                        config = input.readMessage(ProtoMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(config);
                            config = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 72: {

                        this.quota = input.readInt64();
                        break;
                    }
                    case 80: {

                        this.ceiling = input.readInt64();
                        break;
                    }
                    case 88: {

                        this.retries = input.readInt32();
                        break;
                    }
                    // Any other tag, including a known number with an unexpected wire type such as
                    // 10, goes to unknownFields; mergeFieldFrom returns false for an end-group
                    // tag, which stops the loop.
                    default: {
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other stream failures are wrapped so callers only handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message also carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection table to this class and Builder on first use; reflective field
        // access goes through it.
        return ProtoTables.settingsFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Settings.class, Builder.class);
    }

    public static final int ENABLED_FIELD_NUMBER = 1;
    public boolean enabled;


    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; the getters and serializers convert between them and store
     * the result back, so code reading this field directly must handle both types.
     */
    public volatile Object name;


    public static final int TYPE_FIELD_NUMBER = 3;
    public volatile Object type;


    public static final int AUTHOR_FIELD_NUMBER = 5;
    public volatile Object author;


    public static final int EXPIRY_MILLIS_FIELD_NUMBER = 6;
    public long expiryMillis;


    public static final int PRIORITY_FIELD_NUMBER = 7;
    public int priority;


    public static final int CONFIG_FIELD_NUMBER = 8;
    /**
     * Null means unset; hasConfig tests this, while getConfig substitutes
     * ProtoMessage.DEFAULT_INSTANCE and so cannot tell unset from empty.
     */
    public ProtoMessage config;


    public static final int QUOTA_FIELD_NUMBER = 9;
    public long quota;


    public static final int CEILING_FIELD_NUMBER = 10;
    public long ceiling;


    public static final int RETRIES_FIELD_NUMBER = 11;
    public int retries;


    /**
     * Declared after field 11, but serialized, compared and hashed in number order between type
     * and author.
     */
    public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 4;
    public long timeoutMillis;


    public ProtoMessage getConfig() {
        return config == null ? ProtoMessage.DEFAULT_INSTANCE : config;
    }

    /**
     * Decodes a ByteString left by parsing or serialization once and caches the String, so later
     * calls return it directly.
     */
    public String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Same lazy decode and caching as getName, applied to author.
     */
    public String getAuthor() {
        Object ref = author;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            author = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Same lazy decode and caching as getName, applied to type.
     */
    public String getType() {
        Object ref = type;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            type = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public boolean hasConfig() {
        return config != null;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it skips the field-by-field copy.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * -1 means not computed yet, 1 initialized, 0 not initialized; isInitialized caches its answer
     * here.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked, so the first call records 1 and reports true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A scalar equal to its default (false, 0 or empty) is not written, and the parser leaves
        // an absent field at that default, so the value survives a round trip.
        if (enabled != false) {
            output.writeBool(1, enabled);
        }
        Object nameRef = name;
        ByteString nameBytes;
        if (nameRef instanceof String) {
            // Encodes the String once and stores the bytes back in the field, so later
            // serializations reuse them; getName decodes again on demand.
            nameBytes = ByteString.copyFromUtf8((String) nameRef);
            name = nameBytes;
        } else {
            nameBytes = (ByteString) nameRef;
        }
        // Tested on the encoded bytes so an empty name writes nothing; writeString receives the
        // ByteString now held in name.
        if (!nameBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, name);
        }
        Object typeRef = type;
        ByteString typeBytes;
        if (typeRef instanceof String) {
            typeBytes = ByteString.copyFromUtf8((String) typeRef);
            type = typeBytes;
        } else {
            typeBytes = (ByteString) typeRef;
        }
        if (!typeBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, type);
        }
        if (timeoutMillis != 0L) {
            output.writeInt64(4, timeoutMillis);
        }
        Object authorRef = author;
        ByteString authorBytes;
        if (authorRef instanceof String) {
            authorBytes = ByteString.copyFromUtf8((String) authorRef);
            author = authorBytes;
        } else {
            authorBytes = (ByteString) authorRef;
        }
        if (!authorBytes.isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, author);
        }
        if (expiryMillis != 0L) {
            output.writeInt64(6, expiryMillis);
        }
        if (priority != 0) {
            output.writeInt32(7, priority);
        }
        // Written whenever config is set, even to an empty message: an empty config still costs
        // two bytes, tag 66 and length 0.
        if (config != null) {
            output.writeMessage(8, getConfig());
        }
        if (quota != 0L) {
            output.writeInt64(9, quota);
        }
        if (ceiling != 0L) {
            output.writeInt64(10, ceiling);
        }
        if (retries != 0) {
            output.writeInt32(11, retries);
        }
        // Unknown fields kept from parsing follow all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize caches the result; -1 marks it as not computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (enabled != false) {
            // enabled = true costs 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream
                    .computeBoolSize(1, enabled);
        }
        // String fields are replaced by their UTF-8 bytes for serialization.
        Object nameRef = name;
        ByteString nameBytes;
        if (nameRef instanceof String) {
            nameBytes = ByteString.copyFromUtf8((String) nameRef);
            name = nameBytes;
        } else {
            nameBytes = (ByteString) nameRef;
        }
        if (!nameBytes.isEmpty()) {
            // Counts tag, length prefix and UTF-8 bytes: a five-byte name gives 1 + 1 + 5 = 7.
            size += GeneratedMessageV3.computeStringSize(2, name);
        }
        Object typeRef = type;
        ByteString typeBytes;
        if (typeRef instanceof String) {
            typeBytes = ByteString.copyFromUtf8((String) typeRef);
            type = typeBytes;
        } else {
            typeBytes = (ByteString) typeRef;
        }
        if (!typeBytes.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, type);
        }
        if (timeoutMillis != 0L) {
            // A negative long is encoded as a ten-byte varint, so a negative timeout costs 11
            // bytes with its tag.
            size += CodedOutputStream
                    .computeInt64Size(4, timeoutMillis);
        }
        Object authorRef = author;
        ByteString authorBytes;
        if (authorRef instanceof String) {
            authorBytes = ByteString.copyFromUtf8((String) authorRef);
            author = authorBytes;
        } else {
            authorBytes = (ByteString) authorRef;
        }
        if (!authorBytes.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, author);
        }
        if (expiryMillis != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, expiryMillis);
        }
        if (priority != 0) {
            // An int32 is sign-extended, so a negative priority also takes ten varint bytes plus
            // the tag.
            size += CodedOutputStream
                    .computeInt32Size(7, priority);
        }
        if (config != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getConfig());
        }
        if (quota != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(9, quota);
        }
        if (ceiling != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(10, ceiling);
        }
        if (retries != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, retries);
        }
        size += unknownFields.getSerializedSize();
        // Stored so later calls, such as writing this message's length prefix when it is nested,
        // skip the recount.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            // For an argument that is not a Settings, the superclass comparison decides.
            return super.equals(obj);
        }
        Settings other = (Settings) obj;

        if (enabled != other.enabled) return false;
        // Compares decoded Strings, so a field holding a ByteString equals one holding the same
        // text as a String.
        if (!getName()
                .equals(other.getName())) return false;
        if (!getType()
                .equals(other.getType())) return false;
        if (timeoutMillis != other.timeoutMillis) return false;
        if (!getAuthor()
                .equals(other.getAuthor())) return false;
        if (expiryMillis != other.expiryMillis) return false;
        if (priority != other.priority) return false;
        // Presence must match first, so an unset config differs from one set to an empty message
        // although getConfig returns equal values for both.
        if (hasConfig() != other.hasConfig()) return false;
        if (hasConfig()) {
            if (!getConfig()
                    .equals(other.getConfig())) return false;
        }
        if (quota != other.quota) return false;
        if (ceiling != other.ceiling) return false;
        if (retries != other.retries) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not computed, so a hash that comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its number with factor 37 and then its value with factor 53, so the
        // same value in different fields shifts the hash differently.
        int hash = 779;
        hash = hash + ProtoTables.settingsDescriptor.hashCode();
        hash = (37 * hash) + ENABLED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                enabled);
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType().hashCode();
        hash = (37 * hash) + TIMEOUT_MILLIS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                timeoutMillis);
        hash = (37 * hash) + AUTHOR_FIELD_NUMBER;
        hash = (53 * hash) + getAuthor().hashCode();
        hash = (37 * hash) + EXPIRY_MILLIS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                expiryMillis);
        hash = (37 * hash) + PRIORITY_FIELD_NUMBER;
        hash = (53 * hash) + priority;
        // config contributes only when set, matching equals, which treats presence as part of the
        // value.
        if (hasConfig()) {
            hash = (37 * hash) + CONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getConfig().hashCode();
        }
        hash = (37 * hash) + QUOTA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                quota);
        hash = (37 * hash) + CEILING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                ceiling);
        hash = (37 * hash) + RETRIES_FIELD_NUMBER;
        hash = (53 * hash) + retries;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        // Yields an empty Builder through the default-instance shortcut in toBuilder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of Settings whose fields mirror the message's; buildPartial copies them
     * into a new message and leaves them in place, so one builder can produce several messages.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements MessageOrBuilder {
        public boolean enabled;

        /**
         * Like the message field, may hold a String or a ByteString.
         */
        public Object name = "";

        public Object type = "";

        public long timeoutMillis;

        public Object author = "";

        public long expiryMillis;

        public int priority;

        public ProtoMessage config;


        public long quota;

        public long ceiling;

        public int retries;


        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProtoTables.settingsFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Settings.class, Builder.class);
        }


        /**
         * No parent is given, so changes are not reported to an enclosing builder.
         */
        public Builder() {
            super(null);
            // Reading the default instance makes sure Settings is initialized.
            Settings defaultInstance = Settings.DEFAULT_INSTANCE;
        }

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoTables.settingsDescriptor;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return Settings.DEFAULT_INSTANCE;
        }

        @Override
        public Settings build() {
            Settings result = buildPartial();
            // A message fresh from buildPartial has its memo at -1, so isInitialized returns true
            // and nothing is thrown.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Settings buildPartial() {
            // Fields are assigned directly, so the message holds the same config and string
            // objects as the builder; later assignments in the builder leave it unchanged.
            Settings result = new Settings(this);
            result.enabled = enabled;
            result.name = name;
            result.type = type;
            result.timeoutMillis = timeoutMillis;
            result.author = author;
            result.expiryMillis = expiryMillis;
            result.priority = priority;
            result.config = config;
            result.quota = quota;
            result.ceiling = ceiling;
            result.retries = retries;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Settings goes to the typed merge below; other message types are merged reflectively
            // by the superclass.
            if (other instanceof Settings) {
                return mergeFrom((Settings) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Settings other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == Settings.DEFAULT_INSTANCE) return this;
            // Only non-default values overwrite, so a zero or empty field in other never clears a
            // value here: a builder with priority 5 merging a message with priority 0 keeps 5.
            if (other.enabled != false) {
                enabled = other.enabled;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                // getName has just cached the decoded String in other.name, so the String is
                // copied.
                name = other.name;
                onChanged();
            }
            if (!other.getType().isEmpty()) {
                type = other.type;
                onChanged();
            }
            if (other.timeoutMillis != 0L) {
                timeoutMillis = other.timeoutMillis;
                onChanged();
            }
            if (!other.getAuthor().isEmpty()) {
                author = other.author;
                onChanged();
            }
            if (other.expiryMillis != 0L) {
                expiryMillis = other.expiryMillis;
                onChanged();
            }
            if (other.priority != 0) {
                priority = other.priority;
                onChanged();
            }
            // When both sides set config, a fresh ProtoMessage builder takes this builder's config
            // first and other's second, so other's values are merged over the existing ones rather
            // than replacing them.
            if (other.hasConfig()) {
                ProtoMessage value = other.getConfig();
                if (config != null) {
                    ProtoMessage.Builder merged = ProtoMessage.DEFAULT_INSTANCE.toBuilder();
                    merged.mergeFrom(config);
                    merged.mergeFrom(value);
                    config = merged.buildPartial();
                } else {
                    config = value;
                }
                onChanged();
            }
            if (other.quota != 0L) {
                quota = other.quota;
                onChanged();
            }
            if (other.ceiling != 0L) {
                ceiling = other.ceiling;
                onChanged();
            }
            if (other.retries != 0) {
                retries = other.retries;
                onChanged();
            }
            // Unknown fields are combined, and onChanged runs even when nothing above changed.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Settings parsedMessage = null;
            try {
                // Parses a complete Settings before merging, so fields already in this builder are
                // combined with the stream's contents, not replaced wholesale.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is still merged in the finally block,
                // and the underlying IOException, if there is one, is rethrown.
                parsedMessage = (Settings) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        @Override
        public Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


    }


    /**
     * Each call creates a new Settings through the stream constructor; parsePartialFrom itself
     * does not call isInitialized.
     */
    public static final Parser<Settings> PARSER =
            new AbstractParser<>() {
                @Override
                public Settings parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Settings(input, extensionRegistry);
                }
            };

    @Override
    public Parser<Settings> getParserForType() {
        // Every Settings shares this one parser, which keeps no state between calls.
        return PARSER;
    }

}
