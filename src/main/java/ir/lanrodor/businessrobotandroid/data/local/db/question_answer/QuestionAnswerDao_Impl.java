/*
 * Stores, reads and deletes question-answer rows in the `question_answer` table through Room.
 * Every write runs on Room's coroutine executor inside a transaction and finishes as a suspend
 * call. Reads either return one result as a suspend call, or return a Flow that runs its query
 * again whenever the table changes. One RoomDatabase and a set of statement adapters are built
 * once in the constructor and reused by each call. Rows map to QuestionAnswerDto, or to
 * QuestionAnswer for the lookup by id, and the boolean `isContain` is stored as the integer 0 or
 * 1.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.question_answer;

import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import kotlin.Unit;

import ir.lanrodor.core.model.QuestionAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuestionAnswerDao_Impl implements QuestionAnswerDao {
  /**
   * Every query, statement and transaction in this class goes through this database, so it must be
   * the one that owns the `question_answer` table.
   */
  private final RoomDatabase __db;

  /**
   * Builds each DTO into the prepared INSERT statement and returns the new row id; `insert` relies
   * on it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuestionAnswerDto;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuestionAnswerDto;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuestionAnswerDto;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQuestionAnswer;

  public QuestionAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionAnswerDto = new EntityInsertionAdapter<QuestionAnswerDto>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` writes an id of 0 as NULL, so a DTO whose id is 0 is stored without a
        // fixed key. Any other id, such as 7, is written as given, and INSERT OR REPLACE swaps out
        // any row it conflicts with instead of failing.
        return "INSERT OR REPLACE INTO `question_answer` (`id`,`question`,`answer`,`isContain`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuestionAnswerDto value) {
        statement.bindLong(1, value.getId());
        // A null question or answer is written as SQL NULL; the read paths turn NULL back into a
        // Java null.
        if (value.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAnswer());
        }
        // The flag is stored as 1 for true and 0 for false. Every read path maps any non-zero
        // value back to true.
        final int _tmp = value.isContain() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfQuestionAnswerDto = new EntityDeletionOrUpdateAdapter<QuestionAnswerDto>(__db) {
      @Override
      public String createQuery() {
        // Only the id from the DTO is bound, so its question, answer and flag play no part in
        // which row is deleted.
        return "DELETE FROM `question_answer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuestionAnswerDto value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfQuestionAnswerDto = new EntityDeletionOrUpdateAdapter<QuestionAnswerDto>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update never
        // changes a row's key. A DTO whose id matches no row changes nothing.
        return "UPDATE OR ABORT `question_answer` SET `id` = ?,`question` = ?,`answer` = ?,`isContain` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuestionAnswerDto value) {
        statement.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAnswer());
        }
        final int _tmp = value.isContain() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Index 5 is the WHERE id. It must be the same id as index 1, or the row would be moved to
        // a different key.
        statement.bindLong(5, value.getId());
      }
    };
    // Shared statements are compiled once and lent out through acquire/release. Each caller has to
    // give its statement back after use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM question_answer WHERE id = ?";
        return _query;
      }
    };
    // Removes every row in the table, with no condition.
    this.__preparedStmtOfDeleteTableQuestionAnswer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM question_answer";
        return _query;
      }
    };
  }

  /**
   * Inserts the DTO and returns its row id through the continuation, so a caller that passed id 0
   * learns the key the row actually got.
   */
  @Override
  public Object insert(final QuestionAnswerDto questionAnswer,
      final Continuation<? super Long> $completion) {
    // The `true` flag makes Room run the callable on its transaction executor, which keeps
    // concurrent writes from this DAO in order.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfQuestionAnswerDto.insertAndReturnId(questionAnswer);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, endTransaction in the finally block rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final QuestionAnswerDto questionAnswer,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` runs the UPDATE for this one DTO. The count of rows it changed is dropped,
          // and Unit is returned instead.
          __updateAdapterOfQuestionAnswerDto.handle(questionAnswer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final QuestionAnswerDto questionAnswer,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by the DTO's id alone, through the deletion adapter, inside the same
          // commit-or-rollback pattern.
          __deletionAdapterOfQuestionAnswerDto.handle(questionAnswer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes one row by id through the shared statement. The statement is bound before the
   * transaction opens, and the outer finally returns it to the pool even if execution throws.
   */
  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          // Without this release, later delete-by-id calls could not reuse the pooled statement.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the list with a single IN query. The placeholder count
   * follows the list size, so three ids give "IN (?,?,?)".
   */
  @Override
  public Object deleteByListId(final List<Long> id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM question_answer WHERE id IN (");
        final int _inputSize = id.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text changes with the list length, so it is compiled fresh on each call rather
        // than taken from a shared statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : id) {
          // A null element is bound as NULL. Under SQL comparison rules, `id IN (NULL)` is never
          // true, so that element deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Clears the whole table and returns the number of rows removed, for example 12 if the table
   * held 12 rows.
   */
  @Override
  public Object deleteTableQuestionAnswer(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQuestionAnswer.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of affected rows, which becomes this suspend
            // call's result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTableQuestionAnswer.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Looks up one row by id and returns it as a QuestionAnswer, or null when no row has that id.
   * The query is bound before execution starts and runs outside a transaction, as the `false` flag
   * shows.
   */
  @Override
  public Object getQuestionAnswerById(final long id,
      final Continuation<? super QuestionAnswer> $completion) throws Exception {
    final String _sql = "SELECT * FROM question_answer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Passing this signal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestionAnswer>() {
      @Override
      public QuestionAnswer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails right away if the result set lacks a column, rather than
          // reading a wrong index later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfIsContain = CursorUtil.getColumnIndexOrThrow(_cursor, "isContain");
          final QuestionAnswer _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final boolean _tmpIsContain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsContain);
            _tmpIsContain = _tmp != 0;
            _result = new QuestionAnswer(_tmpId,_tmpQuestion,_tmpAnswer,_tmpIsContain);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after its single run, so each call acquires a fresh one.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that emits the full table as a list, and emits it again each time
   * `question_answer` is changed through this database. An empty table emits an empty list.
   */
  @Override
  public Flow getAllQuestionAnswers() {
    final String _sql = "SELECT * FROM question_answer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which invalidations should trigger a new query run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"question_answer"}, new Callable<List<QuestionAnswerDto>>() {
      @Override
      public List<QuestionAnswerDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfIsContain = CursorUtil.getColumnIndexOrThrow(_cursor, "isContain");
          // The list is sized from the cursor's row count so that adding rows does not force it to
          // grow.
          final List<QuestionAnswerDto> _result = new ArrayList<QuestionAnswerDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestionAnswerDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final boolean _tmpIsContain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsContain);
            _tmpIsContain = _tmp != 0;
            _item = new QuestionAnswerDto(_tmpId,_tmpQuestion,_tmpAnswer,_tmpIsContain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every emission of the Flow, so it is released only when the
      // callable itself is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the single row whose question contains the given text, or null if none does. The Flow
   * re-emits whenever the table changes.
   */
  @Override
  public Flow getQuestionAnswerByQuestion(final String question) {
    // The argument is wrapped in `%` on both sides for a substring match, and `ORDER BY question
    // LIMIT 1` picks the lowest question. For "pay", the rows "How to pay" and "Payment" both
    // match, and "How to pay" wins because 'H' sorts before 'P'. A null argument makes the pattern
    // NULL, so nothing matches.
    final String _sql = "select * from question_answer WHERE question LIKE '%' || ? ||'%' ESCAPE '\\' ORDER BY question LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The text is bound as a parameter and not spliced into the SQL. A `%` or `_` in it is still
      // a LIKE wildcard unless escaped with a backslash, per the ESCAPE clause.
      _statement.bindString(_argIndex, question);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"question_answer"}, new Callable<QuestionAnswerDto>() {
      @Override
      public QuestionAnswerDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfIsContain = CursorUtil.getColumnIndexOrThrow(_cursor, "isContain");
          final QuestionAnswerDto _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final boolean _tmpIsContain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsContain);
            _tmpIsContain = _tmp != 0;
            _result = new QuestionAnswerDto(_tmpId,_tmpQuestion,_tmpAnswer,_tmpIsContain);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as the full-table Flow: the query object lives as long as the Flow's
      // callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every row whose question equals the argument exactly, and emits again on each table
   * change. A question with no match gives an empty list.
   */
  @Override
  public Flow getQuestionAnswersByQuestion(final String question) {
    final String _sql = "SELECT  * FROM question_answer WHERE question= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and `question = NULL` is never true in SQL, so that Flow
    // always emits an empty list.
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"question_answer"}, new Callable<List<QuestionAnswerDto>>() {
      @Override
      public List<QuestionAnswerDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfIsContain = CursorUtil.getColumnIndexOrThrow(_cursor, "isContain");
          final List<QuestionAnswerDto> _result = new ArrayList<QuestionAnswerDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestionAnswerDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final boolean _tmpIsContain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsContain);
            _tmpIsContain = _tmp != 0;
            _item = new QuestionAnswerDto(_tmpId,_tmpQuestion,_tmpAnswer,_tmpIsContain);
            _result.add(_item);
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
   * Reports that this DAO needs no type converters, since every column maps to a long, a String or
   * an int flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
