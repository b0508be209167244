/*
 * Serializable holder of a compiled Pattern. It offers a whole-input match that returns a
 * RegexMatch or null, a boolean whole-input check, and toString giving the pattern source.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
    public final Pattern pattern;

    public RegexWrapper(String pattern) {
        pattern.getClass();
        Pattern compiled = Pattern.compile(pattern);
        compiled.getClass();
        this.pattern = compiled;
    }

    public RegexWrapper(String pattern, int flags) {
        pattern.getClass();
        // Always compiled case-insensitive with Unicode case folding; flags is not read.
        Pattern compiled = Pattern.compile(pattern, 66);
        compiled.getClass();
        this.pattern = compiled;
    }

    public final RegexMatch matchEntire(String input) {
        input.getClass();
        Matcher matcher = this.pattern.matcher(input);
        matcher.getClass();
        // matches() must consume the whole input, so "ab" against pattern "a" gives null even
        // though a partial search would succeed.
        if (matcher.matches()) {
            return new RegexMatch(matcher, input);
        }
        return null;
    }

    public final boolean matches(CharSequence input) {
        input.getClass();
        // Like matchEntire, this is true only when the whole input matches.
        return this.pattern.matcher(input).matches();
    }

    @Override
    public final String toString() {
        String string = this.pattern.toString();
        string.getClass();
        return string;
    }

}
