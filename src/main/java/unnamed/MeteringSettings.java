package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Metering points grouped by mode (bit 1, bit 2, bit 4) plus a duration in milliseconds.
 */
public final class MeteringSettings {

    public final List<MeteringPoint> aePoints;
    public final List<MeteringPoint> afPoints;
    public final List<MeteringPoint> awbPoints;
    public final long durationMs;

    public MeteringSettings(MeteringBuilder builder) {
        // Read-only copies of the builder's lists: later addPoint calls on the same builder do not
        // show up in settings already built.
        aePoints = Collections.unmodifiableList(new ArrayList<>(builder.aePoints));
        afPoints = Collections.unmodifiableList(new ArrayList<>(builder.afPoints));
        awbPoints = Collections.unmodifiableList(new ArrayList<>(builder.awbPoints));
        durationMs = builder.durationMs;
    }

    public List<MeteringPoint> getAePoints() {
        return aePoints;
    }

    public List<MeteringPoint> getAfPoints() {
        return afPoints;
    }

    public List<MeteringPoint> getAwbPoints() {
        return awbPoints;
    }

    /**
     * @return duration in milliseconds
     */
    public long getDurationMs() {
        return durationMs;
    }

    /**
     * Returns whether a positive duration was set on this config.
     */
    public boolean hasDuration() {
        // Zero or negative counts as no duration.
        return durationMs > 0;
    }

    /**
     * Builder to create {@link MeteringSettings}.
     */
    public static class MeteringBuilder {

        public final List<MeteringPoint> aePoints = new ArrayList<>();
        public final List<MeteringPoint> afPoints = new ArrayList<>();
        public final List<MeteringPoint> awbPoints = new ArrayList<>();

        /**
         * Default 5000 ms unless changed before build.
         */
        public long durationMs = 5000;

        /**
         * Creates a {@link MeteringBuilder} using the point for all modes.
         *
         * @param meteringPoint the first {@link MeteringPoint} to be metered.
         */
        public MeteringBuilder(MeteringPoint meteringPoint) {
            // 7 sets all three mode bits.
            this(meteringPoint, 7);
        }

        /**
         * Creates a {@link MeteringBuilder}, specifying which modes use the {@link MeteringPoint}.
         *
         * @param meteringPoint the first {@link MeteringPoint} to be metered.
         * @param meteringModes bit mask of the modes (1, 2, 4) which should use the point.
         * @see #addPoint(MeteringPoint, int)
         */
        public MeteringBuilder(MeteringPoint meteringPoint, int meteringModes) {
            addPoint(meteringPoint, meteringModes);
        }

        /**
         * Adds a {@link MeteringPoint}, which will be used for the specified modes of metering.
         *
         * @param meteringPoint the {@link MeteringPoint} to be metered.
         * @param meteringModes bit mask of the modes (1, 2, 4) which should use the point.
         * @return This MeteringBuilder, used to chain API calls.
         */
        public MeteringBuilder addPoint(MeteringPoint meteringPoint, int meteringModes) {
            Preconditions.checkArgument(meteringPoint != null, "Point cannot be null.");
            // Masks outside 1..7, including 0, are rejected. Example: 3 adds the point to aePoints
            // and afPoints.
            Preconditions.checkArgument(meteringModes >= 1 && meteringModes <= 7,
                    "Invalid metering mode " + meteringModes);
            if ((meteringModes & 1) != 0) {
                aePoints.add(meteringPoint);
            }
            if ((meteringModes & 2) != 0) {
                afPoints.add(meteringPoint);
            }
            if ((meteringModes & 4) != 0) {
                awbPoints.add(meteringPoint);
            }
            return this;
        }

        public MeteringSettings build() {
            return new MeteringSettings(this);
        }
    }
}
