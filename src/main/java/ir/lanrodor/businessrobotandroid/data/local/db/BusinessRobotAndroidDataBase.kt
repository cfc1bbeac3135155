/*
 * Declares the app's Room database over seven entity tables, with one type converter and six DAO
 * accessors whose implementations Room generates. Several entity classes are imported under other
 * names, so the names in the annotation are aliases of the DTO classes. Room compares the schema
 * against the stored version 6 when it opens the database, so changing any listed entity means
 * raising that number.
 */
package ir.lanrodor.businessrobotandroid.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuConverter as PermissionsTypeConverter
import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDao
import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDto
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelDao
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto as PushMessage
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessagesDao
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDao
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto as MenuResponse
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto as QABuilder
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto as QuestionAnswer
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDao
import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao
import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDto as ReplyItem

/**
 * Under the aliases, QABuilder is MenuItemDto, MenuResponse is MenuDto, QuestionAnswer is
 * QuestionAnswerDto, ReplyItem is ReplyDto and PushMessage is PushMessageDto.
 */
@Database(
    entities = [
        PushMessage::class,
        ReplyItem::class,
        MenuResponse::class,
        QuestionAnswer::class,
        QABuilder::class,
        ContactDto::class,
        FixedDto::class
    ],
    version = 6
)
/**
 * The converter applies to every entity and DAO in this database; its class is MenuConverter under
 * an alias.
 */
@TypeConverters(PermissionsTypeConverter::class)
abstract class BusinessRobotAndroidDataBase : RoomDatabase() {
    abstract val pushMessagesDao: PushMessagesDao
    abstract val replyDao: ReplyDao
    abstract val menuDao: MenuDao
    abstract val questionAnswerDao: QuestionAnswerDao
    abstract val contactDao: ContactDao
    abstract val evsaRelDao: EvsaRelDao

    companion object {
        const val DB_NAME = "business_robot_android"
    }
}
