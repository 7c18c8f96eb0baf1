package app.location;

import java.io.IOException;
import java.util.Objects;

import v8.d0_2;
import v8.e0_2;
import v8.g0_2;
import v8.i0_2;
import v8.q_2;
import v8.s0_2;
import v8.t_2;
import v8.x_2;

/**
 * Message of seventeen int fields numbered 1 to 17. A zero field counts as unset, so it is not
 * written, not sized and not merged.
 */
public final class ProtoMessage extends t_2 implements g0_2 {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * The parser builds messages through the reading constructor, whose errors carry the partial
     * message.
     */
    public static final i0_2<ProtoMessage> PARSER = new v8.c_2() {
        @Override
        public Object a(v8.i_2 input, q_2 extensionRegistry) throws x_2 {
            return new ProtoMessage(input, extensionRegistry);
        }
    };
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
    public byte memoizedIsInitialized = -1;

    public static final class Builder extends t_2.a_2 implements g0_2 {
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

        @Override
        public t_2.a_2 C_2(v8.l_2.g_2 field, Object value) {
            t_2.e_2.b(w(), field).h(this, value);
            return this;
        }

        @Override
        public t_2.a_2 D_2(s0_2 unknownFields) {
            this.c = unknownFields;
            B();
            return this;
        }

        public Builder applyFieldValue(v8.l_2.g_2 field, Object value) {
            t_2.e_2.b(w(), field).g(this, value);
            return this;
        }

        @Override
        public ProtoMessage build() {
            ProtoMessage result = U();
            // Fails with an exception built from the result when it is not initialized.
            if (!result.isInitialized()) {
                throw v8.a_2.a_3.q(result);
            }
            return result;
        }

