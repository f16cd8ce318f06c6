/*
 * Holds fixed-size count, score and weight arrays, plus static helpers that test and pick count
 * patterns. The getters return the arrays themselves, so callers fill and read shared state.
 */
package unnamed;

public abstract class PatternScorer extends p13 {	
	public final int[] counts = new int[4];
	public final int[] patternCounts = new int[8];
	public final float[] scores = new float[4];
	public final float[] weights = new float[4];
	public final int[] leftCounts = new int[patternCounts.length / 2];
	public final int[] rightCounts = new int[patternCounts.length / 2];
	
	/**
	 * Decrements array at the index of the lowest score among the first array.length scores, and
	 * ties keep the earliest index; incrementMaxIndex mirrors this with the highest score.
	 */
	public static void decrementMinIndex(int[] array, float[] scores) {
	    int index = 0;
	    float min = scores[0];
	    for (int i = 1; i < array.length; i++) {
	      if (scores[i] < min) {
	        min = scores[i];
	        index = i;
	      }
	    }
	    array[index]--;
	}
	public static void incrementMaxIndex(int[] array, float[] scores) {
	    int index = 0;
	    float max = scores[0];
	    for (int i = 1; i < array.length; i++) {
	      if (scores[i] > max) {
	        max = scores[i];
	        index = i;
	      }
	    }
	    array[index]++;
	}
	public static boolean isValidPattern(int[] pattern) {
		int total = pattern[0] + pattern[1];
		float f = total / (float) (total + pattern[2] + pattern[3]);
		// Example: {4,4,1,1} gives 8/10 = 0.8, inside the range, and then max 4 < min 1 × 10, so
		// the pattern passes. Any zero count fails the second test, since max >= 0.
		if (f < 0.7916667f || f > 0.89285713f) {
			return false;
		}
		int min = 2147483647;
		int max = -2147483648;
		for (int j = pattern.length; j-- > 0;) {
			if (pattern[j] > max) {
				max = pattern[j];
			}
			if (pattern[j] < min) {
				min = pattern[j];
			}
		}
		if (max >= min * 10) {
			return false;
		}
		return true;
	}
	public static int findBestPattern(int[] counts, int[][] patterns) throws oz2 {
		for (int i = 0; i < patterns.length; i++) {
			int[] pattern = patterns[i];
			// Returns the first index whose d result with 0.45 is below 0.2, and throws oz2.a() if
			// there is none.
			float totalVariance = d(counts, pattern, 0.45f);
			if (totalVariance < 0.2f) {
				return i;
			}
		}
		throw oz2.a();
	}
	public final int[] getPatternCounts() {
		return patternCounts;
	}
	public final int[] getCounts() {
		return counts;
	}
	public final int[] getRightCounts() {
		return rightCounts;
	}
	public final float[] getWeights() {
		return weights;
	}
	public final int[] getLeftCounts() {
		return leftCounts;
	}
	public final float[] getScores() {
		return scores;
	}
}
