/*
 * Packs many unrelated zero-argument actions into one callable object. Each instance holds a
 * receiver, an argument and an integer kind, and invoke routes on the kind to a body that casts
 * both values to the types that body expects. Kinds 0 and 1 build data store files. Kinds 2 to 8,
 * 28 and every unlisted kind run side effects through perform. Kinds 10 and 22 to 26 build lists
 * through computeList, and the rest build or resolve objects inline. The class keeps only its
 * three vals, and a receiver or argument of the wrong type for its kind fails with a
 * ClassCastException at the cast.
 */
package app.dispatch2

import android.content.Context
import android.os.RemoteException
import androidx.datastore.preferences.protobuf.b2_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import annotationformat.EntryLambda
import annotationsets.AnnotationSet
import builtins.BuiltInClassFactory
import builtins.BuiltInsCustomizer
import builtins.ClassMemberScope
import builtins.JvmBuiltInsProvider
import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.ResolverContext
import kotlinx.coroutines.launch
import deserialization.AnnotationLoader
import deserialization.MemberDeserializer
import deserializationsetup.DeserializationComponents
import deserialized.DeserializedClass
import descriptorimpl.BasicClassDescriptor
import descriptors.AnnotatedDeclaration
import descriptors.ClassDeclaration
import descriptors.DeclarationKind
import descriptors.DeclarationModality
import events.ReplyEvent
import extensions.Extensions
import http2.ErrorCode
import http2.Http2Connection
import http2.Http2Stream
import http2.Settings
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_unit.ProductUnitFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.sales_menu.SalesMenuFragment
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit
import java.io.File
import java.io.IOException
import javamodel.JavaTypeParameterElement
import javaqualifiers.QualifiedName
import javaresolve.ResolverComponents
import javaresolve.TypeParameterResolver
import javaresolve.TypeParameterResolverImpl
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinfinder.ConfigLambda
import lazyjava.LazyJavaClass
import lazyjava.LazyJavaPackage
import lazyjava.LazyJavaTypeParameter
import listeners.ChangeListener
import lookup.ClassLookup
import nameresolution.NameResolver
import names.DeclarationName
import notfound.MissingClasses
import platform.Platform
import prefstore.PreferenceStoreDelegate
import app.catalog.FetchCategoryByIdCoroutine
import productunit.FetchUnitByIdCoroutine
import proto.EnumEntryProto
import proto.TypeProto
import reflection.ArgumentTypeLambda
import reflection.FunctionLookup
import reflection.ReflectType
import reflection.RenderLambda
import reflection.SettingsLambda
import reflection.SignatureMapper
import reflection.TypeLambda
import registry.ListenerRegistry
import remotecallbacks.RemoteCallbacks
import remotecalls.RemoteCall
import runtime.ReflectionError
import serialdescriptors.FieldDescriptor
import serialdescriptors.SerialKindConstants
import serialinternal.Serializer
import storage.Storage
import typechecking.CapturedTypeConstructor
import typechecking.TypeRefiner
import typemarkers.TypeMarker
import typequalifiers.TypeQualifierDefaults
import types.BasicType
import types.ClassTypeConstructor
import types.LazyType
import types.ProjectionVariance
import types.SupertypesHolder
import types.UnwrappedType

