/*
 * Declares a factory that makes a ViewHolder for a given parent ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewHolderFactory {
  ViewHolder createViewHolder(ViewGroup parent);
}
