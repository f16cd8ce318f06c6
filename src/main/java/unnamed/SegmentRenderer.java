package unnamed;

import java.util.ArrayList;

/**
 * Renders text from a list of segments.
 */
public interface SegmentRenderer {
    /**
     * Implementations build the text from the segments list and the four extra values.
     */
    String render(ArrayList<Segment> segments, String segName, String segInstruction, int segInstructionDistance, int name);
}
