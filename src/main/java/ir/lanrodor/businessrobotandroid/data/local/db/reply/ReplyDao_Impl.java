/*
 * Stores, deletes, counts and reads rows of the reply table as ReplyDto objects on top of a Room
 * database. Writes run as suspending calls inside a transaction. The insert goes through an
 * insertion adapter that binds the eleven entity fields, and the two deletes reuse shared prepared
 * statements that must be released after each use. Reads either run once as suspending calls with
 * a cancellation signal, or return a Flow that re-runs its query whenever the reply table changes.
 * The enum fields replyType and network are written and read as their constant names through four
 * private switch methods, and booleans as 0 or 1.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.reply;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import ir.lanrodor.core.model.PropertiesValue;
import ir.lanrodor.core.model.SocialNetworks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each DAO method wraps its SQL work in a Callable and hands it to CoroutinesRoom. The suspending
 * methods return Object because their Continuation parameter carries the real result type.
 */
public final class ReplyDao_Impl implements ReplyDao {
  /**
   * Database that every statement, query and transaction in this class goes through; the adapter
   * and shared statements are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for ReplyDto; only insertReply uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReplyDto;

  /**
   * Reusable statement for clearing the table; each acquire must be paired with a release so the
   * same compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReplies;

  /**
   * Reusable statement for deleting by sender and network; deleteReply rebinds its two
   * placeholders after every acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReply;

  /**
   * Creates the insertion adapter and the two shared delete statements once, so every later call
   * reuses the same SQL text.
   */
  public ReplyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReplyDto = new EntityInsertionAdapter<ReplyDto>(__db) {
      @Override
      public String createQuery() {
        // The column list and the eleven placeholders line up by position with the bind indexes
        // below. nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 does not write 0
        // into the id column. Any other id is sent as is, and OR REPLACE makes the new row
        // overwrite any existing row it conflicts with.
        return "INSERT OR REPLACE INTO `reply` (`id`,`message`,`reply`,`replyType`,`replyTableId`,`network`,`datetime`,`sender`,`isFromGroup`,`parentItemId`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ReplyDto entity) {
        // Index 1 receives the raw id; the SQL wraps it in nullif, so a 0 bound here still reaches
        // the table as NULL.
        statement.bindLong(1, entity.getId());
        // The nullable text fields (message, reply, sender) bind SQL NULL rather than an empty
        // string when their getter returns null.
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getReply() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReply());
        }
        // replyType and network are stored as constant names, e.g. FIXED_REPLY as the text
        // FIXED_REPLY. A null enum here makes the converter's switch throw NullPointerException,
        // which aborts the insert.
        statement.bindString(4, __PropertiesValue_enumToString(entity.getReplyType()));
        statement.bindLong(5, entity.getReplyTableId());
        statement.bindString(6, __SocialNetworks_enumToString(entity.getNetwork()));
        statement.bindLong(7, entity.getDatetime());
        if (entity.getSender() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSender());
        }
        // Booleans are written as 1 for true and 0 for false; the read paths treat any nonzero
        // value as true.
        final int _tmp = entity.isFromGroup() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, entity.getParentItemId());
        final int _tmp_1 = entity.isRead() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
      }
    };
    // Deletes every row; the query has no placeholders, so nothing is bound between acquire and
    // execute.
    this.__preparedStmtOfDeleteAllReplies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From reply";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReply = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match; deleteReply binds the sender at index 1 and the network name
        // at index 2.
        final String _query = "DELETE FROM reply WHERE sender = ? AND network = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one reply inside its own transaction.
   */
  @Override
  public Object insertReply(final ReplyDto reply, final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom that this callable is a transactional write. The explicit
    // begin and end below keep the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
        // block rolls the insert back and the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReplyDto.insert(reply);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes all rows in one transaction and returns Unit, whether or not any rows existed.
   */
  @Override
  public Object deleteAllReplies(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally releases the acquired statement even if the transaction fails, so the
        // shared statement is never left checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReplies.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which this method discards;
            // callers learn of failures only through exceptions.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllReplies.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row for one sender on one network, within one transaction.
   */
  @Override
  public Object deleteReply(final String senderName, final SocialNetworks socialNetwork,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReply.acquire();
        int _argIndex = 1;
        // A null senderName binds NULL. Because sender = NULL is never true in SQL, such a call
        // deletes no rows.
        if (senderName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, senderName);
        }
        _argIndex = 2;
        // The network is bound as its constant name, the same text insertReply stored. All binding
        // happens before the try block, outside the transaction.
        _stmt.bindString(_argIndex, __SocialNetworks_enumToString(socialNetwork));
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteReply.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The returned Flow emits a fresh list of every row when it is collected, and again each time
   * the reply table is invalidated.
   */
  @Override
  public Flow getAllReplies() {
    final String _sql = "SELECT * FROM reply";
    // The statement is acquired once for the life of the Flow rather than once per run, because
    // the callable may execute many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table-name array tells Room which
    // table's changes should re-run the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reply"}, new Callable<List<ReplyDto>>() {
      @Override
      public List<ReplyDto> call() throws Exception {
        // Each run opens a new cursor on the same statement and closes it in finally, which leaves
        // _statement ready for the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run; a missing column makes
          // getColumnIndexOrThrow throw instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
          final int _cursorIndexOfReplyTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTableId");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfIsFromGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromGroup");
          final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // The list is sized to the row count, and rows keep whatever order SQLite returns, since
          // the query has no ORDER BY. An empty table yields an empty list, not null.
          final List<ReplyDto> _result = new ArrayList<ReplyDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReplyDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpReply;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmpReply = null;
            } else {
              _tmpReply = _cursor.getString(_cursorIndexOfReply);
            }
            final PropertiesValue _tmpReplyType;
            // replyType and network must hold one of the known constant names. Any other text
            // throws IllegalArgumentException and a NULL throws NullPointerException, which fails
            // the whole read rather than skipping the row.
            _tmpReplyType = __PropertiesValue_stringToEnum(_cursor.getString(_cursorIndexOfReplyType));
            final long _tmpReplyTableId;
            _tmpReplyTableId = _cursor.getLong(_cursorIndexOfReplyTableId);
            final SocialNetworks _tmpNetwork;
            _tmpNetwork = __SocialNetworks_stringToEnum(_cursor.getString(_cursorIndexOfNetwork));
            final long _tmpDatetime;
            _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final boolean _tmpIsFromGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFromGroup);
            // Any nonzero stored value, not only 1, reads back as true.
            _tmpIsFromGroup = _tmp != 0;
            final long _tmpParentItemId;
            _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item = new ReplyDto(_tmpId,_tmpMessage,_tmpReply,_tmpReplyType,_tmpReplyTableId,_tmpNetwork,_tmpDatetime,_tmpSender,_tmpIsFromGroup,_tmpParentItemId,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives single runs, so it goes back to the pool only when this callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts rows whose id is not NULL, because COUNT(id) skips NULL values.
   */
  @Override
  public Object getCountReplies(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM reply";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The CancellationSignal lets a cancelled calling coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // The result is null only when the cursor has no row or the value is NULL; otherwise it
          // is the count, e.g. 0 for an empty table.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow methods, this one-shot query releases its statement right after its
          // single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts like getCountReplies, but only rows stored under one network.
   */
  @Override
  public Object getCountSocialNetwork(final SocialNetworks network,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM reply WHERE  network=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The network is bound as its constant name before execution starts, so a null network throws
    // NullPointerException at call time rather than inside the query.
    _statement.bindString(_argIndex, __SocialNetworks_enumToString(network));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one page of rows as a single suspending read; it does not observe later changes.
   */
  @Override
  public Object getReplays(final int limit, final int offset,
      final Continuation<? super List<ReplyDto>> $completion) {
    // Pages through rows newest id first: with limit 20 and offset 40, the rows ranked 41 to 60 by
    // descending id are returned. In SQLite a negative limit means no upper bound.
    final String _sql = "SELECT * FROM reply ORDER BY id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit and offset are widened to long and bound in placeholder order, limit first.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReplyDto>>() {
      @Override
      public List<ReplyDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
          final int _cursorIndexOfReplyTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTableId");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfIsFromGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromGroup");
          final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // The mapping matches getAllReplies, but the list follows the query's descending-id
          // order.
          final List<ReplyDto> _result = new ArrayList<ReplyDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReplyDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpReply;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmpReply = null;
            } else {
              _tmpReply = _cursor.getString(_cursorIndexOfReply);
            }
            final PropertiesValue _tmpReplyType;
            _tmpReplyType = __PropertiesValue_stringToEnum(_cursor.getString(_cursorIndexOfReplyType));
            final long _tmpReplyTableId;
            _tmpReplyTableId = _cursor.getLong(_cursorIndexOfReplyTableId);
            final SocialNetworks _tmpNetwork;
            _tmpNetwork = __SocialNetworks_stringToEnum(_cursor.getString(_cursorIndexOfNetwork));
            final long _tmpDatetime;
            _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final boolean _tmpIsFromGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFromGroup);
            _tmpIsFromGroup = _tmp != 0;
            final long _tmpParentItemId;
            _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item = new ReplyDto(_tmpId,_tmpMessage,_tmpReply,_tmpReplyType,_tmpReplyTableId,_tmpNetwork,_tmpDatetime,_tmpSender,_tmpIsFromGroup,_tmpParentItemId,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getReplaysGroupedBySender(final int limit, final int offset,
      final Continuation<? super List<ReplyDto>> $completion) {
    // Returns one row per distinct sender, with all NULL senders forming a single group. In SQLite
    // the other columns of a group come from one of its rows, and this query does not choose that
    // row by datetime. Groups are then ordered by that row's datetime, newest first, before limit
    // and offset apply.
    final String _sql = "SELECT * FROM reply GROUP BY sender ORDER BY datetime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReplyDto>>() {
      @Override
      public List<ReplyDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
          final int _cursorIndexOfReplyTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTableId");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfIsFromGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromGroup");
          final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // Rows are mapped exactly as in getReplays; each list entry stands for one sender group.
          final List<ReplyDto> _result = new ArrayList<ReplyDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReplyDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpReply;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmpReply = null;
            } else {
              _tmpReply = _cursor.getString(_cursorIndexOfReply);
            }
            final PropertiesValue _tmpReplyType;
            _tmpReplyType = __PropertiesValue_stringToEnum(_cursor.getString(_cursorIndexOfReplyType));
            final long _tmpReplyTableId;
            _tmpReplyTableId = _cursor.getLong(_cursorIndexOfReplyTableId);
            final SocialNetworks _tmpNetwork;
            _tmpNetwork = __SocialNetworks_stringToEnum(_cursor.getString(_cursorIndexOfNetwork));
            final long _tmpDatetime;
            _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final boolean _tmpIsFromGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFromGroup);
            _tmpIsFromGroup = _tmp != 0;
            final long _tmpParentItemId;
            _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item = new ReplyDto(_tmpId,_tmpMessage,_tmpReply,_tmpReplyType,_tmpReplyTableId,_tmpNetwork,_tmpDatetime,_tmpSender,_tmpIsFromGroup,_tmpParentItemId,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Watches the newest matching reply, by highest id, for one sender, network and reply type.
   */
  @Override
  public Flow getReplyBySenderAndNetwork(final String number, final SocialNetworks network,
      final PropertiesValue replyType) {
    // ORDER BY id DESC together with moveToFirst below means only the highest-id match is
    // returned, even when several rows match.
    final String _sql = "SELECT * FROM reply WHERE sender = ? AND network= ? AND replyType= ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null number binds NULL, which matches no row through sender = ?, so the Flow then emits
    // null.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, __SocialNetworks_enumToString(network));
    _argIndex = 3;
    _statement.bindString(_argIndex, __PropertiesValue_enumToString(replyType));
    // The Flow re-runs this query on every change to the reply table, not only on changes to
    // matching rows, so it may emit the same reply again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reply"}, new Callable<ReplyDto>() {
      @Override
      public ReplyDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
          final int _cursorIndexOfReplyTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTableId");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfIsFromGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromGroup");
          final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final ReplyDto _result;
          // With no matching row the emission is null rather than an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpReply;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmpReply = null;
            } else {
              _tmpReply = _cursor.getString(_cursorIndexOfReply);
            }
            final PropertiesValue _tmpReplyType;
            _tmpReplyType = __PropertiesValue_stringToEnum(_cursor.getString(_cursorIndexOfReplyType));
            final long _tmpReplyTableId;
            _tmpReplyTableId = _cursor.getLong(_cursorIndexOfReplyTableId);
            final SocialNetworks _tmpNetwork;
            _tmpNetwork = __SocialNetworks_stringToEnum(_cursor.getString(_cursorIndexOfNetwork));
            final long _tmpDatetime;
            _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final boolean _tmpIsFromGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFromGroup);
            _tmpIsFromGroup = _tmp != 0;
            final long _tmpParentItemId;
            _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _result = new ReplyDto(_tmpId,_tmpMessage,_tmpReply,_tmpReplyType,_tmpReplyTableId,_tmpNetwork,_tmpDatetime,_tmpSender,_tmpIsFromGroup,_tmpParentItemId,_tmpIsRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes a PropertiesValue as its constant name. The text must match what
   * __PropertiesValue_stringToEnum accepts, or stored rows cannot be read back.
   */
  private String __PropertiesValue_enumToString(final PropertiesValue _value) {
    switch (_value) {
      case DISABLE: return "DISABLE";
      case Q_AND_A_REPLY: return "Q_AND_A_REPLY";
      case MENU_REPLY: return "MENU_REPLY";
      case FIXED_REPLY: return "FIXED_REPLY";
      case SERVER_REPLY: return "SERVER_REPLY";
      case SALES_MENU: return "SALES_MENU";
      case Q_AND_A_REPLY_AND_MENU_REPLY: return "Q_AND_A_REPLY_AND_MENU_REPLY";
      // Reached only for a constant not listed here; a value added to PropertiesValue needs a case
      // here and in the reverse converter.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Writes a SocialNetworks value as its constant name, e.g. TELEGRAM as the text TELEGRAM.
   * Inserts, the delete filter and query arguments all use this same mapping.
   */
  private String __SocialNetworks_enumToString(final SocialNetworks _value) {
    switch (_value) {
      case SOROUSH_PLUS: return "SOROUSH_PLUS";
      case WHATSAPP: return "WHATSAPP";
      case WHATSAPP_BUSINESS: return "WHATSAPP_BUSINESS";
      case INSTAGRAM: return "INSTAGRAM";
      case KAIZALA: return "KAIZALA";
      case TELEGRAM: return "TELEGRAM";
      case RUB_X: return "RUB_X";
      case EITAA: return "EITAA";
      case DIVAR: return "DIVAR";
      case BALE: return "BALE";
      case OTHER: return "OTHER";
      case ALL_NETWORKS: return "ALL_NETWORKS";
      case SMS_APPLICATION: return "SMS_APPLICATION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __PropertiesValue_enumToString. Matching is exact and case-sensitive, so the text
   * disable would throw.
   */
  private PropertiesValue __PropertiesValue_stringToEnum(final String _value) {
    switch (_value) {
      case "DISABLE": return PropertiesValue.DISABLE;
      case "Q_AND_A_REPLY": return PropertiesValue.Q_AND_A_REPLY;
      case "MENU_REPLY": return PropertiesValue.MENU_REPLY;
      case "FIXED_REPLY": return PropertiesValue.FIXED_REPLY;
      case "SERVER_REPLY": return PropertiesValue.SERVER_REPLY;
      case "SALES_MENU": return PropertiesValue.SALES_MENU;
      case "Q_AND_A_REPLY_AND_MENU_REPLY": return PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Inverse of __SocialNetworks_enumToString. The cases are listed in a different order from the
   * writer, but each name maps back to the same constant.
   */
  private SocialNetworks __SocialNetworks_stringToEnum(final String _value) {
    switch (_value) {
      case "ALL_NETWORKS": return SocialNetworks.ALL_NETWORKS;
      case "SOROUSH_PLUS": return SocialNetworks.SOROUSH_PLUS;
      case "WHATSAPP": return SocialNetworks.WHATSAPP;
      case "WHATSAPP_BUSINESS": return SocialNetworks.WHATSAPP_BUSINESS;
      case "INSTAGRAM": return SocialNetworks.INSTAGRAM;
      case "KAIZALA": return SocialNetworks.KAIZALA;
      case "TELEGRAM": return SocialNetworks.TELEGRAM;
      case "RUB_X": return SocialNetworks.RUB_X;
      case "EITAA": return SocialNetworks.EITAA;
      case "DIVAR": return SocialNetworks.DIVAR;
      case "BALE": return SocialNetworks.BALE;
      case "OTHER": return SocialNetworks.OTHER;
      case "SMS_APPLICATION": return SocialNetworks.SMS_APPLICATION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reports no type converter classes, because the private switch methods above do the enum
   * mapping.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
