/*
 * Room row for one recorded game, stored in the rgame table under snake_case columns; rank and
 * date may be null.
 */
package net.bravaria.arcanetracker.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rgame")
data class RGame(
        @ColumnInfo(name = "deck_id") val deckId: String,
        @ColumnInfo(name = "victory") val victory: Boolean,
        @ColumnInfo(name = "player_class") val playerClass: String,
        @ColumnInfo(name = "opponent_class") val opponentClass: String,
        @ColumnInfo(name = "coin") val coin: Boolean,
        @ColumnInfo(name = "rank") val rank: Int?,
        @ColumnInfo(name = "game_type") val gameType: String,
        @ColumnInfo(name = "format_type") val formatType: String,
        @ColumnInfo(name = "hs_replay_url") val hsReplayUrl: String,
        @ColumnInfo(name = "date") val date: Long?,
        @ColumnInfo(name = "deck_name") val deckName: String) {
    /**
     * Declared outside the constructor, so the data class equals, hashCode and toString ignore id;
     * the 0 default lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Long = 0
}
