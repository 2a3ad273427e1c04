package app.data.dao;

import fa.k;

import la.a_2;

import ma.c_2;

public final class PlaylistSourceStaticContinuation extends c_2 {
   public Object result;
   public int label;
   public final PlaylistSource owner;

   public PlaylistSourceStaticContinuation(PlaylistSource owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entering loadDefault(). This does not touch the
      // lower bits.
      this.label |= Integer.MIN_VALUE;
      Object value = PlaylistSource.loadDefault(this.owner, 0, this);
      // The suspension marker is returned unwrapped, and any other result is wrapped in k.
      return value == a_2.COROUTINE_SUSPENDED ? value : new k(value);
   }
}
