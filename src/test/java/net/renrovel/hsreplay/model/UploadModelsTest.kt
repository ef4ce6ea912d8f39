/*
 * Pins the JSON shape of upload models: an UploadToken user may be null but its key must be
 * present, and a collection upload request encodes as just its url.
 */
package net.renrovel.hsreplay.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.renrovel.hsreplay.model.legacy.UploadToken
import net.renrovel.hsreplay.model.legacy.User
import net.renrovel.hsreplay.model.new_.CollectionUploadRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class UploadModelsTest {
    @Test
    fun uploadTokenNeedsItsUserFieldEvenWhenNull() {
        assertEquals(UploadToken("k", User(7, "ann")),
                Json.decodeFromString<UploadToken>("""{"key":"k","user":{"id":7,"username":"ann"}}"""))
        assertEquals(UploadToken("k", null), Json.decodeFromString<UploadToken>("""{"key":"k","user":null}"""))
        assertEquals("""{"key":"k","user":null}""", Json.encodeToString(UploadToken("k", null)))
        try {
            // Omitting the user key, unlike sending an explicit null, must fail to decode.
            Json.decodeFromString<UploadToken>("""{"key":"k"}""")
            // AssertionError is not a SerializationException, so it escapes the catch and fails
            // the test.
            throw AssertionError("a token without user was accepted")
        } catch (expected: SerializationException) {
        }
    }

    @Test
    fun collectionUploadRequestIsJustItsUrl() {
        assertEquals("""{"url":"https://example.com/c"}""",
                Json.encodeToString(CollectionUploadRequest("https://example.com/c")))
    }
}
