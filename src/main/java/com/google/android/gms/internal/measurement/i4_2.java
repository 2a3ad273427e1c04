package com.google.android.gms.internal.measurement;

import android.app.Service;

import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import validation.BuilderChecks;

/**
 * The service component builder, under the name that SingletonComponentImpl gives it: builds the
 * component of one service over the singleton.
 */
public final class i4_2 implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public Service service;

    public i4_2(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        service.getClass();
        this.service = service;
        return this;
    }

    @Override
    public final ServiceComponent build() {
        BuilderChecks.requireSet(this.service, Service.class);
        return new ServiceComponentImpl(this.singletonComponent);
    }
}
