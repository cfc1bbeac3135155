/*
 * Stores and reads phone contacts in the `contacts` table through Room. Each suspending write
 * hands a callable to CoroutinesRoom.execute, which opens a transaction, runs one of two prepared
 * SQL adapters built once in the constructor, and commits. getContacts instead returns a Flow that
 * re-runs its SELECT whenever Room sees the `contacts` table change. The RoomDatabase passed to
 * the constructor is shared by every method and supplies transactions, queries and change
 * tracking.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.contact;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class ContactDao_Impl implements ContactDao {
  /**
   * Every write and query goes through this database, which is also what notifies the Flow from
   * getContacts after insert or delete commit.
   */
  private final RoomDatabase db;

  /**
   * Built once per DAO so the INSERT text and binding logic are reused for every batch.
   */
  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  public ContactDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<ContactDto>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row clashing on a unique key is skipped and the old one kept instead of
        // failing the batch.
        return "INSERT OR IGNORE INTO `contacts` (`phone`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final ContactDto value) {
        // bindString does not accept null, so each nullable field is bound as SQL NULL explicitly;
        // the same pattern repeats for every column.
        if (value.getPhone() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPhone());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ContactDto>(database) {
      @Override
      public String createQuery() {
        // Only the phone identifies the row to delete, so the name on the passed contact is
        // ignored; a null phone binds NULL, and `phone = NULL` is never true in SQL, so nothing is
        // deleted.
        return "DELETE FROM `contacts` WHERE `phone` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final ContactDto value) {
        if (value.getPhone() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPhone());
        }
      }
    };
  }

  @Override
  public Object insert(final List<ContactDto> contactsDto, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction dispatcher; the begin/end pair inside
    // decides whether the work commits.
    return CoroutinesRoom.execute(db, true, (Callable<Unit>)new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All rows go in one transaction: if one insert throws, nothing from the list is kept,
          // and an empty list commits with no change.
          insertionAdapter.insert(contactsDto);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Reached without setTransactionSuccessful when an insert throws, so the transaction is
          // rolled back.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ContactDto contactDto, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, (Callable<Unit>)new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapter.handle(contactDto);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow getContacts() {
    final String _sql = "SELECT * FROM contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what Room watches; any commit touching `contacts` makes the Flow
    // call this callable again and emit a fresh list, while false means the read runs outside a
    // transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"contacts"}, new Callable<List<ContactDto>>() {
      @Override
          public List<ContactDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column positions are resolved by name once per run because SELECT * fixes no order; a
          // missing column throws before any row is read.
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized from the cursor's row count so the list does not grow while it is filled.
          final List<ContactDto> _result = new ArrayList<ContactDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDto _item;
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new ContactDto(_tmpPhone,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused on every re-run of the query, so it is returned to Room's
      // pool only when this callable is finalized, not after each call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Both columns are plain strings, so this DAO asks the database for no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
