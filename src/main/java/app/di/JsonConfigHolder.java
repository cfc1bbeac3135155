package app.di;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;
import app.providers.ContextualProviderChecks;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonImpl;
import kotlinx.serialization.json.internal.PolymorphismValidator;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class JsonConfigHolder {
    /**
     * Static initializers run in textual order, so this module exists before the static block
     * runs.
     */
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.remoteModule);
    public static final JsonImpl json;
    public static final AuthHeaderInterceptor authInterceptor;

    // Builds the Json instance from the default configuration and validates the polymorphic
    // registrations of its serializers module.
    static {
        // This builder action runs after the defaults are copied in, so it overrides them.
        KoinModuleDefinition configure = KoinModuleDefinition.jsonConfig;
        Json from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        JsonBuilder builder = new JsonBuilder();
        // Every default is copied into the builder, so the action starts from the Json.Default
        // settings.
        JsonConfiguration defaults = from.configuration;
        builder.encodeDefaults = defaults.encodeDefaults;
        builder.explicitNulls = defaults.explicitNulls;
        builder.ignoreUnknownKeys = defaults.ignoreUnknownKeys;
        builder.isLenient = defaults.isLenient;
        builder.allowStructuredMapKeys = defaults.allowStructuredMapKeys;
        boolean initialPrettyPrint = builder.prettyPrint = defaults.prettyPrint;
        String initialIndent = defaults.prettyPrintIndent;
        builder.prettyPrintIndent = initialIndent;
        builder.coerceInputValues = defaults.coerceInputValues;
        boolean initialArrayPolymorphism = builder.useArrayPolymorphism = defaults.useArrayPolymorphism;
        String initialDiscriminator = builder.classDiscriminator = defaults.classDiscriminator;
        builder.allowSpecialFloatingPointValues = defaults.allowSpecialFloatingPointValues;
        builder.useAlternativeNames = defaults.useAlternativeNames;
        builder.serializersModule = from.serializersModule;
        configure.invoke(builder);
        // These checks use the values copied before the builder action ran.
        if (initialArrayPolymorphism && !Intrinsics.areEqual(initialDiscriminator, "type")) {
            String message = "Class discriminator should not be specified when array polymorphism is specified".toString();
            throw new IllegalArgumentException(message);
        }
        // Four spaces is the default indent.
        boolean defaultIndent = Intrinsics.areEqual(initialIndent, "    ");
        // With pretty printing off, any indent other than the default is rejected.
        if (!initialPrettyPrint) {
            if (!defaultIndent) {
                String message = "Indent should not be specified when default printing mode is used".toString();
                throw new IllegalArgumentException(message);
            }
        } else if (!defaultIndent) {
            // For example, an indent of a tab passes, while "--" fails on its first character.
            int index = 0;
            while (index < initialIndent.length()) {
                char symbol = initialIndent.charAt(index);
                index++;
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    String message = Intrinsics.stringPlus("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ",
                            initialIndent).toString();
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // The final configuration takes the builder's values after the action ran, not the copies
        // checked above.
        boolean encodeDefaults = builder.encodeDefaults;
        boolean ignoreUnknownKeys = builder.ignoreUnknownKeys;
        boolean isLenient = builder.isLenient;
        boolean allowStructuredMapKeys = builder.allowStructuredMapKeys;
        boolean prettyPrint = builder.prettyPrint;
        boolean explicitNulls = builder.explicitNulls;
        String prettyPrintIndent = builder.prettyPrintIndent;
        boolean coerceInputValues = builder.coerceInputValues;
        boolean useArrayPolymorphism = builder.useArrayPolymorphism;
        String classDiscriminator = builder.classDiscriminator;
        boolean allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues;
        boolean useAlternativeNames = builder.useAlternativeNames;
        JsonConfiguration configuration = new JsonConfiguration(encodeDefaults, ignoreUnknownKeys, isLenient,
                allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues,
                useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames);
        SerializersModule module = builder.serializersModule;
        Intrinsics.checkNotNullParameter(module, "module");
        JsonImpl jsonImpl = new JsonImpl(configuration, module);
        // The empty module has no registrations, so validation is skipped for it.
        if (!Intrinsics.areEqual(module, SerializersModuleKt.EmptySerializersModule)) {
            boolean validatorArrayPolymorphism = configuration.useArrayPolymorphism;
            String validatorDiscriminator = configuration.classDiscriminator;
            PolymorphismValidator validator = new PolymorphismValidator(validatorArrayPolymorphism, validatorDiscriminator);
            for (Map.Entry entry : (Set<Map.Entry>) module.class2ContextualFactory.entrySet()) {
                KClass key = (KClass) entry.getKey();
                // Only the registered value is checked here; the key is not used.
                ContextualProviderChecks.check(entry.getValue());
            }
            for (Map.Entry entry : (Set<Map.Entry>) module.polyBase2Serializers.entrySet()) {
                KClass baseClass = (KClass) entry.getKey();
                for (Map.Entry subclassEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    KClass actualClass = (KClass) subclassEntry.getKey();
                    KSerializer actualSerializer = (KSerializer) subclassEntry.getValue();
                    Intrinsics.checkNotNullParameter(baseClass, "baseClass");
                    Intrinsics.checkNotNullParameter(actualClass, "actualClass");
                    Intrinsics.checkNotNullParameter(actualSerializer, "actualSerializer");
                    SerialDescriptor descriptor = actualSerializer.getDescriptor();
                    SerialKind kind = descriptor.getKind();
                    // A polymorphic or contextual serializer cannot stand for a concrete subclass.
                    if (kind instanceof PolymorphicKind || Intrinsics.areEqual(kind, SerialKind.CONTEXTUAL.INSTANCE)) {
                        String message = "Serializer for " + actualClass.getSimpleName()
                                + " can't be registered as a subclass for polymorphic serialization because its kind "
                                + kind
                                + " is not concrete. To work with multiple hierarchies, register it as a base class.";
                        throw new IllegalArgumentException(message);
                    }
                    boolean arrayPolymorphism = validator.useArrayPolymorphism;
                    // With a class discriminator, lists, maps, primitives and enums are rejected
                    // as subclasses.
                    if (!arrayPolymorphism && (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)
                            || Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE) || kind instanceof PrimitiveKind
                            || kind instanceof SerialKind.ENUM)) {
                        String message = "Serializer for " + actualClass.getSimpleName() + " of kind " + kind
                                + " cannot be serialized polymorphically with class discriminator.";
                        throw new IllegalArgumentException(message);
                    }
                    // No property name may equal the discriminator; with "type", a subclass that
                    // has a property "type" fails.
                    if (!arrayPolymorphism) {
                        int elementsCount = descriptor.getElementsCount();
                        int next;
                        for (int index = 0; index < elementsCount; index = next) {
                            next = index + 1;
                            String elementName = descriptor.getElementName(index);
                            if (Intrinsics.areEqual(elementName, validator.discriminator)) {
                                String message = "Polymorphic serializer for " + actualClass + " has property '" + elementName
                                        + "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism";
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) module.polyBase2DefaultSerializerProvider.entrySet()) {
                KClass baseClass = (KClass) entry.getKey();
                Function1 provider = (Function1) entry.getValue();
                // Each default provider must be a one-argument function.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(provider, 1);
                Intrinsics.checkNotNullParameter(baseClass, "baseClass");
                Intrinsics.checkNotNullParameter(provider, "defaultSerializerProvider");
            }
            for (Map.Entry entry : (Set<Map.Entry>) module.polyBase2DefaultDeserializerProvider.entrySet()) {
                KClass baseClass = (KClass) entry.getKey();
                Function1 provider = (Function1) entry.getValue();
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(provider, 1);
                Intrinsics.checkNotNullParameter(baseClass, "baseClass");
                Intrinsics.checkNotNullParameter(provider, "defaultDeserializerProvider");
            }
        }
        // Assigned only after every check passes; a thrown IllegalArgumentException fails this
        // class's initialization, and later uses of the class fail too.
        json = jsonImpl;
        // One shared interceptor; it holds no fields and reads its values per request.
        authInterceptor = new AuthHeaderInterceptor();
    }
}
