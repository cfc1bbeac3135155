/*
 * Builds the analytics connector component by passing the container straight to the registrar's
 * component lambda. The shared INSTANCE holds no state, so it can be reused.
 */
package app.analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import component.ComponentFactory;

import container.ComponentContainer;

public final class AnalyticsComponentFactory implements ComponentFactory {
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