        @Override
        public ProtoMessage U() {
            // Unlike mergeFrom, this copies all seventeen fields, zeros included, and skips the
            // initialization check that build performs.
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
            A();
            return protoMessage;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        // Copies every non-zero field of the given message into this builder.
        public Builder mergeFrom(ProtoMessage other) {
            // Merging the default instance would change nothing, so it returns early.
            if (other == ProtoMessage.DEFAULT_INSTANCE) {
                return this;
            }
            // Zero fields in the source never overwrite this builder, so a merge cannot reset a
            // field to zero.
            if (other.field1_ != 0) {
                this.field1_ = other.field1_;
                B();
            }
            if (other.field2_ != 0) {
                this.field2_ = other.field2_;
                B();
            }
            if (other.field3_ != 0) {
                this.field3_ = other.field3_;
                B();
            }
            if (other.field4_ != 0) {
                this.field4_ = other.field4_;
                B();
            }
            if (other.field5_ != 0) {
                this.field5_ = other.field5_;
                B();
            }
            if (other.field6_ != 0) {
                this.field6_ = other.field6_;
                B();
            }
            if (other.field7_ != 0) {
                this.field7_ = other.field7_;
                B();
            }
            if (other.field8_ != 0) {
                this.field8_ = other.field8_;
                B();
            }
            if (other.field9_ != 0) {
                this.field9_ = other.field9_;
                B();
            }
            if (other.field10_ != 0) {
                this.field10_ = other.field10_;
                B();
            }
            if (other.field11_ != 0) {
                this.field11_ = other.field11_;
                B();
            }
            if (other.field12_ != 0) {
                this.field12_ = other.field12_;
                B();
            }
            if (other.field13_ != 0) {
                this.field13_ = other.field13_;
                B();
            }
            if (other.field14_ != 0) {
                this.field14_ = other.field14_;
                B();
            }
            if (other.field15_ != 0) {
                this.field15_ = other.field15_;
                B();
            }
            if (other.field16_ != 0) {
                this.field16_ = other.field16_;
                B();
            }
            if (other.field17_ != 0) {
                this.field17_ = other.field17_;
                B();
            }
            mergeUnknownFields(other.c);
            B();
            return this;
        }

        // Parses a message and merges it; on a parse error the partly read message is merged before rethrowing.
        public Builder mergeFromInput(v8.i_2 input, q_2 extensionRegistry) throws IOException {
            ProtoMessage unfinishedMessage = null;
            ProtoMessage parsedMessage;
            try {
                try {
                    parsedMessage = (ProtoMessage) ((v8.c_2) ProtoMessage.PARSER).a(input, extensionRegistry);
                } catch (x_2 e) {
                    unfinishedMessage = (ProtoMessage) e.a;
                    throw e.f();
                }
            } catch (Throwable th) {
                // This is null when the failure did not come from a parse exception; then nothing
                // is merged before rethrowing.
                if (unfinishedMessage != null) {
                    mergeFrom(unfinishedMessage);
                }
                throw th;
            }
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
            return this;
        }

        public Builder mergeFromMessage(d0_2 message) {
            // Same-type messages take the field-by-field path. Other messages use the generic
            // merge of the superclass.
            if (message instanceof ProtoMessage) {
                mergeFrom((ProtoMessage) message);
                return this;
            }
            super.o_3(message);
            return this;
        }

        public final Builder mergeUnknownFields(s0_2 unknownFields) {
            return (Builder) super.z_3(unknownFields);
        }

        @Override
        public d0_2.a_2 Y(d0_2 message) {
            return mergeFromMessage(message);
        }

        @Override
        public d0_2 a() {
            return ProtoMessage.DEFAULT_INSTANCE;
        }

        @Override
        public d0_2.a_2 c(v8.l_2.g_2 field, Object value) {
            t_2.e_2.b(w(), field).g(this, value);
            return this;
        }

        @Override
        public e0_2.a_2 m(v8.i_2 input, q_2 extensionRegistry) throws IOException {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public v8.a_2.a_3 n_3(v8.i_2 input, q_2 extensionRegistry) throws IOException {
            return mergeFromInput(input, extensionRegistry);
        }

        @Override
        public v8.a_2.a_3 o_3(d0_2 message) {
            if (message instanceof ProtoMessage) {
                mergeFrom((ProtoMessage) message);
            } else {
                super.o_3(message);
            }
            return this;
        }

        @Override
        public v8.a_2.a_3 p(s0_2 unknownFields) {
            return (Builder) super.z_3(unknownFields);
        }

        @Override
        public t_2.a_2 r_4(v8.l_2.g_2 field, Object value) {
            return applyFieldValue(field, value);
        }

        @Override
        public v8.l_2.b_2 t() {
            return ProtoTables.descriptor;
        }

        @Override
        public d0_2.a_2 u(v8.l_2.g_2 field, Object value) {
            t_2.e_2.b(w(), field).h(this, value);
            return this;
        }

        @Override
        public t_2.e_2 w() {
            t_2.e_2 fieldAccessorTable = ProtoTables.fieldAccessorTable;
            // The table is prepared for this message and builder pair on every call, before it is
            // returned.
            fieldAccessorTable.c(ProtoMessage.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public d0_2.a_2 y(s0_2 unknownFields) {
            this.c = unknownFields;
            B();
            return this;
        }

        @Override
        public t_2.a_2 z_3(s0_2 unknownFields) {
            return (Builder) super.z_3(unknownFields);
        }
    }

    public ProtoMessage() {
    }

    public ProtoMessage(t_2.a_2 builder) {
        super(builder);
    }

    // Reads tag/value pairs until the end of input; tags it does not know go to the unknown field set.
    public ProtoMessage(v8.i_2 input, q_2 extensionRegistry) throws x_2 {
        // The registry must not be null, although no extension is read here.
        Objects.requireNonNull(extensionRegistry);
        s0_2.b_2 unknownFieldsBuilder = s0_2.o();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.n();
                    // Each tag is the field number times 8 plus wire type 0. For example, 8 is
                    // field 1 and 136 is field 17. A tag of 0 means the input is exhausted.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            this.field1_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 16:
                            this.field2_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 24:
                            this.field3_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 32:
                            this.field4_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 40:
                            this.field5_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 48:
                            this.field6_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 56:
                            this.field7_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 64:
                            this.field8_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 72:
                            this.field9_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 80:
                            this.field10_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 88:
                            this.field11_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 96:
                            this.field12_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 104:
                            this.field13_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 112:
                            this.field14_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 120:
                            this.field15_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 128:
                            this.field16_ = ((v8.i_2.b_2) input).l();
                            break;
                        case 136:
                            this.field17_ = ((v8.i_2.b_2) input).l();
                            break;
                        default:
                            // A false return, such as for an end-group tag, stops reading without
                            // error.
                            if (!unknownFieldsBuilder.r(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                } catch (x_2 e) {
                    // Attaching this partly filled message lets mergeFromInput merge what was read
                    // before the failure.
                    e.a = this;
                    throw e;
                } catch (IOException e) {
                    // Plain IO errors are wrapped so callers see one exception type that carries
                    // the partial message.
                    x_2 wrapped = new x_2(e);
                    wrapped.a = this;
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Unknown fields are stored even on failure, so the partial message holds
                // everything read up to that point.
                this.c = unknownFieldsBuilder.build();
                throw th;
            }
        }
        this.c = unknownFieldsBuilder.build();
    }

    @Override
    public t_2.e_2 E() {
        t_2.e_2 fieldAccessorTable = ProtoTables.fieldAccessorTable;
        fieldAccessorTable.c(ProtoMessage.class, Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public Builder b() {
        // The default instance gets a fresh builder, because merging it would change nothing.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public d0_2 a() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int e() {
        int memoizedSize = this.b;
        // -1 marks a size not yet computed. The fields are public, so changing one after the first
        // call leaves a stale cached size.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // Only non-zero fields add bytes, matching what g writes. Both must skip the same fields,
        // or the size disagrees with the output.
        if (this.field1_ != 0) {
            size += v8.j_2.f(1, this.field1_);
        }
        if (this.field2_ != 0) {
            size += v8.j_2.f(2, this.field2_);
        }
        if (this.field3_ != 0) {
            size += v8.j_2.f(3, this.field3_);
        }
        if (this.field4_ != 0) {
            size += v8.j_2.f(4, this.field4_);
        }
        if (this.field5_ != 0) {
            size += v8.j_2.f(5, this.field5_);
        }
        if (this.field6_ != 0) {
            size += v8.j_2.f(6, this.field6_);
        }
        if (this.field7_ != 0) {
            size += v8.j_2.f(7, this.field7_);
        }
        if (this.field8_ != 0) {
            size += v8.j_2.f(8, this.field8_);
        }
        if (this.field9_ != 0) {
            size += v8.j_2.f(9, this.field9_);
        }
        if (this.field10_ != 0) {
            size += v8.j_2.f(10, this.field10_);
        }
        if (this.field11_ != 0) {
            size += v8.j_2.f(11, this.field11_);
        }
        if (this.field12_ != 0) {
            size += v8.j_2.f(12, this.field12_);
        }
        if (this.field13_ != 0) {
            size += v8.j_2.f(13, this.field13_);
        }
        if (this.field14_ != 0) {
            size += v8.j_2.f(14, this.field14_);
        }
        if (this.field15_ != 0) {
            size += v8.j_2.f(15, this.field15_);
        }
        if (this.field16_ != 0) {
            size += v8.j_2.f(16, this.field16_);
        }
        if (this.field17_ != 0) {
            size += v8.j_2.f(17, this.field17_);
        }
        // The total is the known fields plus the unknown set's own size, and it is cached for
        // later calls.
        return this.b = this.c.e() + size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types fall back to the superclass comparison.
        if (!(obj instanceof ProtoMessage)) {
            return super.equals(obj);
        }
        ProtoMessage protoMessage = (ProtoMessage) obj;
        // Equality covers every field and the unknown set, the same inputs the hash uses.
        return this.field1_ == protoMessage.field1_ && this.field2_ == protoMessage.field2_ && this.field3_ == protoMessage.field3_ && this.field4_ == protoMessage.field4_ && this.field5_ == protoMessage.field5_ && this.field6_ == protoMessage.field6_ && this.field7_ == protoMessage.field7_ && this.field8_ == protoMessage.field8_ && this.field9_ == protoMessage.field9_ && this.field10_ == protoMessage.field10_ && this.field11_ == protoMessage.field11_ && this.field12_ == protoMessage.field12_ && this.field13_ == protoMessage.field13_ && this.field14_ == protoMessage.field14_ && this.field15_ == protoMessage.field15_ && this.field16_ == protoMessage.field16_ && this.field17_ == protoMessage.field17_ && this.c.equals(protoMessage.c);
    }

    @Override
    public void g(v8.j_2 output) throws IOException {
        if (this.field1_ != 0) {
            // Fields are written in ascending field number, with unknown fields last.
            output.D(1, this.field1_);
        }
        if (this.field2_ != 0) {
            output.D(2, this.field2_);
        }
        if (this.field3_ != 0) {
            output.D(3, this.field3_);
        }
        if (this.field4_ != 0) {
            output.D(4, this.field4_);
        }
        if (this.field5_ != 0) {
            output.D(5, this.field5_);
        }
        if (this.field6_ != 0) {
            output.D(6, this.field6_);
        }
        if (this.field7_ != 0) {
            output.D(7, this.field7_);
        }
        if (this.field8_ != 0) {
            output.D(8, this.field8_);
        }
        if (this.field9_ != 0) {
            output.D(9, this.field9_);
        }
        if (this.field10_ != 0) {
            output.D(10, this.field10_);
        }
        if (this.field11_ != 0) {
            output.D(11, this.field11_);
        }
        if (this.field12_ != 0) {
            output.D(12, this.field12_);
        }
        if (this.field13_ != 0) {
            output.D(13, this.field13_);
        }
        if (this.field14_ != 0) {
            output.D(14, this.field14_);
        }
        if (this.field15_ != 0) {
            output.D(15, this.field15_);
        }
        if (this.field16_ != 0) {
            output.D(16, this.field16_);
        }
        if (this.field17_ != 0) {
            output.D(17, this.field17_);
        }
        this.c.g(output);
    }

    @Override
    public final s0_2 h() {
        return this.c;
    }

    @Override
    public int hashCode() {
        int memoizedHashCode = this.a;
        // Zero means not yet computed, so a hash that really is 0 is recomputed on every call.
        // Changing a field afterwards leaves the cached value stale.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor hash, then folds in each field together with its field number.
        int hash = (HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(
                HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(
                HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(
                HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(
                ((ProtoTables.descriptor.hashCode() + 779) * 37 + 1) * 53,
                this.field1_, 37, 2, 53), this.field2_, 37, 3, 53), this.field3_, 37, 4, 53), this.field4_, 37, 5, 53),
                this.field5_, 37, 6, 53), this.field6_, 37, 7, 53), this.field7_, 37, 8, 53), this.field8_, 37, 9, 53),
                this.field9_, 37, 10, 53), this.field10_, 37, 11, 53), this.field11_, 37, 12, 53), this.field12_, 37, 13, 53),
                this.field13_, 37, 14, 53), this.field14_, 37, 15, 53), this.field15_, 37, 16, 53), this.field16_, 37, 17, 53)
                + this.field17_) * 29;
        // Unknown fields enter the hash just as equals compares them, so equal messages hash
        // equally.
        return this.a = this.c.hashCode() + hash;
    }

    @Override
    public d0_2.a_2 i() {
        // New builders start from the default instance, so every field begins at zero.
        return DEFAULT_INSTANCE.b();
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        // This method only ever stores 1, so after the first call the check always returns true.
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public i0_2<ProtoMessage> l() {
        return PARSER;
    }
}
