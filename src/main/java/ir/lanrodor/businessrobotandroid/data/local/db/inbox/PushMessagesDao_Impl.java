package ir.lanrodor.businessrobotandroid.data.local.db.inbox;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.i_2;
import androidx.room.EntityInsertionAdapter;

import com.bumptech.glide.b_2;
import com.bumptech.glide.c_2;

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.DateConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ji.h_2;

import kotlin.coroutines.Continuation;

public final class PushMessagesDao_Impl implements PushMessagesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  private DateConverter dateConverter;

  public PushMessagesDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<PushMessageDto>(database) {
      @Override
      public String createQuery() {
        // OR ABORT, unlike the other tables here, makes an insert whose key already exists throw,
        // and the transaction rolls back. Existing messages are therefore never overwritten.
        // nullif maps an id of 0 to NULL so SQLite picks the key.
        return "INSERT OR ABORT INTO `push_messages` (`id`,`title`,`text`,`datetime`,`pushType`,`isRead`,`isDownloaded`,`url`,`path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final o1.h_2 statement, final PushMessageDto value) {
        // Indexes 1 to 9 follow the column list of the INSERT. A new column must go into both at
        // the same position.
        statement.J(1, value.getId());
        if (value.getTitle() == null) {
          statement.x(2);
        } else {
          statement.n(2, value.getTitle());
        }
        if (value.getText() == null) {
          statement.x(3);
        } else {
          statement.n(3, value.getText());
        }
        // The Date is stored as the Long the converter returns. A null result takes the same
        // branch as the other null fields.
        final Long _tmp = dateConverter().toTimestamp(value.getDatetime());
        if (_tmp == null) {
          statement.x(4);
        } else {
          statement.J(4, _tmp);
        }
        statement.J(5, value.getPushType());
        // Booleans are stored as 1 or 0.
        final int _tmp_1 = value.isRead() ? 1 : 0;
        statement.J(6, _tmp_1);
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        statement.J(7, _tmp_2);
        if (value.getUrl() == null) {
          statement.x(8);
        } else {
          statement.n(8, value.getUrl());
        }
        if (value.getPath() == null) {
          statement.x(9);
        } else {
          statement.n(9, value.getPath());
        }
      }
    };
  }

  @Override
  public Object insertPushMessage(final PushMessageDto pushMessageDto,
      final Continuation<? super Long> continuation) {
    return i_2.c(db, (Callable<Long>)new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // The returned id is the key given to the new message, which matters when the caller
          // passed 0.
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
  public h_2 getAllPushMessages() {
    final String _sql = "SELECT * FROM push_messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.i(0, _sql);
    return i_2.a(db, false, new String[]{"push_messages"}, new Callable<List<PushMessageDto>>() {
      @Override
          public List<PushMessageDto> call() throws Exception {
        final Cursor _cursor = c_2.K(db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.m(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.m(_cursor, "title");
          final int _cursorIndexOfText = b_2.m(_cursor, "text");
          final int _cursorIndexOfDatetime = b_2.m(_cursor, "datetime");
          final int _cursorIndexOfPushType = b_2.m(_cursor, "pushType");
          final int _cursorIndexOfIsRead = b_2.m(_cursor, "isRead");
          final int _cursorIndexOfIsDownloaded = b_2.m(_cursor, "isDownloaded");
          final int _cursorIndexOfUrl = b_2.m(_cursor, "url");
          final int _cursorIndexOfPath = b_2.m(_cursor, "path");
          // Every column is looked up by name before the loop, so a different column order from
          // SELECT * still maps correctly.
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
            // Reading back goes through the same converter instance as writing, so both directions
            // stay paired.
            _tmpDatetime = dateConverter().toDate(_tmp);
            final int _tmpPushType;
            _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            // Any nonzero value reads back as true, so a stored 2 is also true.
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

      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * Fetched from the database on first use and cached. It is synchronized so that concurrent first
   * calls assign the field only once.
   */
  private synchronized DateConverter dateConverter() {
    if (dateConverter == null) {
      dateConverter = db.getTypeConverter(DateConverter.class);
    }
    return dateConverter;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Lists DateConverter because dateConverter() fetches it from the database. Keep the two in
    // step.
    return Arrays.asList(DateConverter.class);
  }
}
