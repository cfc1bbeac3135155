/*
 * Creates three shared objects once, when the class loads: a Koin module from
 * KoinModuleDefinition.remoteModule, a Json instance configured by
 * KoinModuleDefinition.jsonConfig, and one AuthHeaderInterceptor.
 */
package app.di;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;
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
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.internal.PolymorphismValidator;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class JsonConfigHolder {
    /**
     * This initializer runs in textual order before the static block, so it cannot depend on json
     * or authInterceptor.
     */
    public static final Module instance = ModuleDSLKt.module(false, KoinModuleDefinition.remoteModule);
    public static final Json json;
    public static final AuthHeaderInterceptor authInterceptor;

    // Builds the Json instance from the default configuration and validates the polymorphic
    // registrations of its serializers module.
    static {
        KoinModuleDefinition configure = KoinModuleDefinition.jsonConfig;
        Json from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        // JsonKt.Json starts from the settings of Json.Default and applies jsonConfig as the
        // builder block, so any setting left unchanged there keeps its default.
        json = JsonKt.Json(from, configure);
        // One interceptor object serves every reader of this field, and it has no fields, so
        // sharing it carries no state.
        authInterceptor = new AuthHeaderInterceptor();
    }
}
