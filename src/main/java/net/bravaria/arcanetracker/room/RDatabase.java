/*
 * Room database holding only the rgame table; each gameDao call builds a new RGameDao_Impl on it.
 */
package net.bravaria.arcanetracker.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {RGame.class}, version = 1, exportSchema = false)
public abstract class RDatabase extends RoomDatabase {
  public RGameDao gameDao() {
    return new RGameDao_Impl(this);
  }
}
