// Stand-in for kotlin.text.MatchResult (MatcherMatchResult) under the name RegexMatch: one match of
// a regex in input; groupValues is made on first use; next() finds the following match.
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public GroupValues groupValues;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched text. */
    public String getValue() {
        return matcher.group();
    }

    /** The index range of the match (start..end-1). */
    public IntRange getRange() {
        return new IntRange(matcher.start(), matcher.end() - 1);
    }

    public GroupValues getGroupValues() {
        if (groupValues == null) {
            groupValues = new GroupValues(this);
        }
        return groupValues;
    }

    /** The next match after this one (an empty match moves on by one character), or null. */
    public RegexMatch next() {
        int end = matcher.end();
        int nextIndex = end + (end == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        return find(matcher.pattern().matcher(input), nextIndex, input);
    }

    /** The first match of matcher in input at or after from, or null. */
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new RegexMatch(matcher, input);
    }
}
