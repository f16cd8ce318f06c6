package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Class for tracking values and providing estimates for percentiles of the recorded values.
 */
public class PercentileTracker {

    public static final Comparator<Sample> INDEX_COMPARATOR = (a, b) -> a.index - b.index;
    public static final Comparator<Sample> VALUE_COMPARATOR = (a, b) -> Float.compare(a.value, b.value);

    /**
     * Pool of up to five removed samples, reused so new ones need not be allocated.
     */
    public final Sample[] recycledSamples;
    public final ArrayList<Sample> samples;
    public final int maxWeight;

    public int nextIndex;
    public int recycledCount;
    /**
     * -1 unsorted, 1 by index (oldest first), 0 by value.
     */
    public int sortedBy;
    public int totalWeight;

    /**
     * @param maxWeight The maximum total weight of all samples held in the buffer.
     */
    public PercentileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        recycledSamples = new Sample[5];
        samples = new ArrayList<>();
        sortedBy = -1;
    }

    /**
     * @param weight The weight of the sample.
     * @param value The value of the sample.
     */
    public void addSample(int weight, float value) {
        // Oldest-first order is needed so the trimming below removes from index 0.
        ensureSortedByIndex();
        Sample sample = recycledCount > 0 ? recycledSamples[--recycledCount] : new Sample();
        sample.index = nextIndex++;
        sample.value = value;
        sample.weight = weight;
        samples.add(sample);
        totalWeight += weight;
        // Trims the oldest weight until the total fits; e.g. max 10, weights 6 and 3 plus a new 4
        // give 13, so the 6 drops to 3.
        while (totalWeight > maxWeight) {
            int excessWeight = totalWeight - maxWeight;
            Sample oldestSample = samples.get(0);
            if (oldestSample.weight <= excessWeight) {
                totalWeight -= oldestSample.weight;
                samples.remove(0);
                if (recycledCount < recycledSamples.length) {
                    recycledSamples[recycledCount++] = oldestSample;
                }
            } else {
                oldestSample.weight -= excessWeight;
                totalWeight -= excessWeight;
            }
        }
    }

    /**
     * @param percentile The requested percentile.
     * @return The estimated value at the requested percentile, or {@link Float#NaN} if there are
     *     no samples in the buffer.
     */

    public float getPercentile(float percentile) {
        ensureSortedByValue();
        // percentile is a fraction; weights 2,3,5 with values 1,4,9 and 0.5 give a target of 5,
        // returning 4.
        float desiredWeight = percentile * totalWeight;
        int accumulatedWeight = 0;
        for (int i = 0; i < samples.size(); i++) {
            Sample currentSample = samples.get(i);
            accumulatedWeight += currentSample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return currentSample.value;
            }
        }
        // Reached only when empty, or when the target exceeds the total weight (percentile above
        // 1).
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
    }

    /**
     * Resets the state of the tracker.
     */
    public void reset() {
        samples.clear();
        sortedBy = -1;
        nextIndex = 0;
        totalWeight = 0;
    }

    public final void ensureSortedByIndex() {
        if (sortedBy != 1) {
            Collections.sort(samples, INDEX_COMPARATOR);
            sortedBy = 1;
        }
    }

    public final void ensureSortedByValue() {
        if (sortedBy != 0) {
            Collections.sort(samples, VALUE_COMPARATOR);
            sortedBy = 0;
        }
    }

    public static class Sample {
        public int index;
        public float value;
        public int weight;
    }
}
