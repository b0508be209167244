// Stand-in for navigation's NavDestination.DeepLinkMatch under the name DeepLinkMatch: a
// destination that matched a request, ordered so that the better match is the greater: an exact
// match, then more matching path arguments, then a matching action, then a matching MIME type.
package unnamed;

import android.os.Bundle;

public final class DeepLinkMatch implements Comparable<DeepLinkMatch> {
    public final Destination destination;
    public final Bundle matchingArgs;
    public final boolean isExactDeepLink;
    public final int matchingPathSegments;
    public final boolean hasMatchingAction;
    public final int mimeTypeMatchLevel;

    public DeepLinkMatch(Destination destination, Bundle matchingArgs, boolean isExactDeepLink, int matchingPathSegments,
            boolean hasMatchingAction, int mimeTypeMatchLevel) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
        this.isExactDeepLink = isExactDeepLink;
        this.matchingPathSegments = matchingPathSegments;
        this.hasMatchingAction = hasMatchingAction;
        this.mimeTypeMatchLevel = mimeTypeMatchLevel;
    }

    @Override
    public int compareTo(DeepLinkMatch other) {
        if (isExactDeepLink != other.isExactDeepLink) {
            return isExactDeepLink ? 1 : -1;
        }
        if (matchingPathSegments != other.matchingPathSegments) {
            return Integer.compare(matchingPathSegments, other.matchingPathSegments);
        }
        int args = matchingArgs == null ? 0 : matchingArgs.size();
        int otherArgs = other.matchingArgs == null ? 0 : other.matchingArgs.size();
        if (args != otherArgs) {
            return Integer.compare(args, otherArgs);
        }
        if (hasMatchingAction != other.hasMatchingAction) {
            return hasMatchingAction ? 1 : -1;
        }
        return Integer.compare(mimeTypeMatchLevel, other.mimeTypeMatchLevel);
    }
}
