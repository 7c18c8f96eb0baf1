/*
 * Serializes protocol buffer records and parses them back. The tests cover equality and hash codes
 * after a round trip, a nested message, keeping fields the schema does not declare, the partial
 * record attached to a parse error on cut-off input, and builder merging.
 */
package app.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import org.junit.Test;

public class LocationProtoTest {

    @Test
    public void recordsRoundTripThroughTheirBytes() throws Exception {
        LocationFix.Builder fix = new LocationFix.Builder();
        fix.count = 3;
        fix.timestamp = 1700000000000L;
        fix.type = LocationFix.LocationType.IP.getNumber();
        fix.accuracy = 1.5F;
        fix.speed = -2F;
        // The record includes a negative speed and an enum stored as its number. The encoded
        // length is fixed at 21 bytes.
        LocationFix record = fix.build();
        byte[] bytes = record.toByteArray();
        assertEquals(21, bytes.length);
        LocationFix back = LocationFix.PARSER.parseFrom(bytes);
        assertEquals(record, back);
        assertEquals(record.hashCode(), back.hashCode());

        ProtoMessage.Builder config = new ProtoMessage.Builder();
        config.field17_ = 17;
        Settings.Builder settings = new Settings.Builder();
        settings.name = "main";
        settings.timeoutMillis = 5000L;
        settings.config = config.build();
        Settings settingsRecord = settings.build();
        // The nested config is written inside the settings bytes and rebuilt on parse, which the
        // field17_ check on the parsed copy confirms.
        Settings settingsBack = Settings.PARSER.parseFrom(settingsRecord.toByteArray());
        assertEquals(settingsRecord, settingsBack);
        assertEquals(settingsRecord.hashCode(), settingsBack.hashCode());
        assertEquals(17, settingsBack.getConfig().field17_);
    }

    @Test
    public void unknownFieldsSurviveARoundTrip() throws Exception {
        // enabled = true, then field 9 as a varint, which CacheOptions does not know.
        byte[] bytes = {8, 1, 72, 42};
        CacheOptions options = CacheOptions.PARSER.parseFrom(bytes);
        assertTrue(options.enabled);
        // The field the schema does not declare is kept on parse and written back, so the output
        // matches the input byte for byte.
        assertArrayEquals(bytes, options.toByteArray());
    }

    @Test
    public void truncatedInputCarriesThePartialRecord() {
        // name = "home", then the tag of a tags entry whose length and text are cut off.
        byte[] bytes = {10, 4, 'h', 'o', 'm', 'e', 42, 3, 'a'};
        try {
            LocationMeta.PARSER.parseFrom(bytes);
            fail();
        } catch (InvalidProtocolBufferException e) {
            // The exception carries what was read before the input ran out, so the name is already
            // set on the unfinished message.
            assertEquals("home", ((LocationMeta) e.getUnfinishedMessage()).getName());
        }
    }

    @Test
    public void mergeCopiesSetValuesAndAppendsRepeatedOnes() throws Exception {
        // score 1.0, label "a", tags ["x"]; then tags ["y"], aliases ["z"].
        TrackBatch first = TrackBatch.PARSER.parseFrom(new byte[] {13, 0, 0, -128, 63, 18, 1, 'a', 26, 1, 'x'});
        TrackBatch second = TrackBatch.PARSER.parseFrom(new byte[] {26, 1, 'y', 34, 1, 'z'});
        // Merging the second batch into a builder of the first keeps score and label, which the
        // second batch leaves unset. Its tags are appended after the existing ones and its aliases
        // are added.
        TrackBatch merged = first.toBuilder().mergeFrom(second).build();
        assertEquals(1F, merged.score, 0F);
        assertEquals("a", merged.getLabel());
        assertEquals(Arrays.asList("x", "y"), merged.tags);
        assertEquals(Arrays.asList("z"), merged.aliases);
    }
}