// Several small function bodies share this one class; [kind] selects the body that runs.
public class ActionLambda(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Both branches place the file in a datastore folder under the application's files directory.
     * Kind 0 uses the delegate's file name as is, while any other kind appends the preferences
     * suffix, so a name of settings gives datastore/settings.preferences_pb.
     */
    fun createFile(): File = when (kind) {
        0 -> {
            val receiver = receiver as Context
            val fileName = (argument as DataStoreDelegate).fileName
            File(receiver.applicationContext.filesDir, "datastore/" + fileName)
        }
        else -> {
            val receiver = receiver as Context
            val name = (argument as PreferenceStoreDelegate).name
            val fileName = name + ".preferences_pb"
            File(receiver.applicationContext.filesDir, "datastore/" + fileName)
        }
    }

    /**
     * Kind 14 looks up a fixed built-in class in the customizer's owner module, passing a
     * MissingClasses built from the argument's storage and that same module. Every other kind,
     * reached from invoke with 17, asks the module's built-ins for the class by the argument's
     * qualified name. Either way the class's default type is returned.
     */
    fun resolveType(): BasicType = when (kind) {
        14 -> {
            val receiver = receiver as BuiltInsCustomizer
            val ownerModule = receiver.settings.ownerModule

            ClassLookup.findNonGenericClass(
                ownerModule,
                BuiltInClassFactory.classId,
                MissingClasses(argument as Storage, receiver.settings.ownerModule)
            ).defaultType
        }
        else -> {
            (receiver as ResolverContext)
                .module
                .builtIns
                .getBuiltInClassByFqName((argument as QualifiedName).fqName)
                .defaultType
        }
    }

    /**
     * Runs the side-effecting kinds, and invoke returns Unit after it. Any kind without its own
     * branch, including 16 and every kind above 28, treats the receiver as an HTTP/2 connection
     * and the argument as a new stream.
     */
    fun perform() {
        when (kind) {
            2 -> {
                val receiver = receiver as ListenerRegistry
                val listener = argument as ChangeListener
                receiver.listeners.remove(listener)
            }
            3 -> {
                val receiver = receiver as ResultLauncherRuntimePermissionHandler
                val permissions = argument as Array<String>
                receiver.k(permissions)
            }
            4 -> {
                // The call's own configuration block fills this fresh callbacks object first, so
                // onError below is whichever handler that block assigned.
                val callbacks = RemoteCallbacks()
                ((receiver as RemoteCall).callbacks as (RemoteCallbacks) -> Any?).invoke(callbacks)
                callbacks.onError.invoke(argument as RemoteException)
            }
            5 -> {
                val receiver = receiver as SenderAndRepliesHolder

                // Only the first reply is sent as an event; an empty reply list sends nothing.
                val reply = receiver.replies.firstOrNull()

                if (reply != null) {
                    (argument as StatisticsFragment).viewModel.onEvent(ReplyEvent(reply))
                }
            }
            6 -> {
                val receiver = receiver as ProductCategoryFragment

                val viewModel = receiver.viewModel
                // These !! calls throw NullPointerException when the shop info, its id or the
                // category id is missing, and they do so before any coroutine is launched.
                val shopId = receiver.viewModel.shopInfo?.id!!
                val categoryId = (argument as ProductCategory).id!!

                // The fetch runs in the view model's scope, so it is cancelled when the view model
                // is cleared rather than when the fragment's view is destroyed.
                viewModel.viewModelScope.launch(block = FetchCategoryByIdCoroutine(viewModel, shopId, categoryId, null))
            }
            7 -> {
                val receiver = receiver as ProductUnitFragment

                val viewModel = receiver.viewModel
                // Same as kind 6 but for a product unit: a missing shop id or unit id throws
                // before the launch.
                val shopId = receiver.viewModel.shopInfo?.id!!
                val unitId = (argument as ProductUnit).id!!

                viewModel.viewModelScope.launch(block = FetchUnitByIdCoroutine(viewModel, shopId, unitId, null))
            }
            8 -> {
                val receiver = receiver as SalesMenuFragment
                val navHostFragment = argument as NavHostFragment

                // A null current destination matches none of the ids below and takes the else
                // path.
                val destinationId = navHostFragment.navController.currentDestination?.id

                // On one of these four section destinations, the action returns to the home tab
                // instead of popping a single entry.
                if (destinationId == R.id.productsFragment || destinationId == R.id.orderFragment ||
                    destinationId == R.id.settingsFragment || destinationId == R.id.buyersFragment
                ) {
                    // Leave the current tab and return to the sales menu home tab.
                    val navController = com.bumptech.glide.c_2.o(
                        receiver.requireActivity(),
                        R.id.sales_menu_nav_host_fragment
                    )
                    // The id matched above, so the destination was non-null when first read; this
                    // !! only throws if it changed between the two reads.
                    val currentDestination = navHostFragment.navController.currentDestination!!

                    // The pop is inclusive up to the current destination, and listeners are
                    // notified only when that pop removed something.
                    if (navController.popBackStackInternal(currentDestination.id, true, false))
                        navController.dispatchOnDestinationChanged()

                    (receiver.binding!!.bottomNavigation as BottomNavigationView).selectedItemId =
                        R.id.salesMenuHomeFragment
                } else {
                    val backStack = navHostFragment.childFragmentManager.d
                    // For a destination other than home with a non-empty value from the fragment
                    // manager, the controller comes from c_2.o for the activity and the sales menu
                    // host id. Otherwise, including on the home destination, the fragment's own
                    // controller pops.
                    val navController =
                        if (destinationId != R.id.salesMenuHomeFragment && backStack != null && backStack.size > 0)
                            com.bumptech.glide.c_2.o(
                                receiver.requireActivity(),
                                R.id.sales_menu_nav_host_fragment
                            )
                        else
                            Extensions.findNavController(receiver)

                    navController.popBackStack()
                }
            }
            28 -> {
                val receiver = receiver as Http2Connection
                // The settings are read out of the ObjectRef when this runs, so the listener gets
                // whatever element the ref holds at that moment.
                val settings = (argument as Ref.ObjectRef<*>).element as Settings
                receiver.listener.onSettings(receiver, settings)
            }
            else -> {
                // An IOException from the listener is logged with the connection name, and the
                // stream is then closed with PROTOCOL_ERROR. A second IOException from the close
                // is swallowed, so no failure escapes this action.
                try {
                    (receiver as Http2Connection).listener.onStream(argument as Http2Stream)
                } catch (e: IOException) {
                    Platform.log(4, "Http2Connection.Listener failure for " + (receiver as Http2Connection).connectionName, e)
                    try {
                        (argument as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (_: IOException) {
                    }
                }
            }
        }
    }

    /**
     * Builds the list-valued results. Any kind other than 10, 22, 23 and 24, reached from invoke
     * with 26, refines a captured type's supertypes.
     */
    fun computeList(): List<*> = when (kind) {
        10 -> {
            val receiver = receiver as ReflectType

            val arguments = receiver.kotlinType.arguments

            // A type with no arguments returns an empty list without creating the lazy value.
            if (arguments.isNotEmpty()) {
                // One lazy value is shared by every argument's lambda. PUBLICATION lets concurrent
                // readers compute it more than once, and the first stored result is kept.
                val parameterizedTypes = lazy(LazyThreadSafetyMode.PUBLICATION, TypeLambda(receiver, 0))

                val computeJavaType = argument as (() -> Any?)?

                arguments.mapIndexed { index, typeProjection ->
                    if (typeProjection.isStarProjection)
                        KTypeProjection.STAR
                    else {
                        val type = typeProjection.type
                        // When no Java type computation was supplied, each projected type gets a
                        // null Java type instead of a lambda indexed into the shared lazy list.
                        val javaType = if (computeJavaType == null) null else {
                            ArgumentTypeLambda(index, 0, receiver, parameterizedTypes)
                        }
                        val projectedType = ReflectType(type, javaType)

                        // For List<out String>, the single argument becomes an OUT projection of a
                        // ReflectType over String; star projections carry no type and map straight
                        // to STAR.
                        when (typeProjection.projectionKind) {
                            ProjectionVariance.INVARIANT -> KTypeProjection(KVariance.INVARIANT, projectedType)
                            ProjectionVariance.IN_VARIANCE -> KTypeProjection(KVariance.IN, projectedType)
                            ProjectionVariance.OUT_VARIANCE -> KTypeProjection(KVariance.OUT, projectedType)
                            else -> throw b2_2(0)
                        }
                    }
                }
            }
            else
                emptyList()
        }
        22 -> {
            // Type annotations are loaded through the deserialization components' loader, paired
            // with the context's name resolver.
            val context = (receiver as MemberDeserializer).context

            ((context.components as DeserializationComponents).annotationLoader as AnnotationLoader)
                .loadTypeAnnotations(argument as TypeProto, context.nameResolver as NameResolver)
        }
        23 -> {
            val receiver = receiver as DeserializedClass

            val loader = (receiver.context.components as DeserializationComponents).annotationLoader as AnnotationLoader

            // Entry annotations are read against the class's proto container and copied into a
            // list.
            loader
                .loadEntryAnnotations(receiver.protoContainer, argument as EnumEntryProto)
                .toList()
        }
        24 -> {
            receiver as ClassTypeConstructor
            val types = (argument as SupertypesHolder).supertypes()

            // The refiner passed to the mapping is always null here, so this always fails.
            throw NullPointerException()
        }
        else -> {
            // A null lazy value is treated as no supertypes and gives an empty list. Otherwise
            // each supertype is refined in order with the argument's refiner.
            val supertypes = (receiver as CapturedTypeConstructor).lazySupertypes.value as List<UnwrappedType>?
            val types = supertypes ?: emptyList()
            val refiner = argument as TypeRefiner

            types.map { type -> type.refine(refiner) }
        }
    }

    /**
     * Routes by kind to a body or helper; the side-effect kinds return Unit, so every call yields
     * a value.
     */
    override fun invoke(): Any? = when (kind) {
        0, 1 -> createFile()
        2, 3, 4, 5, 6, 7, 8 -> {
            perform()
            Unit
        }
        9 -> {
            val receiver = receiver as FunctionLookup
            val container = receiver.container
            val name = argument as String
            val signature = receiver.signature

            // The name <init> selects constructors; any other name looks up functions by
            // identifier in the container.
            val members = if (name == "<init>")
                container.constructorDescriptors.toList()
            else
                container.getFunctions(DeclarationName.identifier(name))

            // Members are matched by comparing their mapped JVM signature string with the stored
            // signature.
            val filtered = members.filter {
                SignatureMapper.mapSignature(it).asString() == signature
            }

            // Exactly one match is required. Zero matches, or two or more, raise a ReflectionError
            // that lists every member, or says no members were found when the joined text is
            // empty.
            if (filtered.size != 1) {
                val declarations = members.joinToString("\n", transform = RenderLambda.describeMember)

                throw ReflectionError(
                    "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (declarations.length == 0) " no members found" else "\n" + declarations),
                    2
                )
            }

            filtered.single()
        }
        10 -> computeList()
        11 -> {
            val clazz = receiver as Class<*>
            val values = argument as Map<*, *>

            // The text is @ plus the canonical class name, then each map entry formatted by
            // EntryLambda.formatEntry, joined by comma and space inside parentheses; an empty map
            // gives @com.example.Marker().
            val buffer = StringBuilder()
            buffer.append('@')
            buffer.append(clazz.canonicalName)
            values.entries.joinTo(buffer, ", ", "(", ")", transform = EntryLambda.formatEntry)
            buffer.toString()
        }
        12 -> {
            val receiver = receiver as BuiltInClassFactory
            val module = receiver.module
            val descriptor = receiver.computeContainingDeclaration(module)

            // Creates an abstract interface named by the factory's class name, with the module's
            // Any type as its only supertype and the argument as its storage.
            BasicClassDescriptor(
                descriptor,
                BuiltInClassFactory.className,
                DeclarationModality.ABSTRACT,
                DeclarationKind.INTERFACE,
                listOf(module.builtIns.anyType),
                argument as Storage,
            ).apply {
                // initialize runs inside apply because the member scope is built from the finished
                // descriptor itself.
                initialize(ClassMemberScope(argument, this), emptySet(), null)
            }
        }
        13 -> {
            val receiver = receiver as JvmBuiltInsProvider

            BuiltInsCustomizer(
                receiver.builtInsModule,
                argument as Storage,
                SettingsLambda(6, receiver)
            )
        }
        14 -> resolveType()
        15 -> {
            val receiver = receiver as LazyJavaClass
            val classDeclaration = argument as ClassDeclaration

            val closure = receiver.outerContext
            val components = closure.components as ResolverComponents

            // Every field of the outer context's components is passed in constructor order, so the
            // nested class resolves with the same finder, cache and settings objects.
            val copiedComponents = ResolverComponents(
                components.storage,
                components.classFinder,
                components.kotlinClassFinder,
                components.deserializedResolver,
                components.signaturePropagator,
                components.errorReporter,
                components.resolverCache,
                components.propertyInitializerEvaluator,
                components.samConversionResolver,
                components.sourceElementFactory,
                components.moduleClassResolver,
                components.packagePartProvider,
                components.supertypeLoopChecker,
                components.module,
                components.reflectionTypes,
                components.qualifierResolver,
                components.signatureEnhancement,
                components.javaClassesTracker,
                components.settings,
                components.typeChecker,
                components.enhancementState,
                components.moduleResolver,
            )

            // The type parameter resolver and the qualifier delegate are also reused from the
            // outer context.
            val newContext = ResolverContext(
                copiedComponents,
                closure.typeParameterResolver as TypeParameterResolver,
                closure.typeQualifiersDelegate as Lazy<TypeQualifierDefaults?>,
            )

            // The result shares the receiver's container and Java class but carries the argument's
            // declaration.
            LazyJavaClass(
                newContext,
                receiver.containingDeclaration,
                receiver.jClass,
                classDeclaration,
            )
        }
        17 -> resolveType()
        18, 19 -> {
            val receiver = receiver as ResolverContext

            // Kind 18 reads annotations from a declaration, while kind 19 takes an annotation set
            // directly. Both are merged onto the context's default qualifiers, and reading that
            // lazy value forces its computation.
            val additionalAnnotations =
                if (kind == 18) (argument as AnnotatedDeclaration).annotations else argument as AnnotationSet

            (receiver.components as ResolverComponents)
                .qualifierResolver
                .mergeDefaultQualifiers(
                    (receiver.defaultTypeQualifiers as Lazy<*>).value as TypeQualifierDefaults,
                    additionalAnnotations,
                )
        }
        20 -> {
            val receiver = receiver as TypeParameterResolverImpl
            val typeParameter = argument as JavaTypeParameterElement

            // The new type parameter is bound to the resolver's context.
            LazyJavaTypeParameter(
                receiver.context,
                typeParameter,
            )
        }
        21 -> {
            val classFinder = ((receiver as ResolverContext).components as ResolverComponents).classFinder
            val packageFqName = (argument as LazyJavaPackage).javaPackage.fqName

            // The class finder offers no package for this name.
            null
        }
        22, 23, 24 -> computeList()
        25 -> {
            val receiver = receiver as TypeRefiner
            val type = argument as LazyType

            // The lazy type's computation runs first, so refinement gets the computed type rather
            // than the lazy wrapper.
            receiver.refineType(type.computation.invoke() as TypeMarker)
        }
        26 -> computeList()
        27 -> {
            val serialName = receiver as String
            // The descriptor is built with no type parameters, the default serial kind, and a
            // ConfigLambda of kind 17 over the argument serializer.
            val typeParameters = emptyArray<FieldDescriptor>()

            Extensions.buildDescriptor(
                serialName,
                SerialKindConstants.defaultKind,
                typeParameters,
                ConfigLambda(
                    17,
                    argument as Serializer
                )
            )
        }
        28 -> {
            perform()
            Unit
        }
        else -> {
            perform()
            Unit
        }
    }
}
