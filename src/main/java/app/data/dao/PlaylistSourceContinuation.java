/*
 * Continuation for a suspended PlaylistSource.load call. When resumed, it stores the incoming
 * result, sets the high bit of label, and calls load again with null and itself, so load picks up
 * from its saved state.
 */
package app.data.dao;

import fa.Results;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistSourceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PlaylistSource owner;

   public PlaylistSourceContinuation(PlaylistSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.load(null, this);
      // The suspension marker is returned as is, and any other value is wrapped in Result.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Results.box(value);
   }
}
