/*
 * Wraps an upstream Flow so that each collection passes through a collector chosen by kind. The
 * transform object becomes that collector's second argument and must have the type that kind
 * expects, or the cast throws ClassCastException when collection starts. collect returns
 * COROUTINE_SUSPENDED while the upstream collection is suspended, and Unit once it completes.
 */
package com.calveren.mp.data.repository;

import collectors.CollectorOwner;
import collectors.DelegatingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
        // Selects which collector wraps the downstream collector.
        public final int kind;
        public final Flow upstream;
        public final Object transform;

        public TransformingFlow(Flow flow, Object obj, int i) {
            this.kind = i;
            this.upstream = flow;
            this.transform = obj;
        }

        @Override
        public final Object collect(FlowCollector flowCollector, Continuation continuation) {
            // Any kind other than 0 or 1 takes the default branch, which expects a String
            // transform.
            switch (this.kind) {
                case 0: {
                    // Kind 0 expects a WatchNextRepository2 and builds the collector with third
                    // argument 0; the default branch builds the same collector type with 3.
                    Object outcome = this.upstream.collect(new WatchNextFlowCollector(flowCollector, (WatchNextRepository2) this.transform, 0), continuation);
                    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
                }
                case 1: {
                    // Kind 1 expects a CollectorOwner, which DelegatingCollector receives together
                    // with the downstream collector.
                    Object outcome = this.upstream.collect(new DelegatingCollector(flowCollector, (CollectorOwner) this.transform), continuation);
                    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
                }
                default: {
                    Object outcome = this.upstream.collect(new WatchNextFlowCollector(flowCollector, (String) this.transform, 3), continuation);
                    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
                }
            }
        }
    }
