/*
 * Keeps push messages for the inbox in the `push_messages` table through Room. insertPushMessage
 * writes one message in a transaction and returns its row id; getAllPushMessages returns a Flow of
 * every stored message that re-runs its query after each committed change to the table. Dates pass
 * through a DateConverter obtained lazily from the database and shared by both paths, while
 * booleans are stored as 1 and 0. Any write to the table, including re-saving a message, causes
 * the Flow to emit the full list again.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.inbox;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.DateConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class PushMessagesDao_Impl implements PushMessagesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Left null until first use and filled by dateConverter(), which both the insert binding and the
   * query mapping call.
   */
  private DateConverter dateConverter;

  public PushMessagesDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<PushMessageDto>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE, as the DAO's @Insert declares: a message stored again under its id (marked
        // read by the inbox) overwrites the row.
        // nullif maps an id of 0 to NULL so SQLite picks the key.
        return "INSERT OR REPLACE INTO `push_messages` (`id`,`title`,`text`,`datetime`,`pushType`,`isRead`,`isDownloaded`,`url`,`path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final PushMessageDto value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getText());
        }
        // The Date column is stored as the Long the converter returns; when it returns null the
        // column is written as NULL.
        final Long _tmp = dateConverter().toTimestamp(value.getDatetime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // The int push type is widened to a long for binding.
        statement.bindLong(5, value.getPushType());
        // SQLite has no boolean type, so true is written as 1 and false as 0; the read side turns
        // these back.
        final int _tmp_1 = value.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (value.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUrl());
        }
        if (value.getPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPath());
        }
      }
    };
  }

  @Override
  public Object insertPushMessage(final PushMessageDto pushMessageDto,
      final Continuation<? super Long> continuation) {
    // Runs on Room's transaction dispatcher; if binding or the insert throws, endTransaction runs
    // without a successful mark and the message is not stored.
    return CoroutinesRoom.execute(db, true, (Callable<Long>)new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the row id of the written row, e.g. saving id 12 yields 12, while id 0 yields
          // the key SQLite assigned.
          Long _result = insertionAdapter.insertAndReturnId(pushMessageDto);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow getAllPushMessages() {
    final String _sql = "SELECT * FROM push_messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching `push_messages` means every committed insert, including one that rewrites an
    // existing message, re-runs this query and emits all rows; no ORDER BY is set, so rows come in
    // the order SQLite returns them.
    return CoroutinesRoom.createFlow(db, false, new String[]{"push_messages"}, new Callable<List<PushMessageDto>>() {
      @Override
          public List<PushMessageDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          // Pre-sized to the row count so adding rows never grows the list.
          final List<PushMessageDto> _result = new ArrayList<PushMessageDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushMessageDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDatetime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDatetime);
            }
            final Date _tmpDatetime;
            // A NULL datetime reaches the converter as a null Long, so the Date it returns for
            // null is what the message receives.
            _tmpDatetime = dateConverter().toDate(_tmp);
            final int _tmpPushType;
            _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            // Any non-zero value reads as true, so a stored 1 (or even 2) gives a read message and
            // 0 gives unread.
            _tmpIsRead = _tmp_1 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item = new PushMessageDto(_tmpId,_tmpTitle,_tmpText,_tmpDatetime,_tmpPushType,_tmpIsRead,_tmpIsDownloaded,_tmpUrl,_tmpPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused across every re-run of the Flow, so it is handed back to Room only
      // when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronized because the insert callable and the Flow query may run on different threads; the
   * first caller fetches the converter instance that the database holds for DateConverter, and
   * every later call gets that same instance.
   */
  private synchronized DateConverter dateConverter() {
    if (dateConverter == null) {
      dateConverter = db.getTypeConverter(DateConverter.class);
    }
    return dateConverter;
  }

  /**
   * Lists DateConverter so the database has an instance ready when dateConverter() requests it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(DateConverter.class);
  }
}
