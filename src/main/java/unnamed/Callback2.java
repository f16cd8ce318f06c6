/*
 * Callback contract with a start hook plus attach and detach hooks that take parameter objects.
 */
package unnamed;

public interface Callback2 {
    void onStart();

    void onAttach(AttachParams params);

    void onDetach(DetachParams params);
}
