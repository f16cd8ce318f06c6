package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {
    /**
     * Keeps insertion order and ignores duplicates; addListener returns false for a repeat.
     */
    public final LinkedHashSet<FragmentListener<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(FragmentListener<S> listener) {
        return listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }
}
