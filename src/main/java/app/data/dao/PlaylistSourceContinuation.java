package app.data.dao;

import fa.k;

import la.a_2;

import ma.c_2;

public final class PlaylistSourceContinuation extends c_2 {
   public Object result;
   public int label;
   public final PlaylistSource owner;

   public PlaylistSourceContinuation(PlaylistSource owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entering load(). This does not touch the lower
      // bits.
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.load(null, this);
      // The suspension marker is returned as is, and any other value is wrapped in k.
      return value == a_2.COROUTINE_SUSPENDED ? value : new k(value);
   }
}
