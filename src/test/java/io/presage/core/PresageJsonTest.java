/*
 * Checks SixFieldJsonWriter, which copies the six fields of a SixFieldData into a JSONObject under
 * its six key constants. The writer adds to the object it is given instead of replacing it. Given
 * any other data type, it throws WrongDataTypeException before writing anything.
 */
package io.presage.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The SDK pieces run without the app's own Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresageJsonTest {

    @Test
    public void writerPutsItsDataUnderItsKeys() throws Exception {
        SixFieldData data = new SixFieldData();
        data.first = "a";
        data.second = 2;
        data.third = true;
        data.fourth = 4L;
        data.fifth = 5.5;
        data.sixth = "f";
        JSONObject json = new JSONObject().put("kept", 1);

        new SixFieldJsonWriter().write(json, data);

        // One kept entry plus six written fields makes 7, so the six keys must all differ.
        assertEquals(7, json.length());
        assertEquals("a", json.get(SixFieldJsonWriter.keyOne));
        // Values keep their Java types: the int, boolean, long and double are stored as such, not
        // as strings.
        assertEquals(2, json.get(SixFieldJsonWriter.keyTwo));
        assertEquals(true, json.get(SixFieldJsonWriter.keyThree));
        assertEquals(4L, json.get(SixFieldJsonWriter.keyFour));
        assertEquals(5.5, json.get(SixFieldJsonWriter.keyFive));
        assertEquals("f", json.get(SixFieldJsonWriter.keySix));
    }

    @Test
    public void writerRejectsAnotherDataTypeAndLeavesTheJsonAlone() throws Exception {
        // SixFieldAltData has the same fields as SixFieldData, but is not the writer's type.
        SixFieldAltData data = new SixFieldAltData();
        data.first = "a";
        JSONObject json = new JSONObject().put("kept", 1);
        try {
            new SixFieldJsonWriter().write(json, data);
            fail();
        } catch (WrongDataTypeException expected) {
            // The JSON is unchanged, so the type check comes before any put.
            assertEquals("{\"kept\":1}", json.toString());
        }
    }
}
