/*
 * Defines the SQLite schema of seven tables, checks an existing database file against that schema,
 * and hands out six lazily built DAO objects over one shared database. createOpenHelper wraps a
 * RoomOpenHelper delegate in a FrameworkSQLiteOpenHelper. A fresh file runs createAllTables, an
 * upgrade with migrations runs onPreMigrate first, and every open stores the connection, turns on
 * foreign keys and starts invalidation tracking. onValidateSchema compares what is on disk with
 * the expected columns and foreign keys, one table at a time. createInvalidationTracker names the
 * same seven tables for observers, clearAllTables empties them in one transaction, and the DAO
 * getters share the instance lock for their one-time construction.
 */
package ir.lanrodor.businessrobotandroid.data.local.db;

import helpers.Assertions;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import kotlin.collections.builders.ListBuilder;
import java.util.ListIterator;

import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDao;
import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDao_Impl;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelDao;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelDao_Impl;
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessagesDao;
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessagesDao_Impl;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDao;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDao_Impl;
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDao;
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDao_Impl;
import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao;
import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao_Impl;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

/**
 * Implements the abstract DAO getters and schema hooks of BusinessRobotAndroidDataBase. Its only
 * state of its own is the lazily built DAOs, each kept in a volatile field and set under the
 * instance lock.
 */
public final class BusinessRobotAndroidDataBase_Impl extends BusinessRobotAndroidDataBase {
  /**
   * Each of these six fields stays null until its getter first runs, and then holds that DAO for
   * the life of this database object. Because the fields are volatile, the getters can read them
   * without locking and still see a fully built instance.
   */
  private volatile ContactDao _contactDao;

  private volatile QuestionAnswerDao _questionAnswerDao;

  private volatile MenuDao _menuDao;

  private volatile ReplyDao _replyDao;

  private volatile EvsaRelDao _evsaRelDao;

