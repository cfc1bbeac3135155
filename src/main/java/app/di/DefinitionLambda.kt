/*
 * Builds dependency objects for Koin through one definition class. Each DefinitionLambda holds an
 * index, and invoke switches on that index to construct one object, pulling its constructor
 * arguments from the Koin scope by inferred type. The companion object exposes preset instances,
 * with several names sharing one index. Since most branches resolve arguments from the scope, the
 * types they ask for must already be registered in the same Koin graph when invoke runs, or the
 * lookup fails at that point.
 */
package app.di

import app.activedays.RepositoryProvider
import autoreply.AutoReplyManager
import autoreply.QuestionAnswerViewModel
import app.repository.DataSourceHolder
import lanvonor.SetLanvoNorUseCase as EvsaRelMapper
import enableusecase.HeaderUseCaseProvider
import group_storage.InboxRepository as LanvoNorLocalDataSource
import group_storage.LanvoNorRepository
import group_storage.LanvoNorStore
import app.lanvonor.LanvoNorViewModel
import lanvonor.GetLanvoNorUseCase as GetGroupsEnableUseCase
import groups.GroupsEnableContainer as GroupsUseCaseContainer
import app.header2.HeaderViewModel
import headerenable.HeaderEnableDataStore
import headerenable.HeaderEnableRemoteDataSource as HeaderEnableLocalDataSource
import headerenable.HeaderEnableRepository
import app.header.HeaderRemoteDataSource as HeaderLocalDataSource
import app.header.HeaderRepository
import app.header.HeadersDataStore
import header.GetEnableHeaderUseCase
import header.HeaderUseCase
import container.HeaderContainer as HeaderUseCaseContainer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.LanvoNorDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderEnableDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.LanvoNorSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.HeaderEnableSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.HeadersSerializer
import app.menu4.MenuReplyUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.questionanswer2.QuestionAnswerLocalDataSource
import app.questionanswer2.QuestionAnswerRemoteSource
import app.questionanswer2.QuestionAnswerRepository
import app.questionanswer3.QuestionAnswerByIdUseCase
import app.questionanswer3.QuestionAnswerListUseCase
import app.questionanswer3.QuestionAnswerReplyUseCase
import app.questionanswer3.QuestionAnswerRestUseCase
import app.questionanswer3.QuestionAnswerContainer as ReplyUseCaseContainer
import app.reply2.GetReplyBySenderAndNetworkUseCase
import app.reply2.SaveReplyUseCase
import usecase.LogUserAction as DecaService
import app.repository.GeneralLocalDataSource as UserActionLocalSource
import app.repository.UserActionLogger
import heartbeat.Utils as ViewModelSupport

 /**
  * Implements Function2<Scope, ParametersHolder, Any>, which is the shape of a Koin definition, so
  * one class can act as the factory for many types; index is fixed at construction and picks the
  * branch every later call takes.
  */
 class DefinitionLambda(
    private val index: Int
) : Function2<Scope, ParametersHolder, Any> {
     /**
      * Each call constructs a new object, and whether Koin reuses it depends on how the definition
      * is registered. Arguments come from scope.get(), which takes its type from the constructor
      * parameter it fills, so two adjacent scope.get() calls may resolve different types.
      */
     override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {

               // Only the exact indexes 0 to 28 have their own branch; every other value,
               // including a negative one, goes to else.
               when(index){
                   0 -> return  UserActionLogger(scope.get())
                    // No-argument constructors, here and in branches 7, 14 and 18, need nothing
                    // registered in the scope.
                    1 -> return   UserActionLocalSource()
                   2 -> return   DecaService(scope.get())
                   3 -> return   DataSourceHolder(scope.get(),scope.get())
                   // Each ViewModel branch (4, 11 and 22) creates its own ViewModelSupport instead
                   // of resolving one, so ViewModels do not share it through Koin.
                   4 -> return LanvoNorViewModel(ViewModelSupport(),scope.get())
                   // Serializers take a freshly built DTO with no scope lookup; branches 12 and 16
                   // follow the same pattern.
                   5 -> return LanvoNorSerializer(LanvoNorDto())
                    // androidApplication() fails unless Koin was started with an Android context;
                    // branch 17 uses androidContext() instead, which yields a Context rather than
                    // the Application.
                    6-> return LanvoNorStore(scope.androidApplication(),scope.get())
                   7-> return LanvoNorLocalDataSource()
                   8-> return LanvoNorRepository(scope.get(),scope.get())
                   9-> return GroupsUseCaseContainer(EvsaRelMapper(scope.get()),GetGroupsEnableUseCase(scope.get()))
                   // The explicit type argument makes RepositoryProvider's lookup fetch
                   // HeaderRepository, which branch 15 builds, instead of leaving the type to
                   // inference; the other three use cases are built inline rather than resolved
                   // from Koin.
                   10-> return HeaderUseCaseContainer(RepositoryProvider(scope.get<HeaderRepository>()),HeaderUseCase(scope.get()),  HeaderUseCaseProvider(scope.get()),GetEnableHeaderUseCase(scope.get()))
                   11-> return HeaderViewModel(ViewModelSupport(),scope.get())
                   12-> return HeadersSerializer(HeaderDto())
                   13-> return HeadersDataStore(scope.androidApplication(),scope.get())
                   14-> return  HeaderLocalDataSource()
                   15-> return HeaderRepository(scope.get(),scope.get())
                   16-> return HeaderEnableSerializer(HeaderEnableDto())
                   17-> return HeaderEnableDataStore(scope.androidContext(),scope.get())
                   18->  return HeaderEnableLocalDataSource()
                   19-> return HeaderEnableRepository(scope.get(),scope.get())
                   // Thirteen use cases of four kinds, each built with a resolved first argument
                   // and an int from 0 to 3. Their positions must match the container's
                   // constructor order, since swapping two entries of the same type still
                   // compiles.
                   20-> return ReplyUseCaseContainer(
                       QuestionAnswerReplyUseCase(scope.get(), 0),
                       QuestionAnswerReplyUseCase(scope.get(), 2),
                       QuestionAnswerByIdUseCase(scope.get(), 1),
                       QuestionAnswerListUseCase(scope.get(), 3),
                       QuestionAnswerByIdUseCase(scope.get(), 0),
                       QuestionAnswerReplyUseCase(scope.get(), 1),
                       QuestionAnswerListUseCase(scope.get(), 2),
                       QuestionAnswerByIdUseCase(scope.get(), 2),
                       QuestionAnswerListUseCase(scope.get(), 0),
                       QuestionAnswerRestUseCase(scope.get(), 1),
                       QuestionAnswerListUseCase(scope.get(), 1),
                       QuestionAnswerRestUseCase(scope.get(), 2),
                       QuestionAnswerRestUseCase(scope.get(), 0))
                   // Twenty-three dependencies are resolved by type, and the Application comes
                   // last. AutoReplyManager's parameter list fixes this order.
                   21-> return AutoReplyManager(
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),  // GetReplyBySenderAndNetworkUseCase
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.get(),
                       scope.androidApplication()
                   )
                   // Index 22 is reached through both questionAnswerViewModel and mainViewModel,
                   // so both names produce a QuestionAnswerViewModel.
                   22->  return QuestionAnswerViewModel(ViewModelSupport(),scope.get(),scope.get())
                   23->  return QuestionAnswerLocalDataSource(scope.get())
                   24->  return GetReplyBySenderAndNetworkUseCase(scope.get())
                   25->  return SaveReplyUseCase(scope.get())
                   26->  return MenuReplyUseCase(scope.get(),scope.get(),scope.get())
                   27->  return  QuestionAnswerRemoteSource(scope.get())
                   28->  return QuestionAnswerRepository(scope.get(),scope.get())
                   else ->  return   HeaderUseCase(scope.get())
               }

    }

    companion object {
        @JvmField val userActionLogger = DefinitionLambda(0)
        @JvmField val userActionLocalSource = DefinitionLambda(1)
        @JvmField val decaService = DefinitionLambda(2)
        @JvmField val dataSourceHolder = DefinitionLambda(3)
        @JvmField val lanvoNorViewModel = DefinitionLambda(4)
        @JvmField val lanvoNorSerializer = DefinitionLambda(5)
        @JvmField val lanvoNorStore = DefinitionLambda(6)
        @JvmField val lanvoNorLocalDataSource = DefinitionLambda(7)
        @JvmField val lanvoNorRepository = DefinitionLambda(8)
        @JvmField val groupsUseCaseContainer = DefinitionLambda(9)
        @JvmField val headerUseCaseContainer = DefinitionLambda(10)
        @JvmField val headerViewModel = DefinitionLambda(11)
        @JvmField val headersSerializer = DefinitionLambda(12)
        @JvmField val headersDataStore = DefinitionLambda(13)
        @JvmField val headerLocalDataSource = DefinitionLambda(14)
        @JvmField val headerRepository = DefinitionLambda(15)
        @JvmField val headerEnableSerializer = DefinitionLambda(16)
        @JvmField val headerEnableDataStore = DefinitionLambda(17)
        @JvmField val headerEnableLocalDataSource = DefinitionLambda(18)
        @JvmField val headerEnableRepository = DefinitionLambda(19)
        @JvmField val replyUseCaseContainer = DefinitionLambda(20)
        @JvmField val questionAnswerViewModel = DefinitionLambda(22)
        @JvmField val mainViewModel = DefinitionLambda(22)
        @JvmField val questionAnswerLocalDataSource = DefinitionLambda(23)
        @JvmField val getReplyBySenderAndNetworkUseCase = DefinitionLambda(24)
        @JvmField val saveReplyUseCase = DefinitionLambda(25)
        @JvmField val menuReplyUseCase = DefinitionLambda(26)
        @JvmField val questionAnswerRemoteSource = DefinitionLambda(27)
        @JvmField val questionAnswerRepository = DefinitionLambda(28)
        /**
         * Index 29 has no branch of its own, so this yields HeaderUseCase through else.
         */
        @JvmField val headerUseCase = DefinitionLambda(29)
        // The names KMD registers these branches under.
        @JvmField val statisticsDataSource = DefinitionLambda(0)
        /**
         * This block reuses indexes already defined above, so statisticsDataSource builds a
         * UserActionLogger just as userActionLogger does. Each alias is still a distinct
         * DefinitionLambda object, and because the class does not override equals, an alias never
         * compares equal to its original.
         */
        @JvmField val statisticsLocalSource = DefinitionLambda(1)
        @JvmField val statisticsUseCase = DefinitionLambda(2)
        @JvmField val statisticsRepository = DefinitionLambda(3)
        @JvmField val lanvoNorDataStore = DefinitionLambda(6)
        @JvmField val lanvoNorSource = DefinitionLambda(7)
        /**
         * setLanvoNorUseCase returns branch 9's GroupsUseCaseContainer, and headerMapper below
         * returns branch 10's HeaderUseCaseContainer.
         */
        @JvmField val setLanvoNorUseCase = DefinitionLambda(9)
        @JvmField val headerMapper = DefinitionLambda(10)
        @JvmField val headerProvider = DefinitionLambda(13)
        @JvmField val headerSource = DefinitionLambda(14)
        @JvmField val headerEnableStore = DefinitionLambda(17)
        @JvmField val headerEnableSource = DefinitionLambda(18)
        @JvmField val questionAnswerContainer = DefinitionLambda(20)
        /**
         * autoReplyManager is the only field with index 21, so it is the sole route to the
         * AutoReplyManager branch.
         */
        @JvmField val autoReplyManager = DefinitionLambda(21)
    }
}
