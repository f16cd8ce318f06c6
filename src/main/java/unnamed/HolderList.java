/*
 * Keeps an ordered list of HierarchyHolder objects and mirrors one shared attached flag onto them.
 * Holders added while attached get onAttach at once. Removing or clearing holders while attached
 * calls onDetach first. attach and detach do nothing when the flag already matches, so each holder
 * sees balanced attach and detach calls. Drawing and touch dispatch walk the holders in list
 * order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.annotation.VisibleForTesting;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;

@Nullsafe(Nullsafe.Mode.STRICT)
public class HolderList<DH extends DrawableHierarchy> {

  @VisibleForTesting boolean mIsAttached = false;
  @VisibleForTesting ArrayList<HierarchyHolder<DH>> mHolders = new ArrayList<>();

  public void addHolder(int index, HierarchyHolder<DH> holder) {
    ListUtils.checkNotNull(holder);
    // The bound is size + 1, so index may equal the current size, which appends; appendHolder
    // relies on this.
    ListUtils.checkPositionIndex(index, mHolders.size() + 1);
    mHolders.add(index, holder);
    // A holder added after attach would otherwise never receive onAttach.
    if (mIsAttached) {
      holder.onAttach();
    }
  }

  public void appendHolder(HierarchyHolder<DH> holder) {
    addHolder(mHolders.size(), holder);
  }

  public void clearHolders() {
    if (mIsAttached) {
      // Detaching before clear keeps every attached holder's onAttach paired with an onDetach.
      for (int i = 0; i < mHolders.size(); i++) {
        mHolders.get(i).onDetach();
      }
    }
    mHolders.clear();
  }

  /** Draws the contained drawable hierarchies. */
  public void drawHolders(Canvas canvas) {
    for (int i = 0; i < mHolders.size(); i++) {
      // Holders with no top-level drawable are skipped rather than drawn.
      Drawable drawable = getHolder(i).getTopLevelDrawable();
      if (drawable != null) {
        drawable.draw(canvas);
      }
    }
  }

  public HierarchyHolder<DH> getHolder(int index) {
    return mHolders.get(index);
  }

  public void attach() {
    if (mIsAttached) return;
    mIsAttached = true;

    for (int i = 0; i < mHolders.size(); i++) {
      mHolders.get(i).onAttach();
    }
  }

  public void detach() {
    if (!mIsAttached) return;
    mIsAttached = false;

    for (int i = 0; i < mHolders.size(); i++) {
      mHolders.get(i).onDetach();
    }
  }

  public boolean dispatchTouchEvent(MotionEvent event) {
    for (int i = 0; i < mHolders.size(); i++) {
      // The first holder that consumes the event stops dispatch, so earlier holders take priority.
      if (mHolders.get(i).onTouchEvent(event)) {
        return true;
      }
    }
    return false;
  }

  public void removeHolder(int index) {
    HierarchyHolder holder = mHolders.get(index);
    if (mIsAttached) {
      holder.onDetach();
    }
    mHolders.remove(index);
  }

  public int getHolderCount() {
    return mHolders.size();
  }

  public boolean containsDrawable(Drawable drawable) {
    for (int i = 0; i < mHolders.size(); i++) {
      // Uses reference identity, not equals, to match the drawable.
      if (drawable == getHolder(i).getTopLevelDrawable()) {
        return true;
      }
    }
    return false;
  }
}
