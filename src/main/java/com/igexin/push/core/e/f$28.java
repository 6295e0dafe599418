/*
 * Subclass of d keeping its outer f instance, whose a_ override makes two static f calls, in
 * order.
 */
package com.igexin.push.core.e;

public final class f$28 extends com.igexin.push.a.d {
    final f this$0;

   public f$28(f outer) {
       this.this$0 = outer;
   }

    @Override
    public final void a_() throws Exception {
        f.a();
        f.access$11700(d_3);
    }
}
