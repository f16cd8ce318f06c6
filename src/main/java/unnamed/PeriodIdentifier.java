package unnamed;

/**
 * Immutable key for a period, where -1 means unset in every index field. Equality and hashing
 * cover all five fields, and uid must not be null because equals, hashCode and withPeriodUid
 * dereference it.
 */
public class PeriodIdentifier  {

    /** The unique identifier of the period. */
    public final Object uid;

    /** The index of the next ad group, or -1 if not set. */
    public final int nextAdGroupIndex;

    /** The index of the ad group, or -1 if this is not an ad period. */
    public final int adGroupIndex;
    /** The index of the ad within its ad group, or -1 if not set. */
    public final int adIndexInAdGroup;
    /** The window sequence number, or -1 if not set. */
    public final long windowSequenceNumber;

    public PeriodIdentifier(Object periodUid) {
        this(periodUid, /* windowSequenceNumber= */ -1);
    }

    public PeriodIdentifier(Object periodUid, long windowSequenceNumber) {
        this(
                periodUid,
                /* adGroupIndex= */ -1,
                /* adIndexInAdGroup= */ -1,
                windowSequenceNumber,
                /* nextAdGroupIndex= */ -1);
    }

    public PeriodIdentifier(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(
                periodUid,
                /* adGroupIndex= */ -1,
                /* adIndexInAdGroup= */ -1,
                windowSequenceNumber,
                /* nextAdGroupIndex= */ nextAdGroupIndex);
    }

    public PeriodIdentifier(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this(
                periodUid,
                adGroupIndex,
                adIndexInAdGroup,
                windowSequenceNumber,
                /* nextAdGroupIndex= */ -1);
    }

    /**
     * Returns this identifier if the uid is equal, otherwise a copy with the given uid.
     *
     * @param periodUid The new unique identifier of the period.
     */
    public PeriodIdentifier withPeriodUid(Object periodUid) {
        // Returns the same instance when the uid is equal, so a reference check shows that nothing
        // changed.
        return this.uid.equals(periodUid)
                ? this
                : new PeriodIdentifier(
                periodUid,
                adGroupIndex,
                adIndexInAdGroup,
                windowSequenceNumber,
                nextAdGroupIndex);
    }

    /** Returns whether this identifies an ad period. */
    public boolean isAd() {
        // Only adGroupIndex decides this; adIndexInAdGroup is not consulted.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PeriodIdentifier)) {
            return false;
        }
        PeriodIdentifier mediaPeriodId = (PeriodIdentifier) o;
        return uid.equals(mediaPeriodId.uid)
                && adGroupIndex == mediaPeriodId.adGroupIndex
                && adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup
                && windowSequenceNumber == mediaPeriodId.windowSequenceNumber
                && nextAdGroupIndex == mediaPeriodId.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + uid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndexInAdGroup;
        // The cast keeps only the low 32 bits, so 1L and 0x100000001L hash alike. equals still
        // tells them apart.
        result = 31 * result + (int) windowSequenceNumber;
        result = 31 * result + nextAdGroupIndex;
        return result;
    }

    public PeriodIdentifier(
            Object uid,
            int adGroupIndex,
            int adIndexInAdGroup,
            long windowSequenceNumber,
            int nextAdGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Copy constructor; the new identifier shares the same uid reference.
     */
    public PeriodIdentifier(PeriodIdentifier mediaPeriodId) {
        this.uid = mediaPeriodId.uid;
        this.adGroupIndex = mediaPeriodId.adGroupIndex;
        this.adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
        this.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
        this.nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
    }

}
