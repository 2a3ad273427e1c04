package com.google.android.gms.internal.measurement;

import android.app.Service;

import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.internal.Preconditions;

/**
 * The service component builder, under the name that SingletonComponentImpl gives it: builds the
 * component of one service over the singleton. R8 merged a library queue into the same name
 * (kind 9, PairHolder): its set p holds what was queued.
 */
public final class i4_2 implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public Service service;

    public final nodes.NodeSet p = new nodes.NodeSet();

    public i4_2(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public i4_2(int kind) {
        this.singletonComponent = null;
    }

    /** Kind 1 (ScreenLambda selector 0): a lazy grid's column sizes and positions. */
    public int[] sizes;

    public int[] positions;

    public i4_2(int[] sizes, int[] positions, int kind) {
        this(kind);
        this.sizes = sizes;
        this.positions = positions;
    }

    public final void b(Object item) {
        p.add(item);
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        service.getClass();
        this.service = service;
        return this;
    }

    @Override
    public final ServiceComponent build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ServiceComponentImpl(this.singletonComponent);
    }
}
