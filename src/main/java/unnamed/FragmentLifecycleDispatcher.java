/*
 * Sends fragment lifecycle events to registered FragmentManager.l callbacks. There is one dispatch
 * method per event, and each calls the callback method of its own letter, a through n. Every
 * dispatch first hands the same event, with onlyRecursive set to true, to the dispatcher reached
 * through w0().Bb().v0(). That chain is followed until w0() returns null, and its callbacks run
 * before this dispatcher's own. Each CallbackRecord carries a recursive flag that decides whether
 * it also receives events forwarded from below.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleDispatcher {
   /**
    * Registration order is dispatch order. Each dispatch iterates a snapshot, so a callback added
    * or removed during delivery takes effect from the next event, and no
    * ConcurrentModificationException arises.
    */
   public final CopyOnWriteArrayList<CallbackRecord> callbacks = new CopyOnWriteArrayList<>();
   public final FragmentManager fragmentManager;

   public FragmentLifecycleDispatcher(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   /**
    * With onlyRecursive true, only records registered with recursive true are called; the
    * forwarded call always passes true. Example: with records [A recursive, B not], a local call
    * with false reaches A and B, but the same event forwarded from a lower dispatcher reaches only
    * A.
    */
   public void dispatchPreAttached(@NonNull Fragment f, @Nullable Bundle savedInstanceState, boolean onlyRecursive ) {
      // Forwarding happens before the local loop, so dispatchers further up the w0() chain see the
      // event first; a null result ends the chain.
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchPreAttached(f, savedInstanceState, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         // The inner do-while skips non-recursive records while onlyRecursive is set; the outer
         // loop ends only when the snapshot is exhausted.
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         // An exception thrown by a callback escapes here and stops delivery to the remaining
         // records.
         cr.callback.a(this.fragmentManager, f, savedInstanceState);
      }
   }

   public void dispatchAttached(@NonNull Fragment f, boolean onlyRecursive ) {
      // The context from t0().f() is read once, before forwarding, and the same instance is passed
      // to every local callback b.
      Context context = this.fragmentManager.t0().f();
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchAttached(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.b(this.fragmentManager, f, context);
      }
   }

   public void dispatchPreCreated(@NonNull Fragment f, @Nullable Bundle savedInstanceState, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchPreCreated(f, savedInstanceState, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.c(this.fragmentManager, f, savedInstanceState);
      }
   }

   /**
    * Same forward-then-filter pattern as dispatchPreAttached; only the callback method and its
    * arguments differ.
    */
   public void dispatchCreated(@NonNull Fragment f, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchCreated(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.d(this.fragmentManager, f);
      }
   }

   public void dispatchActivityCreated(@NonNull Fragment f, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchActivityCreated(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.e(this.fragmentManager, f);
      }
   }

   public void dispatchStarted(@NonNull Fragment f, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchStarted(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.f(this.fragmentManager, f);
      }
   }

   public void dispatchResumed(@NonNull Fragment f, boolean onlyRecursive ) {
      // Like dispatchAttached, this reads the context before forwarding and hands it to callback
      // g.
      Context context = this.fragmentManager.t0().f();
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchResumed(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.g(this.fragmentManager, f, context);
      }
   }

   /**
    * The same outState instance goes to the forwarded dispatch and then to local callback h, so
    * entries written by callbacks further up the chain are already present when local ones run.
    */
   public void dispatchSaveInstanceState(@NonNull Fragment f, @NonNull Bundle outState, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchSaveInstanceState(f, outState, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.h(this.fragmentManager, f, outState);
      }
   }

   public void dispatchPaused(@NonNull Fragment f, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchPaused(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.i(this.fragmentManager, f);
      }
   }

   /**
    * saveStateBundle may be null and passes through unchanged to both the forwarded call and
    * callback j.
    */
   public void dispatchStopped(@NonNull Fragment f, @Nullable Bundle saveStateBundle, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchStopped(f, saveStateBundle, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.j(this.fragmentManager, f, saveStateBundle);
      }
   }

   public void dispatchViewDestroyed(@NonNull Fragment f, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchViewDestroyed(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.k(this.fragmentManager, f);
      }
   }

   public void dispatchDestroyed(@NonNull Fragment f, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchDestroyed(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.l(this.fragmentManager, f);
      }
   }

   /**
    * Both the view and the possibly null saved state travel unchanged up the chain and to callback
    * m.
    */
   public void dispatchViewCreated(@NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchViewCreated(f, v, savedInstanceState, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.m(this.fragmentManager, f, v, savedInstanceState);
      }
   }

   public void dispatchDetached(@NonNull Fragment f, boolean onlyRecursive ) {
      Fragment parent = this.fragmentManager.w0();
      if (parent != null) {
         parent.Bb().v0().dispatchDetached(f, true);
      }

      Iterator<CallbackRecord> iterator = this.callbacks.iterator();

      while(true) {
         FragmentLifecycleDispatcher.CallbackRecord cr;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            cr = iterator.next();
         } while(onlyRecursive && !cr.recursive);

         cr.callback.n(this.fragmentManager, f);
      }
   }

   /**
    * Appends without a duplicate check; registering the same callback twice makes it receive each
    * event twice.
    */
   public void addCallback(@NonNull FragmentManager.l callback, boolean recursive) {
      this.callbacks.add(new FragmentLifecycleDispatcher.CallbackRecord(callback, recursive));
   }

   /**
    * Matches by reference identity, not equals, and removes only the first matching record. A
    * callback added twice therefore needs two removals, and an unregistered callback is ignored.
    */
   public void removeCallback(@NonNull FragmentManager.l callback) {
      // The lock keeps two removeCallback calls from interleaving between the size read and
      // remove(i); addCallback does not take it.
      synchronized(this.callbacks) {
         int i = 0;

         for(int N = this.callbacks.size(); i < N; ++i) {
            if (this.callbacks.get(i).callback == callback) {
               // Breaking right after remove(i) matters, because the list has shifted and N is
               // stale.
               this.callbacks.remove(i);
               break;
            }
         }

      }
   }

   /**
    * Immutable pairing of a callback with the flag that decides whether it also receives events
    * forwarded with onlyRecursive true.
    */
   public static final class CallbackRecord {
      public final FragmentManager.l callback;
      public final boolean recursive;

      public CallbackRecord(@NonNull FragmentManager.l callback, boolean recursive) {
         this.callback = callback;
         this.recursive = recursive;
      }
   }
}
