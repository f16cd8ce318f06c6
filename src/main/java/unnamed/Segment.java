package unnamed;

/** One piece of the text that a SegmentRenderer joins. */
public class Segment {
    public String text;

    public Segment(String text) {
        this.text = text;
    }
}
