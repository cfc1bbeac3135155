/*
 * Stores and reads a two-level menu structure in SQLite through Room. Rows in menu may point to a
 * parent menu and a parent item, and rows in menu_item point back to their menu through menuId.
 * Each write uses an adapter or shared statement built once in the constructor, and
 * CoroutinesRoom.execute runs it in its own transaction while the caller's coroutine is suspended.
 * Each read returns a Flow that reruns its query when the watched tables change. The
 * menu-with-items reads walk the menu cursor twice and fill the item lists through
 * fetchRelationshipMenuItem. Item types are turned to and from text by one MenuConverter, which is
 * fetched lazily from the database and shared by every bind and read.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.menu_replay;

import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import ir.lanrodor.core.model.MenuType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


/**
 * Implements MenuDao against the RoomDatabase given to the constructor. Every adapter, shared
 * statement and query here uses that same database, so the transactions opened in one method also
 * cover the statements it runs through other members.
 */
public final class MenuDao_Impl implements MenuDao {
  /**
   * Used to open and close transactions, run cursor queries, build the flows and look up the type
   * converter.
   */
  private final RoomDatabase db;

  /**
   * Inserts menu rows with OR REPLACE, so a row whose id already exists is overwritten rather than
   * rejected. insertAndReturnId reports the row id that SQLite stored.
   */
  private final EntityInsertionAdapter insertionAdapterOfMenuDto;

  /**
   * Inserts menu_item rows with OR REPLACE. Its bind step also runs the item type through the
   * shared converter.
   */
  private final EntityInsertionAdapter insertionAdapterOfMenuItemDto;

  /**
   * Deletes a menu row by the id taken from the given MenuDto. Every other field of the object is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfMenuDto;

  /**
   * Deletes a menu_item row by the entity's id only.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfMenuItemDto;

  /**
   * Rewrites every column of the menu row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfMenuDto;

  /**
   * Rewrites every column of the menu_item row whose id equals the entity's id, converting
   * itemType the same way the insert does.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfMenuItemDto;

  /**
   * A reusable compiled delete that is lent out through acquire and handed back through release.
   * It is keyed by a raw id instead of an entity.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteMenuById;

  private final SharedSQLiteStatement preparedStmtOfDeleteMenuItemById;

  /**
   * Clears the menu table with no WHERE clause. Its executeUpdateDelete count becomes the result
   * of deleteTableMenu.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteTableMenu;

  private final SharedSQLiteStatement preparedStmtOfDeleteTableMenuItem;

  /**
   * Cached converter instance. It stays null until __menuConverter() first runs and is never reset
   * afterwards.
   */
  private MenuConverter __menuConverter;

