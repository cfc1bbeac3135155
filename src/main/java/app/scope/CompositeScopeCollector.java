/*
 * Combines a list of scope contributors and forwards each query to every delegate in list order.
 * Methods that return lists concatenate the delegates' results into a new ArrayList. Methods that
 * take an ArrayList let each delegate add to that one shared list, and recordLookup is forwarded
 * to each delegate. Every delegate is cast to CompositeScopeCollector before the call. The
 * no-argument constructor leaves delegates empty, so each method then returns an empty list or
 * does nothing.
 */
package app.scope;

import app.dispatch.PurchaseParams;

import collections.DescriptorCollection;

import descriptors.DeclarationDescriptor;

import kotlin.jvm.internal.Intrinsics;

import fh.Name;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import rg.ClassDescriptor;

public final class CompositeScopeCollector implements ScopeContributor {
    // Each delegate is handled as a CompositeScopeCollector itself
    public final List delegates;

    /**
     * Delegates append to the caller's list in order, so entries from the first delegate come
     * first; nothing is returned.
     */
    public final void addConstructors(PurchaseParams purchaseParams, DeclarationDescriptor declarationDescriptor, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(purchaseParams, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(declarationDescriptor, "thisDescriptor");
        for (ScopeContributor scopeContributor : (List<ScopeContributor>) this.delegates) {
            ((CompositeScopeCollector) scopeContributor).addConstructors(purchaseParams, declarationDescriptor, arrayList);
        }
    }

    /**
     * With two delegates returning [A] and [B, C], the result is [A, B, C]; with no delegates it
     * is an empty list.
     */
    public final ArrayList getClassifiers(PurchaseParams purchaseParams, DeclarationDescriptor declarationDescriptor) {
        Intrinsics.checkNotNullParameter(purchaseParams, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(declarationDescriptor, "thisDescriptor");
        List<ScopeContributor> list = this.delegates;
        ArrayList arrayList = new ArrayList();
        for (ScopeContributor scopeContributor : list) {
            CollectionsKt.addAll(arrayList, ((CompositeScopeCollector) scopeContributor).getClassifiers(purchaseParams, declarationDescriptor));
        }
        return arrayList;
    }

    /**
     * A fresh list is built on each call, so callers may change it without touching any delegate's
     * result.
     */
    public final ArrayList getConstructors(PurchaseParams purchaseParams, DeclarationDescriptor declarationDescriptor) {
        Intrinsics.checkNotNullParameter(purchaseParams, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(declarationDescriptor, "thisDescriptor");
        List<ScopeContributor> list = this.delegates;
        ArrayList arrayList = new ArrayList();
        for (ScopeContributor scopeContributor : list) {
            CollectionsKt.addAll(arrayList, ((CompositeScopeCollector) scopeContributor).getConstructors(purchaseParams, declarationDescriptor));
        }
        return arrayList;
    }

    /**
     * Takes a ClassDescriptor rather than any DeclarationDescriptor. Results concatenate in
     * delegate order, and duplicates across delegates are kept.
     */
    public final ArrayList getPackageScopeNames(PurchaseParams purchaseParams, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(purchaseParams, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        List<ScopeContributor> list = this.delegates;
        ArrayList arrayList = new ArrayList();
        for (ScopeContributor scopeContributor : list) {
            CollectionsKt.addAll(arrayList, ((CompositeScopeCollector) scopeContributor).getPackageScopeNames(purchaseParams, classDescriptor));
        }
        return arrayList;
    }

    /**
     * Every delegate records the same lookup. The DescriptorCollection argument is passed on
     * without a null check, unlike the other three arguments.
     */
    public final void recordLookup(PurchaseParams purchaseParams, DeclarationDescriptor declarationDescriptor, Name name, DescriptorCollection descriptorCollection) {
        Intrinsics.checkNotNullParameter(purchaseParams, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(declarationDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        for (ScopeContributor scopeContributor : (List<ScopeContributor>) this.delegates) {
            ((CompositeScopeCollector) scopeContributor).recordLookup(purchaseParams, declarationDescriptor, name, descriptorCollection);
        }
    }

    /**
     * The name must be non-null; each delegate adds to the shared list for this name, in delegate
     * order.
     */
    public final void addFunctions(PurchaseParams purchaseParams, DeclarationDescriptor declarationDescriptor, Name name, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(purchaseParams, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(declarationDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        for (ScopeContributor scopeContributor : (List<ScopeContributor>) this.delegates) {
            ((CompositeScopeCollector) scopeContributor).addFunctions(purchaseParams, declarationDescriptor, name, arrayList);
        }
    }

    /**
     * Same forwarding as addFunctions, but the owner must be a ClassDescriptor.
     */
    public final void addNestedClassifiers(PurchaseParams purchaseParams, ClassDescriptor classDescriptor, Name name, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(purchaseParams, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        for (ScopeContributor scopeContributor : (List<ScopeContributor>) this.delegates) {
            ((CompositeScopeCollector) scopeContributor).addNestedClassifiers(purchaseParams, classDescriptor, name, arrayList);
        }
    }

    /**
     * EmptyList.INSTANCE is Kotlin's shared read-only empty list, so nothing can be added to
     * delegates after construction.
     */
    public CompositeScopeCollector() {
        this.delegates = EmptyList.INSTANCE;
    }
}
