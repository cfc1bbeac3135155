/*
 * AbstractSession implementation that passes each call straight to the SessionBackend given at
 * construction and returns its result unchanged. It holds no state beyond that delegate, so
 * behaviour, threading and null handling are whatever the backend provides.
 */
package app.session;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import v4.SessionBackend;

public final class ForwardingSession extends AbstractSession {
    public final SessionBackend delegate;

    /**
     * A null backend is accepted here and only fails, with NullPointerException, when a method is
     * first called.
     */
    public ForwardingSession(SessionBackend delegateSession) {
        this.delegate = delegateSession;
    }

    @Override
    public final Map getPropertyMap(String packageName, String event, boolean includeHidden) {
        return delegate.getPropertyMap(packageName, event, includeHidden);
    }

    @Override
    public final void setProperty(Bundle eventParams) {
        delegate.setProperty(eventParams);
    }

    @Override
    public final void logEvent(String appId, String origin, Bundle conditionalUserProperty) {
        delegate.logEvent(appId, origin, conditionalUserProperty);
    }

    @Override
    public final void clearProperty(String appId, String name, Bundle conditionalUserProperty) {
        delegate.clearProperty(appId, name, conditionalUserProperty);
    }

    @Override
    public final List getProperties(String packageName, String event) {
        return delegate.getProperties(packageName, event);
    }

    @Override
    public final void beginExposure(String event) {
        delegate.beginExposure(event);
    }

    @Override
    public final void endExposure(String appId) {
        delegate.endExposure(appId);
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public final String getScreenName() {
        return delegate.getScreenName();
    }

    @Override
    public final String getInstanceId() {
        return delegate.getInstanceId();
    }

    @Override
    public final String getScreenClass() {
        return delegate.getScreenClass();
    }

    @Override
    public final long nextEventId() {
        // Any numbering or increment behind event ids happens in the backend; this class keeps no
        // counter.
        return delegate.nextEventId();
    }

    @Override
    public final int getMaxProperties(String name) {
        return delegate.getMaxProperties(name);
    }
}
