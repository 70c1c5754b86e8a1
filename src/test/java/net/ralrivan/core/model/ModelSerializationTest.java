/*
 * Drives the models' $serializer objects through one kotlinx Json that skips unknown keys. One
 * test decodes a nested body, checks that absent fields take their class defaults, re-encodes it
 * and decodes the result again to get an equal object. The other test checks that an absent
 * required field raises MissingFieldException naming that field, and that the same body decodes
 * once the field is present.
 */
package net.ralrivan.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import net.ralrivan.core.network.InviteCodeRequest;
import org.junit.Test;

/** The models' hand-written $serializers, driven by kotlinx Json as the app's network layer does. */
public class ModelSerializationTest {
    /**
     * Skipping unknown keys lets the sample body carry a top-level unknown key and a per-post
     * likes field without failing the decode.
     */
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    @Test
    public void decodesNestedListsAndDefaultsAndEncodesBack() {
        // The body leaves out tag's inviterPoints and the whole code program, so both must come
        // from the class defaults.
        String body = "{\"tag\":{\"enabled\":true,\"maxTags\":3,\"posts\":[{\"id\":7,\"platform\":\"instagram\","
                + "\"label\":\"Launch\",\"url\":\"https://example.org/p/7\",\"likes\":9}]},\"unknown\":[1,2]}";
        InvitePrograms programs = (InvitePrograms) JSON.decodeFromString(InvitePrograms.$serializer.INSTANCE, body);

        assertTrue(programs.tag.enabled);
        assertEquals(3, programs.tag.maxTags);
        assertEquals(0L, programs.tag.inviterPoints);
        BrandPost post = programs.tag.posts.get(0);
        assertEquals(7L, post.id);
        assertEquals("https://example.org/p/7", post.url);
        assertEquals(new CodeProgram(), programs.code);

        String encoded = JSON.encodeToString(InvitePrograms.$serializer.INSTANCE, programs);
        // The expected text has no likes, no unknown key and no field left at its default, code
        // included. The builder never turns encodeDefaults on, so fields still at their defaults
        // are omitted.
        assertEquals("{\"tag\":{\"enabled\":true,\"maxTags\":3,\"posts\":[{\"id\":7,\"platform\":\"instagram\","
                + "\"label\":\"Launch\",\"url\":\"https://example.org/p/7\"}]}}", encoded);
        // Decoding the shorter text must still give an equal object, because the omitted fields
        // come back from their defaults.
        assertEquals(programs, JSON.decodeFromString(InvitePrograms.$serializer.INSTANCE, encoded));
        assertFalse(encoded.contains("code"));
    }

    @Test
    public void missingRequiredFieldFails() {
        try {
            JSON.decodeFromString(InviteCodeRequest.$serializer.INSTANCE, "{\"other\":1}");
            // This is reached only if the decode succeeded. AssertionError is not a
            // MissingFieldException, so it escapes the catch and fails the test.
            throw new AssertionError("decoded without the required code");
        } catch (MissingFieldException e) {
            assertEquals(java.util.Collections.singletonList("code"), e.getMissingFields());
        }
        assertEquals("ABC", ((InviteCodeRequest) JSON.decodeFromString(InviteCodeRequest.$serializer.INSTANCE, "{\"code\":\"ABC\"}")).code);
    }
}
