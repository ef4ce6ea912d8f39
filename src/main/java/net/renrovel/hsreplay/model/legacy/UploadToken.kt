/*
 * Serializable pairing of a key string with a User that may be null.
 */
package net.renrovel.hsreplay.model.legacy

import kotlinx.serialization.Serializable

@Serializable data class UploadToken(val key: String, val user: User?)
