/*
 * Thread-safe counter that steps from min to max, then wraps back to min.
 */
package unnamed;

public class CyclingCounter {
    private final int min;
    private final int max;
    private int current;

    public CyclingCounter(int min, int max) {
        this.min = min;
        this.max = max;
        // Starts one below min so the first nextByte returns min: with min 1 and max 3 it yields
        // 1, 2, 3, 1.
        this.current = min - 1;
    }

    public int getCurrent() {
        return this.current;
    }

    public synchronized byte nextByte() {
        int next = this.current + 1;
        this.current = next;
        if (next < this.min || this.current > this.max) {
            this.current = this.min;
        }
        // The cast keeps the low eight bits, which nextUnsigned masks back to 0 to 255.
        return (byte) this.current;
    }

    public synchronized int nextUnsigned() {
        return nextByte() & 255;
    }
}
