/*
 * Base for providers of ints below a bound, with two shared instances: source, picked once by
 * platform level, and serializableSource, which forwards every draw to it.
 */
package app.random;

import platform.VersionInfo;

import platformrandom.FallbackRandomProvider;

public abstract class BoundedIntSource {

    /**
     * Created before source is assigned, which works because it reads source only when nextBounded
     * is called.
     */
    public static final DelegatingRandomProvider serializableSource = new DelegatingRandomProvider();
    public static final RandomBasedIntProvider source;

    static {
        // Storage-backed provider below level 34, the fallback provider otherwise.
        Integer sdkInt = VersionInfo.sdkInt;
        // A null level also selects FallbackRandomProvider.
        source = sdkInt != null && sdkInt.intValue() < 34
                ? (RandomBasedIntProvider) new StorageRandomProvider()
                : new FallbackRandomProvider();
    }

    public abstract int nextBounded(final int bound);
}
