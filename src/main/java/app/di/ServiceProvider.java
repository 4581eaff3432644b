/*
 * Bundles four object slots that are used in one of three ways, fixed by the constructor that
 * fills them. With four providers, get builds a JobInfoScheduler from the context, event store and
 * scheduler config they supply. With an int other than 1, the slots hold a graph, and addNode and
 * dfs use it to list nodes so that each one comes after every node it points to. With a throwable,
 * the slots record its message, class name, trimmed stack trace and a nested instance for its
 * cause.
 */
package app.di;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.core.util.Pools;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import javax.inject.Provider;

public class ServiceProvider implements Provider {

    /**
     * A slot's type depends on the constructor that filled it, so each method's casts only work on
     * instances built the way that method expects.
     */
    public final Object configProvider;

    public final Object cacheProvider;

    public final Object contextProvider;

    public final Object serviceProvider;

    /**
     * Only get reads the providers, and it reads each one again on every call.
     */
    public ServiceProvider(Provider contextProvider, Provider configProvider,
                           Provider serviceProvider, Provider cacheProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Only kind 1 selects the second set of containers. Methods addNode and dfs need the other set, where
     * configProvider is a SimpleArrayMap.
     */
    public ServiceProvider(int kind) {
        if (kind != 1) {
            contextProvider = new Pools.SimplePool(10);
            configProvider = new SimpleArrayMap();
            serviceProvider = new ArrayList();
            cacheProvider = new HashSet();
        } else {
            contextProvider = new ArrayMap();
            configProvider = new SparseArray();
            serviceProvider = new LongSparseArray(10);
            cacheProvider = new ArrayMap();
        }
    }

    public void addNode(final Object node) {
        // Putting null over a node that is already present would drop its edge list, so the put
        // happens only when the key is absent.
        if (((SimpleArrayMap) configProvider).indexOfKey(node) < 0) {
            ((SimpleArrayMap) configProvider).put(node, null);
        }
    }

    // Depth-first visit that appends a node after all of its edges
    public void dfs(final Object node,
                  final ArrayList<Object> visitedNodes,
                  final HashSet<Object> visitedNodesParents) {
        // A node already in the output is skipped, so a node that several parents share is listed
        // only once.
        if (visitedNodes.contains(node)) {
            return;
        }

        // The parents set holds the current recursion path. For A pointing to B and B pointing
        // back to A, B's edge reaches A while A is still in that set, so this throws.
        if (visitedNodesParents.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visitedNodesParents.add(node);
        // A node with no edge list, or one missing from the map, has no outgoing edges.
        final ArrayList<Object> edges = (ArrayList<Object>) ((SimpleArrayMap) configProvider).getOrDefault(node, null);
        if (edges != null) {
            final int lengthOfEdges = edges.size();
            for (int index = 0; index < lengthOfEdges; index++) {
                final Object edge = edges.get(index);
                dfs(edge, visitedNodes, visitedNodesParents);
            }
        }
        // Removing the node from the path before listing it means a later branch that reaches it
        // again stops at the output check, not the cycle check.
        visitedNodesParents.remove(node);
        // The node is added after its edges are visited. For A pointing to B this gives [B, A].
        visitedNodes.add(node);
    }

    @Override
    public Object get() {
        // Every call fetches fresh values from the providers, so each call returns a new
        // JobInfoScheduler.
        final Context context = (Context) ((Provider) contextProvider).get();
        final EventStore eventStore = (EventStore) ((Provider) configProvider).get();
        final SchedulerConfig schedulerConfig = (SchedulerConfig) ((Provider) serviceProvider).get();
        final Clock clock = (Clock) ((Provider) cacheProvider).get();
        return new JobInfoScheduler(context, eventStore, schedulerConfig);
    }

    public ServiceProvider(final Throwable throwable,
                           final StackTraceTrimmingStrategy trimmingStrategy) {
        // The message may be null when the throwable has none.
        contextProvider = throwable.getLocalizedMessage();
        configProvider = throwable.getClass().getName();
        serviceProvider = trimmingStrategy.getTrimmedStackTrace(throwable.getStackTrace());
        // Each cause is wrapped in turn, so a chain of three throwables gives two nested
        // instances, and the deepest one has a null cache slot.
        Throwable ex = throwable.getCause();
        if (ex != null) {
            cacheProvider = new ServiceProvider(ex, trimmingStrategy);
        } else {
            cacheProvider = null;
        }
    }
}
