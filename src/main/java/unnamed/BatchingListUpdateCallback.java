/*
 * Merges consecutive insert, remove and change notifications into single ranged calls on a wrapped
 * ListUpdateCallback. Each incoming event either extends the one pending event held in the
 * mLastEvent fields, or first flushes it through dispatchLastEvent and becomes the new pending
 * event. Moves are never merged and flush first. Callers must call dispatchLastEvent after their
 * last update, or the final pending batch never reaches the wrapped callback.
 */
package unnamed;

import androidx.annotation.NonNull;

public class BatchingListUpdateCallback implements ListUpdateCallback {
   public final ListUpdateCallback mWrapped;
   /**
    * 0 means nothing is pending, 1 a pending insert, 2 a remove, 3 a change.
    */
   public int mLastEventType = 0;
   public int mLastEventPosition = -1;
   public int mLastEventCount = -1;
   public Object mLastEventPayload = null;

   public BatchingListUpdateCallback(@NonNull ListUpdateCallback callback) {
      this.mWrapped = callback;
   }

   public void dispatchLastEvent() {
      if (this.mLastEventType != 0) {
         switch(this.mLastEventType) {
         case 1:
            this.mWrapped.onInserted(this.mLastEventPosition, this.mLastEventCount);
            break;
         case 2:
            this.mWrapped.onRemoved(this.mLastEventPosition, this.mLastEventCount);
            break;
         case 3:
            this.mWrapped.onChanged(this.mLastEventPosition, this.mLastEventCount, this.mLastEventPayload);
         }

         // Resetting the type empties the batch, so calling dispatchLastEvent twice sends nothing
         // the second time.
         this.mLastEventPayload = null;
         this.mLastEventType = 0;
      }
   }

   @Override
   public void onInserted(int position, int count) {
      // An insert merges when it lands inside the pending range or at either end of it. For a
      // pending insert at 5 with count 3, positions 5 through 8 qualify, and inserting 2 at 8
      // gives position 5, count 5.
      if (this.mLastEventType == 1 && position >= this.mLastEventPosition && position <= this.mLastEventPosition + this.mLastEventCount) {
         this.mLastEventCount += count;
         this.mLastEventPosition = Math.min(position, this.mLastEventPosition);
      } else {
         this.dispatchLastEvent();
         this.mLastEventPosition = position;
         this.mLastEventCount = count;
         this.mLastEventType = 1;
      }
   }

   @Override
   public void onRemoved(int position, int count) {
      // A remove merges when the pending start falls inside the new range. A pending remove at 5
      // followed by removing 3 at 3 (rows 3 to 6) gives position 3 with the count raised by 3.
      if (this.mLastEventType == 2 && this.mLastEventPosition >= position && this.mLastEventPosition <= position + count) {
         this.mLastEventCount += count;
         this.mLastEventPosition = position;
      } else {
         this.dispatchLastEvent();
         this.mLastEventPosition = position;
         this.mLastEventCount = count;
         this.mLastEventType = 2;
      }
   }

   @Override
   public void onMoved(int fromPosition, int toPosition) {
      this.dispatchLastEvent();
      this.mWrapped.onMoved(fromPosition, toPosition);
   }

   @Override
   public void onChanged(int position, int count, Object payload) {
      // Changes merge only when the ranges overlap or touch and the payload is the same object by
      // identity, not equals. The merged range is their union: pending 4 to 6 (count 3) plus a
      // change of 4 at 6 gives position 4, count max(7, 10) - 4 = 6.
      if (this.mLastEventType == 3 && position <= this.mLastEventPosition + this.mLastEventCount && position + count >= this.mLastEventPosition && this.mLastEventPayload == payload) {
         int previousEnd = this.mLastEventPosition + this.mLastEventCount;
         this.mLastEventPosition = Math.min(position, this.mLastEventPosition);
         this.mLastEventCount = Math.max(previousEnd, position + count) - this.mLastEventPosition;
      } else {
         this.dispatchLastEvent();
         this.mLastEventPosition = position;
         this.mLastEventCount = count;
         this.mLastEventPayload = payload;
         this.mLastEventType = 3;
      }

   }
}
