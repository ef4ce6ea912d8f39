/*
 * Implements RGameDao on a Room database. deleteAll clears the rgame table inside one transaction.
 * selectAll returns an RxJava Flowable that re-reads every rgame row and maps each row to an
 * RGame. The constructor keeps the database and builds one delete statement, which deleteAll
 * borrows and returns on each call.
 */
package net.bravaria.arcanetracker.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RGameDao_Impl implements RGameDao {
  private final RoomDatabase __db;

  /**
   * Pairing acquire and release in deleteAll lets the same compiled statement be reused by later
   * calls.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public RGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from rgame";
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room throws here if the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    // Without setTransactionSuccessful before endTransaction, the delete would be rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Running in finally ends the transaction and returns the shared statement even if the
      // delete throws, so a failed delete is rolled back rather than committed.
      __db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<RGame>> selectAll() {
    final String _sql = "SELECT * from rgame";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable watches the rgame table and calls call() again after each change to it,
    // emitting a fresh list each time; an empty table emits an empty list.
    return RxRoom.createFlowable(__db, false, new String[]{"rgame"}, new Callable<List<RGame>>() {
      @Override
      public List<RGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeckId = CursorUtil.getColumnIndexOrThrow(_cursor, "deck_id");
          final int _cursorIndexOfVictory = CursorUtil.getColumnIndexOrThrow(_cursor, "victory");
          final int _cursorIndexOfPlayerClass = CursorUtil.getColumnIndexOrThrow(_cursor, "player_class");
          final int _cursorIndexOfOpponentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_class");
          final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
          final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "format_type");
          final int _cursorIndexOfHsReplayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_replay_url");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeckName = CursorUtil.getColumnIndexOrThrow(_cursor, "deck_name");
          // The list is sized to the row count up front.
          final List<RGame> _result = new ArrayList<RGame>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDeckId;
            _tmpDeckId = _cursor.getString(_cursorIndexOfDeckId);
            final boolean _tmpVictory;
            // Booleans are stored as integers, so any nonzero value reads as true: 1 gives true
            // and 0 gives false.
            _tmpVictory = _cursor.getInt(_cursorIndexOfVictory) != 0;
            final String _tmpPlayerClass;
            _tmpPlayerClass = _cursor.getString(_cursorIndexOfPlayerClass);
            final String _tmpOpponentClass;
            _tmpOpponentClass = _cursor.getString(_cursorIndexOfOpponentClass);
            final boolean _tmpCoin;
            _tmpCoin = _cursor.getInt(_cursorIndexOfCoin) != 0;
            final Integer _tmpRank;
            // rank and date are boxed types, so SQL NULL is checked first; reading NULL through
            // getInt would give 0 and lose the difference.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            final String _tmpGameType;
            _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
            final String _tmpFormatType;
            _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
            final String _tmpHsReplayUrl;
            _tmpHsReplayUrl = _cursor.getString(_cursorIndexOfHsReplayUrl);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpDeckName;
            _tmpDeckName = _cursor.getString(_cursorIndexOfDeckName);
            final RGame _item;
            _item = new RGame(_tmpDeckId,_tmpVictory,_tmpPlayerClass,_tmpOpponentClass,_tmpCoin,_tmpRank,_tmpGameType,_tmpFormatType,_tmpHsReplayUrl,_tmpDate,_tmpDeckName);
            // The id is not a constructor argument, so it is set after the object is built.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of call() reuses _statement, so it is released only when the callable
        // itself is finalized.
        _statement.release();
      }
    });
  }
}
