/*
 * Checks the game DAO against an in-memory Room database under Robolectric: rows are written
 * straight through SQLite, read back through the selectAll stream, then cleared with deleteAll,
 * and the same subscription must then see the emptied list.
 */
package net.bravaria.arcanetracker.room

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase.CONFLICT_NONE
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RGameDaoTest {
    /**
     * Main-thread queries are allowed because the test inserts, reads and deletes on its own
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RDatabase::class.java)
            .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Bypasses the DAO with raw ContentValues, so booleans go in as integers; coin is 1 - victory,
     * so a win (1) stores coin 0.
     */
    private fun insert(id: Long, victory: Int, rank: Int?, date: Long?) = db.runInTransaction {
        val row = ContentValues()
        row.put("id", id)
        row.put("deck_id", "d$id")
        row.put("victory", victory)
        row.put("player_class", "MAGE")
        row.put("opponent_class", "ROGUE")
        row.put("coin", 1 - victory)
        row.put("rank", rank)
        row.put("game_type", "GT_RANKED")
        row.put("format_type", "FT_STANDARD")
        row.put("hs_replay_url", "u$id")
        row.put("date", date)
        row.put("deck_name", "n$id")
        db.openHelper.writableDatabase.insert("rgame", CONFLICT_NONE, row)
    }

    @Test
    fun selectAllEmitsStoredGamesAndDeleteAllEmptiesThem() {
        insert(3, 1, 12, 1000L)
        insert(5, 0, null, null)
        val games = db.gameDao().selectAll().test()
        games.awaitCount(1, {}, 5000)
        assertEquals(listOf(
                RGame("d3", true, "MAGE", "ROGUE", false, 12, "GT_RANKED", "FT_STANDARD", "u3", 1000L, "n3").apply { id = 3 },
                RGame("d5", false, "MAGE", "ROGUE", true, null, "GT_RANKED", "FT_STANDARD", "u5", null, "n5").apply { id = 5 }),
                games.values()[0])
        // Checked separately because RGame equality ignores id.
        assertEquals(listOf(3L, 5L), games.values()[0].map { it.id })

        db.gameDao().deleteAll()
        // The deletion must trigger a second emission on the same subscription.
        games.awaitCount(2, {}, 5000)
        assertEquals(listOf(emptyList<RGame>()), games.values().drop(1))
    }
}
