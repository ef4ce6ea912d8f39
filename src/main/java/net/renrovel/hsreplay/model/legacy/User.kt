/*
 * Serializable user record pairing a numeric id with a username.
 */
package net.renrovel.hsreplay.model.legacy

import kotlinx.serialization.Serializable

@Serializable data class User(val id: Int, val username: String)