  private volatile PushMessagesDao _pushMessagesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 3 is handed to the delegate, and RoomOpenHelper compares it with the version
    // stored in the file to decide whether to create the tables, migrate them, or simply open the
    // file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Contacts are keyed by the phone text, so any one phone number can be stored only once,
        // and a name is always required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`phone` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`phone`))");
        // With AUTOINCREMENT, SQLite hands out ids above the largest ever used, so the ids of
        // deleted rows are not reused. Flag-like columns such as isContain are INTEGER because
        // SQLite has no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `question_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `isContain` INTEGER NOT NULL)");
        // A null parentId is how a menu with no parent menu is stored. A non-null parentId must
        // name an existing menu row, and deleting that parent deletes its child menus in turn.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `parentId` INTEGER, `parentItemId` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `menu`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // `order` is quoted because ORDER is an SQL keyword. Every item must belong to an existing
        // menu, and the cascade removes the items when their menu is removed. Example: deleting a
        // root menu that has one submenu also deletes the submenu and the items of both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `menuId` INTEGER NOT NULL, `isLeaf` INTEGER NOT NULL, `order` INTEGER NOT NULL, `itemType` TEXT NOT NULL, FOREIGN KEY(`menuId`) REFERENCES `menu`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike in menu, parentItemId here is NOT NULL and has no foreign key, so the database
        // does not check that it points at any row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `reply` TEXT NOT NULL, `replyType` TEXT NOT NULL, `replyTableId` INTEGER NOT NULL, `network` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `sender` TEXT NOT NULL, `isFromGroup` INTEGER NOT NULL, `parentItemId` INTEGER NOT NULL, `isRead` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fixed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)");
        // Only pushType, isRead and isDownloaded are required here. title, text, datetime, url and
        // path may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `push_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `datetime` INTEGER, `pushType` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `url` TEXT, `path` TEXT)");
        // Later opens read back the hash row written next and compare it with the hash given to
        // RoomOpenHelper below. INSERT OR REPLACE keeps a single row under the same id when this
        // runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a71d92a8a5c9cf7d062907bb3b7d4bc')");
      }

      // RoomOpenHelper calls this ahead of createAllTables when it rebuilds the schema instead of
      // migrating it. IF EXISTS lets each drop succeed on a file where some tables were never
      // created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `question_answer`");
        // menu is dropped before menu_item. With foreign keys on, SQLite first deletes the menu
        // rows, so the cascade empties menu_item before that table is dropped as well.
        db.execSQL("DROP TABLE IF EXISTS `menu`");
        db.execSQL("DROP TABLE IF EXISTS `menu_item`");
        db.execSQL("DROP TABLE IF EXISTS `reply`");
        db.execSQL("DROP TABLE IF EXISTS `fixed`");
        db.execSQL("DROP TABLE IF EXISTS `push_messages`");
        List _callbacks = mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          // no callback type is kept in the build, so any registered callback fails here
          if (_iterator.hasNext()) {
            Assertions.checkCast(_iterator.next());
            throw null;
          }
        }
      }

      // Runs after createAllTables for a brand-new file. It does nothing but walk the registered
      // callbacks, in the same way dropAllTables does.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        List _callbacks = mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            Assertions.checkCast(_iterator.next());
            throw null;
          }
        }
      }

      // Runs on every open, after any create or migrate step, so settings that every connection
      // needs belong here.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored first so the base class holds the live database before tracking
        // starts.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up tracking of writes to the seven tables listed in createInvalidationTracker, so
        // observers learn of changes made through this connection.
        internalInitInvalidationTracker(db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            Assertions.checkCast(_iterator.next());
            throw null;
          }
        }
      }

      // Called before migrations run. It reads the name of every trigger in the file, then drops
      // the triggers whose names begin with the prefix checked below.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // drop leftover FTS content sync triggers
        ListBuilder triggerNames = new ListBuilder();
        // The names are copied into a list and the cursor is closed before any DROP runs, so no
        // statement changes the schema while the query over sqlite_master is still open.
        Closeable _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          Cursor cursor = (Cursor) _cursor;
          while (cursor.moveToNext()) {
            triggerNames.add(cursor.getString(0));
          }
        } catch (final Throwable _exception) {
          // On failure the cursor is still closed. closeFinally attaches any error from close as a
          // suppressed exception of the original one, which is then rethrown.
          try {
            throw _exception;
          } finally {
            CloseableKt.closeFinally(_cursor, _exception);
          }
        }
        // This is the normal path, where the cursor is closed with no exception pending.
        CloseableKt.closeFinally(_cursor, null);
        Iterator triggerIterator = CollectionsKt.build(triggerNames).iterator();
        while (true) {
          ListIterator iterator = (ListIterator) triggerIterator;
          if (!iterator.hasNext()) {
            break;
          }
          String triggerName = (String) iterator.next();
          Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
          // The match is case-sensitive. For example, room_fts_content_sync_notes_BEFORE_UPDATE is
          // dropped, while ROOM_FTS_CONTENT_SYNC_x or a trigger named audit_log is kept.
          if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
          }
        }
      }

      // Nothing needs to be done once migrations have finished.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected description of each table and compares it with what TableInfo.read
      // finds in the file, checking the tables in a fixed order. The first mismatch is returned as
      // a failure whose message holds both descriptions, and the tables after it are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(2);
        // The column arguments are the name, the declared type, the NOT NULL flag, the position in
        // the primary key (0 means not part of it) and the default value. So phone is the sole key
        // column and name is a required plain column with no default.
        _columnsContacts.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, 1));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        // The stored table must match exactly: an extra column, a changed type or a missing NOT
        // NULL in the file makes equals return false.
        final TableInfo _existingContacts = TableInfo.read(db, "contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDto).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsQuestionAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuestionAnswer.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsQuestionAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        _columnsQuestionAnswer.put("isContain", new TableInfo.Column("isContain", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionAnswer = new TableInfo("question_answer", _columnsQuestionAnswer, _foreignKeysQuestionAnswer, _indicesQuestionAnswer);
        final TableInfo _existingQuestionAnswer = TableInfo.read(db, "question_answer");
        if (!_infoQuestionAnswer.equals(_existingQuestionAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "question_answer(ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto).\n"
                  + " Expected:\n" + _infoQuestionAnswer + "\n"
                  + " Found:\n" + _existingQuestionAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsMenu = new HashMap<String, TableInfo.Column>(4);
        _columnsMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenu.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        // Both parent columns are nullable here, matching the CREATE statement, so a NOT NULL on
        // either column in the file would fail validation.
        _columnsMenu.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
        _columnsMenu.put("parentItemId", new TableInfo.Column("parentItemId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenu = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key arguments are the referenced table, the ON DELETE and ON UPDATE actions,
        // then the local and the referenced columns. Together they mirror the self-reference from
        // parentId to menu.id.
        _foreignKeysMenu.add(new TableInfo.ForeignKey("menu", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenu = new TableInfo("menu", _columnsMenu, _foreignKeysMenu, _indicesMenu);
        final TableInfo _existingMenu = TableInfo.read(db, "menu");
        if (!_infoMenu.equals(_existingMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "menu(ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto).\n"
                  + " Expected:\n" + _infoMenu + "\n"
                  + " Found:\n" + _existingMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsMenuItem = new HashMap<String, TableInfo.Column>(6);
        _columnsMenuItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuItem.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsMenuItem.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, 1));
        _columnsMenuItem.put("isLeaf", new TableInfo.Column("isLeaf", "INTEGER", true, 0, null, 1));
        _columnsMenuItem.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsMenuItem.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItem = new HashSet<TableInfo.ForeignKey>(1);
        // Unlike menu, menu_item points at the menu table rather than at itself, and it uses the
        // same delete and update actions.
        _foreignKeysMenuItem.add(new TableInfo.ForeignKey("menu", "CASCADE", "NO ACTION", Arrays.asList("menuId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenuItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuItem = new TableInfo("menu_item", _columnsMenuItem, _foreignKeysMenuItem, _indicesMenuItem);
        final TableInfo _existingMenuItem = TableInfo.read(db, "menu_item");
        if (!_infoMenuItem.equals(_existingMenuItem)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_item(ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto).\n"
                  + " Expected:\n" + _infoMenuItem + "\n"
                  + " Found:\n" + _existingMenuItem);
        }
        final HashMap<String, TableInfo.Column> _columnsReply = new HashMap<String, TableInfo.Column>(11);
        _columnsReply.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReply.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsReply.put("reply", new TableInfo.Column("reply", "TEXT", true, 0, null, 1));
        _columnsReply.put("replyType", new TableInfo.Column("replyType", "TEXT", true, 0, null, 1));
        _columnsReply.put("replyTableId", new TableInfo.Column("replyTableId", "INTEGER", true, 0, null, 1));
        _columnsReply.put("network", new TableInfo.Column("network", "TEXT", true, 0, null, 1));
        _columnsReply.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        _columnsReply.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
        _columnsReply.put("isFromGroup", new TableInfo.Column("isFromGroup", "INTEGER", true, 0, null, 1));
        _columnsReply.put("parentItemId", new TableInfo.Column("parentItemId", "INTEGER", true, 0, null, 1));
        _columnsReply.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReply = new TableInfo("reply", _columnsReply, _foreignKeysReply, _indicesReply);
        final TableInfo _existingReply = TableInfo.read(db, "reply");
        if (!_infoReply.equals(_existingReply)) {
          return new RoomOpenHelper.ValidationResult(false, "reply(ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDto).\n"
                  + " Expected:\n" + _infoReply + "\n"
                  + " Found:\n" + _existingReply);
        }
        final HashMap<String, TableInfo.Column> _columnsFixed = new HashMap<String, TableInfo.Column>(2);
        _columnsFixed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFixed.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFixed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFixed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFixed = new TableInfo("fixed", _columnsFixed, _foreignKeysFixed, _indicesFixed);
        final TableInfo _existingFixed = TableInfo.read(db, "fixed");
        if (!_infoFixed.equals(_existingFixed)) {
          return new RoomOpenHelper.ValidationResult(false, "fixed(ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto).\n"
                  + " Expected:\n" + _infoFixed + "\n"
                  + " Found:\n" + _existingFixed);
        }
        final HashMap<String, TableInfo.Column> _columnsPushMessages = new HashMap<String, TableInfo.Column>(9);
        _columnsPushMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPushMessages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPushMessages.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsPushMessages.put("datetime", new TableInfo.Column("datetime", "INTEGER", false, 0, null, 1));
        _columnsPushMessages.put("pushType", new TableInfo.Column("pushType", "INTEGER", true, 0, null, 1));
        _columnsPushMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsPushMessages.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsPushMessages.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPushMessages.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushMessages = new TableInfo("push_messages", _columnsPushMessages, _foreignKeysPushMessages, _indicesPushMessages);
        // Example: if a file's push_messages table lacks the path column, it is read as eight
        // columns and equals fails against these nine. The result then names PushMessageDto and
        // lists both the expected and the found columns.
        final TableInfo _existingPushMessages = TableInfo.read(db, "push_messages");
        if (!_infoPushMessages.equals(_existingPushMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "push_messages(ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto).\n"
                  + " Expected:\n" + _infoPushMessages + "\n"
                  + " Found:\n" + _existingPushMessages);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0a71d92a8a5c9cf7d062907bb3b7d4bc", "0a71d92a8a5c9cf7d062907bb3b7d4bc");
    // The context and name come from the configuration, and the name is the database file name
    // passed on to the framework helper.
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    final String _name = config.name;
    // fails early when no open helper factory is configured
    ((FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory).getClass();
    // The helper is built directly around the RoomOpenHelper callback, so every create, upgrade
    // and open of the file goes through the delegate above.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false, false);
  }

  /**
   * Observers can watch only the tables named here. There are no shadow tables or views, so both
   * maps stay empty, and a new table must be added both to this list and to the schema hooks above
   * before it can be tracked.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contacts", "question_answer", "menu", "menu_item", "reply", "fixed", "push_messages");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries are allowed, so callers
    // normally run this on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = ((FrameworkSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, so the deletes can run in this order without a
      // menu_item row that briefly points at a removed menu raising an error.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `question_answer`");
      _db.execSQL("DELETE FROM `menu`");
      _db.execSQL("DELETE FROM `menu_item`");
      _db.execSQL("DELETE FROM `reply`");
      _db.execSQL("DELETE FROM `fixed`");
      _db.execSQL("DELETE FROM `push_messages`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended. A full WAL checkpoint writes the deletions back into
      // the main database file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call is nested in an outer transaction,
      // the rows are deleted but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations exist for any version step, so each call returns a fresh empty list
   * and ignores the spec map.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * The set is empty because there are no auto migrations that could need a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Pairs each of the six DAO interfaces with the converter classes that its implementation
   * reports it needs. Each call builds a new map.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionAnswerDao.class, QuestionAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReplyDao.class, ReplyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EvsaRelDao.class, EvsaRelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushMessagesDao.class, PushMessagesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked lazy creation. The unlocked read returns an existing DAO without blocking,
   * and the second check inside the lock stops two threads that both saw null from building two
   * instances. All six getters lock on this same object, so they also wait for one another while
   * creating.
   */
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Uses the same pattern as getContactDao. QuestionAnswerDao_Impl is built over this database on
   * first use only.
   */
  @Override
  public QuestionAnswerDao getQuestionAnswerDao() {
    if (_questionAnswerDao != null) {
      return _questionAnswerDao;
    } else {
      synchronized(this) {
        if(_questionAnswerDao == null) {
          _questionAnswerDao = new QuestionAnswerDao_Impl(this);
        }
        return _questionAnswerDao;
      }
    }
  }

  @Override
  public MenuDao getMenuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  /**
   * Uses the same locked first-use creation. Later calls return the cached ReplyDao without taking
   * the lock.
   */
  @Override
  public ReplyDao getReplyDao() {
    if (_replyDao != null) {
      return _replyDao;
    } else {
      synchronized(this) {
        if(_replyDao == null) {
          _replyDao = new ReplyDao_Impl(this);
        }
        return _replyDao;
      }
    }
  }

  /**
   * Once built, the EvsaRelDao is returned from the volatile field on every later call without
   * locking.
   */
  @Override
  public EvsaRelDao getEvsaRelDao() {
    if (_evsaRelDao != null) {
      return _evsaRelDao;
    } else {
      synchronized(this) {
        if(_evsaRelDao == null) {
          _evsaRelDao = new EvsaRelDao_Impl(this);
        }
        return _evsaRelDao;
      }
    }
  }

  /**
   * This is the last of the six lazy getters. The PushMessagesDao it returns is created at most
   * once per database object and reused afterwards.
   */
  @Override
  public PushMessagesDao getPushMessagesDao() {
    if (_pushMessagesDao != null) {
      return _pushMessagesDao;
    } else {
      synchronized(this) {
        if(_pushMessagesDao == null) {
          _pushMessagesDao = new PushMessagesDao_Impl(this);
        }
        return _pushMessagesDao;
      }
    }
  }
}
