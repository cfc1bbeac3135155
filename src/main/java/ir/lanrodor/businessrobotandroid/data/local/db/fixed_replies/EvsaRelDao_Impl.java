/*
 * Saves, deletes and lists fixed replies (an id plus a text) in the `fixed` table through Room.
 * Inserts use a prepared OR REPLACE adapter and report the row id; deletes reuse one shared
 * compiled statement bound with the id. Both writes run inside a transaction via
 * CoroutinesRoom.execute, and getAllFixed returns a Flow that re-queries whenever `fixed` changes,
 * so those writes push fresh lists to its collectors.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class EvsaRelDao_Impl implements EvsaRelDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  /**
   * One compiled DELETE shared across calls; each use must acquire it and release it afterwards so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement deleteFixedStatement;

  public EvsaRelDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<FixedDto>(database) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite assigns the key, while a non-zero id that already
        // exists has its row replaced; for example, saving id 7 with new text overwrites the text
        // of row 7.
        return "INSERT OR REPLACE INTO `fixed` (`id`,`text`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FixedDto value) {
        // The id is a primitive long, so it is always bound as a number and has no null branch.
        statement.bindLong(1, value.getId());
        if (value.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getText());
        }
      }
    };
    this.deleteFixedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM fixed WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFixed(final FixedDto fixedDto, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, (Callable<Long>)new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the row id SQLite reports for this insert, so saving id 7 yields 7 and id 0
          // yields the key SQLite chose.
          Long _result = insertionAdapter.insertAndReturnId(fixedDto);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFixed(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, (Callable<Unit>)new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound before the transaction starts; the outer finally releases the statement
        // even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = deleteFixedStatement.acquire();
        _stmt.bindLong(1, id);
        try {
          db.beginTransaction();
          try {
            // An id with no row deletes zero rows and raises no error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteFixedStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public kotlinx.coroutines.flow.Flow getAllFixed() {
    final String _sql = "SELECT * FROM fixed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the `fixed` table, so each commit by insertFixed or deleteFixed re-runs this
    // callable and emits the whole table again.
    return CoroutinesRoom.createFlow(db, false, new String[]{"fixed"}, new Callable<List<FixedDto>>() {
      @Override
          public List<FixedDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final List<FixedDto> _result = new ArrayList<FixedDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FixedDto _item;
            final long _tmpId;
            // Read straight into a primitive with no null check, since the id is mapped to a long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item = new FixedDto(_tmpId,_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every re-run of the Flow, so it is released only when the
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Id and text need no conversion, so no type converters are requested.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
