/*
 * Checks under Robolectric that the generated R constants and the packaged resources agree. One
 * test walks every nested class of R by reflection and requires each field's id to equal the id
 * looked up by its name and type. The other test reads a few strings, parses the opening tags of
 * two XML files, and loads every drawable plus the icon mipmap.
 */
package com.cyromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyFieldOfRResolvesByNameToItsOwnId() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The failure message names the entry as type and field, such as
                // "string/fa_adjust"; getInt(null) works because R fields are static.
                assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null),
                        res.getIdentifier(field.getName(), type.getSimpleName(), "com.cyromex.app"));
            }
        }
    }

    @Test
    public void resourcesHoldWhatTheirNamesSay() throws Exception {
        assertEquals("\uf042", res.getString(R.string.fa_adjust));
        assertEquals("", res.getString(R.string.NativeKeyboardPluginLicense));
        assertEquals("", res.getString(R.string.NativeKeyboardPluginLicenseAlt));

        XmlResourceParser config = startTag(res.getXml(R.xml.config));
        assertEquals("widget", config.getName());
        assertEquals("com.cyromex.app", config.getAttributeValue(null, "id"));

        XmlResourceParser paths = startTag(res.getXml(R.xml.sharing_paths));
        assertEquals("paths", paths.getName());
        assertEquals("files-path", startTag(paths).getName());

        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
        }
        assertNotNull(res.getDrawable(R.mipmap.icon, null));
    }

    /**
     * Continues from wherever the parser already is, so passing back the parser positioned at the
     * root returns it moved to the first child tag.
     */
    private static XmlResourceParser startTag(XmlResourceParser parser) throws Exception {
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        return parser;
    }
}
