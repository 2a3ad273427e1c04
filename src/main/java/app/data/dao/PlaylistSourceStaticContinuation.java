/*
 * Continuation for a suspended PlaylistSource.loadDefault call. When resumed, invokeSuspend stores
 * the result, sets the high bit of label, and calls the static loadDefault with the owner, 0 and
 * itself, so that call continues from where it suspended.
 */
package app.data.dao;

import fa.Results;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistSourceStaticContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PlaylistSource owner;

   public PlaylistSourceStaticContinuation(PlaylistSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = PlaylistSource.loadDefault(this.owner, 0, this);
      // The suspension marker is returned unwrapped, and any other result is wrapped in Result.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Results.box(value);
   }
}
