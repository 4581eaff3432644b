/*
 * Runs startup initializers in dependency order. discoverAndInitialize reads class names from a
 * metadata Bundle and keeps those whose value matches the startup string and that implement
 * Initializer. doInitialize then creates each one after recursively creating its dependencies.
 * Results are cached per class in initialized, so a later request reuses the stored object, and a
 * shared in-flight set catches dependency cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import androidx.startup.Initializer;
import androidx.tracing.Trace;

import androidx.annotation.NonNull;
import androidx.startup.StartupException;

import androidx.startup.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppInitializer {
    public final Context appContext;

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();

    public final Set<Class<? extends Initializer<?>>> discoveredInitializers;
    public final Map<Class<?>, Object> initialized;

    public AppInitializer(@NonNull Context context) {
        appContext = context.getApplicationContext();
        discoveredInitializers = new HashSet<>();
        initialized = new HashMap<>();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public void discoverAndInitialize(Bundle bundle) {
        // A Bundle entry counts only when its value equals this string; a missing or different
        // value is skipped.
        String provider = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                Set<Class<?>> components = new HashSet<>();
                Class<Initializer> initClz = Initializer.class;
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key, null);
                    if (provider.equals(value)) {
                        // An unknown class name makes Class.forName throw, which ends discovery
                        // with a StartupException.
                        Class<?> clz = Class.forName(key);
                        if (initClz.isAssignableFrom(clz)) {
                            Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clz;
                            discoveredInitializers.add(component);
                        }
                    }
                }

                // The same set is reused for every top-level call; each successful call removes
                // its own entry, so the set is empty again between calls.
                for (Class<? extends Initializer<?>> clz: discoveredInitializers) {
                    doInitialize(clz, components);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final <T> T doInitialize(
            @NonNull Class<? extends Initializer<?>> component,
            @NonNull Set<Class<?>> inFlightDependencies
    ) {
        Object instance;
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B depends on A. A is added, B is added, then A is
            // requested while still in flight, so this throws; each enclosing call wraps the error
            // in a StartupException.
            if (inFlightDependencies.contains(component)) {
                StringBuilder message = new StringBuilder();
                String format = "Cannot initialize %s. Cycle detected.";
                message.append(String.format(format, component.getName()));
                throw new IllegalStateException(message.toString());
            }
            if (!initialized.containsKey(component)) {
                inFlightDependencies.add(component);
                try
                {
                    // Needs an accessible no-argument constructor; a failure here, in a dependency
                    // or in create is wrapped in StartupException.
                    Initializer<?> initializer = component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

                    // Resolve dependencies, if any.
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            // Skips dependencies that were already created; the return value is
                            // not needed because the recursive call stores its result in
                            // initialized.
                            if (!initialized.containsKey(clazz)) {
                                doInitialize(clazz, inFlightDependencies);
                            }
                        }
                    }
                    instance = initializer.create(appContext);
                    // Leaving the in-flight set before caching lets later requests for this class
                    // reach the cache instead of failing the cycle check.
                    inFlightDependencies.remove(component);
                    initialized.put(component, instance);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                // Retrieve the cached result, since `create` has already been called on this component.
                instance = initialized.get(component);
            }
            return (T) instance;
        } finally {
            Trace.endSection();
        }
    }
}
