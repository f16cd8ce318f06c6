/*
 * Resolves a possibly relative URI reference against a base URI by slicing strings. getUriIndices
 * finds the scheme, path, query and fragment boundaries of a string. resolve uses the boundaries
 * of both strings to pick how much of the base to keep before appending the reference.
 * removeDotSegments then collapses "." and ".." segments in place within the appended path range,
 * and resolveUri wraps the result as an Android Uri.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class UriResolver {
    // Returns {scheme colon index (-1 if none), path start, query start, fragment start}
    public static int[] getUriIndices(String uri) {
        // Unset slots stay 0, so an empty or null input returns {-1, 0, 0, 0}.
        int[] indices = new int[4];
        if (TextUtils.isEmpty(uri)) {
            indices[0] = -1;
            return indices;
        }
        int length = uri.length();
        int fragmentIndex = uri.indexOf(35);
        if (fragmentIndex != -1) {
            length = fragmentIndex;
        }
        // Each marker is clamped to the one before it: the query to the fragment start, and the
        // first slash to the query.
        int queryIndex = uri.indexOf(63);
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        int slashIndex = uri.indexOf(47);
        if (slashIndex == -1 || slashIndex > queryIndex) {
            slashIndex = queryIndex;
        }
        int colonIndex = uri.indexOf(58);
        // A colon after the first slash is not a scheme separator, so "a/b:c" has no scheme.
        if (colonIndex > slashIndex) {
            colonIndex = -1;
        }
        // With colonIndex at -1 this checks positions 0 and 1, so a scheme-less "//host/p" still
        // counts as having an authority and gives {-1, 6, 8, 8}.
        boolean hasAuthority = colonIndex + 2 < queryIndex && uri.charAt(colonIndex + 1) == '/' && uri.charAt(colonIndex + 2) == '/';
        int pathStart;
        if (hasAuthority) {
            pathStart = uri.indexOf(47, colonIndex + 3);
            if (pathStart == -1 || pathStart > queryIndex) {
                pathStart = queryIndex;
            }
        } else {
            // Without an authority the path begins right after the colon, or at 0 when there is no
            // scheme.
            pathStart = colonIndex + 1;
        }
        indices[0] = colonIndex;
        indices[1] = pathStart;
        indices[2] = queryIndex;
        indices[3] = length;
        return indices;
    }

    /**
     * Edits the builder in place over [offset, limit), shrinking limit as text is deleted, and
     * returns the whole builder's text; resolve relies on the mutation. For example, "/a/b/../c"
     * over 0 to 9 becomes "/a/c".
     */
    public static String removeDotSegments(StringBuilder stringBuilder, int offset, int limit) {
        if (offset >= limit) {
            return stringBuilder.toString();
        }
        // The leading slash is skipped, and because removals are clamped to offset, a ".." step
        // never deletes it.
        if (stringBuilder.charAt(offset) == '/') {
            offset++;
        }
        int index = offset;
        int segmentStart = index;
        while (index <= limit) {
            int segmentEnd;
            if (index == limit) {
                segmentEnd = index;
            } else {
                if (stringBuilder.charAt(index) != '/') {
                    index++;
                    continue;
                }
                segmentEnd = index + 1;
            }
            // A "." segment is deleted with its trailing slash, and scanning restarts at the same
            // start because the next segment has shifted into it.
            if (index == segmentStart + 1 && stringBuilder.charAt(segmentStart) == '.') {
                // "." segment: drop it
                stringBuilder.delete(segmentStart, segmentEnd);
                limit -= segmentEnd - segmentStart;
            } else {
                if (index == segmentStart + 2 && stringBuilder.charAt(segmentStart) == '.' && stringBuilder.charAt(segmentStart + 1) == '.') {
                    // ".." segment: drop it together with the previous segment
                    int previousStart = stringBuilder.lastIndexOf("/", segmentStart - 2) + 1;
                    int removeFrom = previousStart > offset ? previousStart : offset;
                    stringBuilder.delete(removeFrom, segmentEnd);
                    limit -= segmentEnd - removeFrom;
                    index = previousStart;
                } else {
                    index++;
                }
                segmentStart = index;
            }
            index = segmentStart;
        }
        return stringBuilder.toString();
    }

    public static String resolve(String baseUri, String referenceUri) {
        StringBuilder stringBuilder = new StringBuilder();
        // Null arguments are treated as empty strings.
        String reference = "";
        if (baseUri == null) {
            baseUri = reference;
        }
        if (referenceUri != null) {
            reference = referenceUri;
        }
        int[] referenceIndices = getUriIndices(reference);
        // A reference with its own scheme replaces the base, and only its path is normalized.
        if (referenceIndices[0] != -1) {
            stringBuilder.append(reference);
            removeDotSegments(stringBuilder, referenceIndices[1], referenceIndices[2]);
        } else {
            int[] baseIndices = getUriIndices(baseUri);
            // A reference that is empty or only a fragment keeps the base up to its fragment; one
            // starting with a query keeps the base up to its query.
            if (referenceIndices[3] == 0) {
                stringBuilder.append(baseUri, 0, baseIndices[3]).append(reference);
            } else if (referenceIndices[2] == 0) {
                stringBuilder.append(baseUri, 0, baseIndices[2]).append(reference);
            } else if (referenceIndices[1] != 0) {
                int schemeEnd = baseIndices[0] + 1;
                stringBuilder.append(baseUri, 0, schemeEnd).append(reference);
                removeDotSegments(stringBuilder, schemeEnd + referenceIndices[1], schemeEnd + referenceIndices[2]);
            } else if (reference.charAt(referenceIndices[1]) == '/') {
                stringBuilder.append(baseUri, 0, baseIndices[1]).append(reference);
                removeDotSegments(stringBuilder, baseIndices[1], baseIndices[1] + referenceIndices[2]);
            } else if (baseIndices[0] + 2 >= baseIndices[1] || baseIndices[1] != baseIndices[2]) {
                int lastIndexOf = baseUri.lastIndexOf(47, baseIndices[2] - 1);
                int prefixEnd = lastIndexOf == -1 ? baseIndices[1] : lastIndexOf + 1;
                stringBuilder.append(baseUri, 0, prefixEnd).append(reference);
                removeDotSegments(stringBuilder, baseIndices[1], prefixEnd + referenceIndices[2]);
            } else {
                stringBuilder.append(baseUri, 0, baseIndices[1]).append('/').append(reference);
                removeDotSegments(stringBuilder, baseIndices[1], baseIndices[1] + referenceIndices[2] + 1);
            }
        }
        return stringBuilder.toString();
    }

    public static Uri resolveUri(String baseUri, String referenceUri) {
        return Uri.parse(resolve(baseUri, referenceUri));
    }
}
