/*
 * Contract for wiping every stored game and streaming the stored list.
 */
package net.bravaria.arcanetracker.room

import io.reactivex.Flowable

interface RGameDao {
    fun deleteAll()

    fun selectAll(): Flowable<List<RGame>>
}