  /**
   * Only builds the SQL text and bind logic for each adapter and statement. No SQL runs until a
   * DAO method uses them.
   */
  public MenuDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfMenuDto = new EntityInsertionAdapter<MenuDto>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a MenuDto built with id 0 is written as a new row
        // instead of a row with key 0. An id such as 5 replaces any existing row 5.
        return "INSERT OR REPLACE INTO `menu` (`id`,`title`,`parentId`,`parentItemId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuDto value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getParentItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentItemId());
        }
      }
    };
    this.insertionAdapterOfMenuItemDto = new EntityInsertionAdapter<MenuItemDto>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif(?, 0) rule as the menu insert, so an item with id 0 is stored as a
        // new row. OR REPLACE overwrites an item that has the same non-zero id.
        return "INSERT OR REPLACE INTO `menu_item` (`id`,`text`,`menuId`,`isLeaf`,`order`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItemDto value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getMenuId());
        // isLeaf is stored as the integer 1 or 0. The read paths turn any non-zero value back into
        // true.
        stmt.bindLong(4, value.isLeaf() ? 1 : 0);
        stmt.bindLong(5, value.getOrder());
        // The converter decides the stored text for the MenuType. A null result is stored as SQL
        // NULL, and fromMenuTypeJson later receives that null back.
        final String _tmp = __menuConverter().toMenuTypeJson(value.getItemType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.deletionAdapterOfMenuDto = new EntityDeletionOrUpdateAdapter<MenuDto>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so a stale copy of a menu still deletes the current row
        // with that id.
        return "DELETE FROM `menu` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuDto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.deletionAdapterOfMenuItemDto = new EntityDeletionOrUpdateAdapter<MenuItemDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `menu_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItemDto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfMenuDto = new EntityDeletionOrUpdateAdapter<MenuDto>(__db) {
      @Override
      public String createQuery() {
        // The id appears in SET and again in WHERE, so the row keeps its key. OR ABORT makes a
        // constraint failure throw, and the caller's transaction then ends without being marked
        // successful.
        return "UPDATE OR ABORT `menu` SET `id` = ?,`title` = ?,`parentId` = ?,`parentItemId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuDto value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getParentItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentItemId());
        }
        // The fifth parameter feeds the WHERE clause and repeats the id bound at position 1.
        stmt.bindLong(5, value.getId());
      }
    };
    this.updateAdapterOfMenuItemDto = new EntityDeletionOrUpdateAdapter<MenuItemDto>(__db) {
      @Override
      public String createQuery() {
        // Same scheme as the menu update. Parameter 7 is the WHERE id, and itemType again goes
        // through the converter.
        return "UPDATE OR ABORT `menu_item` SET `id` = ?,`text` = ?,`menuId` = ?,`isLeaf` = ?,`order` = ?,`itemType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItemDto value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getMenuId());
        stmt.bindLong(4, value.isLeaf() ? 1 : 0);
        stmt.bindLong(5, value.getOrder());
        // Converted exactly as in the insert adapter, so an update stores the same text form for a
        // given MenuType.
        final String _tmp = __menuConverter().toMenuTypeJson(value.getItemType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.preparedStmtOfDeleteMenuById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the menu row with this id. Matching no row is not an error.
        final String _query = "DELETE FROM menu WHERE id=?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteMenuItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_item WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteTableMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement names only the menu table. Rows in menu_item are left to
        // deleteTableMenuItem or to whatever the schema itself does.
        final String _query = "DELETE FROM menu";
        return _query;
      }
    };
    this.preparedStmtOfDeleteTableMenuItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_item";
        return _query;
      }
    };
  }

  /**
   * Suspends while the insert runs in a write transaction, then resumes the caller with the row id
   * from insertAndReturnId.
   */
  @Override
  public Object addMenuItem(final MenuItemDto menuItemDto,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Success is marked only after the insert returns. If the insert throws, endTransaction in
        // the finally block rolls the transaction back.
        db.beginTransaction();
        try {
          final Long _result = insertionAdapterOfMenuItemDto.insertAndReturnId(menuItemDto);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addMenuItems(final List<MenuItemDto> menuItemsDto,
      final Continuation<? super List<Long>> $completion) {
    // All the items go in under one transaction, so either every row is written or, if one insert
    // throws, none are.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // The ids come back in the same order as the input list, so ids.get(i) belongs to
          // menuItemsDto.get(i).
          final List<Long> _result = insertionAdapterOfMenuItemDto.insertAndReturnIdsList(menuItemsDto);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addToMenu(final MenuDto menu, final Continuation<? super Long> $completion) {
    // A menu whose id is 0 gets a new key, and that key is the Long returned here.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = insertionAdapterOfMenuDto.insertAndReturnId(menu);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMenu(final MenuDto menu, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The deleted-row count from handle is dropped. Deleting a menu that is not in the table
          // completes normally.
          deletionAdapterOfMenuDto.handle(menu);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMenuById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // returns it to the shared pool after either a commit or a rollback.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteMenuById.acquire();
        int _argIndex = 1;
        // SQLite parameters are numbered from 1, so the single id goes to index 1.
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteMenuById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMenuItem(final MenuItemDto menuItemDto,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes only the row whose id matches the DTO. Its menu row is not touched here.
          deletionAdapterOfMenuItemDto.handle(menuItemDto);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMenuItemById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Follows the same acquire, bind, transaction and release order as deleteMenuById, but
        // runs against menu_item.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteMenuItemById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteMenuItemById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMenuItemCascade(final long id, final Continuation<? super Unit> $completion) {
    // Hands the call to the body declared on MenuDao itself through its DefaultImpls holder. It
    // passes this object, so that body reaches the database through the methods of this class.
    return MenuDao.DefaultImpls.deleteMenuItemCascade(this, id, $completion);
  }

  @Override
  public Object deleteTableMenu(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteTableMenu.acquire();
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns how many menu rows were removed. For an already empty
            // table the result is 0.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteTableMenu.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTableMenuItem(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteTableMenuItem.acquire();
        try {
          db.beginTransaction();
          try {
            // Returns the number of menu_item rows removed, which is 0 when the table was already
            // empty.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteTableMenuItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCountMenuItemByMenuId(final long menuId,
      final Continuation<? super Integer> $completion) throws Exception {
    // COUNT without GROUP BY always yields exactly one row. The result is therefore the number of
    // matching items, or 0 when no item has this menuId, and the null branches below only cover a
    // missing row.
    final String _sql = "SELECT COUNT(menuId) FROM menu_item where menuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means this single read opens no transaction of its own.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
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
          // The statement is released right after its one run, because this suspend call never
          // reruns it, unlike the flow-based reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getMenuItems() {
    // Reads every item of every menu with no ORDER BY, so the list order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM menu_item ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow reruns this callable each time the menu_item table is invalidated. The true
    // argument means each run happens inside a transaction.
    return CoroutinesRoom.createFlow(db, true, new String[]{"menu_item"}, new Callable<List<MenuItemDto>>() {
      @Override
      public List<MenuItemDto> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false);
          try {
            // Column positions are looked up by name once per run. A missing column throws instead
            // of silently reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
            final int _cursorIndexOfIsLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaf");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // The list is sized from the cursor's row count, so it grows without reallocating.
            final ArrayList<MenuItemDto> _result = new ArrayList<MenuItemDto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MenuItemDto _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final long _tmpMenuId;
              _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
              final boolean _tmpIsLeaf;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsLeaf);
              _tmpIsLeaf = _tmp != 0;
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final MenuType _tmpItemType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfItemType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfItemType);
              }
              // The stored text, or null, is turned back into a MenuType by the same converter the
              // writes use.
              _tmpItemType = __menuConverter().fromMenuTypeJson(_tmp_1);
              _item = new MenuItemDto(_tmpId,_tmpText,_tmpMenuId,_tmpIsLeaf,_tmpOrder,_tmpItemType);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The bound statement is released only when the callable itself is finalized, because the
      // flow reruns the same statement on every table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMenuWithMenuItems() {
    // Reads every menu, and each menu is paired with its items below.
    final String _sql = "SELECT * FROM menu ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both tables, so a change to any menu or any item produces a fresh list.
    return CoroutinesRoom.createFlow(db, true, new String[]{"menu_item","menu"}, new Callable<List<MenuDtoWithMenuItemDto>>() {
      @Override
      public List<MenuDtoWithMenuItemDto> call() throws Exception {
        // Reading the menus and then their items inside one transaction means both come from the
        // same state of the database.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
            // Maps each menu id to the list that fetchRelationshipMenuItem will fill with that
            // menu's items.
            final LongSparseArray<ArrayList<MenuItemDto>> _collectionMenuItem = new LongSparseArray<ArrayList<MenuItemDto>>();
            // First pass: puts one empty list for each distinct menu id. The containsKey check
            // keeps an id that repeats from replacing a list already in the map.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMenuItem.containsKey(_tmpKey)) {
                _collectionMenuItem.put(_tmpKey, new ArrayList<MenuItemDto>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place. This needs the complete key set, which is why
            // the first pass runs before any DTO is built.
            fetchRelationshipMenuItem(_collectionMenuItem);
            final ArrayList<MenuDtoWithMenuItemDto> _result = new ArrayList<MenuDtoWithMenuItemDto>(_cursor.getCount());
            // Second pass: builds one MenuDto per row and attaches the list gathered for its id.
            while (_cursor.moveToNext()) {
              final MenuDtoWithMenuItemDto _item;
              final MenuDto _tmpMenu;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              final Long _tmpParentItemId;
              if (_cursor.isNull(_cursorIndexOfParentItemId)) {
                _tmpParentItemId = null;
              } else {
                _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
              }
              _tmpMenu = new MenuDto(_tmpId,_tmpTitle,_tmpParentId,_tmpParentItemId);
              final ArrayList<MenuItemDto> _tmpMenuItemsDtoCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Every id read here was put into the map in the first pass, so the list is never
              // null. For example, with menus 3 and 7 and items only under 7, menu 3 gets an empty
              // list and menu 7 gets its items.
              _tmpMenuItemsDtoCollection = _collectionMenuItem.get(_tmpKey_1, null);
              _item = new MenuDtoWithMenuItemDto(_tmpMenu,_tmpMenuItemsDtoCollection);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMenuWithMenuItemsById(final long id) {
    // Filters by primary key, so at most one menu is expected.
    final String _sql = "SELECT * FROM menu WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, true, new String[]{"menu_item","menu"}, new Callable<MenuDtoWithMenuItemDto>() {
      @Override
      public MenuDtoWithMenuItemDto call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
            final LongSparseArray<ArrayList<MenuItemDto>> _collectionMenuItem = new LongSparseArray<ArrayList<MenuItemDto>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMenuItem.containsKey(_tmpKey)) {
                _collectionMenuItem.put(_tmpKey, new ArrayList<MenuItemDto>());
              }
            }
            _cursor.moveToPosition(-1);
            fetchRelationshipMenuItem(_collectionMenuItem);
            final MenuDtoWithMenuItemDto _result;
            // Only the first row is turned into a result. When no menu has this id, the flow emits
            // null.
            if (_cursor.moveToFirst()) {
              final MenuDto _tmpMenu;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              final Long _tmpParentItemId;
              if (_cursor.isNull(_cursorIndexOfParentItemId)) {
                _tmpParentItemId = null;
              } else {
                _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
              }
              _tmpMenu = new MenuDto(_tmpId,_tmpTitle,_tmpParentId,_tmpParentItemId);
              final ArrayList<MenuItemDto> _tmpMenuItemsDtoCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpMenuItemsDtoCollection = _collectionMenuItem.get(_tmpKey_1, null);
              _result = new MenuDtoWithMenuItemDto(_tmpMenu,_tmpMenuItemsDtoCollection);
            } else {
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMenuWithMenuItemsByParentId() {
    // Selects the menus with no parent, using IS NULL so that SQL NULL values actually match.
    final String _sql = "SELECT * FROM menu WHERE parentId is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false here means no transaction is opened. The menu query and the item query then run as two
    // separate statements, unlike the other menu-with-items flows.
    return CoroutinesRoom.createFlow(db, false, new String[]{"menu_item","menu"}, new Callable<MenuDtoWithMenuItemDto>() {
      @Override
      public MenuDtoWithMenuItemDto call() throws Exception {
        // Without a surrounding transaction, the cursor and the item fetch below each read
        // whatever state the database is in when they run.
        final Cursor _cursor = DBUtil.query(db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
          final LongSparseArray<ArrayList<MenuItemDto>> _collectionMenuItem = new LongSparseArray<ArrayList<MenuItemDto>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionMenuItem.containsKey(_tmpKey)) {
              _collectionMenuItem.put(_tmpKey, new ArrayList<MenuItemDto>());
            }
          }
          _cursor.moveToPosition(-1);
          fetchRelationshipMenuItem(_collectionMenuItem);
          final MenuDtoWithMenuItemDto _result;
          // Items are fetched for every top-level menu, but only the first row is returned. With
          // no ORDER BY, which row is first is left to SQLite.
          if (_cursor.moveToFirst()) {
            final MenuDto _tmpMenu;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final Long _tmpParentItemId;
            if (_cursor.isNull(_cursorIndexOfParentItemId)) {
              _tmpParentItemId = null;
            } else {
              _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
            }
            _tmpMenu = new MenuDto(_tmpId,_tmpTitle,_tmpParentId,_tmpParentItemId);
            final ArrayList<MenuItemDto> _tmpMenuItemsDtoCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpMenuItemsDtoCollection = _collectionMenuItem.get(_tmpKey_1, null);
            _result = new MenuDtoWithMenuItemDto(_tmpMenu,_tmpMenuItemsDtoCollection);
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

  @Override
  public Flow getMenuWithMenuItemsByParentItemId(final long parentItemId) {
    // Selects the menus that hang under the given item. Only the first match becomes the emitted
    // value.
    final String _sql = "SELECT * FROM menu WHERE parentItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentItemId);
    return CoroutinesRoom.createFlow(db, true, new String[]{"menu_item","menu"}, new Callable<MenuDtoWithMenuItemDto>() {
      @Override
      public MenuDtoWithMenuItemDto call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
            final LongSparseArray<ArrayList<MenuItemDto>> _collectionMenuItem = new LongSparseArray<ArrayList<MenuItemDto>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMenuItem.containsKey(_tmpKey)) {
                _collectionMenuItem.put(_tmpKey, new ArrayList<MenuItemDto>());
              }
            }
            _cursor.moveToPosition(-1);
            fetchRelationshipMenuItem(_collectionMenuItem);
            final MenuDtoWithMenuItemDto _result;
            // When no menu has this parentItemId, the flow emits null. Any further matching rows
            // are ignored, although their items were already loaded.
            if (_cursor.moveToFirst()) {
              final MenuDto _tmpMenu;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              final Long _tmpParentItemId;
              if (_cursor.isNull(_cursorIndexOfParentItemId)) {
                _tmpParentItemId = null;
              } else {
                _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
              }
              _tmpMenu = new MenuDto(_tmpId,_tmpTitle,_tmpParentId,_tmpParentItemId);
              final ArrayList<MenuItemDto> _tmpMenuItemsDtoCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpMenuItemsDtoCollection = _collectionMenuItem.get(_tmpKey_1, null);
              _result = new MenuDtoWithMenuItemDto(_tmpMenu,_tmpMenuItemsDtoCollection);
            } else {
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMenuWithMenuItemsByParentId(final Long parentId) {
    final String _sql = "SELECT * FROM menu WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId is bound as SQL NULL. Any other value is bound as a long.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    return CoroutinesRoom.createFlow(db, true, new String[]{"menu_item","menu"}, new Callable<MenuDtoWithMenuItemDto>() {
      @Override
      public MenuDtoWithMenuItemDto call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentItemId");
            final LongSparseArray<ArrayList<MenuItemDto>> _collectionMenuItem = new LongSparseArray<ArrayList<MenuItemDto>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMenuItem.containsKey(_tmpKey)) {
                _collectionMenuItem.put(_tmpKey, new ArrayList<MenuItemDto>());
              }
            }
            _cursor.moveToPosition(-1);
            fetchRelationshipMenuItem(_collectionMenuItem);
            final MenuDtoWithMenuItemDto _result;
            // Only the first matching menu is returned with its items. If nothing matches, the
            // flow emits null.
            if (_cursor.moveToFirst()) {
              final MenuDto _tmpMenu;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              final Long _tmpParentItemId;
              if (_cursor.isNull(_cursorIndexOfParentItemId)) {
                _tmpParentItemId = null;
              } else {
                _tmpParentItemId = _cursor.getLong(_cursorIndexOfParentItemId);
              }
              _tmpMenu = new MenuDto(_tmpId,_tmpTitle,_tmpParentId,_tmpParentItemId);
              final ArrayList<MenuItemDto> _tmpMenuItemsDtoCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpMenuItemsDtoCollection = _collectionMenuItem.get(_tmpKey_1, null);
              _result = new MenuDtoWithMenuItemDto(_tmpMenu,_tmpMenuItemsDtoCollection);
            } else {
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object updateMenu(final MenuDto menu, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // An id that no row has changes nothing and raises no error, because the updated-row
          // count is ignored.
          updateAdapterOfMenuDto.handle(menu);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMenuItem(final MenuItemDto menuItemDto,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Replaces every column of the item with this id, including its menuId, so calling this
          // can move an item to another menu.
          updateAdapterOfMenuItemDto.handle(menuItemDto);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads the menu items of every menu id in the map into that id's list.
  private void fetchRelationshipMenuItem(final LongSparseArray<ArrayList<MenuItemDto>> _map) {
    // An empty map means the menu cursor had no rows, so no query is built and no list is touched.
    if (_map.size() == 0) {
      return;
    }
    // split large key sets into chunks of at most 999 bind parameters
    if (_map.size() > 999) {
      // The chunk map holds the same list objects as the outer map, so filling a chunk fills the
      // caller's lists. For example, 2500 keys are handled as chunks of 999, 999 and 502, and each
      // recursive call goes to the query branch below.
      final LongSparseArray<ArrayList<MenuItemDto>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuItemDto>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipMenuItem(_tmpInnerMap);
          // Only the chunk map is emptied. The filled lists are still referenced by the outer map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, for example the final 502 of 2500 keys. An exact multiple of
      // 999 leaves nothing here.
      if (_tmpIndex > 0) {
        fetchRelationshipMenuItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`text`,`menuId`,`isLeaf`,`order`,`itemType` FROM `menu_item` WHERE `menuId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, so three menu ids give IN (?,?,?), which matches _argCount.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order starting at index 1. IN does not depend on order, so
    // any order gives the same rows.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here. Callers that opened one have this query run inside it.
    final Cursor _cursor = DBUtil.query(db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "menuId");
      // If the result has no menuId column, the lists are left as they are, empty unless an
      // earlier chunk filled them.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions replace name lookups because the SELECT above lists its columns explicitly
      // in this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfMenuId = 2;
      final int _cursorIndexOfIsLeaf = 3;
      final int _cursorIndexOfOrder = 4;
      final int _cursorIndexOfItemType = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose menuId is not a key in this map is skipped instead of creating a new list.
        final ArrayList<MenuItemDto> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final MenuItemDto _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final long _tmpMenuId;
          _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
          final boolean _tmpIsLeaf;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLeaf);
          _tmpIsLeaf = _tmp != 0;
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final MenuType _tmpItemType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfItemType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfItemType);
          }
          _tmpItemType = __menuConverter().fromMenuTypeJson(_tmp_1);
          _item_1 = new MenuItemDto(_tmpId,_tmpText,_tmpMenuId,_tmpIsLeaf,_tmpOrder,_tmpItemType);
          // Items are appended in cursor order. With no ORDER BY, the order column is stored on
          // each item but does not sort the list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * synchronized makes concurrent bind and read threads share one instance. The converter comes
   * from the database's registered type converters the first time it is needed.
   */
  private synchronized MenuConverter __menuConverter() {
    if (__menuConverter == null) {
      __menuConverter = db.getTypeConverter(MenuConverter.class);
    }
    return __menuConverter;
  }

  /**
   * Lists the converter classes this DAO needs, so the database can make sure an instance of each
   * is available before __menuConverter() asks for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(MenuConverter.class);
  }
}
