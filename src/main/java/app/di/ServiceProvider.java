package app.di;

import a5.d_2;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;

import util.e_2;

import t.g;

import z4.f_2;

public class ServiceProvider implements g9.a_2 {

    public final Object configProvider;

    public final Object cacheProvider;

    public final Object contextProvider;

    public final Object serviceProvider;

    public ServiceProvider(g9.a_2 contextProvider, g9.a_2 configProvider,
                           g9.a_2 serviceProvider, g9.a_2 cacheProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Only kind 1 selects the second set of containers. Methods a and b need the other set, where
     * configProvider is a g.
     */
    public ServiceProvider(int kind) {
        if (kind != 1) {
            contextProvider = new e_2(10);
            configProvider = new g();
            serviceProvider = new ArrayList();
            cacheProvider = new HashSet();
        } else {
            contextProvider = new t.a_2();
            configProvider = new SparseArray();
            serviceProvider = new t.d_2(10);
            cacheProvider = new t.a_2();
        }
    }

    public void a(final Object node) {
        // A node is added with a null edge list only if it is absent, so existing edges are never
        // overwritten.
        if (((g) configProvider).e(node) < 0) {
            ((g) configProvider).put(node, null);
        }
    }

    // Depth-first visit that appends a node after all of its edges
    public void b(final Object node,
                  final ArrayList<Object> visitedNodes,
                  final HashSet<Object> visitedNodesParents) {
        // Nodes already placed are skipped, which is what makes shared dependencies appear only
        // once.
        if (visitedNodes.contains(node)) {
            return;
        }

        // visitedNodesParents holds the current path. Meeting a node on it again means a cycle.
        if (visitedNodesParents.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visitedNodesParents.add(node);
        // A null edge list is treated as no edges.
        final ArrayList<Object> edges = (ArrayList<Object>) ((g) configProvider).getOrDefault(node, null);
        if (edges != null) {
            final int lengthOfEdges = edges.size();
            for (int index = 0; index < lengthOfEdges; index++) {
                final Object edge = edges.get(index);
                b(edge, visitedNodes, visitedNodesParents);
            }
        }
        visitedNodesParents.remove(node);
        // A node is appended only after all its edges, so for A→B the list is [B, A]. Recursion
        // depth equals the longest chain.
        visitedNodes.add(node);
    }

    @Override
    public Object get() {
        final Context context = (Context) ((g9.a_2) contextProvider).get();
        final d_2 config = (d_2) ((g9.a_2) configProvider).get();
        final f_2 downloadsProvider = (f_2) ((g9.a_2) serviceProvider).get();
        final c5.a_2 dbProvider = (c5.a_2) ((g9.a_2) cacheProvider).get();
        return new z4.d_2(context, config, downloadsProvider);
    }

    public ServiceProvider(final Throwable throwable,
                           final e8.b_2 encodeHelper) {
        // The message may be null. The stack trace is kept in its encoded form.
        contextProvider = throwable.getLocalizedMessage();
        configProvider = throwable.getClass().getName();
        serviceProvider = encodeHelper.e(throwable.getStackTrace());
        Throwable ex = throwable.getCause();
        // Causes are wrapped recursively into a chain that ends with cacheProvider null at the
        // root cause.
        if (ex != null) {
            cacheProvider = new ServiceProvider(ex, encodeHelper);
        } else {
            cacheProvider = null;
        }
    }
}
