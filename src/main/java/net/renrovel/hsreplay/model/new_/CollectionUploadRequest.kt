/*
 * Declares a serializable class that carries a single URL string.
 */
package net.renrovel.hsreplay.model.new_

import kotlinx.serialization.Serializable

/**
 * The generated serializer encodes the property under the key "url".
 */
@Serializable
class CollectionUploadRequest(val url: String)
